/*
 * Renders the withdrawal flow in Jetpack Compose from one WithdrawalState snapshot and sends every
 * user input back as a WithdrawalAction through a single onAction callback. WithdrawalScreen
 * collects the view model's state and hands it to WithdrawalScreenImpl, which picks the crypto or
 * fiat branch from the active currency. Both branches switch on withdrawalStep between the details
 * form and the confirmation-code view. The composables hold no state of their own: fields, chips,
 * dropdowns and buttons only show state fields and dispatch actions, so any visible change must
 * come from the view model producing a new state.
 */
package unnamed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import com.pelvevan.app.screens.mainmenu.main.withdrawal.WithdrawalAction
import com.pelvevan.app.screens.mainmenu.main.withdrawal.WithdrawalViewModel
import com.pelvevan.domain.models.withdrawal.WithdrawalPaymentMethod
import com.pelvevan.domain.models.withdrawal.WithdrawalRequest
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Entry point that connects the view model to the stateless screen tree.
 */
@Composable
fun WithdrawalScreen(viewModel: WithdrawalViewModel) {
    // collectAsStateWithLifecycle is called without an initial value, so state() must expose a
    // StateFlow. Collection pauses while the lifecycle is below STARTED and the last value stays
    // on screen; each new emission recomposes the tree below.
    val state by viewModel.state().collectAsStateWithLifecycle()
    // The bound method reference hands the view model's onAction to every child, so clicks and
    // text edits reach it as WithdrawalAction values rather than changing local state.
    WithdrawalScreenImpl(state, viewModel::onAction)
}

/**
 * Shows one full-width button inside a GradientCard. Tapping it dispatches StartVerification,
 * which is a different action from the StartManualVerification sent by VerificationResultCard.
 */
@Composable
fun AccountVerification(onAction: (WithdrawalAction) -> Unit) {
    GradientCard {
        PrimaryButtonComponent(
            text = getAppString("start_manual_verification"),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onAction(WithdrawalAction.StartVerification) },
        )
    }
}

/**
 * Crypto branch of the screen. It crossfades between the confirmation view and the details form
 * whenever state.withdrawalStep changes, and wraps both in a box that clears keyboard focus on
 * taps.
 */
@Composable
private fun CryptoCurrencyScreen(state: WithdrawalState, onAction: (WithdrawalAction) -> Unit) {
    // Read during composition so the tap handler below can clear focus later.
    val fm = LocalFocusManager.current

    // AnimatedContent keeps the outgoing step composed while it fades out, so for a moment the old
    // and new steps are drawn together.
    AnimatedContent(
        targetState = state.withdrawalStep,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
    ) { step ->
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .pointerInput(fm) {
                        // pointerInput is keyed on fm, so the gesture detector restarts if a
                        // different focus manager is provided. A plain tap clears focus from the
                        // account or amount field.
                        detectTapGestures(onTap = { fm.clearFocus() })
                    },
        ) {
            // Only Confirm shows the code entry, and every other WithdrawalStep value falls
            // through to the details form. A new step therefore needs a branch here and in
            // FiatCurrencyScreen.
            when (step) {
                WithdrawalStep.Confirm -> WithdrawalConfirm(state, onAction)
                else -> WithdrawalDetails(state, onAction)
            }
        }
    }
}

/**
 * Same step switch as CryptoCurrencyScreen but without the focus-clearing box. WithdrawalDetails
 * still clears focus on taps inside its own column.
 */
@Composable
private fun FiatCurrencyScreen(state: WithdrawalState, onAction: (WithdrawalAction) -> Unit) {
    AnimatedContent(
        targetState = state.withdrawalStep,
        transitionSpec = { fadeIn() togetherWith fadeOut() },
    ) { step ->
        when (step) {
            WithdrawalStep.Confirm -> WithdrawalConfirm(state, onAction)
            else -> WithdrawalDetails(state, onAction)
        }
    }
}

