/*
 * A Garsavex (biometric) verification session, mapped from the verification session answer.
 */
package unnamed

class GarsavexSession(val url: String?)
