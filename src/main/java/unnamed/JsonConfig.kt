/*
 * Shared Json setup that always encodes defaults and uses a custom discriminator key.
 */
package unnamed

import kotlinx.serialization.json.Json

val JSON = Json {
    encodeDefaults = true
    classDiscriminator = "#wsegue_type"
}
