/*
 * Renders a survey multiple-choice question as a column of toggle pills, an optional "other" entry
 * and a hint about the minimum number of selections. No selection state is kept here. Each click
 * builds a new uw.c from the current answer and hands it to onAnswer, so a pill only appears
 * toggled once the caller passes that result back in as answer. updateOtherAnswer serves both the
 * click and the text callbacks of the "other" entry. The previews show a five-option question with
 * two options and an "other" answer already chosen.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.survey.model.SurveyData

@Composable
fun MultipleChoiceQuestion(
    modifier: Modifier = Modifier,
    question: SurveyData.Step.Question.d,
    answer: uw = uw.d.a,
    onAnswer: Function1<uw, Unit>,
    colors: j5f,
    header: @Composable () -> Unit = {}
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            header()
            for (option in question.options) {
                // Any answer that is not a uw.c, including the default uw.d.a, counts as having
                // nothing chosen.
                val contains = (answer as? uw.c)?.answers?.contains(option) ?: false
                Spacer(modifier = Modifier.height(8.dp))
                // A chosen pill uses an accessible version of the button color, and its border
                // color, width and font weight follow from that same flag.
                val backgroundColor = if (contains) {
                    getAccessibleColorOnWhiteBackground(colors.button)
                } else {
                    jn7.r()
                }
                // Arguments are passed by position, so their order must match ChoicePill's
                // parameters.
                ChoicePill(
                    contains,
                    {
                        // Toggles this option in the chosen answers
                        val answers = (answer as? uw.c)?.answers ?: emptySet()
                        // The current "other" answer is carried over, so toggling a regular option
                        // never clears it.
                        val otherAnswer = (answer as? uw.c)?.otherAnswer ?: uw.c.a.a_2
                        // For example, with {"Option B"} chosen, clicking Option A sends {"Option
                        // A", "Option B"}, and clicking Option B sends an empty set.
                        onAnswer.invoke(
                            uw.c(if (answers.contains(option)) answers - option else answers + option, otherAnswer)
                        )
                    },
                    option,
                    getAccessibleBorderColor(backgroundColor),
                    if (contains) 2.dp else 1.dp,
                    backgroundColor,
                    if (contains) FontWeight.Bold else FontWeight.Normal
                )
            }
            // This is recomputed on every composition from answer alone and is never stored
            // between recompositions.
            var selected = false
            if (question.includeOther) {
                val choiceAnswer = answer as? uw.c
                // a_2 marks that no "other" answer is chosen
                if (choiceAnswer != null && choiceAnswer.otherAnswer != uw.c.a.a_2) {
                    selected = true
                }
                Spacer(modifier = Modifier.height(8.dp))
                val backgroundColor = if (selected) {
                    getAccessibleColorOnWhiteBackground(colors.button)
                } else {
                    jn7.r()
                }
                OtherOption(
                    selected,
                    colors,
                    if (choiceAnswer != null) choiceAnswer.otherAnswer.toString() else "",
                    { updateOtherAnswer(answer, onAnswer, if (selected) uw.c.a.a_2 else uw.c.a.b) },
                    { updateOtherAnswer(answer, onAnswer, it) },
                    getAccessibleBorderColor(backgroundColor),
                    if (selected) 2.dp else 1.dp,
                    backgroundColor,
                    if (selected) FontWeight.Bold else FontWeight.Normal
                )
            }
            // The hint appears only when more than one selection is required, as with the value 2
            // in the preview.
            if (question.minSelection > 1) {
                val phrase = kjb.from(LocalContext.current, lhc.intercom_surveys_multi_select_too_few_responses)
                // The minimum count fills the "response_count" placeholder of the localized
                // phrase.
                phrase.put("response_count", question.minSelection)
                Text(
                    text = phrase.format().toString(),
                    modifier = Modifier.padding(top = 8.dp),
                    color = Color.Gray,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Normal,
                    style = jn7.typography.type05
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
fun MultipleChoiceQuestionPreview() {
    PreviewQuestion(c())
}

@Composable
fun MultipleChoiceQuestionPreviewDark() {
    PreviewQuestion(c().copy(button = Color.Blue))
}

@Composable
fun PreviewQuestion(colors: j5f) {
    IntercomTheme {
        val questionId = i()
        val title = listOf(Block.Builder().withText("Question Title"))
        val options = listOf("Option A", "Option B", "Option C", "Option D", "Option E")
        MultipleChoiceQuestion(
            question = SurveyData.Step.Question.d(questionId, title, true, options, true, 2, 3),
            colors = colors,
            answer = uw.c(
                setOf("Option B", "Option D"),
                uw.c.a.b
            ),
            onAnswer = { }
        )
    }
}

/**
 * Replaces only the "other" part of the answer and reports the result through onAnswer.
 */
fun updateOtherAnswer(
    answer: uw,
    onAnswer: Function1<uw, Unit>,
    otherAnswer: uw.c.a
) {
    // An existing uw.c keeps its chosen options through copyWithOther.
    if (answer is uw.c) {
        onAnswer.invoke(answer.copyWithOther(otherAnswer))
    } else {
        // With no uw.c answer yet, the result starts from an empty option set.
        onAnswer.invoke(uw.c(emptySet(), otherAnswer))
    }
}
