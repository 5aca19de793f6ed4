/*
 * Signs a user in with a login result of the auth repository (password, Google and X callbacks,
 * wallet): the player id is stored, the lobby is told that a user has just logged in, the session is
 * published as authorized (before the status is read, so the lobby's popover queue that the new
 * status starts sees the user signed in), and the user's status and balance are read. A wrong login
 * or password (HTTP 401 from v1/user/login) is AppError.WrongCredentials.
 */
package unnamed

import com.pelvevan.domain.models.AppError
import com.pelvevan.domain.models.auth.LoginData

class LoginUseCase(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val balanceRepository: BalanceRepository,
    private val setUserJustLoggedInUseCase: SetUserJustLoggedInUseCase,
    private val authStatusNotifier: AuthStatusNotifier,
    private val analyticsManager: AnalyticsManager,
) {
    suspend fun execute(loginData: LoginData): Long {
        val result = try {
            authRepository.login(loginData)
        } catch (e: AppError.HttpError) {
            throw if (e.code == 401) AppError.WrongCredentials else e
        }
        return signIn(result)
    }

    /** Signs in with the code and state that the provider's callback link carries. */
    suspend fun socialLogin(provider: SocialProvider, code: String, state: String): Long = signIn(
        when (provider) {
            SocialProvider.Google -> authRepository.googleLogin(code, state)
            SocialProvider.X -> authRepository.XSignIn(code, state)
            SocialProvider.WalletConnect -> error("a wallet signs in through its own login")
        },
    )

    /** Signs in with the wallet that signed the sign-in request of this nonce. */
    suspend fun walletLogin(nonce: String, walletAddress: String, chainId: String): Long =
        signIn(authRepository.reownLogin(nonce, walletAddress, chainId))

    /** Completes a sign-in that the auth repository accepted with [result]; returns the player id. */
    suspend fun signIn(result: LoginResult): Long {
        val playerId = result.playerId
        authRepository.storePlayerId(playerId)
        setUserJustLoggedInUseCase.execute(true)
        authStatusNotifier.setAuthorized()
        val status = userRepository.refreshUserStatus(true)
        balanceRepository.updateBalances()
        analyticsManager.setCrossReferenceUserId(status.id)
        return playerId
    }
}
