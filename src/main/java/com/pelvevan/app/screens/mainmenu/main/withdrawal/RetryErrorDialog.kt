/*
 * The dialog a screen shows when loading failed: the error's title and message as the hosting
 * activity writes them, with a retry and a back button.
 */
package com.pelvevan.app.screens.mainmenu.main.withdrawal

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import unnamed.AppStrings

fun Fragment.showRetryErrorDialog(
    throwable: Throwable,
    onRetryButtonClick: () -> Unit,
    onBackButtonClick: () -> Unit,
) {
    AlertDialog.Builder(requireContext())
        .setTitle(AppStrings.getAppString(requireContext(), "error"))
        .setMessage(throwable.message)
        .setCancelable(false)
        .setPositiveButton(AppStrings.getAppString(requireContext(), "retry")) { _, _ -> onRetryButtonClick() }
        .setNegativeButton(AppStrings.getAppString(requireContext(), "back")) { _, _ -> onBackButtonClick() }
        .show()
}
