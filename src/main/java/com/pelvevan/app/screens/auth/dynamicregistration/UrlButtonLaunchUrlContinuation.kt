/*
 * Opens the URL held in a form field's value by parsing it into a Uri and passing it, with the
 * context, to the launcher.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent as LinkLauncher
import unnamed.FormField

/**
 * Opens the field's URL through [LinkLauncher].
 *
 * @param linkLauncher launcher that opens the URL
 * @param context 当前 Context
 * @param field 当前字段（value 为要打开的 URL）
 */
fun urlButtonLaunchUrlContinuation(
    linkLauncher: LinkLauncher,
    context: Context,
    field: FormField,
) {
    linkLauncher.launchUrl(context, Uri.parse(field.value))
}
