/*
 * Supplies a scope from ScopeOwner as a zero-argument function, where the version selects between
 * always creating and reusing.
 */
package unnamed

class ScopeSupplier(
    private val version: Int,
    private val scopeOwner: ScopeOwner
) : () -> Any {
    // Version 0 always creates a new scope; the others reuse an existing one when present.
    override fun invoke(): Any = when (version) {
        0 -> scopeOwner.createScope()

        else -> scopeOwner.getScopeOrNull() ?: scopeOwner.createScope()
    }
}
