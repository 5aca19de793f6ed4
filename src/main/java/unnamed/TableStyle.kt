/*
 * Where a standings table stands: on a tournament's card in the list, or on its details page;
 * each has its own column titles.
 */
package unnamed

enum class TableStyle {
    CARD,
    DETAILS,
}
