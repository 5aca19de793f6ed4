/*
 * Runs the Facebook registration use case with both strings in order, then passes its result to
 * continueWithRedirectResult.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

/**
 * 注册 Facebook social auth，并按结果继续重定向。
 */
suspend fun DynamicRegistrationViewModel.facebookRegisterContinuation(value: String, value2: String) {
    val executeResult = registerFacebookUseCase.execute(value, value2)
    continueWithRedirectResult(executeResult)
}
