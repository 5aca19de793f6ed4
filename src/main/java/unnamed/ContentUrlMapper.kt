/*
 * Maps the constants' DTOs to the app's models.
 */
package unnamed

object ContentUrlMapper {
    fun toDomainModel(locale: RemoteLocale): Locale2 =
        Locale2(iso = locale.iso, isSelected = locale.isSelected, default = locale.default)

    fun toDomainModel(url: ContentUrl2): EventCalendar =
        EventCalendar(key = url.key, path = url.path, labelKey = url.labelKey, icon = url.icon)
}
