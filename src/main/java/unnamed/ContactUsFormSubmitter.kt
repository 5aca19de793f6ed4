/*
 * Submits contact-us forms by passing them straight to the help-and-support repository, with a
 * separate call for version-two form data.
 */
package unnamed

class ContactUsFormSubmitter(private val helpAndSupportRepository: HelpAndSupportRepository) {
    suspend
        fun execute(contactUsFormData: ContactUsFormData): Unit = helpAndSupportRepository.sendQuestion(contactUsFormData)
    suspend
        fun executeV2(contactUsFormData: ContactUsFormV2Data): Unit = helpAndSupportRepository.sendQuestionV2(contactUsFormData)
}
