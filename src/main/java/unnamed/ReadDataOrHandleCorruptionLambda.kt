/*
 * Runs as a suspend action that fills two shared holders, dataRef and versionRef, which the caller
 * reads after invoking it.
 */
package unnamed

/**
 * Reads the stored data and its version; if the data is corrupted, writes the current data
 * back and takes the version returned by that write.
 */
internal class ReadDataOrHandleCorruptionLambda(
    val dataRef: ElementHolder<Any>,

    val dataStore: DataStoreImpl<Any>,

    val versionRef: IntHolder,
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        try {
            dataRef.element = dataStore.readDataFromFileOrDefault()
            versionRef.element = dataStore.a().getVersion()
        } catch (readEx: WrappedIoException) {
            // If the file read threw, dataRef keeps its earlier value. If only the version lookup
            // threw, it holds the fresh read. Either value is written back, and the write's result
            // becomes the version.
            val newData = dataStore.writeData(dataRef.element, true)
            versionRef.element = newData
        }
    }
}