/**
 * Shared card shell. The modifier chain applies outer horizontal padding, a shadow, and the
 * rounded bgCard background, then a left-to-right wash from the accent color at 10% alpha to
 * transparent, and finally inner padding. Children are stacked in a start-aligned column spaced by
 * the large spacing.
 */
@Composable
private fun GradientCard(content: @Composable () -> Unit) {
    // Captured into a local so the drawBehind lambda uses a plain Color value when it draws.
    val accentColor = AppTheme.colors.fgAccent
    Row(
        modifier =
            Modifier
                .padding(horizontal = AppTheme.spacing.extraLarge)
                .shadow(
                    elevation = AppTheme.spacing.extraLarge,
                    ambientColor = AppTheme.colors.shadowColor,
                    spotColor = AppTheme.colors.shadowColor,
                ).fillMaxWidth()
                .background(
                    AppTheme.colors.bgCard,
                    AppTheme.shapes.medium,
                ).drawBehind {
                    // drawRect with no size fills the bounds at this point in the chain, which
                    // still include the inner padding that follows. The gradient therefore spans
                    // the full card while the content is inset.
                    drawRect(
                        brush = Brush.horizontalGradient(listOf(accentColor.copy(alpha = 0.1f), Color.Transparent)),
                    )
                }.padding(AppTheme.spacing.large)
                .clip(AppTheme.shapes.medium),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The Row centers this column horizontally when the content is narrower than the card.
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
            horizontalAlignment = Alignment.Start,
        ) {
            content()
        }
    }
}

/**
 * One-line hint with the allowed range. When isError is true, both the icon and the text switch to
 * the error color. Example: min "10" and max "5000" produce the localized min label and 10, a
 * dash, then the max label and 5000.
 */
@Composable
private fun MinMaxAllowedWithdrawal(
    isError: Boolean,
    min: String,
    max: String,
) {
    // The number is appended after a space, so the localized strings hold only the label text.
    val minWith = getAppString("min_withdrawal") + " $min"
    val maxWith = getAppString("max_withdrawal") + " $max"

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.micro),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // In the normal state the tint is Color.Unspecified rather than a theme color; only the
        // error state recolors the icon.
        IconComponent(
            icon = Drawables.ic_info_inverted,
            tint =
                if (isError) {
                    AppTheme.colors.error
                } else {
                    Color.Unspecified
                },
        )
        Text(
            text = "$minWith - $maxWith",
            style = AppTheme.typography.bodySmall,
            color =
                if (isError) {
                    AppTheme.colors.error
                } else {
                    AppTheme.colors.fgSecondary
                },
        )
    }
}

/**
 * Tile for one payment method, showing its remote icon, its name and its withdrawal range. The
 * whole column is clickable without a ripple and calls onClick.
 */
@Composable
private fun PaymentMethodItemCard(
    modifier: Modifier = Modifier,
    method: WithdrawalPaymentMethod,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier.noRippleClickable { onClick() },
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.micro),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Coil loads the icon from method.iconUrl. contentDescription is null because the method
        // name is rendered as text directly below. The fixed height comes from
        // AppTheme.depositStyle.paymentMethodItemWidth, and the last padding insets the image
        // inside the bordered box.
        AsyncImage(
            model = method.iconUrl,
            contentDescription = null,
            modifier =
                Modifier
                    .border(
                        width = AppTheme.dimension.borderSizeSM,
                        color = AppTheme.colors.outlineDefault,
                        shape = AppTheme.shapes.medium,
                    ).fillMaxWidth()
                    .height(AppTheme.depositStyle.paymentMethodItemWidth)
                    .background(
                        AppTheme.colors.bgPage,
                        AppTheme.shapes.medium,
                    ).padding(AppTheme.spacing.small),
        )
        Text(
            text = method.name,
            style = AppTheme.typography.titleSmall,
        )
        // Shows the method's range with the two limits separated by a dash, for example 10 - 5000.
        Text(
            text = "${method.minWithdrawAmount} - ${method.maxWithdrawAmount}",
            style = AppTheme.typography.bodySmall,
            color = AppTheme.colors.fgSecondary,
        )
    }
}

