/*
 * Renders the settings card for one user limit (deposit, loss, session time or bet), with one
 * input row per period, and formats the values it shows. LimitsUI walks the limit's LimitEntry
 * properties and builds a LimitField for each entry that has a period. It passes each field the
 * text to show, the matching validation result and whether it is the last field. Edits go back
 * through onAction as ValueChanged, and the bottom button saves the limit (ToggleEnabled). LimitField
 * pairs an input with RemainingLimit and lists pending or ending values with LimitDetail. Time
 * limits use an hours icon and a number keyboard instead of currency symbols, and formatLimitValue
 * shows "-" for any missing amount.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import java.math.BigDecimal
import unnamed.LimitProperty.LimitEntry
import unnamed.LimitProperty.LimitPeriod
import unnamed.UserLimit.LimitType
import unnamed.ValidationResult.Failure as ValidationResultFailure
import unnamed.ValidationResult.Success as ValidationResultSuccess

/**
 * Maps each period to the string key for its heading. Because this `when` is an expression, it
 * must cover every LimitPeriod, so a new period will not compile until it gets a key here.
 */
fun LimitPeriod.titleKey() = when(this) {
    LimitPeriod.DAILY -> "gambling_limits_time_day"
    LimitPeriod.WEEKLY -> "gambling_limits_time_week"
    LimitPeriod.MONTHLY -> "gambling_limits_time_month"
}

@Composable
fun LimitsUI(
    modifier: Modifier = Modifier,
    userLimit: UserLimit,
    currencyPosition: CurrencyPosition,
    showCurrencyIcon: Boolean,
    currencyIcon: Int,
    errors: Map<Pair<LimitType, LimitPeriod>, String?>,
    validations: List<Pair<LimitPeriod, ValidationResult<ValidationError>>>,
    isEnabled: Boolean,
    isReadOnly: Boolean,
    onAction: (SetUserLimitsAction) -> Unit,
) {
    // Only LimitEntry properties become rows. Entries with a null description are skipped below,
    // and isLast marks the last entry that has a description.
    val validEntries = userLimit.properties.filterIsInstance<LimitEntry>()
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppTheme.shapes.large)
            .background(AppTheme.colors.bgContainerDefault)
            .border(
                width = AppTheme.dimension.borderSizeSM,
                color = AppTheme.colors.outlineDefault,
                shape = AppTheme.shapes.large,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            getAppString(userLimit.type.titleKey()),
            modifier = Modifier.padding(AppTheme.spacing.large),
            style = AppTheme.typography.titleMedium
        )
        // Each shown entry gets a divider above it, which separates the title from the first field
        // and each field from the one before it.
        validEntries.forEachIndexed { idx, item ->
            item.description?.let { period ->
                HorizontalDivider(
                    thickness = AppTheme.dimension.borderSizeSM,
                    color = AppTheme.colors.outlineDefault,
                )
                // The field text is the errors entry for (type, period) when that entry is
                // non-null. Otherwise it is the stored amount with trailing zeros stripped,
                // written in plain notation: 100.00 becomes 1E+2 and then "100". A null amount
                // gives an empty field. A field is editable only when the limit is enabled and the
                // screen is not read-only; isEnabled plays no part here.
                LimitField(
                    modifier = Modifier
                        .padding(
                            horizontal = AppTheme.spacing.large,
                            vertical = AppTheme.spacing.medium,
                        ),
                    entry = item,
                    type = userLimit.type,
                    currencyPosition = currencyPosition,
                    showCurrencyIcon = showCurrencyIcon,
                    currencyIcon = currencyIcon,
                    value = errors[userLimit.type to period] ?: item.amount?.stripTrailingZeros()?.toPlainString().orEmpty(),
                    // an unchanged entry only shows its validation while it holds a value
                    validation = validations.find { it.first == period }?.second.takeIf { item.changed || errors[userLimit.type to period].orEmpty().isNotBlank() },
                    isLast = idx == validEntries.indexOfLast { it.description != null },
                    isEnabled = userLimit.enabled && isReadOnly.not(),
                    onChange = { onAction(SetUserLimitsAction.ValueChanged(userLimit.type, period, it.orEmpty())) },
                )
            }
        }
        // Enabled by isEnabled alone. A click saves this limit with the amounts as edited.
        PrimaryButtonComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = AppTheme.spacing.large,
                    top = AppTheme.spacing.medium,
                    end = AppTheme.spacing.large,
                    bottom = AppTheme.spacing.large
                ),
            enabled = isEnabled,
            text = getAppString("gambling_limits_add_limit_option"),
            size = ButtonSize.Medium,
            onClick = { onAction(SetUserLimitsAction.ToggleEnabled(userLimit.type)) },
        )
    } // Column
}

