/*
 * Creates a new HardwareBitmapProviderImpl, constructed with true, on every call.
 */
package unnamed;

public final class HardwareBitmapFactory {
    public static final HardwareBitmapProvider HardwareBitmapService(HardwareBitmapConfig config) {
        return new HardwareBitmapProviderImpl(true);
    }
}
