/*
 * The event calendars the main menus list: the constants' mobile content URLs. executeFromMemory
 * answers at once with the last list read (null before any), executeCached reads the stored
 * content URLs (fetching them when none are stored), execute fetches them again.
 */
package unnamed

class GetEventCalendarsUseCase(private val contentRepository: ContentRepository) {
    @Volatile
    private var lastRead: List<EventCalendar>? = null

    fun executeFromMemory(): List<EventCalendar>? = lastRead

    suspend fun executeCached(): List<EventCalendar>? =
        contentRepository.getContentUrls(forceRemote = false)?.also { lastRead = it }

    suspend fun execute(): List<EventCalendar> =
        contentRepository.getContentUrls(forceRemote = true).orEmpty().also { lastRead = it }
}
