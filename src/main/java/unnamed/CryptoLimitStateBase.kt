/*
 * Abstract typed base for crypto limit state types.
 */
package unnamed

public abstract class CryptoLimitStateBase: TypedBase<CryptoLimitState>()
