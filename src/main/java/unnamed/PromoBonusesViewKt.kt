/*
 * Renders a promo-bonus chooser for a registration form: when collapsed, a single button sums up
 * the current code, and when expanded, it shows a list of bonus rows, an optional manual-entry
 * row, and continue and skip buttons. PromoBonusesView picks the mode from the passed state and
 * does not own the chosen code. It reports every change upward through callbacks. The expanded
 * view keeps a local PromoBonusSelectionState, seeded by createPromoBonusSelectionState and
 * re-synced by reconcile whenever the incoming code, bonus list or manual flag changes. Bonuses
 * are matched by code, or by promotionId as text, ignoring case, and the key "manual_bonus_code"
 * marks the manual row as selected.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Stateless entry point: the caller holds selectedCode and the expanded flag and must feed back
 * the values it receives through onCodeChanged, onBonusSelected and onExpandedChange.
 */
@Composable
fun PromoBonusesView(
    modifier: Modifier = Modifier,
    fallbackLabel: String,
    selectedCode: String? = null,
    errorText: String? = null,
    extraText: String? = null,
    state: DynamicRegistrationPromoState = DynamicRegistrationPromoState(),
    onExpandedChange: (Boolean) -> Unit = {},
    onCodeChanged: (String) -> Unit = {},
    onBonusSelected: (String) -> Unit = {},
) {
    // Null when no code is set or no listed bonus matches it, so a typed custom code yields no
    // selectedBonus.
    val selectedBonus = findAppliedPromoBonus(state.bonuses, selectedCode)
    // The label falls back from a non-blank translationKey to the code, then to the promotionId.
    // For example, a bonus with a blank translationKey, a null code and promotionId 7 gives "7".
    val selectedLabel =
        selectedBonus?.translationKey?.takeIf { it.isNotBlank() }
            ?: selectedBonus?.code
            ?: selectedBonus?.promotionId?.toString()
    // True for a code that is set but absent from the list, e.g. a typed "XYZ", so the collapsed
    // button shows the generic custom-code text.
    val showManualPreview = !selectedCode.isNullOrBlank() && selectedBonus == null

    // Both flags must hold; when canExpand is false, the collapsed button is drawn even if
    // isExpanded is true.
    if (state.isExpanded && state.canExpand) {
        // Keyed on the inputs so filtering reruns only when they change and the list keeps the
        // same instance, which the expanded view uses as a LaunchedEffect key.
        val visibleBonuses = remember(state.bonuses, state.hasAffiliateMatches) {
            visiblePromoBonuses(state.bonuses, state.hasAffiliateMatches)
        }
        // Manual entry is hidden whenever affiliate matches exist, and skipping is offered only
        // when a selection is not required.
        ExpandedPromoBonusesView(
            modifier = modifier,
            selectedCode = selectedCode,
            errorText = errorText,
            extraText = extraText,
            bonuses = visibleBonuses,
            showManual = !state.hasAffiliateMatches,
            showSkip = !state.requiresSelection,
            onCodeChanged = onCodeChanged,
            onContinue = { code ->
                onBonusSelected(code)
                onExpandedChange(false)
            },
            onSkip = {
                onCodeChanged("")
                onExpandedChange(false)
            },
        )
    } else {
        // Collapsed mode: the summary button with any error text beneath it.
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        ) {
            // Tapping asks the caller to expand; the button ignores taps when canExpand is false.
            PromoBonusesViewButton(
                text = selectedLabel ?: fallbackLabel,
                selected = !selectedCode.isNullOrBlank(),
                showManual = showManualPreview,
                iconName = selectedBonus?.iconName,
                hasError = errorText != null,
                canExpand = state.canExpand,
                onClick = { onExpandedChange(true) },
            )
            errorText?.let {
                Text(
                    text = it,
                    color = AppTheme.colors.alertError,
                    style = AppTheme.typography.bodySmall,
                    modifier = Modifier.padding(horizontal = AppTheme.spacing.medium),
                )
            }
        }
    }
}

/**
 * Owns the in-progress choice while expanded and only reports to the caller through onCodeChanged,
 * onContinue and onSkip.
 */
