/*
 * Tracks which kinds of reader have observed a state record in a shared bit set, updated lock-free
 * so concurrent readers can mark it.
 */
package unnamed

/**
 * A [StateRecordHolder] that can record which [ReaderKind] has observed it
 */
internal abstract class ReadableStateRecord : StateRecordHolder {
    /**
     * Each ReaderKind owns its mask bits; starting at 0 means no reader has been recorded yet.
     */
    private val readerBits = AtomicReadersCounter(0)

    abstract override val firstStateRecord: StateRecord

    abstract override fun prependStateRecord(value: StateRecord)

    /**
     * Check whether this [ReadableStateRecord] was read by the given reader
     */
    internal fun isReadIn(readerKind: ReaderKind): Boolean =
        (ReaderKind(readerBits.get()).mask and readerKind.mask) != 0

    /**
     * Record that this [ReadableStateRecord] was read by the given reader
     */
    internal fun recordReadIn(readerKind: ReaderKind) {
        // Retries the compare-and-set until the bits are merged, returning early as soon as the
        // reader's bit is already present, possibly set by another thread.
        do {
            val currentBits = ReaderKind(readerBits.get())
            if ((currentBits.mask and readerKind.mask) != 0) {
                return
            }
        } while (!readerBits.compareAndSet(currentBits.mask, ReaderKind(currentBits.mask or readerKind.mask).mask))
    }
}
