/*
 * How a page opens in the app's web view: the language to show it in.
 */
package unnamed

data class WebViewOptions(val locale: String?) {
    class Builder {
        private var locale: String? = null

        fun locale(locale: String?) = apply { this.locale = locale }

        fun build() = WebViewOptions(locale)
    }
}
