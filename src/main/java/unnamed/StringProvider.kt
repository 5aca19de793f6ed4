/*
 * Reads a current text value (the page's base URL, the session token) each time it is called.
 */
package unnamed

typealias StringProvider = () -> String?
