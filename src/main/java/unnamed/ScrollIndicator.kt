/*
 * Closed set of scroll indicators: a jump-to-bottom button, a footer notice, or nothing.
 */
package unnamed

sealed interface ScrollIndicator {
    data class JumpToBottomIndicator(
        val jumpToBottomButtonState: JumpToBottomButtonState
    ) : ScrollIndicator

    data class FooterNoticeIndicator(
        val footerNoticeState: FooterNoticeState
    ) : ScrollIndicator

    data object NoneIndicator : ScrollIndicator {
        /**
         * Renders as None, not NoneIndicator.
         */
        override fun toString() = "None"
    }
}
