/*
 * Two overloads build a FileAccessor for decoding. A byte source becomes a StreamFileAccessor, and
 * a stored file, with an optional cache key and lock, becomes a StoredFileAccessor.
 */
package unnamed

fun ImageSource(
    bytes: ByteSource,
    decoder: SourceDecoder,
    metadata: FileAccessor.FileMetadata? = null,
): FileAccessor =
    StreamFileAccessor(
        bytes,
        decoder,
        metadata,
    )

fun ImageSource(
    source: DataStoreFile,
    decoder: SourceDecoder,
    cacheKey: String? = null,
    cacheLock: AutoCloseable? = null,
    metadata: FileAccessor.FileMetadata? = null,
): FileAccessor =
    StoredFileAccessor(
        source,
        decoder,
        cacheKey,
        cacheLock,
        metadata,
    )
