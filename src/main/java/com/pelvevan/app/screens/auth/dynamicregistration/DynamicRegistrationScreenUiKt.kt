/*
 * Builds the Compose pieces of a dynamic registration form: checkbox rows whose translated labels
 * may contain link markers, action buttons and custom fields. CheckboxInputField resolves a label
 * and strips each [[url=address, text]] marker down to its visible text, collecting (text, url)
 * pairs as it goes. It hands those pairs to BuildClickableTexts, which styles and annotates the
 * spans so that a tap reports the url. Button and CustomField pick a button variant using
 * RegistrationRules checks on the field value. Changes go upward through callbacks, and the only
 * state kept here is the first validation each checkbox remembers.
 */
package com.pelvevan.app.screens.auth.dynamicregistration

import android.os.SystemClock
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import kotlin.Pair
import unnamed.AppTheme
import unnamed.FieldValidationResult
import unnamed.FormField
import unnamed.PrimaryButtonComponent
import unnamed.ValidationResult
import unnamed.getAppString
import unnamed.getButtonText
import unnamed.getInputStateFromValidationResult
import unnamed.getReownNonce
import unnamed.isTextButton

@Composable
private fun BuildClickableTexts(
    onClick: (String) -> Unit,
    list: ArrayList<Pair<String, String>>,
    text: String
) {
    // Each pair's first item is the visible link text, and its first occurrence in the label gets
    // the link color and an annotation tagged with that text, carrying the url. For the label
    // "Accept Terms" with the pair ("Terms", u), offsets 7 to 12 are styled and annotated.
    val annotatedString = buildAnnotatedString {
        append(text)
        list.forEach {
            val startIndex = text.indexOf(it.first)
            val endIndex = startIndex + it.first.length
            addStyle(
                SpanStyle(
                    color = AppTheme.colors.fgPrimary,
                    textDecoration = TextDecoration.None
                ),
                startIndex,
                endIndex
            )
            addStringAnnotation(
                tag = it.first,
                annotation = it.second,
                start = startIndex,
                end = endIndex
            )
        }
    }

    val textStyle = AppTheme.typography.bodyMedium.copy(color = AppTheme.colors.fgSecondary)

    // On a tap, each pair's tag is looked up at the tapped offset, and a hit forwards that
    // annotation's url to onClick. Offsets outside any link produce no call.
    ClickableText(
        text = annotatedString,
        modifier = Modifier.padding(start = AppTheme.spacing.medium),
        style = textStyle,
        onClick = { offset ->
            list.forEach { pair ->
                annotatedString.getStringAnnotations(tag = pair.first, start = offset, end = offset)
                    .firstOrNull()?.let { annotation ->
                        onClick(annotation.item)
                    }
            }
        })

}

// Remaining time until the given elapsed-realtime moment, rounded up to whole seconds.
internal fun getRemainingCooldownSeconds(cooldownEndMillis: Long): Int =
    (((cooldownEndMillis - SystemClock.elapsedRealtime()).coerceAtLeast(0L) + 999L) / 1000L).toInt()

@Composable
internal fun Button(
    value: FormField,
    enabled: Boolean,
    onClick: (FormField) -> Unit,
    timeoutSeconds: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Values the rules mark as text buttons go to timeoutTextButton along with the seconds
        // count. All other values get a full-width primary button, labeled with the translated
        // button text for that value.
        if (isTextButton(value)) {
            TimeoutTextButton(timeoutSeconds, value, onClick)
        } else {
            // onClick is forwarded only while enabled is true.
            PrimaryButtonComponent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = AppTheme.spacing.medium),
                enabled = enabled,
                text = getAppString(getButtonText(value)),
                onClick = { if (enabled) onClick(value) }
            )

        }
    }
}

