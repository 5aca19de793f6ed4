/*
 * Walks the superclass chain, matching ProcessCanceledException by canonical name so subclasses
 * also count; rethrow always throws and never returns.
 */
package unnamed

fun Throwable.isProcessCanceledException(): Boolean {
    var currentClass: Class<*>? = javaClass
    while (currentClass != null) {
        if (currentClass.canonicalName == "com.intellij.openapi.progress.ProcessCanceledException") {
            return true
        }
        currentClass = currentClass.superclass
    }
    return false
}

fun Throwable.rethrow(): RuntimeException {
    throw this
}
