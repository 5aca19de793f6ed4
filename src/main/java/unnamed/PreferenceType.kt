/*
 * The name under which Preferences2 keeps a kind of message and whether it is switched on.
 */
package unnamed

typealias PreferenceType = CommunicationsState.Preference.Type
