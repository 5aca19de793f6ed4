package unnamed

/** The [ProvidableCompositionLocal] supplying a content color; defaults to black. */
val LocalContentColor: ProvidableCompositionLocal<Color> = compositionLocalOf { Color.Black }
