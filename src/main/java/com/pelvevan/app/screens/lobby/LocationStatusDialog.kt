/*
 * The lobby's location-status dialog, shown each time the device reports its location (GPS) off:
 * the positive button opens the system location settings, the negative one only closes it.
 */
package com.pelvevan.app.screens.lobby

import android.content.Intent
import android.provider.Settings
import unnamed.BaseBindingActivity
import unnamed.StringResourceIds
import unnamed.popover

/**
 * [unit] is the value of the view model's showLocationStatusBottomSheet event, which carries none.
 */
fun BaseBindingActivity<*, *>.locationStatusDialog(unit: Unit) {
    popover(
        this,
        description = getAppString(StringResourceIds.location_providers_dialog_message),
        confirmBtn = getAppString(StringResourceIds.location_providers_dialog_positive),
        cancelBtn = getAppString(StringResourceIds.location_providers_dialog_negative),
        onConfirm = { startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) },
    )
}
