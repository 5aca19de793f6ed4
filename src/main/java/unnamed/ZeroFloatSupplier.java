/*
 * Returns the constant 0.0f on every call and keeps no state.
 */
package unnamed;

public final class ZeroFloatSupplier implements FloatProducer {
    @Override
    public final float invoke() {
        return 0.0f;
    }
}
