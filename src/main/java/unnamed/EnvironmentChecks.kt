/*
 * Tells whether an environment name is a development or a user-acceptance one; the Koin start
 * switches on error-level logging only there.
 */
package unnamed

object EnvironmentChecks {
    fun isDevEnv(env: String): Boolean = env.equals("dev", ignoreCase = true)

    fun isUatEnv(env: String): Boolean = env.equals("uat", ignoreCase = true)
}
