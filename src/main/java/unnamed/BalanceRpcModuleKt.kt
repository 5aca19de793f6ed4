/*
 * Koin module registering one BalanceRpcClientImpl singleton bound as BalanceRpcClient.
 */
package unnamed

fun balanceRpcModule(): gt9 {
  return module {
    singleOf(::BalanceRpcClientImpl) { bind<BalanceRpcClient>() }
  }
}
