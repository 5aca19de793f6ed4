/*
 * A deposit's status and, once it has one, the id of the transaction that credited it.
 */
package unnamed

data class DepositStatusData(
    val status: DepositStatus,
    val transactionId: Long?,
)
