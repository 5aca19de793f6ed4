/*
 * WalletConnect exception carrying only a message, passed unchanged to the parent constructor.
 */
package unnamed

import com.reown.android.internal.common.exception.WalletConnectException

internal class WalletMessageException(override val message: String?) :
    WalletConnectException(message)
