/*
 * The name under which Preferences2 keeps a way of sending messages and whether it is switched on.
 */
package unnamed

typealias PreferenceChannel = CommunicationsState.Preference.Channel
