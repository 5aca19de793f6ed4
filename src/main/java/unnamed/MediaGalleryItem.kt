/*
 * Holds one media gallery entry; its content type, file type, preview flag and URL are worked out
 * again on every read from previewFile and name.
 */
package unnamed

data class MediaGalleryItem(
    val id: Long,
    val name: String,
    val kind: MediaGalleryKind,
    val createdAtSeconds: Long?,
    val filesize: Long?,
    val width: Int?,
    val height: Int?,
    val previewFile: AttachmentFile.NetworkUriSource,
    val thumbnailUrl: String = previewFile.url,
) {
    val contentType: String
        get() = previewFile.mimeType

    val fileType: FileType
        get() = FileType.from(name, contentType)

    /**
     * True only when the file type derived from name and contentType is listed in
     * PreviewableFileTypes.types.
     */
    val opensInPreview: Boolean
        get() = PreviewableFileTypes.types.contains(fileType)

    val url: String
        get() =
            previewFile.url
}
