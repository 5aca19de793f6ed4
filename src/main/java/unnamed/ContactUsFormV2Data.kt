package unnamed

/**
 * Data class for ContactUsFormV2 submission
 */
data class ContactUsFormV2Data(
    val name: String,
    val email: String,
    val category: ContactUsCategory,
    val message: String,
    val emailType: String = "0"
)
