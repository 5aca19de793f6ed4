/*
 * Fetches translation strings for a language code as a key-to-text map.
 */
package unnamed

interface TranslationsApi {
    @q96("restapi/v1/translations")
    @y8c
    suspend fun getTranslations(
        @sq6("content-language") langIso: String
    ): Map<String, String>
}
