/*
 * Marks a service method whose request is sent without the user's session (login, registration,
 * social sign-in and other public calls).
 */
package unnamed

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class NoAuth
