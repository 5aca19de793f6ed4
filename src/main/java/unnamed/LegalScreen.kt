/*
 * The legal page: one row per legal document the constants link (terms, privacy policy,
 * responsible gaming, sportsbook rules, anti-money-laundering, retention policy), labelled by its
 * text key; a tap sends OpenLink with the document's link and that key.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

@Composable
fun LegalScreen(viewModel: LegalViewModel) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // resumes from the latest state.
    val state by viewModel.state().collectAsStateWithLifecycle()
    LegalSection(state.legalUrls, viewModel::onAction)
}

@Composable
private fun LegalSection(urls: LegalUrlsMobile?, onAction: (LinkAction) -> Unit) {
    Column(
        modifier = Modifier
            .setTagAndId("LegalScreen")
            .fillMaxSize()
            .background(AppTheme.colors.bgPage)
            .padding(horizontal = AppTheme.spacing.extraLarge),
    ) {
        // return@Column leaves only the Column's content lambda, so while legalUrls is null the
        // page shows just its background and padding, with no card.
        if (urls == null) return@Column
        ElevatedCard(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = AppTheme.colors.bgSurface),
        ) {
            // The pairs are listed in display order. A document whose URL is null gets no row, so
            // the card can show from zero to six rows, and it is still drawn when every URL is
            // null.
            listOf(
                "terms-of-service" to urls.termsOfService,
                "privacy-policy" to urls.privacyPolicy,
                "responsible-gaming" to urls.responsibleGaming,
                "sportsbook-rules" to urls.sportsbookRules,
                "money-laundering" to urls.moneyLaundering,
                "retention-policy" to urls.retentionPolicy,
            ).forEach { (key, url) ->
                if (url != null) {
                    // The same key is the string key for getAppString, the row's tag and the
                    // second value of OpenLink. Changing one key therefore changes all three
                    // together. For example, "privacy-policy" labels, tags and identifies that
                    // row.
                    MenuButtonComponent(text = getAppString(key), onClick = { onAction(LinkAction.OpenLink(url, key)) }, tag = key)
                }
            }
        }
    }
}
