/*
 * The unit labels a tournament countdown is written with (months, days, hours, minutes).
 */
package unnamed

data class CountdownLabels(
    val months: String,
    val days: String,
    val hours: String,
    val minutes: String,
)
