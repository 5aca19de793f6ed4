/*
 * The name the lobby uses for AndroidX's ViewCompat, where it sets its window-insets listener.
 */
package unnamed

typealias ViewInsets = androidx.core.view.ViewCompat
