/*
 * Maps the constants' DTOs to the app's models.
 */
package unnamed

object ContentUrlMapper {
    fun toDomainModel(locale: RemoteLocale): Locale2 =
        Locale2(iso = locale.iso, isSelected = locale.isSelected, default = locale.default)
}
