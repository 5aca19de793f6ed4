/*
 * Gson answer of the (biometric) verification-session calls for the Garsavex SDK; the app reads
 * none of its fields yet.
 */
package unnamed

class ValidationSession {
    fun toDomainModel(): GarsavexSession = GarsavexSession()
}
