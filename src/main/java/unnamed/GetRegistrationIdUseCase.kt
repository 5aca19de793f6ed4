/*
 * The id of the registration in progress, as stored; "-1" when there is none.
 */
package unnamed

class GetRegistrationIdUseCase(private val registrationStorage: RegistrationViewModel) {
    suspend fun execute(): String = registrationStorage.get()?.id ?: RegistrationViewModel.NOT_REGISTERED_ID
}
