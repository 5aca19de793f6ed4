/*
 * Composition local for the host provider; it falls back to DefaultValueProvider when nothing is
 * provided.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalHostDefaultProvider: ProvidableCompositionLocal<HostProvider> =
    compositionLocalOf<HostProvider> { DefaultValueProvider }