/**
 * Bottom sheet with one PaymentMethodItemCard per method, in list order; tapping a card passes
 * that method to onSelect. The caller owns sheetState and decides whether selecting also closes
 * the sheet, since only onDismiss is wired to the sheet itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PaymentSelectionBottomSheet(
    sheetState: SheetState,
    methods: List<WithdrawalPaymentMethod>,
    onSelect: (WithdrawalPaymentMethod) -> Unit,
    onDismiss: () -> Unit,
) {
    BottomSheetComponent(
        sheetState = sheetState,
        title = "bank_transfer",
        onDismiss = onDismiss,
    ) {
        // An empty list leaves the sheet with just its title.
        methods.forEach { method ->
            PaymentMethodItemCard(method = method, onClick = { onSelect(method) })
        }
    }
}

/**
 * Section listing pending requests under a title. When the list is empty it emits nothing at all,
 * not even the title or its padding.
 */
@Composable
private fun PendingWithdrawals(
    modifier: Modifier = Modifier,
    requests: List<WithdrawalRequest>,
    onAction: (WithdrawalAction) -> Unit,
) {
    if (requests.isNotEmpty()) {
        Column(
            modifier = modifier.fillMaxWidth().padding(vertical = AppTheme.spacing.medium),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        ) {
            Text(
                text = getAppString("withdrawal_pending_requests"),
                style = AppTheme.typography.titleSmall,
            )
            // Rows follow list order, and each row's cancel button sends its own request back
            // through onAction.
            requests.forEach {
                WithdrawalRequestItem(it, onAction)
            }
        }
    }
}

/**
 * Row of equal-width chips, one per percentage in amounts. Tapping a chip dispatches QuickAmount
 * with that percentage and leaves the actual amount calculation to the view model.
 */
