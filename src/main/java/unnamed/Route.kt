/*
 * Defines a closed set of navigation destinations: objects for Home and Registration, and data
 * classes that carry a URL, path or tournament id. Most have a mocked() factory that returns a
 * fixed sample value.
 */
package unnamed

sealed interface Route {
    data object Home : Route
    data class Promotions(val url: String) : Route {
        companion object {
            fun mocked(): Promotions = Promotions("https://brand.example/promotions")
        }
    }
    data class Casino(val path: String) : Route {
        companion object {
            fun mocked(): Casino = Casino(path = "/casino")
        }
    }
    data class Sportsbook(val path: String) : Route {
        companion object {
            fun mocked(): Sportsbook = Sportsbook(path = "/sports")
        }
    }
    data class External(val url: String) : Route {
        companion object {
            fun mocked(): External = External("https://example.com/")
        }
    }
    data class Page(val url: String) : Route {
        companion object {
            fun mocked(): Page = Page("https://brand.example/halloween-premios")
        }
    }
    data object Registration : Route
    /**
     * The id is nullable, so this route can be built without a specific tournament, though
     * mocked() always supplies one.
     */
    data class Tournaments(val tournamentId: Int?) : Route {
        companion object {
            fun mocked(): Tournaments = Tournaments(272)
        }
    }
}
