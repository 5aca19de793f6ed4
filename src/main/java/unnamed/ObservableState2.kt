package unnamed

/**
 * Connection-state source that hands combining and subscribing to a ThrottledLifecycleProcessor,
 * which starts in Disconnected.
 */
class ObservableState2(
    private val lifecycleRegistry: ThrottledLifecycleProcessor = ThrottledLifecycleProcessor(),
) : Subscribable {

    init {
        // Seeds the processor with Disconnected before any subscriber is attached.
        lifecycleRegistry.onNext(Subscribable.ConnectionState.Disconnected)
    }

    override fun combineWith(vararg others: Subscribable): Subscribable =
        lifecycleRegistry.combineWith(*others)

    override fun subscribe(subscriber: Subscriber<in Subscribable.ConnectionState>) {
        lifecycleRegistry.subscribe(subscriber)
    }
}
