package unnamed

/**
 * Exception reporting that the Modifier.Node was detached.
 */
internal class DetachedNodeException : ModifierNodeException(
    "The Modifier.Node was detached"
)
