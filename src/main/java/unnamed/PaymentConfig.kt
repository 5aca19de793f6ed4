/*
 * The payment display settings screens read: where the currency sign stands (UiConfig's
 * currencyPosition).
 */
package unnamed

class PaymentConfig(val currencyPosition: CurrencyPosition)
