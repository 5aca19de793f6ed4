/*
 * The direction of a cashier transaction, as the brand's config names the ones where a single
 * payment provider is chosen automatically.
 */
package unnamed

enum class TransactionType {
    WITHDRAWAL,
}
