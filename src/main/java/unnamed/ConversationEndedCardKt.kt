/*
 * Renders the card shown when a conversation has ended. It is a full-width, square-cornered card
 * on the Intercom background colour that shows the state's message centred, plus a primary button
 * below it when the state carries a call to action.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@Composable
fun ConversationEndedCard(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    state: ConversationBottomState.ConversationEnded,
) {
    Card(modifier = modifier.fillMaxWidth(),
        shape = RectangleShape,
        colors = CardDefaults.cardColors(IntercomTheme.colors.background),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(20.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = state.message.getText(),
                    style = IntercomTheme.typography.type04
                )
                // Without a cta the card shows only the message, with no gap and no button. The
                // 12dp spacer appears only when both the text and the button are shown.
                if (state.cta != null) {
                    Spacer(modifier = Modifier.height(12.dp))
                    // A null onClick falls back to an empty lambda, so the button still renders
                    // but does nothing. The test tag lets UI tests find this button.
                    IntercomPrimaryButton(
                        modifier = Modifier.testTag("start-new-conversation-button"),
                        text = state.cta.title.getText(),
                        trailingIcon = state.cta.trailingIcon ?: null,
                        onClick = onClick ?: {}
                    )
                }
            }
        }
    )
}
