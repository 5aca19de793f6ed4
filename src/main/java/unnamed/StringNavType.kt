/*
 * Keeps a nullable String navigation argument in a Bundle and turns it to and from route text,
 * where the literal text null stands for a missing value.
 */
package unnamed

import android.os.Bundle
import androidx.savedstate.read
import androidx.savedstate.write

/**
 * [NavArgType] that represents the nullable [String] type.
 */
public class StringNavType :
    NavArgType<String?>(isNullableAllowed = true) {

    /**
     * An absent key and a stored null both read back as null.
     */
    override fun get(bundle: Bundle, key: String): String? =
        bundle.read { if (contains(key) && !isNull(key)) getString(key) else null }

    /**
     * Only the exact text "null" becomes null; any other text, even an empty one, is kept as
     * given.
     */
    override fun parseValue(value: String): String? =
        if (value == "null") null else value

    override fun put(bundle: Bundle, key: String, value: String?) {
        bundle.write {
            if (value != null) putString(key, value) else putNull(key)
        }
    }

    /**
     * Non-null values are encoded by NavUriEncoder before they go into the route.
     */
    override fun serializeAsValue(value: String?): String =
        value?.let { NavUriEncoder.encode(it) } ?: "null"

    override val name: String = "string"
}
