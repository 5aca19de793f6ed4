/*
 * A repository that holds data of the signed-in user and drops it when the user logs out.
 */
package unnamed

interface Repository {
    suspend fun clear()
}
