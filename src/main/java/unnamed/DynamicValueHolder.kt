/*
 * Wraps a state so each read returns its current value, ignoring the map argument.
 */
package unnamed

data class DynamicValueHolder<T>(val state: m0a<T>) : arg<T> {
    override fun readValue(map: vgb): T = state.value
    override fun toProvided(local: tx2<T>): u7c<T> = u7c(local, null, false, null, state, null, true)
}
