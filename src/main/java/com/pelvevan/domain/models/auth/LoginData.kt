/*
 * The credentials of a password login; the auth repository stores them as JSON so the login form
 * can be filled again.
 */
package com.pelvevan.domain.models.auth

data class LoginData(
    val login: String,
    val password: String,
)
