/*
 * Unchecked exception that carries the timeline, window index and millisecond position of a seek
 * as public fields for the catcher to inspect.
 */
package unnamed;

/**
 * Describes a seek to a position in a window of a timeline.
 */
public final class SeekOutOfRangeException extends IllegalStateException {

  /** The {@link Timeline} being sought in. */
  public final Timeline timeline;
  /** The index of the window being sought to. */
  public final int windowIndex;
  /** The position being sought to, in milliseconds. */
  public final long positionMs;

  /**
   * Creates a new instance with the given timeline, window index, and position.
   *
   * @param timeline The {@link Timeline}.
   * @param windowIndex The window index.
   * @param positionMs The position in milliseconds.
   */
  public SeekOutOfRangeException(Timeline timeline, int windowIndex, long positionMs) {
    // No message is passed to the superclass, so getMessage() returns null and callers must read
    // the fields instead.
    this.timeline = timeline;
    this.windowIndex = windowIndex;
    this.positionMs = positionMs;
  }

}
