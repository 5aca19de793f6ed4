/*
 * The legal page: the legal documents' links, null until they are read (or when none are).
 */
package unnamed

data class LegalState(
    val legalUrls: LegalUrlsMobile? = null,
)
