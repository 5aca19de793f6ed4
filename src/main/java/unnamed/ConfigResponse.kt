/*
 * Marks a service method whose answer is a limit configuration (the *_limit_config getters and
 * the settings actions that answer with a LimitConfig).
 */
package unnamed

@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ConfigResponse
