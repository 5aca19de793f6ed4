/*
 * The splash and the DI modules name the third-party start-up InitThirdPartyUseCase by this name.
 */
package unnamed

typealias ThirdPartyInitializer = InitThirdPartyUseCase