@Composable
private fun QuickAmountSelectionView(
    amounts: List<Int>,
    amountText: String,
    maxAmount: BigDecimal,
    onAction: (WithdrawalAction) -> Unit,
) {
    // Null when the field is empty or not a plain number; in that case no chip is highlighted.
    val selectedAmount = amountText.toBigDecimalOrNull()

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (percentage in amounts) {
            // The chip's amount is maxAmount times percentage divided by 100, kept at two decimals
            // with HALF_UP rounding. Example: max 2500 at 25 gives 62500 / 100 = 625.00. Max 10.01
            // at 50 gives 500.50 / 100 = 5.005, which rounds to 5.01.
            val amountPercentage =
                maxAmount
                    .multiply(percentage.toBigDecimal())
                    .divide(
                        100.toBigDecimal(),
                        2,
                        RoundingMode.HALF_UP,
                    )

            // A chip is highlighted when the entered amount equals its share of the maximum
            val isSelected =
                selectedAmount?.let { inputAmount ->
                    amountPercentage.compareTo(inputAmount) == 0
                } ?: false

            // Because compareTo ignores scale, a typed 625 matches the 625.00 chip, which equals
            // would not do; a typed 5.005 does not match the rounded 5.01. Weight 1f makes all
            // chips share the row width equally, and a selected chip gets the primary border.
            ChipComponent(
                modifier = Modifier.weight(1f),
                selected = isSelected,
                label = "$percentage%",
                onClick = { onAction(WithdrawalAction.QuickAmount(percentage)) },
                size = ButtonSize.Medium,
                containerColor = AppTheme.colors.bgCard,
                borderColor =
                    if (isSelected) {
                        AppTheme.colors.primary
                    } else {
                        AppTheme.colors.outlineDefault
                    },
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * Small rounded card with a secondary-colored caption above a value. The caller's modifier comes
 * first in the chain, so any size or weight the caller sets wraps the background and padding.
 */
@Composable
fun RolloverDataBox(
    modifier: Modifier,
    title: String,
    value: String,
) {
    Column(
        horizontalAlignment = Alignment.Start,
        modifier =
            modifier
                .background(AppTheme.colors.bgCard, AppTheme.shapes.medium)
                .padding(AppTheme.spacing.large, AppTheme.spacing.small),
    ) {
        Text(
            text = title,
            style = AppTheme.typography.bodySmall,
            color = AppTheme.colors.fgSecondary,
        )
        Text(
            text = value,
            style = AppTheme.typography.labelMedium,
        )
    }
}

/**
 * Shows the current and target amounts as plain numbers, for example 150 / 1000, above a
 * full-width progress bar. The bar's fraction comes from the progress argument, not from the two
 * amounts, so the caller keeps them consistent.
 */
@Composable
private fun RolloverProgress(
    currentAmount: BigDecimal,
    targetAmount: BigDecimal,
    progress: Float,
) {
    GradientCard {
        // toPlainString keeps large or small values out of exponent notation, so a value stored as
        // 1E+3 prints as 1000.
        Text(
            text = "${currentAmount.toPlainString()} / ${targetAmount.toPlainString()}",
            style = AppTheme.typography.labelMedium,
        )
        // The lambda form reads progress when the bar is drawn.
        LinearProgressIndicator(
            progress = { progress },
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Static pending-verification card with a warning-colored icon, a title and secondary text. It
 * takes no state and dispatches no actions, and its layout matches the non-error case of
 * VerificationResultCard without the button.
 */
@Composable
internal fun GarsavexVerificationInProgress() {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(
                    horizontal = AppTheme.spacing.extraLarge,
                    vertical = AppTheme.spacing.medium,
                ),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier =
                Modifier
                    .shadow(
                        elevation = AppTheme.spacing.extraLarge,
                        ambientColor = AppTheme.colors.shadowColor,
                        spotColor = AppTheme.colors.shadowColor,
                    ).fillMaxWidth()
                    .background(
                        AppTheme.colors.bgCard,
                        AppTheme.shapes.medium,
                    ).padding(AppTheme.spacing.large),
            verticalAlignment = Alignment.Top,
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(
                        modifier =
                            Modifier
                                .background(
                                    AppTheme.colors.bgWarning,
                                    AppTheme.shapes.full,
                                ).padding(AppTheme.spacing.medium),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        IconComponent(
                            icon = Drawables.ic_verification_pending,
                            tint = AppTheme.colors.fgOnWarning,
                        )
                    }

                    Column(
                        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.micro, Alignment.CenterVertically),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = getAppString("verification_pending"),
                            style = AppTheme.typography.titleMedium,
                            color = AppTheme.colors.alertWarning,
                            textAlign = TextAlign.Center,
                        )

                        Text(
                            text = getAppString("verification_pending_secondary"),
                            style = AppTheme.typography.bodyMedium,
                            color = AppTheme.colors.fgSecondary,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Verification status card. isError swaps the icon background, icon, tint and title color between
 * the error and warning palettes, and changes the button label. The button dispatches
 * StartManualVerification in both cases; only its text differs.
 */
@Composable
private fun VerificationResultCard(
    isError: Boolean,
    title: String,
    subtitle: String,
    onAction: (WithdrawalAction) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(
                    horizontal = AppTheme.spacing.extraLarge,
                    vertical = AppTheme.spacing.medium,
                ),
        horizontalAlignment = Alignment.Start,
    ) {
        // Same shadowed, rounded bgCard shell as WithdrawalConfirm, with content centered
        // horizontally.
        Row(
            modifier =
                Modifier
                    .shadow(
                        elevation = AppTheme.spacing.extraLarge,
                        ambientColor = AppTheme.colors.shadowColor,
                        spotColor = AppTheme.colors.shadowColor,
                    ).fillMaxWidth()
                    .background(
                        AppTheme.colors.bgCard,
                        AppTheme.shapes.medium,
                    ).padding(AppTheme.spacing.large),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(
                        modifier =
                            Modifier
                                .background(
                                    if (isError) {
                                        AppTheme.colors.bgError
                                    } else {
                                        AppTheme.colors.bgWarning
                                    },
                                    AppTheme.shapes.full,
                                ).padding(AppTheme.spacing.medium),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        IconComponent(
                            icon =
                                if (isError) {
                                    Drawables.ic_verification_failed
                                } else {
                                    Drawables.ic_verification_pending
                                },
                            tint =
                                if (isError) {
                                    AppTheme.colors.error
                                } else {
                                    AppTheme.colors.fgOnWarning
                                },
                        )
                    }
                    Column(
                        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.micro, Alignment.CenterVertically),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = title,
                            style = AppTheme.typography.titleMedium,
                            color =
                                if (isError) {
                                    AppTheme.colors.alertError
                                } else {
                                    AppTheme.colors.alertWarning
                                },
                            textAlign = TextAlign.Center,
                        )

                        Text(
                            text = subtitle,
                            style = AppTheme.typography.bodyMedium,
                            color = AppTheme.colors.fgSecondary,
                            textAlign = TextAlign.Center,
                        )
                    }
                }

                PrimaryButtonComponent(
                    text =
                        if (isError) {
                            getAppString("start_manual_verification")
                        } else {
                            getAppString("manual_verification_progress_view")
                        },
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onAction(WithdrawalAction.StartManualVerification) },
                )
            }
        }
    }
}

/**
 * Confirmation step: icon, title and instructions, a one-time code field bound to state.pinCode, a
 * confirm button and a resend link. The code lives only in state, so every keystroke goes out as
 * PinCode and the field shows the value from the next state.
 */
@Composable
private fun WithdrawalConfirm(
    state: WithdrawalState,
    onAction: (WithdrawalAction) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(
                    horizontal = AppTheme.spacing.extraLarge,
                    vertical = AppTheme.spacing.medium,
                ),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier =
                Modifier
                    .shadow(
                        elevation = AppTheme.spacing.extraLarge,
                        ambientColor = AppTheme.colors.shadowColor,
                        spotColor = AppTheme.colors.shadowColor,
                    ).fillMaxWidth()
                    .background(
                        AppTheme.colors.bgCard,
                        AppTheme.shapes.medium,
                    ).padding(AppTheme.spacing.large),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.large),
                horizontalAlignment = Alignment.Start,
            ) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Row(
                        modifier =
                            Modifier
                                .background(
                                    AppTheme.colors.bgContainerActive,
                                    AppTheme.shapes.full,
                                ).padding(AppTheme.spacing.medium),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        IconComponent(icon = Drawables.ic_letter)
                    }
                    Column(
                        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.micro, Alignment.CenterVertically),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = getAppString("2fa_withdrawal_confirm_title"),
                            style = AppTheme.typography.titleMedium,
                            textAlign = TextAlign.Center,
                        )

                        Text(
                            text = getAppString("2fa_withdrawal_second_text"),
                            style = AppTheme.typography.bodyMedium,
                            color = AppTheme.colors.fgSecondary,
                            textAlign = TextAlign.Center,
                        )
                    }

                    // The field's error presentation comes from state.pinCodeValidation through
                    // getInputStateFromValidationResult, using the invalid-code message. The
                    // keyboard's done action sends the same Confirm as the button, so the view
                    // model receives the same action either way.
                    OtpInputFieldComponent(
                        value = state.pinCode,
                        onValueChange = { onAction(WithdrawalAction.PinCode(it)) },
                        modifier = Modifier.fillMaxSize(),
                        label = getAppString("2fa_withdrawal_confirm_title"),
                        inputState =
                            getInputStateFromValidationResult(
                                state.pinCodeValidation,
                                getAppString("2fa_verification_invalid_code"),
                            ),
                        onDone = { onAction(WithdrawalAction.Confirm) },
                    )
                }

                PrimaryButtonComponent(
                    text = getAppString("2fa_withdrawal_confirm"),
                    modifier = Modifier.fillMaxWidth(),
                    onClick = { onAction(WithdrawalAction.Confirm) },
                )

                Row(
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = getAppString("2fa_not_received_resend"),
                        style = AppTheme.typography.bodyMedium,
                        color = AppTheme.colors.fgSecondary,
                        textAlign = TextAlign.Center,
                    )

                    // Only this text is clickable. It uses a ripple-free click and sends Resend
                    // each time, with no local cooldown or counter.
                    Text(
                        text = getAppString("2fa_resend"),
                        style = AppTheme.typography.titleSmall,
                        color = AppTheme.colors.fgAccent,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.noRippleClickable { onAction(WithdrawalAction.Resend) },
                    )
                }
            }
        }
    }
}

