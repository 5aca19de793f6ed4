/*
 * Fetches the job and the country list concurrently in one coroutine scope, then puts a
 * placeholder country at the front and wraps both into a JobWithCountries.
 */
package unnamed

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/** Use Case para obtener el trabajo y los países disponibles. */
class GetJobWithCountriesUseCase(
    private val authRepository: AuthRepository
) {
    /**
     * Obtiene el trabajo y los países de forma completamente paralela.
     * Ambos requests se ejecutan al mismo tiempo sin dependencia entre sí.
     *
     * @return [JobWithCountries] con el trabajo y la lista de países (incluyendo "Don't disclosed")
     */
    suspend fun execute(): JobWithCountries = coroutineScope {
        // Lanza ambos requests en paralelo de forma independiente
        val jobDeferred = async { authRepository.getJob() }
        val countriesDeferred = async { authRepository.getCountries() }

        // If either request fails, coroutineScope cancels the other and rethrows the failure.
        val job = jobDeferred.await()
        val countries = countriesDeferred.await()

        val countriesWithDisclosed = countries.toMutableList()
        // Index 0 puts the placeholder ahead of every fetched country, even when the fetched list
        // is empty.
        countriesWithDisclosed.add(0, Country(id = -1, name = "Don't disclosed"))

        JobWithCountries(job, countriesWithDisclosed)
    }
}
