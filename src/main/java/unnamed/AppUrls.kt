/*
 * The app's URLs as an object for code that reads them outside AppConfig; frontUrl is the same
 * front host.
 */
package unnamed

object AppUrls {
    val frontUrl: String
        get() = AppConfig.frontUrl
}
