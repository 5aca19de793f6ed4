/*
 * The signed-in user's data kept on the device: the preferred language and whether the account is
 * blocked. clear drops what belongs to the signed-in user at logout.
 */
package unnamed

interface UserRepository : Repository {
    suspend fun getUserPrefferedLanguage(): String
    suspend fun setUserPrefferedLanguage(language: String)
    suspend fun setUserBlockedStatus(blocked: Boolean)
}
