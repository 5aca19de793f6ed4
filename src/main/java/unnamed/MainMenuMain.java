/*
 * A stateless singleton whose serializer is built once, lazily, through LazyKt.lazy in PUBLICATION
 * mode, and then reused. Any MainMenuMain equals INSTANCE, hashes to a fixed value and prints as
 * MainMenuMain. It is the main menu sheet's route of the signed-in main menu (MainMenuNavHost).
 */
package unnamed;

import java.lang.annotation.Annotation;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

@kotlinx.serialization.Serializable
public final class MainMenuMain {
    public static final MainMenuMain INSTANCE = new MainMenuMain();
    public static final int $stable = 0;
    public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
            () -> new ObjectSerializer<Object>("com.pelvevan.app.navigation.routes.MainMenuMain", INSTANCE, new Annotation[0]));

    public final KSerializer<MainMenuMain> serializer() {
        return (KSerializer) MainMenuMain.serializerLazy.getValue();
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
