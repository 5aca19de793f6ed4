/*
 * The date picker the date range picker opens for a custom range's days: Material's date picker
 * dialog.
 */
package unnamed

enum class DatePickerFramework {
    MATERIAL,
}
