/*
 * Wraps the file's data or default with its hash (0 for null) and a version, which comes from the
 * state holder only if shouldReadData is true and is defaultVersion otherwise.
 */
package unnamed

suspend fun <T> readDataOrHandleCorruption(shouldReadData: Boolean, dataStoreCore: DataStoreCore<T>, defaultVersion: Int): VersionedData<T> {
    val d = dataStoreCore.readDataFromFileOrDefault()
    return VersionedData(d, if (d != null) d.hashCode() else 0, if (!shouldReadData)  defaultVersion else dataStoreCore.getStateHolder().getVersion());
}
