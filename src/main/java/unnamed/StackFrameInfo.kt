/*
 * Pairs a list of trace frames with a source-information flag.
 */
package unnamed

class StackFrameInfo(
    val frames: List<TraceElement>,
    val hasSourceInformation: Boolean
)
