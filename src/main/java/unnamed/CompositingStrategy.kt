/*
 * Typed integer wrapper whose companion defines three named strategies: Auto, Offscreen and
 * ModulateAlpha.
 */
package unnamed

@JvmInline
value class CompositingStrategy(private val value: Int) {
    companion object {
        val Auto: CompositingStrategy = CompositingStrategy(0)

        val Offscreen: CompositingStrategy = CompositingStrategy(1)

        val ModulateAlpha: CompositingStrategy = CompositingStrategy(2)
    }
}
