/*
 * The list of password rules under a password field: each rule's text, in the success colour once
 * it is met, in the error colour when it is not, and plain before the first check.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

@Composable
fun PasswordRulesContent(rules: List<PasswordRule>) {
    Column(verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.micro)) {
        rules.forEach { rule ->
            Text(
                text = getAppString(rule.key),
                modifier = Modifier.testTag(rule.key),
                style = AppTheme.typography.bodySmall,
                color = when (rule) {
                    is PasswordRule.Valid -> AppTheme.colors.alertSuccess
                    is PasswordRule.Invalid -> AppTheme.colors.alertError
                    is PasswordRule.Default -> AppTheme.colors.fgSecondary
                },
            )
        }
    }
}
