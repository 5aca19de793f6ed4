/*
 * Marks a service method that tells whether the user's session is still valid (status, logout).
 */
package unnamed

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SessionCheck
