/*
 * An iDenfy identity verification session, mapped from the iDenfy token answer.
 */
package unnamed

class IdenfyRegistration
