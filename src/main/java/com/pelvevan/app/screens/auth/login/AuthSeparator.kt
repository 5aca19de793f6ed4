/*
 * The separator between the social sign-in buttons and the input fields, shared by the login and
 * the registration screens.
 */
package com.pelvevan.app.screens.auth.login

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import unnamed.AppTheme
import unnamed.getAppString

/**
 * Draws a horizontal rule split by a centered "or" label, used between the social buttons and the
 * input fields.
 */
@Composable
fun AuthSeparator() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            space = AppTheme.spacing.small,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weighted spacer with a thin height and a background color acts as a line; both sides
        // have weight 1f, so they get equal width and the label stays centered.
        Spacer(
            modifier =
                Modifier
                    .weight(1f)
                    .height(AppTheme.dimension.borderSizeSM)
                    .background(color = AppTheme.colors.outlineDefault)
        )

        Text(
            text = getAppString("or"),
            style = AppTheme.typography.labelMedium,
            color = AppTheme.colors.fgSecondary
        )

        Spacer(
            modifier =
                Modifier
                    .weight(1f)
                    .height(AppTheme.dimension.borderSizeSM)
                    .background(color = AppTheme.colors.outlineDefault)
        )
    }
}
