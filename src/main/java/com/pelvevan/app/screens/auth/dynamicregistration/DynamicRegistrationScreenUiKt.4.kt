/*
 * A resend-code control that counts down to a fixed deadline and only accepts clicks once the
 * countdown reaches zero. The deadline survives recreation, a remembered whole-second count is
 * seeded from it, and a launched effect refreshes that count once per second until it reaches
 * zero. While counting, the timer string is split at its "%d" placeholder and the seconds are
 * drawn digit by digit. Afterwards the plain label is shown with the click handler attached.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

import android.os.SystemClock
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import kotlinx.coroutines.delay
import unnamed.AnimatedContentComponent
import unnamed.AppTheme
import unnamed.getAppString
import unnamed.noRippleClickable

/**
 * Кнопка для повторной отправки активационного кода.
 *
 * Логика работы:
 * - Пока оставшееся время (remainingTime) больше 0, кнопка не реагирует на нажатия и показывает таймер.
 * - Таймер блокирует нажатие.
 * - Как только время истекло, кнопка становится кликабельной и позволяет запросить код повторно.
 *
 * @param cooldownSeconds Задержка блокировки перед повторной отправкой.
 * @param timerLabel Идентификатор локализованной строки для показа таймера (с разделителем "%d").
 * @param textLabel Идентификатор локализованной строки для показа обычного текста.
 * @param onClick Коллбек, вызываемый при нажатии на кнопку (сработает только когда таймер истек).
 */
@Composable
fun ResendActivationCodeButton(
    cooldownSeconds: Int,
    timerLabel: String?,
    textLabel: String?,
    onClick: () -> Unit,
) {
    // Используем rememberSaveable, чтобы момент окончания блокировки пережил ротацию экрана или сворачивание приложения.
    val deadline =
        rememberSaveable(cooldownSeconds) { SystemClock.elapsedRealtime() + cooldownSeconds * 1000L }

    // Rounds the remaining milliseconds up to whole seconds, so 1500 ms left shows 2, 1 ms shows
    // 1, and a deadline already passed gives 0. It is keyed on deadline, so a new cooldown reseeds
    // it.
    var remainingTime by remember(deadline) {
        val diff = (deadline - SystemClock.elapsedRealtime()).coerceAtLeast(0L)
        mutableIntStateOf(((diff + 999L) / 1000L).toInt())
    }

    // Restarts whenever deadline changes and ends once the count reaches zero. Each tick
    // recomputes the count from deadline instead of decrementing it.
    LaunchedEffect(deadline) {
        while (remainingTime > 0) {
            delay(1000)
            remainingTime = getRemainingCooldownSeconds(deadline)
        }
    }

    val isDisabled = remainingTime > 0

    // The click modifier is attached only when the button is enabled, so taps during the countdown
    // do nothing. Both branches below use this modifier.
    val modifier = Modifier
        .fillMaxWidth()
        .then(
            if (!isDisabled) Modifier.noRippleClickable(onClick) else Modifier
        )

    if (isDisabled) {
        // Falls back to a default string key when no timer label is given.
        val timerText = getAppString(timerLabel ?: "registration_sms_resend_activation_code_timer")
        // limit = 2 splits only at the first "%d". With no placeholder, texts holds the whole
        // string, which is shown before the digits, and no suffix follows.
        val texts = timerText.split("%d", limit = 2)
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = texts.first(),
                color = AppTheme.colors.fgSecondary,
                style = AppTheme.typography.bodySmall,
                textAlign = TextAlign.Center,
            )
            val timeString = remainingTime.toString()
            // Each character gets its own slot, so going from 59 to 58 gives only the last slot a
            // new target state, while 10 to 9 drops a slot.
            for (symbol in timeString) {
                AnimatedContentComponent(targetState = symbol) { digit ->
                    Text(
                        text = digit.toString(),
                        color = AppTheme.colors.fgSecondary,
                        style = AppTheme.typography.bodySmall,
                    )
                }
            }
            // The text after the placeholder is shown only when the split found one.
            texts.getOrNull(1)?.let {
                Text(
                    text = it,
                    color = AppTheme.colors.fgSecondary,
                    style = AppTheme.typography.bodySmall,
                )
            }
        }
    } else {
        // Falls back to a default string key when no label is given.
        val text = getAppString(textLabel ?: "registration_sms_resend_activation_code_text")
        Text(
            text = text,
            modifier = modifier,
            color = AppTheme.colors.fgSecondary,
            style = AppTheme.typography.bodySmall,
            textAlign = TextAlign.Center,
        )
    }
}
