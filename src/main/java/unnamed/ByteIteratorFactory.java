/*
 * Builds an iterator over the stored byte array when invoked, with kind choosing the
 * implementation.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ByteIteratorFactory implements Function0 {
    public final int kind;
    public final byte[] bytes;

    public ByteIteratorFactory(byte[] bytes, int kind) {
        this.kind = kind;
        this.bytes = bytes;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        byte[] bytes = this.bytes;
        // Only kind 0 uses ac0.iterator; every other value, negatives included, falls through to
        // hbg.iterator_impl.
        switch (kind) {
            case 0:
                return ac0.iterator(bytes);
            default:
                return hbg.iterator_impl(bytes);
        }
    }
}
