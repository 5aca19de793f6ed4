/*
 * Narrows a state provider to one that exposes its state as encoded bytes.
 */
package unnamed;

public interface SerializedStateSource extends StateProvider {
    @Override
    public byte[] getEncodedState();
}