@Composable
fun LimitDetail(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    showIcon: Boolean = false
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            title,
            style = AppTheme.typography.bodySmall,
            color = AppTheme.colors.fgSecondary
        )
        // weight with fill=false lets a long value shrink into the space left beside the title and
        // optional icon instead of pushing the icon out of the row. A short value keeps its
        // natural width.
        Text(
            value,
            modifier = Modifier.weight(1f, fill = false),
            style = AppTheme.typography.bodySmall,
        )
        if (showIcon) {
            IconComponent(
                icon = Drawables.ic_limit_hours,
                tint = AppTheme.colors.fgSecondary,
                size = AppTheme.dimension.iconSmall
            )
        }
    }
}

@Composable
fun LimitField(
    modifier: Modifier,
    entry: LimitEntry,
    type: LimitType,
    currencyPosition: CurrencyPosition,
    showCurrencyIcon: Boolean,
    currencyIcon: Int,
    value: String,
    validation: ValidationResult<ValidationError>?,
    isLast: Boolean,
    isEnabled: Boolean,
    onChange: (String?) -> Unit
) {
    // Time limits are the one case that changes icons, text color, keyboard type and the format of
    // the remaining value.
    val isTime = type == LimitType.TIME_LIMIT
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        horizontalAlignment = Alignment.Start,
    ) {
        entry.description?.let { period ->
            Text(
                getAppString(period.titleKey()),
                style = AppTheme.typography.titleSmall
            )
        }
        // IntrinsicSize.Min gives the row a fixed height, so RemainingLimit can fill max height
        // and match the input's height. Both halves get equal width through weight(1f).
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
            verticalAlignment = Alignment.Top
        ) {
            // The leading icon is the hours icon for time limits, or the currency icon only when
            // it is placed at START, and -1 otherwise. The END position is handled by
            // trailingContent below.
            InputFieldComponent(
                modifier = Modifier
                    .weight(1f),
                value = value,
                onValueChange = onChange,
                enabled = isEnabled,
                singleLine = true,
                iconRes = if (isTime) Drawables.ic_limit_hours
                else if (showCurrencyIcon && currencyPosition == CurrencyPosition.START) currencyIcon
                else -1,
                iconSize = if (isTime) AppTheme.dimension.iconMedium
                else AppTheme.dimension.iconSmall,
                textColor = if (isTime) AppTheme.colors.fgSecondary
                else Color.Unspecified,
                validation = when (validation) {
                    is ValidationResultFailure -> {
                        // LessThanMin builds the "minimum" string, a space and the minimum amount
                        // from supportToString(true). The other listed reasons map to fixed
                        // strings, and any reason not listed falls back to the generic "error"
                        // key.
                        val errorMessage = when (validation.failReason) {
                            is ValidationError.LessThanMin -> "" +
                                getAppString("minimum") +
                                " ${supportToString(validation.failReason.minAmount, true)}"
                            ValidationError.MonthlyLessThanWeekly -> getAppString("monthly_canot_be_less_than_weekly")
                            ValidationError.WeeklyLessThanDaily -> getAppString("weekly_canot_be_less_than_daily")
                            ValidationError.InvalidHours -> getAppString("invalid_hours")
                            ValidationError.Required -> getAppString("settings_field_required")
                            else -> getAppString("error")
                        }
                        FieldValidationResult.Error(errorMessage)
                    }
                    ValidationResultSuccess -> FieldValidationResult.Success
                    // A null validation, which LimitsUI passes when takeIf rejects the entry, maps
                    // to None, so the field shows neither a success nor an error state. The
                    // keyboard below offers whole numbers for hours and decimals for money, and
                    // the last field's IME action is Done instead of Next.
                    null -> FieldValidationResult.None
                },
                keyboardOptions = KeyboardOptions(
                    keyboardType = if (isTime) KeyboardType.Number else KeyboardType.Decimal,
                    imeAction = if (isLast) ImeAction.Done else ImeAction.Next
                ),
                trailingContent =
                if (isTime.not() && showCurrencyIcon && currencyPosition == CurrencyPosition.END) {
                    {
                        // The trailing currency icon appears only for non-time limits with the
                        // currency at END. This mirrors the START case in iconRes, so the symbol
                        // never shows on both sides.
                        CurrencyIcon(
                            modifier = Modifier,
                            currencyIcon = currencyIcon
                        )
                    }
                }
                else null,
                isPassword = false,
                clearFocusOnImeAction = true,
                autoFocus = false
            )
            // heightIn keeps the remaining box at least the compact input height, even when the
            // row's intrinsic height is smaller.
            RemainingLimit(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .heightIn(min = AppTheme.dimension.inputMinHeightCompact)
                    .background(
                        color = AppTheme.colors.bgCard,
                        shape = AppTheme.shapes.medium
                    ),
                decimal = entry.left,
                type = type,
                currencyPosition = currencyPosition,
                showCurrencyIcon = showCurrencyIcon,
                currencyIcon = currencyIcon
            )

        }
        // The details block is composed only when at least one of the future amount, future start
        // date or end date exists, so entries with none of them add no extra spacing.
        val textFields = listOfNotNull(entry.futureAmount, entry.futureValidFrom, entry.validTo)
        if (textFields.isNotEmpty()) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.micro),
                horizontalAlignment = Alignment.Start
            ) {
                // A pending amount uses the same formatting as the remaining value, and it shows
                // the hours icon only for time limits.
                entry.futureAmount?.let {
                    LimitDetail(
                        title = getAppString("future_limit"),
                        value = formatLimitValue(it, type),
                        showIcon = isTime
                    )
                }
                entry.futureValidFrom?.let {
                    LimitDetail(
                        title = getAppString("valid_from"),
                        value = TransactionDateFormatter.limitValidFrom(it)
                    )
                }
                // The end date is formatted with the same limitValidFrom formatter as the future
                // start date.
                entry.validTo?.let {
                    LimitDetail(
                        title = getAppString("valid_until"),
                        value = TransactionDateFormatter.limitValidFrom(it)
                    )
                }
            }
        }
    }
}


