/*
 * The direction a group of registration fields is laid out in.
 */
package unnamed

enum class Direction { VERTICAL, HORIZONTAL }
