/*
 * The signed-in user's data kept on the device: the preferred language.
 */
package unnamed

interface UserRepository {
    suspend fun getUserPrefferedLanguage(): String
    suspend fun setUserPrefferedLanguage(language: String)
}
