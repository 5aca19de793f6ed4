/*
 * Renders a registration form built at runtime from a list of field state flows, plus a prompt
 * that leads an existing user to sign-in. DynamicInputFields first folds the fields into sections,
 * using the group table for each section's direction and style. It keeps that result until the
 * field or group list changes, then draws each section as a single full-width item, a Row or a
 * Column. Every field is drawn by DynamicInputField, with callbacks bound to that field's own
 * flow. HaveAccountSignInText builds an annotated string whose sign-in part carries a "login"
 * annotation, and it calls its callback only when a tap lands on that part.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.AppTheme
import unnamed.Direction
import unnamed.DynamicRegistrationPromoState
import unnamed.FieldGroup
import unnamed.FieldSection
import unnamed.FormField
import unnamed.GroupStyle
import unnamed.PasswordRule
import unnamed.getAppString

@Composable
fun DynamicInputFields(
    modifier: Modifier = Modifier,
    inputFields: List<MutableStateFlow<FormField>>,
    inputGroups: List<FieldGroup>,
    timeoutSeconds: Int,
    showRejection: Boolean,
    passwordRules: List<PasswordRule>,
    promoState: DynamicRegistrationPromoState,
    isSubmitEnabled: Boolean,
    onAction: (DynamicRegistrationAction) -> Unit,
    isVisible: (FormField, List<MutableStateFlow<FormField>>) -> Boolean,
) {
    // Consecutive fields of the same group with the same layout are merged into one section
    val itemsGroups = remember(inputFields, inputGroups) {
        // Lookup of group layout by name; if two groups share a name, associateBy keeps the last
        // one.
        val inputGroupsMap = inputGroups.associateBy { it.group }
        val groupsList = mutableListOf<FieldSection>()
        inputFields.forEach { inputItem ->
            val inputValue = inputItem.value

            // A field with no group, or whose group is not in the table, falls back to VERTICAL
            // direction and NONE style.
            val layoutInfo = inputValue.group?.let { inputGroupsMap[it] }
            val layout = layoutInfo?.direction ?: Direction.VERTICAL
            val groupStyle = layoutInfo?.style ?: GroupStyle.NONE

            // A field joins the previous section only when it has the same non-null name,
            // direction and style. Example: fields with groups A, A, null, A give sections [A, A],
            // [null], [A]. Ungrouped fields never merge, so each one gets a section of its own.
            if (groupsList.isNotEmpty() &&
                    inputValue.group != null &&
                    groupsList.last().name == inputValue.group &&
                    groupsList.last().direction == layout &&
                    groupsList.last().style == groupStyle) {
                val oldValue = groupsList.last()
                // FieldSection is copied with the added field rather than changed, so the last
                // list entry is replaced in place.
                val newValue = oldValue.copy(itemStates = oldValue.itemStates + inputItem)
                groupsList[groupsList.lastIndex] = newValue
            } else {
                groupsList.add(
                    FieldSection(
                        name = inputValue.group,
                        direction = layout,
                        style = groupStyle,
                        itemStates = listOf(inputItem)
                    )
                )
            }
        }

        return@remember groupsList
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)
    ) {
        itemsGroups.forEach { item ->
            val inputModifier = Modifier
                .fillMaxWidth()
                .then(Modifier.takeIf { item.style == GroupStyle.CONTAINER }?.run {
                    this.background(AppTheme.colors.bgContainerDefault, AppTheme.shapes.large)
                        .padding(AppTheme.spacing.medium)
                } ?: Modifier)

            // Shared renderer for every layout. It turns each field's callbacks into actions; the
            // button and custom-field clicks report that field's own current value.
            val itemContent: @Composable (Modifier, MutableStateFlow<FormField>) -> Unit = { innerModifier, inputItem ->
                DynamicInputField(
                    modifier = innerModifier,
                    flow = inputItem,
                    visibleIfValues = inputFields,
                    isRequired = inputItem.value.isMandatory,
                    isOutlined = showRejection,
                    index = timeoutSeconds,
                    isButtonEnabled = isSubmitEnabled,
                    passwordRules = passwordRules,
                    promoBonuses = promoState,
                    onPromoExpandedChange = { onAction(DynamicRegistrationAction.PromoExpandedChanged(it)) },
                    onValueChanged = { name, value, done -> onAction(DynamicRegistrationAction.InputChanged(name, value, done)) },
                    onLinkClick = { onAction(DynamicRegistrationAction.LinkClicked(it)) },
                    onSocialClick = { step, configurationId -> onAction(DynamicRegistrationAction.ChangeStep(step, configurationId)) },
                    onResendClick = { onAction(DynamicRegistrationAction.ResendActivationCode) },
                    onButtonClick = { onAction(DynamicRegistrationAction.ItemClicked(inputItem.value)) },
                    onOtpComplete = { onAction(DynamicRegistrationAction.SubmitClicked) },
                    isVisible = isVisible,
                )
            }

            // An unnamed section always holds exactly one field, because ungrouped fields are
            // never merged. So only the first field is drawn, and the container modifier is not
            // applied.
            if (item.name == null) {
                itemContent.invoke(
                    Modifier.fillMaxWidth(),
                    item.itemStates.first()
                )
            } else {
                if (item.direction == Direction.HORIZONTAL) {
                    Row(
                        inputModifier,
                        horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium),
                        verticalAlignment = Alignment.Top
                    ) {
                        // In a "PhoneNumber" group (matched ignoring case), index 0 gets a fixed
                        // width. Every other field in the row splits the remaining width equally
                        // by weight.
                        item.itemStates.forEachIndexed { index, inputItem ->
                            val width = if (item.name.equals("PhoneNumber", true) && index == 0) {
                                // The phone code field is wide enough for the widest phone code
                                val maxPhoneCodeWidth =
                                    rememberTextMeasurer().run {
                                        // Only options with a non-null phoneCode count. With no
                                        // values the list is empty, maxOfOrNull yields null, and
                                        // the width falls back to 0.dp.
                                        val phoneCodes =
                                            inputItem.value.values?.mapNotNull { it.phoneCode } ?: emptyList()
                                        return@run LocalDensity.current.run {
                                            phoneCodes.maxOfOrNull {
                                                // Each code is measured in pixels in bodyLarge on a
                                                // single line, then turned into dp with the current
                                                // density.
                                                measure(it, AppTheme.typography.bodyLarge, maxLines = 1).size.width
                                            }?.toDp()
                                        }
                                    } ?: 0.dp
                                // The width is the larger of the theme's minimum and three medium
                                // spacings plus a medium icon plus the widest code. Example: with
                                // 8dp spacing, a 24dp icon and a 30dp widest code, the result is
                                // 24 + 24 + 30 = 78dp, used only if it is above the minimum.
                                Modifier.width(
                                    maxOf(
                                        AppTheme.depositStyle.phoneCodeSelectionWidth,
                                        AppTheme.spacing.medium * 3 + (AppTheme.dimension.iconMedium + maxPhoneCodeWidth)
                                    )
                                )
                            } else {
                                Modifier.weight(1f)
                            }

                            itemContent(
                                width,
                                inputItem
                            )
                        }
                    }
                } else {
                    // Vertical named sections stack their fields at full width, with the same
                    // spacing as the outer column.
                    Column(
                        inputModifier,
                        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.medium)
                    ) {
                        item.itemStates.forEach { inputItem ->
                            itemContent(
                                Modifier.fillMaxWidth(),
                                inputItem
                            )
                        }
                    }
                }
            }
        }
    }
}

@Composable
fun HaveAccountSignInText(onClick: () -> Unit) {
    // The first sentence uses a secondary-colour body style and the sign-in words use an accent
    // title style, so only the link stands out.
    val text = buildAnnotatedString {
        withStyle(
            style = AppTheme.typography.bodyLarge.copy(AppTheme.colors.fgSecondary).toSpanStyle()
        ) {
            append(getAppString("registration_already_registered"))
        }
        append(" ")
        withStyle(
            style = AppTheme.typography.titleMedium.copy(AppTheme.colors.fgAccent).toSpanStyle()
        ) {
            // The annotation is pushed but never popped, so it runs to the end of the text.
            // Because sign_in is appended last, it covers exactly that span.
            pushStringAnnotation(
                tag = "login",
                annotation = "login"
            )
            append(getAppString("sign_in"))
        }
    }

    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // Asking for annotations with start and end both at the tapped offset returns those that
        // cover that character. Taps on the first sentence or on the space find none and do
        // nothing.
        ClickableText(
            text = text,
            style = AppTheme.typography.bodyLarge,
            onClick = { offset ->
                text.getStringAnnotations(tag = "login", start = offset, end = offset)
                    .firstOrNull()?.let {
                        onClick()
                    }
            }
        )
    }
}
