/*
 * Turns gallery items into preview arguments. It keeps the order and the start index, and only
 * changes each preview file's content type.
 */
package unnamed

import android.content.Context

fun toPreviewArgs(
    mediaGalleryItems: List<MediaGalleryItem>,
    context: Context,
    startIndex: Int
): PreviewArgs {
    val items = mediaGalleryItems.map { item ->
        val preview = item.previewFile
        // A stored type outside the expected family is replaced by a fallback. Example: a PDF item
        // with contentType image/png becomes application/pdf. Other file types keep their stored
        // type.
        val mime = when (item.fileType) {
            FileType.PDF -> if (MimeTypes.isPdf(item.contentType)) item.contentType else "application/pdf"
            FileType.VIDEO -> if (MimeTypes.isVideo(item.contentType)) item.contentType else "video/*"
            FileType.AUDIO -> if (MimeTypes.isAudio(item.contentType)) item.contentType else "audio/*"
            else -> item.contentType
        }
        preview.copy(contentType = mime)
    }

    return PreviewArgs(
        items = items,
        startIndex = startIndex,
        downloadState = previewDownloadState(context, true)
    )
}