@Composable
fun RemainingLimit(
    modifier: Modifier,
    decimal: BigDecimal?,
    type: LimitType,
    currencyPosition: CurrencyPosition,
    showCurrencyIcon: Boolean,
    currencyIcon: Int,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            getAppString("gambling_limits_remain"),
            style = AppTheme.typography.bodySmall,
            color = AppTheme.colors.fgSecondary
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.extraSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The currency symbol comes before the amount only for money limits whose currency
            // position is START.
            if (type != LimitType.TIME_LIMIT
                && showCurrencyIcon && currencyPosition == CurrencyPosition.START
            ) {
                CurrencyIcon(
                    modifier = Modifier,
                    currencyIcon = currencyIcon,
                    size = AppTheme.dimension.iconSmall
                )
            }
            Text(
                formatLimitValue(decimal, type),
                style = AppTheme.typography.bodyMedium
            )
            // For time limits the trailing slot always holds the hours icon, whatever the currency
            // settings are. Otherwise it holds the currency icon only at END, so each side shows
            // at most one icon.
            if (type == LimitType.TIME_LIMIT) {
                IconComponent(
                    icon = Drawables.ic_limit_hours,
                    tint = AppTheme.colors.fgSecondary,
                    size = AppTheme.dimension.iconMedium
                )
            } else if (showCurrencyIcon && currencyPosition == CurrencyPosition.END) {
                CurrencyIcon(
                    modifier = Modifier,
                    currencyIcon = currencyIcon,
                    size = AppTheme.dimension.iconSmall
                )
            }
        }
    }
}

/**
 * Time values use supportToString(true) and every money type uses toFormattedCurrencyString. A
 * null value in either branch falls through the elvis to "-", which is what RemainingLimit and
 * LimitDetail show when no amount is known.
 */
fun formatLimitValue(value: BigDecimal?, type: LimitType): String {
    return when(type) {
        LimitType.TIME_LIMIT ->
            value?.let { supportToString(it, true) }
        else -> value?.toFormattedCurrencyString()
    } ?: "-"
}

/**
 * Maps each limit type to its title key. Like the period mapping, this must stay exhaustive, so a
 * new LimitType needs a key here before the code compiles.
 */
fun LimitType.titleKey() = when(this) {
    LimitType.DEPOSIT_LIMIT -> "gambling_limits_type_deposit"
    LimitType.LOSS_LIMIT -> "gambling_limits_type_loss"
    LimitType.TIME_LIMIT -> "gambling_limits_type_session_time"
    LimitType.BET_LIMIT -> "bet_limit"
}
