/*
 * The lobby's two overlay layers above its content, one for popups and one for toasts. Nothing in
 * the app posts to them yet (the lobby's own toasts and popovers go through Android toasts,
 * dialogs and sheets), so both layers are empty.
 */
package com.pelvevan.app.screens.lobby

import androidx.compose.runtime.Composable

@Composable
fun LobbyPopupHolder() {
}

@Composable
fun LobbyToastHolder() {
}
