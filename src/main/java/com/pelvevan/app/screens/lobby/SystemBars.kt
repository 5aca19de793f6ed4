/*
 * System-bar colours of a lobby activity: the status bar takes the activity's system-bar colour,
 * and refreshing paints the status and navigation bars with it again (after a theme change).
 */
package com.pelvevan.app.screens.lobby

import unnamed.BaseBindingActivity
import unnamed.setNavigationBarColor
import unnamed.setStatusBarColor

fun BaseBindingActivity<*, *>.getStatusBarColorResId(): Int = getSystemBarColorResId()

fun BaseBindingActivity<*, *>.refreshSystemBars() {
    setStatusBarColor(this, getStatusBarColorResId())
    setNavigationBarColor(this, getStatusBarColorResId())
}