@Composable
internal fun CheckboxInputField(
    checked: Boolean,
    modifier: Modifier,
    label: String,
    key: String,
    inputState: FieldValidationResult,
    validation: ValidationResult<*>?,
    errorMessage: String,
    onLinkClick: (String) -> Unit,
    onValueChange: (String, String, Boolean) -> Unit,
    changeFlag: Boolean // TODO make better way to force change
) {
    var labelValue = getAppString(label)
    val foundedLinks = arrayListOf<Pair<String, String>>()

    // Each pass reads the url between "[[url=" (6 characters) and the next ", ", and the text
    // between that ", " and the next "]]". It then replaces the first marker with just the text.
    // For example, "See [[url=a.html, rules]]" yields url "a.html", text "rules" and the label
    // "See rules". The loop ends when no marker is left.
    while (labelValue.contains(CHECKBOX_LINKS_REGEX)) {
        val firstIndexOfUrl = labelValue.indexOf("[[url=") + 6
        val lastIndexOfUrl = labelValue.indexOf(", ", firstIndexOfUrl)
        val url = labelValue.substring(firstIndexOfUrl, lastIndexOfUrl)

        val firstIndexOfLink = lastIndexOfUrl + 2
        val lastIndexOfLink = labelValue.indexOf("]]", firstIndexOfLink)
        val link = labelValue.substring(firstIndexOfLink, lastIndexOfLink)

        foundedLinks.add(Pair(link, url))
        labelValue = labelValue.replaceFirst(CHECKBOX_LINKS_REGEX, link)
    }

    // The validation is captured on the first composition only, so later validation arguments do
    // not change it. That is why the error check below also consults inputState.
    val initialValidation = remember { mutableStateOf(validation) }

    val actualValidation =
        getInputStateFromValidationResult(initialValidation.value, errorMessage)

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = AppTheme.spacing.medium),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The new checked state goes up as "true" or "false" with the field key, together with
            // the inverted changeFlag, so each toggle hands the caller a flag value different from
            // the current one.
            Checkbox(
                checked = checked,
                onCheckedChange = {
                    onValueChange(key, it.toString(), !changeFlag)
                },
                modifier = Modifier
                    .size(AppTheme.dimension.checkboxSize),
                colors = CheckboxDefaults.colors(
                    checkedColor = AppTheme.colors.bgActionActive,
                    uncheckedColor = AppTheme.colors.outlineDefault,
                    checkmarkColor = AppTheme.colors.fgOnAccent,
                    disabledCheckedColor = AppTheme.colors.outlineDisabled
                )
            )
            // Labels without markers are shown as plain text.
            if (foundedLinks.size > 0) {
                BuildClickableTexts(onLinkClick, foundedLinks, labelValue)
            } else {
                Text(
                    modifier = Modifier.padding(start = AppTheme.spacing.medium),
                    text = labelValue,
                    color = AppTheme.colors.fgSecondary,
                    style = AppTheme.typography.bodyMedium
                )
            }
        }
        // The error text appears when either the passed-in inputState or the remembered first
        // validation reports an error.
        if (inputState is FieldValidationResult.Invalid || actualValidation is FieldValidationResult.Invalid) {
            Text(
                text = errorMessage,
                color = AppTheme.colors.alertError,
                style = AppTheme.typography.bodySmall
            )
        }
    }
}

@Composable
internal fun CustomField(
    value: FormField,
    onClick: (FormField) -> Unit,
    map: Map<String, Any>
) {
    // A non-empty nonce takes precedence over the subtype and shows an open button that passes the
    // value back.
    val reownNonce = getReownNonce(value)
    if (reownNonce.isNotEmpty()) {
        PrimaryButtonComponent(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = AppTheme.spacing.medium),
            text = getAppString("reown_open"),
            onClick = { onClick(value) }
        )
    } else {
        // Only the subtype "RegularButton" renders a button. "Back", any other subtype and a
        // missing subtype render nothing.
        when (map["Subtype"]) {
            "RegularButton" -> {
                PrimaryButtonComponent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = AppTheme.spacing.medium),
                    text = getAppString(getButtonText(value)),
                    onClick = { onClick(value) }
                )
            }

            "Back" -> {}
        }
    }

}
