/*
 * The name under which the user-status use cases, the balance flow and the lobby take the status
 * of v2/user/status: the same ProcessId that validateAuth returns.
 */
package unnamed

typealias UserStatus = ProcessId
