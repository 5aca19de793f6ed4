/*
 * The flavour's display settings screens read: whether amounts show a currency icon
 * (AppConfig.showCurrencyIcon).
 */
package unnamed

class FlavorConfig(val showCurrencyIcon: Boolean)
