/*
 * What the deposit amount screen sends: a new amount (a quick amount), a keypad key pressed on the
 * current amount, or the deposit button with the device's languages.
 */
package unnamed

import android.os.LocaleList

sealed interface DepositEnterAmountEvent {
    data class AmountChanged(val amount: String) : DepositEnterAmountEvent

    data class Key(val label: String, val amount: String?) : DepositEnterAmountEvent

    data class Deposit(val deviceLanguages: LocaleList) : DepositEnterAmountEvent
}
