/*
 * Renders a full-width registration button that opens a link, resolves registration error texts
 * from string keys, and turns labels into snake case. UrlButton builds its launcher once and keeps
 * it across recompositions. It points the launcher at a preferred browser package when one is
 * found, and it opens URL values on its own when first shown.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.browser.customtabs.CustomTabsClient as PackageUtils
import androidx.browser.customtabs.CustomTabsIntent as LinkLauncher
import unnamed.AppTheme
import unnamed.FieldType
import unnamed.FormField
import unnamed.PrimaryButtonComponent
import unnamed.getAppString
import unnamed.getAppStringWithFallback
import unnamed.getButtonText
import unnamed.getFallbackName

@Composable
fun UrlButton(value: FormField) {
    val context = LocalContext.current
    // An empty candidate list is passed; a null result leaves the intent's package unset.
    val browserPackage = PackageUtils.getPackageName(context, emptyList())
    val launcher = remember {
        LinkLauncher.Builder()
            .setShowTitle(true)
            .setSendToExternalDefaultHandlerEnabled(true)
            .build()
    }
    // The preferred browser package is applied on every composition.
    if (browserPackage != null) {
        launcher.intent.setPackage(browserPackage)
    }
    // Keyed on Unit, so the automatic launch runs once on entering composition; other values open
    // only on click.
    LaunchedEffect(Unit) {
        if (value.type == FieldType.URL_REDIRECT) {
            urlButtonLaunchUrlContinuation(launcher, context, value)
        }
    }

    PrimaryButtonComponent(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = AppTheme.spacing.medium
            ),
        text = getAppString(
            getButtonText(value).ifEmpty {
                getFallbackName(value)
            }
        ),
        onClick = {
            urlButtonLaunchUrlContinuation(launcher, context, value)
        }
    )
}

@Composable
fun getRegistrationErrorMessage(code: String): String {
    if (code == "register_promocode_required") {
        val fallback = getAppString("register_field_required")
        // A blank promo-code translation yields the generic required-field text.
        return getAppStringWithFallback(code, fallback).takeIf { it.isNotBlank() } ?: fallback
    }

    return getAppString(code)
}

/**
 * "First Name" becomes "first_name"; only spaces are replaced.
 */
fun String.toSnakeCase(): String = lowercase().replace(" ", "_")
