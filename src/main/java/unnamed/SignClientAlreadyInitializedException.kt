/*
 * Exception with a fixed message for a repeated SignClient initialization.
 */
package unnamed

import com.reown.android.internal.common.exception.WalletConnectException

class SignClientAlreadyInitializedException : WalletConnectException("SignClient already initialized")
