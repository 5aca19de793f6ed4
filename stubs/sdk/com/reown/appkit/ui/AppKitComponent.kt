/*
 * Stand-in for Reown AppKit's modal (com.reown.appkit.ui.AppKitComponent); it is not the real SDK.
 * It shows the stand-in wallet with a connect button (AppKit.connectWallet) and a close button.
 */
package com.reown.appkit.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.reown.appkit.client.AppKit

@Composable
fun AppKitComponent(shouldOpenChooseNetwork: Boolean, closeModal: () -> Unit) {
    Column {
        Text(AppKit.walletAddress)
        Button(onClick = { AppKit.connectWallet() }) { Text("Connect") }
        Button(onClick = closeModal) { Text("Close") }
    }
}
