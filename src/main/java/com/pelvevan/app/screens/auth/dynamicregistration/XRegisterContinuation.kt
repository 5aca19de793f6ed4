/*
 * Runs the X registration use case with both strings, then passes its result to
 * continueWithRedirectResult.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

/**
 * 注册 X social auth，并按结果继续重定向。
 */
suspend fun DynamicRegistrationViewModel.xRegisterContinuation(value: String, value2: String) {
    val executeResult = registerXUseCase.execute(value, value2)
    continueWithRedirectResult(executeResult)
}
