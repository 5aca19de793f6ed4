/*
 * The player's personal data as the profile (restapi/v1/user/profile/personal_info) gives it and
 * as the deposit form shows and edits it: first and last name, personal code, birthday (ISO date)
 * and phone number, each empty when the profile has none.
 */
package unnamed

data class PersonalInfo(
    val playerFirstName: String = "",
    val playerLastName: String = "",
    val playerPersonalCode: String = "",
    val playerBirthday: String = "",
    val playerPhoneNumber: String = "",
)
