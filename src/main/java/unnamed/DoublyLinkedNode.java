/*
 * Self-typed node whose next and previous links point to the same node type.
 */
package unnamed;

public interface DoublyLinkedNode<T extends DoublyLinkedNode<T>> {
    T getNext();

    T getPrevious();

    void setNext(T next);

    void setPrevious(T previous);
}
