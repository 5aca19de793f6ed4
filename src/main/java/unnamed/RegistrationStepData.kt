/*
 * One step of a dynamic registration as the registration endpoints return it. The registration
 * hash is not part of it: the auth repository keeps the hash in its cache and adds it to each
 * request.
 */
package unnamed

class RegistrationStepData

typealias RegistrationStatusResult = RegistrationStepData
