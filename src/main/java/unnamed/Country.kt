/*
 * A country the registration form offers.
 */
package unnamed

data class Country(
    val id: Int,
    val name: String,
)