/**
 * Details form: balance row, account number, account type, amount with its range hint and
 * quick-amount chips, the pending requests with their cancel, then the withdraw button pinned to the bottom. Validation is decided by the
 * view model; this composable only maps the results to field states and the keys of their messages.
 */
@Composable
fun WithdrawalDetails(
    state: WithdrawalState,
    onAction: (WithdrawalAction) -> Unit,
) {
    // Without a selected payment method the function returns before composing anything and leaves
    // the area empty. The range hint and quick amounts both need that method's limits.
    val selectedMethod = state.selectedPaymentMethod ?: return
    val fm = LocalFocusManager.current
    // Maps the account validation to a field state. Success with an empty account gives Default,
    // so an untouched field shows no valid mark; Success with text gives Valid. A Failure with
    // reason Empty shows the required message, and any other reason shows the
    // cannot-start-with-zero message.
    val accountValidation =
        when (val res = state.bankAccountValidation) {
            ValidationResult.Success ->
                if (state.bankAccount.isEmpty()) {
                    FieldValidationResult.NotValidated
                } else {
                    FieldValidationResult.Valid
                }
            is ValidationResult.Failure ->
                FieldValidationResult.Invalid(
                    when (res.failReason) {
                        ValidationError.Empty -> "withdrawal_account_number_is_required"
                        else -> "account_number_cannot_start_with_zero"
                    },
                )
        }

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .pointerInput(fm) {
                    // Keyed on fm like the crypto wrapper; a tap in the form clears focus.
                    detectTapGestures(onTap = { fm.clearFocus() })
                }.padding(horizontal = AppTheme.spacing.extraLarge),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        // The balance row appears only when an active currency is set.
        state.activeCurrency?.let {
            CurrentBalanceRow(state.availableToWithdraw, it)
        }
        // The number keyboard is only a hint and the value is not filtered here, so every edit is
        // sent unchanged as BankAccount.
        InputFieldComponent(
            label = getAppString("account_number"),
            value = state.bankAccount,
            validation = accountValidation,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            onValueChange = { onAction(WithdrawalAction.BankAccount(it)) },
            singleLine = true,
        )

        // Account types are labelled with toString, and the dropdown shows the label text until
        // one is selected.
        WithdrawalDropdownField(
            items = state.accountTypes,
            selected = state.selectedAccountType,
            label = getAppString("withdrawal_account_type"),
            itemLabel = { it },
            onSelect = { onAction(WithdrawalAction.AccountType(it)) },
        )

        // The currency icon follows activeCurrency.type, and null is passed through when no
        // currency is active. The amount stays as the raw text the user typed.
        InputFieldComponent(
            label = getAppString("withdrawal_amount"),
            value = state.amount,
            iconRes = getIconRes(state.activeCurrency?.type),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            onValueChange = { onAction(WithdrawalAction.Amount(it)) },
            singleLine = true,
        )
        // The hint turns red whenever amountValidation is a Failure, whatever the reason. Limits
        // are printed with toPlainString, so a value stored as 5E+3 shows as 5000.
        MinMaxAllowedWithdrawal(
            isError = state.amountValidation is ValidationResult.Failure,
            min = selectedMethod.minWithdrawAmount.toPlainString(),
            max = selectedMethod.maxWithdrawAmount.toPlainString(),
        )

        // Percentages are applied to the selected method's maximum, not to availableToWithdraw.
        QuickAmountSelectionView(
            state.withdrawalSuggestions,
            state.amount,
            selectedMethod.maxWithdrawAmount,
            onAction,
        )
        PendingWithdrawals(requests = state.requests, onAction = onAction)

        // The weighted spacer takes all remaining height in the full-size column, which pushes the
        // button to the bottom.
        Spacer(Modifier.weight(1f))

        // Whether the button is enabled comes entirely from isWithdrawButtonEnabled; the button
        // does not check validation itself.
        PrimaryButtonComponent(
            text = getAppString("withdrawal"),
            enabled = state.isWithdrawButtonEnabled,
            modifier = Modifier.fillMaxWidth(),
            onClick = { onAction(WithdrawalAction.Submit) },
        )
    }
}