@Composable
private fun ExpandedPromoBonusesView(
    modifier: Modifier,
    selectedCode: String?,
    errorText: String?,
    extraText: String?,
    bonuses: List<PromoBonus>,
    showManual: Boolean,
    showSkip: Boolean,
    onCodeChanged: (String) -> Unit,
    onContinue: (String) -> Unit,
    onSkip: () -> Unit,
) {
    // Unkeyed remember, so the seed is built once each time this view enters composition; later
    // input changes arrive only through the LaunchedEffect below.
    val selectionState = remember {
        mutableStateOf(
            createPromoBonusSelectionState(
                selectedCode = selectedCode,
                bonuses = bonuses,
                showManual = showManual,
            ),
        )
    }
    // Runs after composition whenever the code, list or manual flag changes, so the first frame
    // shows the seeded state and reconcile adjusts it afterwards.
    LaunchedEffect(selectedCode, bonuses, showManual) {
        selectionState.value =
            reconcile(
                current = selectionState.value,
                selectedCode = selectedCode,
                bonuses = bonuses,
                showManual = showManual,
            )
    }
    val state = selectionState.value
    // Turns the manual sentinel into the typed text, so a manual entry of "abc" yields "abc" as
    // the key that gets validated and sent on continue.
    val selectedBonusKey =
        state.selectedBonusKey.let {
            if (it ==
                "manual_bonus_code"
            ) {
                state.manualBonusCode
            } else {
                it
            }
        }
    // The Continue button is enabled only for a non-blank key that, when manual entry is off, must
    // also match a listed bonus, and that passes isPromoBonusValueValid with extraText.
    val bonusValueValid =
        remember(selectedBonusKey, extraText, bonuses, showManual) {
            selectedBonusKey != null &&
                selectedBonusKey.isNotBlank() &&
                (
                    showManual ||
                        findAppliedPromoBonus(bonuses, selectedBonusKey) != null
                    ) &&
                isPromoBonusValueValid(selectedBonusKey, extraText)
        }

    // Flags the manual field only after something has been typed, so an empty manual row is not
    // shown as an error.
    val showLocalizedManualError =
        state.selectedBonusKey == "manual_bonus_code" &&
            state.manualBonusCode.isNotBlank() &&
            !bonusValueValid

    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(top = AppTheme.spacing.extraLarge),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
    ) {
        // Each row's key is the bonus code, else its promotionId as text, else an empty string;
        // selection and matching compare against that key.
        bonuses.forEach { bonus ->
            val bonusKey = bonus.code ?: bonus.promotionId?.toString().orEmpty()
            // Selecting a row records the user interaction, so reconcile stops overwriting local
            // state, and it reports the key upward at once.
            PromoBonusRow(
                iconId = promoBonusIconId(bonus.iconName),
                label = bonus.translationKey?.takeIf { it.isNotBlank() } ?: bonus.code ?: bonus.promotionId?.toString().orEmpty(),
                selected = selectionState.value.selectedBonusKey == bonusKey,
                showError = selectionState.value.selectedBonusKey == bonusKey && (errorText != null || !bonusValueValid),
                onSelect = {
                    selectionState.value =
                        selectionState.value.copy(selectedBonusKey = bonusKey, hasUserInteracted = true)
                    onCodeChanged(bonusKey)
                },
            )
        }
        // The manual row keeps its typed text even when another row is chosen, so switching back
        // restores it and reports it again.
        if (showManual) {
            // The label is passed as a key because PromoBonusRow resolves it through getAppString.
            PromoBonusRow(
                iconId = LeaderboardIcons.ic_keyboard,
                label = "register_promocode_manual_entry",
                selected = selectionState.value.selectedBonusKey == "manual_bonus_code",
                showError = showLocalizedManualError || (errorText != null && selectionState.value.selectedBonusKey == "manual_bonus_code"),
                onSelect = {
                    selectionState.value =
                        selectionState.value.copy(selectedBonusKey = "manual_bonus_code", hasUserInteracted = true)
                    onCodeChanged(selectionState.value.manualBonusCode)
                },
                manualEntry = true,
                manualText = selectionState.value.manualBonusCode,
                onManualChange = { code ->
                    selectionState.value =
                        selectionState.value.copy(manualBonusCode = code, hasUserInteracted = true)
                    onCodeChanged(code)
                },
            )
        }
        // Caller-supplied error text shows below all rows in expanded mode too.
        errorText?.let {
            Text(
                text = it,
                color = AppTheme.colors.alertError,
                style = AppTheme.typography.bodySmall,
                modifier = Modifier.padding(horizontal = AppTheme.spacing.medium),
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppTheme.spacing.medium),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
        ) {
            // Sends the resolved key, or an empty string when none is set; the parent's onContinue
            // then calls onBonusSelected and collapses.
            PrimaryButtonComponent(
                text = getAppString("register_promocode_continue"),
                onClick = { onContinue(selectedBonusKey.orEmpty()) },
                modifier = Modifier.fillMaxWidth(),
                enabled = bonusValueValid,
            )
            // Skip clears both the chosen key and the manual text locally before the parent sends
            // an empty code and collapses.
            if (showSkip) {
                SecondaryButtonComponent(
                    text = getAppString("register_promocode_continue_without_bonus"),
                    onClick = {
                        selectionState.value =
                            selectionState.value.copy(
                                selectedBonusKey = null,
                                manualBonusCode = "",
                                hasUserInteracted = true,
                            )
                        onSkip()
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }
        }
    }
}

/**
 * One selectable row with an icon, a translated label and a checkbox; for the manual row, it adds
 * a text field that is shown only while the row is selected.
 */
@Composable
private fun PromoBonusRow(
    iconId: Int,
    label: String,
    selected: Boolean,
    showError: Boolean,
    onSelect: (Boolean) -> Unit,
    manualEntry: Boolean = false,
    manualText: String = "",
    onManualChange: (String) -> Unit = {},
) {
    // Keyed on manualText, so the field resets whenever the caller passes different text;
    // otherwise, typing updates it locally first.
    var manualValue by remember(manualText) { mutableStateOf(manualText) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
    ) {
        // The whole row and the checkbox both call onSelect, so a tap anywhere on the row selects
        // it.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .heightIn(min = AppTheme.dimension.buttonMinHeightLG)
                    .background(AppTheme.colors.bgInputDefault, AppTheme.shapes.large)
                    .noRippleClickable { onSelect(!selected) }
                    .padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.small),
            horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconComponent(icon = iconId, tint = AppTheme.colors.fgAccent)
            Text(
                text = getAppString(label),
                color = AppTheme.colors.fgPrimary,
                style = AppTheme.typography.bodyMedium,
                modifier = Modifier.weight(1f),
            )
            CheckboxComponent(
                checked = selected,
                onCheckedChange = onSelect,
                checkedColor = AppTheme.colors.fgAccent,
                borderColor = AppTheme.colors.outlineDefault,
                checkmarkColor = AppTheme.colors.fgOnAccent,
            )
        }
        // The field slides open from the top only for a manual row that is selected; for list
        // rows, manualEntry is false and it never shows.
        AnimatedVisibility(
            visible = manualEntry && selected,
            enter = expandVertically(expandFrom = Alignment.Top),
            exit = shrinkVertically(shrinkTowards = Alignment.Top),
        ) {
            // Each keystroke updates the local value and forwards the text upward, where the
            // expanded view stores it and reports it as the code.
            OutlinedTextField(
                value = manualValue,
                onValueChange = {
                    manualValue = it
                    onManualChange(it)
                },
                isError = showError,
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Collapsed summary button; the text is a string key for getAppString when nothing is selected, or
 * a bonus label when something is.
 */
@Composable
private fun PromoBonusesViewButton(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    showManual: Boolean,
    iconName: String?,
    hasError: Boolean,
    canExpand: Boolean,
    onClick: () -> Unit,
) {
    // The red border appears only when hasError is set, and clicks are attached only when
    // canExpand is set, so a non-expandable button does not react to taps.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .heightIn(min = AppTheme.dimension.buttonMinHeightLG)
                .background(AppTheme.dynamicRegistrationStyle.promoButtonBackground, AppTheme.shapes.large)
                .then(
                    if (hasError) {
                        Modifier.border(
                            width = AppTheme.dimension.borderSizeSM,
                            color = AppTheme.colors.alertError,
                            shape = AppTheme.shapes.large,
                        )
                    } else {
                        Modifier
                    },
                )
                .then(if (canExpand) Modifier.noRippleClickable(onClick) else Modifier)
                .padding(horizontal = AppTheme.spacing.medium, vertical = AppTheme.spacing.small),
        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The bonus icon appears only once a code is selected; otherwise the generic promotions
        // icon is shown.
        IconComponent(
            icon = if (selected) promoBonusIconId(iconName) else LeaderboardIcons.ic_promotions,
            tint = AppTheme.colors.fgOnActionActive,
        )
        // When selected, the button shows a title with a fixed "bonus selected" subtitle beneath
        // it; a custom code shows generic applied text in place of its own value.
        if (selected) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text =
                        getAppString(
                            if (showManual) {
                                "register_promocode_custom_code_applied"
                            } else {
                                // A listed bonus's label still goes through getAppString, so
                                // translationKey values resolve to display text.
                                text
                            },
                        ),
                    color = AppTheme.colors.fgOnActionActive,
                    style = AppTheme.typography.labelLarge,
                )
                Text(
                    text = getAppString("register_promocode_bonus_selected"),
                    color = AppTheme.colors.fgOnActionActive,
                    style = AppTheme.typography.labelSmall,
                )
            }
        } else {
            // With nothing selected, the text is the caller's fallbackLabel key.
            Text(
                text = getAppString(text),
                color = AppTheme.colors.fgOnActionActive,
                style = AppTheme.typography.bodyLarge,
                modifier = Modifier.weight(1f),
            )
        }
        // The trailing arrow shows only when the button can expand.
        if (canExpand) {
            IconComponent(
                icon = LeaderboardIcons.ic_menu_right_arrow,
                tint = AppTheme.colors.fgOnActionActive,
            )
        }
    }
}

