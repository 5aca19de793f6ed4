/*
 * Composition local for content color, defaulting to black when nothing provides one.
 */
package unnamed

val LocalContentColor: ProvidedLocal<ArgbColor> = compositionLocalOf { ArgbColor.Black }