/**
 * Generic wrapper around DropDownFieldComponent that renders the items and the current selection
 * as text through itemLabel. When selected is null, the closed field shows label instead, as a
 * placeholder.
 */
@Composable
private fun <T> WithdrawalDropdownField(
    modifier: Modifier = Modifier,
    items: List<T>,
    selected: T?,
    label: String,
    itemLabel: @Composable (T) -> String,
    onSelect: (T) -> Unit,
) {
    DropDownFieldComponent(
        modifier = modifier,
        items = items,
        selected = selected,
        onSelect = onSelect,
        selectedContent = { item -> Text(text = item?.let { itemLabel(it) } ?: label) },
        itemContent = { item -> Text(text = itemLabel(item)) },
    )
}

/**
 * Row for one pending request: bank and masked account on one line, then the amount and a
 * localized date, with a small cancel button that sends Cancel carrying the whole request.
 */
@Composable
private fun WithdrawalRequestItem(
    request: WithdrawalRequest,
    onAction: (WithdrawalAction) -> Unit,
) {
    Row(
        modifier =
        Modifier
            .border(
                width = AppTheme.dimension.borderSizeSM,
                color = AppTheme.colors.outlineDefault,
                shape = AppTheme.shapes.medium,
            ).fillMaxWidth()
            .background(AppTheme.colors.bgCard, AppTheme.shapes.medium)
            .padding(AppTheme.spacing.large),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(
            modifier =
                Modifier
                    .weight(1f),
            horizontalAlignment = Alignment.Start,
        ) {
            // MiddleEllipsis with a single line keeps both the bank prefix and the masked account
            // tail visible and cuts text out of the middle when the line is too long.
            Text(
                text = "${request.bank}-${maskAccountNumber(request.bankAccount)}",
                style = AppTheme.typography.titleSmall,
                overflow = TextOverflow.MiddleEllipsis,
                maxLines = 1,
            )
            // The amount is a preformatted string from the request and is shown as it is.
            Text(
                text = request.amount,
                style = AppTheme.typography.bodyMedium,
                color = AppTheme.colors.fgSecondary,
            )
            Text(
                text = DateFormatter.localizedDateTime(request.date),
                style = AppTheme.typography.bodyMedium,
                color = AppTheme.colors.fgSecondary,
            )
        }
        SecondaryButtonComponent(
            text = getAppString("cancel"),
            size = ButtonSize.Small,
            onClick = { onAction(WithdrawalAction.Cancel(request)) },
        )
    }
}

/**
 * Root box that picks the layout by currency: only an active currency whose isCrypto() returns
 * true takes the crypto branch. A null currency or a non-crypto one goes to the fiat branch, and
 * both branches receive the same state and callback.
 */
@Composable
private fun WithdrawalScreenImpl(
    state: WithdrawalState,
    onAction: (WithdrawalAction) -> Unit,
) {
    Box(
        modifier =
            Modifier
                .setTagAndId("WithdrawalScreen")
                .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Comparing with true sends a null activeCurrency to the fiat branch instead of failing.
        if (state.activeCurrency?.isCrypto == true) {
            CryptoCurrencyScreen(state, onAction)
        } else {
            FiatCurrencyScreen(state, onAction)
        }
    }
}
