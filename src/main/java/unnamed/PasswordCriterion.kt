/*
 * The criteria a password is checked against when its rules are shown one by one.
 */
package unnamed

enum class PasswordCriterion { LENGTH, SPECIAL, LOWER, UPPER, NUMBER }
