/*
 * Models the two ways a survey can be started: programmatically by survey ID, or automatically
 * with full survey data. Because the class is sealed, a when over it can cover both cases
 * exhaustively.
 */
package unnamed

import io.intercom.android.sdk.survey.model.SurveyData

/**
 * Represents a surveyTrigger for the survey.
 */
internal sealed class SurveyTrigger {

    /**
     * Represents a programmatic surveyTrigger of the survey.
     *
     * @property surveyId The ID of the survey.
     */
    internal data class ProgrammaticTrigger(
        val surveyId: String,
    ) : SurveyTrigger() {
        /**
         * Replaces the data-class default so logs read Programmatic(surveyId=...) rather than the
         * full class name.
         */
        override fun toString(): String = "Programmatic(surveyId=$surveyId)"
    }

    /**
     * Represents an automatic surveyTrigger of the survey.
     *
     * @property surveyData The data related to the survey.
     */
    internal data class AutomaticTrigger(
        val surveyData: SurveyData,
    ) : SurveyTrigger() {
        override fun toString(): String = "Automatic(surveyData=$surveyData)"
    }
}
