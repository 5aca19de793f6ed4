/*
 * Converts bet feed payloads into the configured display currency, either one payload at a time or
 * as a stream of updates. The one-shot path loads exchange rates, retrying until they arrive, and
 * maps every bet through CurrencyConversions. The streaming path sends bets already in the target
 * currency at once and queues the rest for a background coroutine that converts and forwards them
 * into the same output flow. A null update stops that coroutine, empties the queue, emits null and
 * starts a fresh coroutine.
 */
package unnamed

import java.math.BigDecimal
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import timber.log.Timber

public class FeedCurrencyConverter(
    private val contentRepository: ContentRepository,
    private val dataFlavorConfig: FeedSettings,
) {
    public suspend fun loadCurrencyExchangeRates(): Map<String, BigDecimal> {
        // Retries without limit, waiting 5 seconds after each failure; only cancellation is
        // rethrown and ends the loop.
        while (true) {
            try {
                return contentRepository.getCurrencyExchangeRates()
            } catch (ce: CancellationException) {
                throw ce
            } catch (e: Exception) {
                Timber.e(e)
                delay(5000L)
            }
        }
    }

    public suspend fun convert(feedData: SportsFeedDomain): SportsFeedDomain {
        // With no display currency configured, the payload passes through unchanged.
        val feedDisplayCurrencyCode = dataFlavorConfig.feedDisplayCurrencyCode ?: return feedData

        // Skip conversion if all bets already use the target currency
        if (feedData.data.items.all {
                it.currencyCode.equals(feedDisplayCurrencyCode, ignoreCase = true)
            }) {
            return feedData
        }

        // Rates are fetched only when at least one bet needs conversion.
        val currencyExchangeRates = loadCurrencyExchangeRates()

        return feedData.copy(
            data = BetResultList(
                feedData.data.items.mapNotNull {
                    // Bets for which the conversion returns null are left out of the result.
                    it.convertCurrency(feedDisplayCurrencyCode, currencyExchangeRates)
                }
            )
        )
    }

    public fun convertUpdates(updates: Flow<SportsFeedDomain?>): Flow<SportsFeedDomain?> {
        val feedDisplayCurrencyCode = dataFlavorConfig.feedDisplayCurrencyCode ?: return updates

        return channelFlow {
            // Holds at most 64 payloads; when it is full, the oldest queued payload is dropped so
            // the collector never suspends here.
            val pendingConversions = Channel<SportsFeedDomain>(64, BufferOverflow.DROP_OLDEST)

            // Converts queued payloads and forwards them to the output flow
            fun launchConversions(): Job =
                launch { pendingConversions.convertAndForward(target = this@channelFlow, converter = this@FeedCurrencyConverter) }

            var conversionJob = launchConversions()

            updates.collect {
                if (it == null) {
                    // The worker is stopped before the queue is drained, so no earlier conversion
                    // can be emitted after the null. The worker is restarted only afterward.
                    conversionJob.cancelAndJoin()
                    while (pendingConversions.tryReceive().isSuccess) { /* drain */ }
                    send(null)
                    conversionJob = launchConversions()
                } else {
                    val sameCurrencyItems = mutableListOf<Bet>()
                    val pendingItems = mutableListOf<Bet>()
                    for (bet in it.data.items) {
                        if (bet.currencyCode.equals(feedDisplayCurrencyCode, ignoreCase = true)) {
                            sameCurrencyItems.add(bet)
                        } else {
                            pendingItems.add(bet)
                        }
                    }

                    // An empty payload is still forwarded. A payload whose bets all need
                    // conversion emits nothing here. For example, with 3 bets and 1 in the target
                    // currency, that 1 is sent now and the other 2 are queued.
                    if (sameCurrencyItems.isNotEmpty() || it.data.items.isEmpty()) {
                        send(it.copy(data = BetResultList(sameCurrencyItems)))
                    }
                    if (pendingItems.isNotEmpty()) {
                        pendingConversions.send(it.copy(data = BetResultList(pendingItems)))
                    }
                }
            }

            // Closing tells the worker that no more payloads will arrive.
            pendingConversions.close()
        }
    }
}
