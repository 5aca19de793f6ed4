/*
 * Names a registration step: its number and the configuration it belongs to.
 */
package unnamed

data class StepReference(
    val step: Long,
    val configurationId: Long,
)
