/*
 * Runs the Google registration use case with both strings, then passes its result to
 * continueWithRedirectResult.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

/**
 * 注册 Google social auth，并按结果继续重定向。
 */
suspend fun DynamicRegistrationViewModel.googleRegisterContinuation(value: String, value2: String) {
    val executeResult = registerGoogleUseCase.execute(value, value2)
    continueWithRedirectResult(executeResult)
}
