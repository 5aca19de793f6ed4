/*
 * A stateless singleton whose serializer is built once, lazily, through il8.lazy in PUBLICATION
 * mode, and then reused. Any MainMenuMain equals INSTANCE, hashes to a fixed value and prints as
 * MainMenuMain.
 */
package unnamed;

@wyd
public final class MainMenuMain {
    public static final MainMenuMain INSTANCE = new MainMenuMain();
    public static final int $stable = 0;
    public static final xh8<h78<Object>> serializerLazy = il8.lazy(yq8.PUBLICATION, new l99(0));

    public final h78<MainMenuMain> serializer() {
        return (h78) MainMenuMain.serializerLazy.getValue();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof MainMenuMain)) {
            return true;
        }
        return false;
    }

    public String toString() {
        return "MainMenuMain";
    }

    public int hashCode() {
        return 155726185;
    }
}
