/*
 * The date picker the date range picker opens for a custom range's days: Material's date picker
 * dialog, the one the brand's settings (UiConfig) use.
 */
package unnamed

enum class DatePickerFramework {
    MATERIAL,
}

fun UiConfig.getFramework(): DatePickerFramework = DatePickerFramework.MATERIAL
