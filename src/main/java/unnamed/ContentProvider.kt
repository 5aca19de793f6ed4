/*
 * The name under which the main menus take the lobby's content-message signals
 * (ContentMessageProvider, registered as ContentProviderImpl).
 */
package unnamed

typealias ContentProvider = ContentMessageProvider
