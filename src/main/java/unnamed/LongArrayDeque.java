/*
 * A FIFO queue of primitive longs in a ring buffer whose length is always a power of two, so
 * indices wrap with a bit mask. add writes at tail, while element and remove read at head. count
 * distinguishes an empty buffer from a full one.
 */
package unnamed;

public final class LongArrayDeque {
  public static final int DEFAULT_INITIAL_CAPACITY = 16;

  public long[] elements;
  public int count;
  public int head;
  public int mask;
  public int tail;

  public LongArrayDeque() {
    this(DEFAULT_INITIAL_CAPACITY);
  }

  public LongArrayDeque(int initialCapacity) {
    Assertions.checkArgument(initialCapacity >= 0 && initialCapacity <= 1 << 30);
    if (initialCapacity == 0) {
      initialCapacity = 1;
    } else if (Integer.bitCount(initialCapacity) != 1) {
      // Rounds up to a power of two. For example, 10 gives highestOneBit(9) = 8, shifted left to
      // 16, and 0 becomes 1.
      initialCapacity = Integer.highestOneBit(initialCapacity - 1) << 1;
    }
    head = 0;
    // tail starts at -1 so that the first add lands at (-1 + 1) & mask = 0.
    tail = -1;
    count = 0;
    elements = new long[initialCapacity];
    mask = elements.length - 1;
  }

  public void add(long element) {
    if (count == elements.length) {
      int newCapacity = elements.length << 1;
      if (newCapacity < 0) {
        io.sentry.android.core.b0.d();
        return;
      }
      long[] newElements = new long[newCapacity];
      // Growth copies from head to the end, then from the start up to head, so the oldest element
      // moves to index 0 and order is kept.
      int headToEnd = elements.length - head;
      System.arraycopy(elements, head, newElements, /* destPos= */ 0, headToEnd);
      System.arraycopy(elements, /* srcPos= */ 0, newElements, headToEnd, head);
      head = 0;
      tail = count - 1;
      elements = newElements;
      mask = newCapacity - 1;
    }
    tail = (tail + 1) & mask;
    elements[tail] = element;
    count++;
  }

  public void clear() {
    head = 0;
    tail = -1;
    count = 0;
  }

  public long element() {
    if (count == 0) {
      oef.y();
      return 0L;
    }
    return elements[head];
  }

  public boolean isEmpty() {
    return count == 0;
  }

  public long remove() {
    if (count == 0) {
      oef.y();
      return 0L;
    }
    long el = elements[head];
    head = (head + 1) & mask;
    count--;
    return el;
  }

  public int size() {
    return count;
  }
}
