/*
 * Backs the biometric (Garsavex) verification prompt of the auth sheet: verifying opens a
 * verification session (restapi/v1/user/verification_session) whose address the screen hands to
 * the SDK in the player's language; when the SDK reports the check done, the user status is read
 * again and the prompt closes once the status no longer forces the check. Logging out ends the
 * session and closes the prompt.
 */
package com.pelvevan.app.screens.auth.verification.garsavex

import androidx.lifecycle.LiveData
import java.util.Locale
import unnamed.AuthRepository
import unnamed.BaseViewModel
import unnamed.LogoutUseCase
import unnamed.SingleLiveEvent
import unnamed.UserRepository
import unnamed.VerificationActions
import unnamed.isNeedToForceVerification
import unnamed.viewModelLaunch

class GarsavexViewModel(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository,
    private val logoutUseCase: LogoutUseCase,
) : BaseViewModel(), VerificationActions {

    sealed interface Navigation {
        data class LaunchSdk(val url: String, val locale: Locale) : Navigation
        data object Close : Navigation
    }

    private val navigation = SingleLiveEvent<Navigation>()
    fun navigation(): LiveData<Navigation> = navigation

    override fun onVerifyClicked() {
        viewModelLaunch(loading = ::setGlobalProgressVisibility) {
            val url = authRepository.getGarsavexSession().url ?: return@viewModelLaunch
            navigation.value = Navigation.LaunchSdk(url, Locale(userRepository.getUserPrefferedLanguage()))
        }
    }

    override fun onLogoutClicked() {
        viewModelLaunch {
            logoutUseCase.execute(doRemoteLogout = true)
            navigation.value = Navigation.Close
        }
    }

    fun garsavexDone() {
        viewModelLaunch(loading = ::setGlobalProgressVisibility) {
            if (!userRepository.refreshUserStatus(clearCache = true).isNeedToForceVerification()) {
                navigation.value = Navigation.Close
            }
        }
    }
}
