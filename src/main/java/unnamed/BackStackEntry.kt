/*
 * The name under which the main menu's navigation host code takes a back stack entry.
 */
package unnamed

typealias BackStackEntry = androidx.navigation.NavBackStackEntry
