/*
 * Wraps one survey-question render as a two-argument callback: each call forwards the step index,
 * question index, question data and callbacks captured at construction to
 * SurveyQuestionKt.SurveyQuestion, along with the Composer passed in as the first argument.
 */
package unnamed;

import io.intercom.android.sdk.survey.model.SurveyData;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SurveyQuestionLambda implements Function2 {
    public final int $$changed;
    public final SurveyAnswer $callbacks;
    public final SurveyData.Step.Question.QuestionData.a $questionData;
    public final int $questionIndex;
    public final int $stepIndex;

    public SurveyQuestionLambda(int stepIndex, int questionIndex, SurveyData.Step.Question.QuestionData.a questionData, SurveyAnswer callbacks, int changed) {
        this.$stepIndex = stepIndex;
        this.$questionIndex = questionIndex;
        this.$questionData = questionData;
        this.$callbacks = callbacks;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a non-null Integer, because the getClass call below throws
        // on null; its value is never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // ORs 1 into the captured changed flags before ChangedFlags.updateChangedFlags adjusts
        // them, and the call always returns Unit.
        SurveyQuestionKt.SurveyQuestion(this.$stepIndex, this.$questionIndex, this.$questionData, this.$callbacks, composer, ChangedFlags.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
