/*
 * What the account settings screen sends its view model: a tapped menu entry (MenuItem2).
 */
package unnamed

sealed interface AccountSettingsAction
