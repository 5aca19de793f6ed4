/*
 * The phone code a player's number starts with: the longest of the given codes that it starts
 * with, else the brand's preselected prefix (empty without one).
 */
package unnamed

fun PersonalInfo.resolvePhoneCode(phoneCodes: List<String>, preselectedPrefix: String?): String =
    phoneCodes.filter { playerPhoneNumber.startsWith(it) }.maxByOrNull { it.length } ?: preselectedPrefix.orEmpty()
