/*
 * The name under which logout and the balance screens take ObserveBalancesUseCase: the balance
 * flow with its cached currency list, which logout clears.
 */
package unnamed

typealias CurrencyBalanceObserver = ObserveBalancesUseCase
