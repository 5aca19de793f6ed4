/*
 * The names under which screen fragments implement BackHandlingFragment (back() returns whether
 * the screen handled the back press).
 */
package unnamed

typealias BackPressable = BackHandlingFragment

typealias BackNavigable = BackHandlingFragment
