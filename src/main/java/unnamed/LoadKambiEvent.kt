/*
 * A web page asked the app to open the sportsbook's home instead of loading it itself.
 */
package unnamed

data object LoadKambiEvent
