/*
 * Empty singleton whose $stable marker is 0.
 */
package unnamed;

public final class StableHolder {
    public static final int $stable = 0;
    public static final StableHolder INSTANCE = new StableHolder();
}
