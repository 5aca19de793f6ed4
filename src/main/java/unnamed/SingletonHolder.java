/*
 * Holds one shared instance, created eagerly when the class initializes.
 */
package unnamed;

public final class SingletonHolder {

    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
