/*
 * Builds a cache key only for file URIs, and only when the load options ask for it; a null result
 * leaves the key to other logic.
 */
package unnamed

class FileUriCacheKeyer : CacheKeyProvider<ResourceUri> {
    override fun key(
        data: ResourceUri,
        options: LoadOptions,
    ): String? {
        if (!isFileUri(data) || !options.addLastModifiedToFileCacheKey) {
            return null
        }
        // The file's modification time is part of the key, so an edited file gets a new cache entry.
        data.filePath?.let { path ->
            val lastModifiedMillis =
                options
                    .fileSystem
                    .metadata(StoragePath.get(path))
                    .lastModifiedAtMillis
            // For example, a modification time of 1500 gives the URI text followed by "-1500".
            return data.toString() + "-" + lastModifiedMillis
        }
        return null
    }
}
