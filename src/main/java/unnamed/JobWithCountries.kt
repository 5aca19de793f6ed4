/*
 * The registration form's occupation choices (the occupations answer, as it comes) together with
 * the country list.
 */
package unnamed

data class JobWithCountries(
    val job: Map<String, Map<String, List<String>>>,
    val countries: List<Country>,
)
