/*
 * The lobby's two overlay layers above its content. The popup layer follows the view model's
 * lobby events and pending limits: GeoComply's failed check, the forced biometric (Garsavex)
 * confirmation and the end of its check, the requested limits to confirm or cancel, the player
 * report toast and the biometric error toast. The toast layer shows the session-expired banner for each unauthorized
 * event.
 */
package com.pelvevan.app.screens.lobby

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.delay
import unnamed.AppStrings
import unnamed.GarsavexConfirmationPopover
import unnamed.GarsavexResultEvent
import unnamed.GeoComplyStatus
import unnamed.LimitChangePopover
import unnamed.LobbyEvent
import unnamed.ObserveAsEvent
import unnamed.StringResourceIds
import unnamed.getAppString
import unnamed.noRippleClickable
import unnamed.observeEvents

@Composable
fun LobbyPopupHolder(activity: LobbyActivity2) {
    val viewModel = activity.viewModel
    var note by remember { mutableStateOf<String?>(null) }
    // Whether the Garsavex confirmation shows, and whether the check is mandatory.
    var garsavex by remember { mutableStateOf(false to false) }
    var biometricError by remember { mutableStateOf(false) }
    // The player report toast: whether the report was generated, and whether the toast shows.
    val reportGenerated = remember { mutableStateOf(false) }
    val reportVisible = remember { mutableStateOf(false) }
    val pendingLimits by viewModel.pendingUserLimits.collectAsStateWithLifecycle()
    val isWaiting by viewModel.isWaitingForGarsavexResult().observeAsState(false)

    ObserveAsEvent(viewModel.event()) { event ->
        when (event) {
            is LobbyEvent.GeoComplyStatusChanged ->
                if (event.status == GeoComplyStatus.NOT_ALLOWED) note = AppStrings.getAppString(activity, StringResourceIds.location_not_available)
            is LobbyEvent.Garsavex -> garsavex = true to event.forceGarsavexBiometricAuthentification
            LobbyEvent.BiometricGarsavexFailed -> biometricError = true
            // A check that ended (approved, or rejected or not answered in time) queues what the
            // status still asks for (an upload of documents after a rejection).
            is GarsavexResultEvent -> viewModel.addRequiredPopovers()
            is LobbyEvent.PlayerReportGenerated -> {
                reportGenerated.value = event.isGenerated == true
                reportVisible.value = event.isGenerated != null
            }
        }
    }

    note?.let { message ->
        Dialog(onDismissRequest = { note = null }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            viewModel.geoComplyLocationManager.FailedDialog(message) { note = it }
        }
    }

    if (garsavex.first) {
        GarsavexConfirmationPopover(
            isWaiting = isWaiting,
            onGoToGarsavexClick = {
                garsavex = false to false
                viewModel.startBiometricGarsavex()
            },
            onSkipClick = {
                viewModel.rejectBiometricGarsavex(garsavex.second)
                garsavex = false to false
            },
        )
    }

    pendingLimits?.let { limits ->
        LimitChangePopover(
            title = getAppString("modal_requested_player_limit_title"),
            header = getAppString("modal_requested_player_limit_desc"),
            limits = limits,
            onApply = { viewModel.onConfirmPendingUserLimits(it.activationCode, it.type) },
            onCancel = { viewModel.onCancelPendingUserLimits(it.activationCode, it.type) },
        )
    }

    if (reportVisible.value) {
        // A tap dismisses the toast; on first showing it closes the open sheets and hides itself
        // after a while (observeEvents).
        LaunchedEffect(reportGenerated.value, reportVisible.value) { activity.observeEvents(reportVisible) }
        Dialog(onDismissRequest = viewModel::dismissPlayerReportGeneratedSnackbar) {
            Box(
                modifier = Modifier.fillMaxSize().padding(24.dp).noRippleClickable(viewModel::dismissPlayerReportGeneratedSnackbar),
                contentAlignment = Alignment.BottomCenter,
            ) {
                Text(getAppString(if (reportGenerated.value) "player_report_generated" else "player_report_not_generated"))
            }
        }
    }

    if (biometricError) {
        LaunchedEffect(Unit) {
            delay(TOAST_DURATION)
            biometricError = false
        }
        Box(modifier = Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.BottomCenter) {
            Text(getAppString("biometric_verification_error"))
        }
    }
}

@Composable
fun LobbyToastHolder(activity: LobbyActivity2) {
    var showSessionExpired by remember { mutableStateOf(false) }
    ObserveAsEvent(activity.viewModel.observeUnauthorizedDialog()) { showSessionExpired = true }
    LaunchedEffect(showSessionExpired) {
        if (showSessionExpired) {
            delay(TOAST_DURATION)
            showSessionExpired = false
        }
    }
    Box(modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp, vertical = 24.dp), contentAlignment = Alignment.BottomCenter) {
        AnimatedVisibility(
            visible = showSessionExpired,
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),
        ) {
            Column { Text(getAppString("session_expired")) }
        }
    }
}

private const val TOAST_DURATION = 3000L
