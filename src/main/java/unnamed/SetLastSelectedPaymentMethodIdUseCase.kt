/*
 * Remembers the payment method the user picked last; null forgets it (on logout).
 */
package unnamed

class SetLastSelectedPaymentMethodIdUseCase(
    private val storage: PaymentIdPreferencesStorage,
) {
    suspend fun execute(id: String?) {
        if (id == null) storage.clear() else storage.set(id)
    }
}
