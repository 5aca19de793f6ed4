/*
 * The country phone codes the forms offer (restapi/v1/registration/phone_codes).
 */
package unnamed

class GetPhoneCodesUseCase(private val authApiService: AuthApiService) {
    suspend fun execute(): List<String> = authApiService.getPhoneCodes()
}
