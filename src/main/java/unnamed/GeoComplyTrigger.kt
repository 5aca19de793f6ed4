/*
 * What started the periodic location checks.
 */
package unnamed

enum class GeoComplyTrigger { REGISTER, LOGIN }
