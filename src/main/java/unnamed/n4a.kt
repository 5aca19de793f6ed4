/*
 * Navigation's NavArgs (the arguments of a destination) under the short name that
 * SetNewPasswordFragmentArgs gives it.
 */
package unnamed

typealias n4a = androidx.navigation.NavArgs
