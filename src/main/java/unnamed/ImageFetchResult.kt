/*
 * Carries a fetched image, whether it was sampled, and its data source.
 */
package unnamed

data class ImageFetchResult(
    val image: Image,
    val isSampled: Boolean,
    val dataSource: DataSource,
) : FetchResult