/**
 * Builds the initial selection: a matching listed bonus wins; otherwise, a non-blank unknown code
 * becomes a manual entry if manual input is allowed. For example, "XYZ" gives
 * ("manual_bonus_code", "XYZ") with manual input on, and (null, "") with it off.
 */
internal fun createPromoBonusSelectionState(
    selectedCode: String?,
    bonuses: List<PromoBonus>,
    showManual: Boolean = true,
): PromoBonusSelectionState {
    val matchedBonus = findAppliedPromoBonus(bonuses, selectedCode)
    // A matched bonus always has a code or promotionId equal to the non-blank input, so this key
    // is never empty in practice.
    val presetKey = matchedBonus?.let { it.code ?: it.promotionId?.toString().orEmpty() }
    val isManual = showManual && !selectedCode.isNullOrBlank() && presetKey == null
    return PromoBonusSelectionState(
        selectedBonusKey = presetKey ?: if (isManual) "manual_bonus_code" else null,
        manualBonusCode = if (isManual) selectedCode.orEmpty() else "",
    )
}

/**
 * Returns the first bonus whose code, or whose promotionId as text, equals the input ignoring
 * case. For example, "spring" matches code "SPRING", and "42" matches a bonus with a null code and
 * promotionId 42.
 */
private fun findAppliedPromoBonus(
    bonuses: List<PromoBonus>,
    selectedCode: String?,
): PromoBonus? {
    // A null or blank code never matches anything, even a bonus whose key is blank.
    if (selectedCode.isNullOrBlank()) return null
    return bonuses.firstOrNull { bonus ->
        val bonusKey = bonus.code ?: bonus.promotionId?.toString()
        bonusKey.equals(selectedCode, ignoreCase = true)
    }
}

