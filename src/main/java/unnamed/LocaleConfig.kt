/*
 * Holder of ten nullable string settings; as a regular class, it compares by reference.
 */
package unnamed

class LocaleConfig(
    val franchise: String?,
    val script: String?,
    val language: String?,
    val token: String?,
    val country: String?,
    val retail: String?,
    val loadHistory: String?,
    val preloader: String?,
    val isInitializable: String?,
    val betsHistory: String?,
)
