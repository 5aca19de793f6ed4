/*
 * The name the lobby uses for AndroidX's ContextCompat, where it loads drawables.
 */
package unnamed

typealias ContextDrawables = androidx.core.content.ContextCompat
