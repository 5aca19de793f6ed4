/*
 * The lobby's toolbar: for a signed-in user the playable balance with its currency and a deposit
 * button, otherwise a login and a register button, and for both a menu button (the signed-out or
 * signed-in main menu); each button hands its ToolBarAction to the lobby's handler.
 */
package com.pelvevan.app.screens.lobby

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import unnamed.AuthStatus
import unnamed.BalanceState
import unnamed.ToolBarAction
import unnamed.getAppString

@Composable
fun LobbyToolbar(
    viewModel: LobbyViewModel,
    uiEventHandler: (ToolBarAction) -> Unit,
) {
    val authStatus by viewModel.authStatus().observeAsState()
    val balanceState by viewModel.playableBalanceState().observeAsState()
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
        if (authStatus is AuthStatus.Authorized) {
            (balanceState as? BalanceState.Loaded)?.let { loaded ->
                val amount = loaded.selectedBalance.balanceEntry.getBalanceByType(loaded.balanceType)
                Text("${amount.toPlainString()} ${loaded.selectedBalance.currencyItem.type.iso}")
            }
            Button(onClick = { uiEventHandler(ToolBarAction.Deposit) }) { Text(getAppString("deposit")) }
        } else {
            Button(onClick = { uiEventHandler(ToolBarAction.Login) }) { Text(getAppString("login")) }
            Button(onClick = { uiEventHandler(ToolBarAction.Registration) }) { Text(getAppString("register")) }
        }
        Button(onClick = { uiEventHandler(ToolBarAction.MainMenu) }) { Text(getAppString("menu")) }
    }
}
