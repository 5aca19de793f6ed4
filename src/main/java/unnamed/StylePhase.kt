/*
 * Wraps an Int as a typed phase value, with constants Layout (1), Draw (2) and All (-1).
 */
package unnamed

@k48
@JvmInline
public value class StylePhase(private val value: Int) {
    public companion object {
        public val Layout: StylePhase = StylePhase(1)
        public val Draw: StylePhase = StylePhase(2)
        public val All: StylePhase = StylePhase(-1)
    }
}
