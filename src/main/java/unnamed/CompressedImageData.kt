package unnamed

import android.net.Uri

/**
 * Data class to hold the result of a compressed image.
 *
 * @property uri The [Uri] of the compressed image.
 * @property width The width of the final compressed image.
 * @property height The height of the final compressed image.
 * @property size The size of the final compressed image.
 */
data class CompressedImageData(
    val uri: Uri,
    val width: Int,
    val height: Int,
    val size: Long,
)
