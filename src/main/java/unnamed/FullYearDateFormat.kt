/*
 * The device's short date format with the year written in full (yy becomes yyyy).
 */
package unnamed

import android.content.Context
import android.text.format.DateFormat
import java.text.SimpleDateFormat

fun getFullYearDateFormat(context: Context): SimpleDateFormat {
    val pattern = (DateFormat.getDateFormat(context) as? SimpleDateFormat)?.toPattern() ?: "dd/MM/yyyy"
    return SimpleDateFormat(pattern.replace(Regex("y+"), "yyyy"))
}
