/*
 * Models four kinds of catalog entry (lobby, provider, category, game) as data classes under one
 * interface, each with a mocked() factory that returns fixed sample values, with the non-game
 * kinds marked as not live; the interface also holds a locale regex string.
 */
package unnamed

interface CatalogItem {
    /** Lobby item. */
    data class Lobby(val isLive: Boolean) : CatalogItem {
        companion object {
            fun mocked() = Lobby(isLive = false)
        }
    }

    /** Provider item. */
    data class Provider(val slug: String, val isLive: Boolean) : CatalogItem {
        companion object {
            fun mocked() = Provider(slug = "pragmatic", isLive = false)
        }
    }

    /** Category item. */
    data class Category(val slug: String, val isLive: Boolean) : CatalogItem {
        companion object {
            fun mocked() = Category(slug = "slots", isLive = false)
        }
    }

    /** Game item. */
    data class Game(val slug: String) : CatalogItem {
        companion object {
            fun mocked() = Game(slug = "lazy-monkey")
        }
    }

    /**
     * The pattern has no anchors, so "eng" only counts as a mismatch when the caller requires a
     * whole match, as Regex.matches does; "en" and "en-us" both match.
     */
    companion object {
        /**
         * The pattern for the locale path segment. It is a 2 letter language code, followed by an
         * optional - and 2 letter region code.
         */
        const val LOCALE_PATH_SEGMENT_PATTERN = "[a-zA-Z]{2}(-[a-zA-Z]{2})?"
    }
}
