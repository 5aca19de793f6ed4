/*
 * The modal a VIP club page link asks for in its "modal" query parameter: registration, login, or
 * one the app does not open itself.
 */
package unnamed

sealed interface VipModal

data object RegisterModal : VipModal

data object LoginModal : VipModal

data object UnknownModal : VipModal
