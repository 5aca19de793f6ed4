/*
 * Base class for level-filtered logging: the shortcuts and both log overloads pass a message to
 * the subclass's display only when its level is at or above the mutable threshold.
 */
package unnamed

abstract class Logger2(var level: LogEnvironment = LogEnvironment.INFO) {

    abstract fun display(level: LogEnvironment, msg: String)

    fun debug(msg: String) = log(LogEnvironment.DEBUG, msg)
    fun info(msg: String) = log(LogEnvironment.INFO, msg)
    fun warn(msg: String) = log(LogEnvironment.WARNING, msg)
    fun error(msg: String) = log(LogEnvironment.ERROR, msg)

    fun log(lvl: LogEnvironment, msg: String) {
        if (level <= lvl) {
            display(lvl, msg)
        }
    }

    /**
     * The message lambda runs only when it will be shown, so costly strings are never built below
     * the threshold.
     */
    fun log(lvl: LogEnvironment, msg: () -> String) {
        if (level <= lvl) {
            display(lvl, msg())
        }
    }

    fun isAt(lvl: LogEnvironment): Boolean = level <= lvl
}
