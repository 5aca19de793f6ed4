/*
 * Shows each emoji rating option in a full-width row, centered and spaced 12 dp apart. Each option
 * reports its choice through onOptionSelected when clicked. The current answer decides which
 * option looks selected.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.intercom.android.sdk.survey.model.SurveyData.Step.Question.NumericRatingQuestionModel.RatingOption

@Composable
fun EmojiQuestion(
    options: List<RatingOption.EmojiRatingOption>,
    answer: SurveyAnswer,
    onOptionSelected: (SurveyAnswer) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (option in options) {
            // An option matches when the answer is a SingleAnswer equal to the option value's
            // string form; for example, value 3 matches "3".
            val selected = answer is SurveyAnswer.SingleAnswer &&
                    answer.answer == option.value.toString()
            // The selected emoji is drawn at 34 dp and the others at 32 dp. When nothing is
            // answered yet, every option shows the unselected background; otherwise only the
            // selected one does.
            EmojiRating(
                emojiShortCode = option.emojiUrl,
                emojiUnicode = option.unicode,
                showUnselectedBackground = answer is SurveyAnswer.NoAnswer || selected,
                modifier = Modifier
                    .size(if (selected) 34.dp else 32.dp)
                    .clickable(
                        onClick = remember(onOptionSelected, option) {
                            // Remembered with onOptionSelected and option as keys, so the click
                            // handler is rebuilt only when either of them changes.
                            ActionRunner2(15, onOptionSelected, option)
                        })
            )
        }
    }
}
