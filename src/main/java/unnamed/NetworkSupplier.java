/*
 * Supplies a value computed from an AbstractNetwork and a stored element on each get call; the
 * kind chosen at construction picks the static helper.
 */
package unnamed;

import com.google.common.base.Supplier;
import com.google.common.graph.AbstractNetwork;

public final class NetworkSupplier implements Supplier {
    public final int kind;
    public final AbstractNetwork network;
    public final Object element;

    public NetworkSupplier(AbstractNetwork abstractNetwork, Object obj, int i) {
        this.kind = i;
        this.network = abstractNetwork;
        this.element = obj;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Kind 0 calls AbstractNetwork.a; every other kind, including negatives, calls
        // AbstractNetwork.b.
        switch (this.kind) {
            case 0:
                return AbstractNetwork.a(this.network, this.element);
            default:
                return AbstractNetwork.b(this.network, this.element);
        }
    }
}
