/*
 * Renders the body of the dynamic registration screen in one of two layouts: a scrolling form of
 * input fields followed by a sign-in prompt, or a full-height promo bonus view for one bonus code
 * field. The promo layout is used only while the promo section is expanded and able to expand, and
 * only if a qualifying field exists. Every user action goes out as a DynamicRegistrationAction
 * through onAction, so these composables keep no state beyond the scroll position. A bordered
 * social sign-in button is also defined here.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AppTheme
import unnamed.PromoBonusesView
import unnamed.FieldGroup
import unnamed.PasswordRule
import unnamed.DynamicRegistrationPromoState
import unnamed.FormField
import unnamed.noRippleClickable

@Composable
internal fun ScrollableBody(
    modifier: Modifier,
    fields: List<MutableStateFlow<FormField>>,
    groups: List<FieldGroup>,
    timeoutSeconds: Int,
    showRejection: Boolean,
    passwordRules: List<PasswordRule>,
    promoState: DynamicRegistrationPromoState,
    isSubmitEnabled: Boolean,
    step: Long,
    onAction: (DynamicRegistrationAction) -> Unit,
    validate: (FormField, List<MutableStateFlow<FormField>>) -> Boolean,
) {
    // One scroll state is shared by recompositions, but only the form layout attaches it.
    val scroll = rememberScrollState()
    val isExpanded = promoState.isExpanded

    // Keyed on isExpanded, this effect runs on first composition and again on every expand or
    // collapse, returning the scroll position to the top.
    LaunchedEffect(isExpanded) {
        scroll.scrollTo(0)
    }

    // Takes the first field whose handlers include "BonusCodeHandler" and that passes validate
    // against the whole list. Validate can run on several fields at each recomposition. If none
    // match, the form layout is shown even while promoState is expanded.
    val bonusPromoField = fields
        .firstOrNull { it.value.handlers?.contains("BonusCodeHandler") == true && validate(it.value, fields) }

    // While the promo section is expanded, the bonus code field takes the whole body instead of the form.
    val isPromoExpandedMode = promoState.isExpanded && promoState.canExpand && bonusPromoField != null

    if (isPromoExpandedMode) {
        // The non-null assertion holds because isPromoExpandedMode requires bonusPromoField to be
        // non-null. Collecting the flow recomposes this view whenever the promo field changes.
        val promoFieldState = bonusPromoField.collectAsStateWithLifecycle()
        val extractedError = replaceErrors(promoFieldState.value.error)
        // Both branches give null when replaceErrors returns null, so a message appears only when
        // it returns an error key, whatever hasErrors says.
        val caughtError = if (promoFieldState.value.hasErrors || extractedError != null) {
            extractedError?.let { getRegistrationErrorMessage(it) }
        } else {
            null
        }

        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TitleView(step)
            // weight(1f) gives the promo view all the height left under the title, because this
            // column does not scroll.
            Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                // The title uses the field's TranslationKey from additionalData and falls back to
                // its name. The collapse and apply callbacks send value and focus changes for the
                // field as it was at the last recomposition.
                PromoBonusesView(
                    fallbackLabel = promoFieldState.value.additionalData?.get("TranslationKey")?.toString()
                        ?: promoFieldState.value.name,
                    selectedCode = promoFieldState.value.value,
                    errorText = caughtError,
                    extraText = promoFieldState.value.formatRegex,
                    state = promoState,
                    onExpandedChange = { onAction(DynamicRegistrationAction.PromoExpandedChanged(it)) },
                    onCodeChanged = { onAction(DynamicRegistrationAction.InputChanged(promoFieldState.value.name, it, false)) },
                    onBonusSelected = { onAction(DynamicRegistrationAction.InputChanged(promoFieldState.value.name, it, true)) },
                )
            }
        }
    } else {
        // Only this layout scrolls, with the remembered scroll state, and its items are spaced by
        // the medium theme spacing.
        Column(
            modifier = modifier
                .fillMaxSize()
                .verticalScroll(scroll),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
            horizontalAlignment = Alignment.Start,
        ) {
            TitleView(step)
            // The field list sends every user action through onAction.
            DynamicInputFields(
                Modifier,
                fields,
                groups,
                timeoutSeconds,
                showRejection,
                passwordRules,
                promoState,
                isSubmitEnabled,
                onAction,
                validate,
            )
            // The sign-in prompt sits at the end of the scrolled content, so it is reached by
            // scrolling past the fields.
            HaveAccountSignInText { onAction(DynamicRegistrationAction.LoginClicked) }
        }
    }
}

/**
 * The border and background share the medium shape, and the padding comes last in the chain, so
 * the image is inset from the outlined edge.
 */
@Composable
internal fun SocialButton(modifier: Modifier, imageRes: Int, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .border(
                width = AppTheme.dimension.borderSizeSM,
                color = AppTheme.colors.outlineActive,
                shape = AppTheme.shapes.medium,
            )
            .height(AppTheme.dimension.buttonMinHeightLG)
            .background(
                color = AppTheme.colors.bgInputDefault,
                shape = AppTheme.shapes.medium,
            )
            .padding(AppTheme.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        // Only the image reacts to taps, through noRippleClickable, so the padded area around it
        // does not trigger onClick. It has no content description.
        Image(
            painter = painterResource(id = imageRes),
            contentDescription = null,
            modifier = Modifier.noRippleClickable { onClick() },
        )
    }
}
