/*
 * Top-level helpers that act on a given Activity: they open settings pages and the browser through
 * intents, show a toast, hide the keyboard, read the screen height, style the window and system
 * bars, and show a date picker. No state is kept between calls. The notification-settings opener
 * falls back to the app details page, and immersiveMode hands bar visibility to toggleSystemBars.
 */
package unnamed

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Point
import android.net.Uri
import android.provider.Settings
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import timber.log.Timber
import java.time.ZonedDateTime

/**
 * Builds the intent for this app's own page in system settings, using the activity's package name
 * in the package URI.
 */
fun appSettingsIntent(activity: Activity): Intent {
    return Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse("package:" + activity.packageName)
    ).addCategory(Intent.CATEGORY_DEFAULT)
}

fun featureNotImplemented(activity: Activity) {
    Toast.makeText(activity, AppStrings.getAppString(activity, R.string.feature_not_implemented), Toast.LENGTH_SHORT)
        .show()
}

/**
 * Reads the default display's size into a Point and returns its height in pixels as a float.
 */
fun getScreenHeight(activity: Activity): Float {
    val size = Point()
    activity.windowManager.defaultDisplay.getSize(size)
    return size.y.toFloat()
}

/**
 * Returns null and does nothing when no view has focus; otherwise it hides the keyboard for the
 * focused view and clears that view's focus.
 */
fun hideKeyboard(activity: Activity): Unit? =
    activity.currentFocus?.let {
        KeyboardUtils.hideKeyboard(it)
        it.clearFocus()
    }

/**
 * When on is true, the window is laid out edge to edge past the system bars and both bars are
 * hidden; when on is false, the normal layout returns and all bars are shown.
 */
fun immersiveMode(activity: Activity, on: Boolean) {
    if (on) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, false)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    } else {
        WindowCompat.setDecorFitsSystemWindows(activity.window, true)
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }
    toggleSystemBars(activity, on, on)
}

fun openAppPushNotificationsSettings(activity: Activity) {
    Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).apply {
            putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            addCategory(Intent.CATEGORY_DEFAULT)
        }.let {
            // If the notification settings screen fails to open, the app details page opens
            // instead, and that helper logs its own failures rather than throwing.
            try {
                activity.startActivity(it)
            } catch (t: Throwable) {
                openAppSettings(activity)
            }
        }
}

fun openAppSettings(activity: Activity) {
    try {
        appSettingsIntent(activity).let(activity::startActivity)
    } catch (t: Throwable) {
        Timber.e(t)
    }
}

fun openExternalBrowser(activity: Activity, uri: String) {
    // Unlike the settings helpers, this does not catch failures, so an exception from
    // startActivity reaches the caller.
    Intent(Intent.ACTION_VIEW).apply { data = uri.toUri() }.let(activity::startActivity)
}

fun openLocationSettings(activity: Activity) {
    try {
        Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).let(activity::startActivity)
    } catch (t: Throwable) {
        Timber.e(t)
    }
}

fun setNavigationBarColor(activity: Activity, @ColorRes resId: Int) {
    with(activity.window) {
        // Clearing translucency and turning on bar background drawing lets the window paint the
        // navigation bar in the given color.
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        navigationBarColor = ContextCompat.getColor(activity, resId)
    }
}

fun setStatusBarColor(activity: Activity, @ColorRes resId: Int) {
    with(activity.window) {
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        statusBarColor = ContextCompat.getColor(activity, resId)
    }
}

fun showDatePicker(
    activity: Activity,
    time: ZonedDateTime,
    minTime: ZonedDateTime = ZonedDateTime.now(),
    onDone: (ZonedDateTime) -> Unit
) {
    // The picker's month is zero-based while monthValue runs from 1 to 12, so March (3) is passed
    // as 2.
    DatePickerDialog(activity, StyleAttrs.App_DatePicker, DatePickerListener(onDone),
        time.year, time.monthValue-1, time.dayOfMonth)
        .apply {
            // The dialog itself is the click listener for both relabelled buttons, so its own
            // handling runs when they are pressed.
            setButton(DialogInterface.BUTTON_POSITIVE, AppStrings.getAppString(activity, "select"), this)
            setButton(DialogInterface.BUTTON_NEGATIVE, AppStrings.getAppString(activity, "cancel"), this)
            datePicker.minDate = minTime.toMillis()
        }
        .show()
}

fun toggleSystemBars(activity: Activity, visibleStatusBar: Boolean, visibleNavigationBar: Boolean) {
    val windowInsetsController =
        WindowInsetsControllerCompat(activity.window, activity.window.decorView)
    // Bars flagged true get hidden; with none flagged, all system bars are shown.
    val systemBars = when {
            visibleStatusBar && visibleNavigationBar ->
                WindowInsetsCompat.Type.statusBars() or WindowInsetsCompat.Type.navigationBars()
            visibleStatusBar -> WindowInsetsCompat.Type.statusBars()
            visibleNavigationBar -> WindowInsetsCompat.Type.navigationBars()
            else -> 0
        }
    if (systemBars != 0) {
        // Hidden bars can be brought back for a moment with a swipe. For example, (true, false)
        // hides only the status bar and leaves the navigation bar as it is.
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(systemBars)
    } else {
        windowInsetsController.show(WindowInsetsCompat.Type.systemBars())
    }
}
