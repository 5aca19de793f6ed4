/*
 * How a category row lays out its games.
 */
package unnamed

enum class CategoryType {
    STANDARD,
    RECOMMENDED,
}