/**
 * Only "sports" maps to the leaderboard icon; any other name, including null, gets the cherry
 * icon.
 */
private fun promoBonusIconId(iconName: String?): Int =
    when (iconName) {
        "sports" -> LeaderboardIcons.ic_leaderboard
        else -> LeaderboardIcons.ic_cherry
    }

/**
 * Merges new inputs into the existing selection without discarding what the user has already
 * chosen.
 */
internal fun reconcile(
    current: PromoBonusSelectionState,
    selectedCode: String?,
    bonuses: List<PromoBonus>,
    showManual: Boolean = true,
): PromoBonusSelectionState {
    // With manual input off, the state is rebuilt from the user's own choice once they have
    // interacted, or from the incoming code before that. A manual entry such as "ABC" that matches
    // no bonus is cleared to (null, ""), and the interaction flag is carried over.
    if (!showManual) {
        val userSelection =
            if (current.selectedBonusKey == "manual_bonus_code") {
                current.manualBonusCode
            } else {
                current.selectedBonusKey
            }
        return createPromoBonusSelectionState(
            selectedCode = if (current.hasUserInteracted) userSelection else selectedCode,
            bonuses = bonuses,
            showManual = false,
        ).copy(
            hasUserInteracted = current.hasUserInteracted,
        )
    }
    // Once the user has touched the list, incoming codes, which are mostly echoes of this view's
    // own onCodeChanged calls, leave the local state unchanged.
    if (current.hasUserInteracted) return current

    val matchedByCode = findAppliedPromoBonus(bonuses, selectedCode)
    val presetKey = matchedByCode?.let { it.code ?: it.promotionId?.toString().orEmpty() }

    // Before any interaction, a manual entry whose text exactly equals the incoming code is moved
    // to that bonus's row once a listed bonus matches the code. For example, manual "VIP" becomes
    // key "VIP" when a bonus with code "VIP" appears.
    if (presetKey != null &&
        current.selectedBonusKey == "manual_bonus_code" &&
        current.manualBonusCode == selectedCode
    ) {
        return current.copy(selectedBonusKey = presetKey)
    }
    // In all other cases, the state stays as it is, including a code that changes to a different
    // value before any interaction.
    return current
}

/**
 * With affiliate matches, every bonus is shown; otherwise, a bonus with a non-empty
 * affiliateUtmCampaign or affiliateUtmMedium is hidden.
 */
internal fun visiblePromoBonuses(
    bonuses: List<PromoBonus>,
    hasAffiliateMatches: Boolean = false,
): List<PromoBonus> =
    if (hasAffiliateMatches) {
        bonuses
    } else {
        bonuses.filter { bonus ->
            bonus.affiliateUtmCampaign.isNullOrEmpty() && bonus.affiliateUtmMedium.isNullOrEmpty()
        }
    }
