/*
 * Extension helpers that read from a persistent composition-local map or rebuild it, plus the
 * merge that turns provided values into a new map.
 */
package unnamed

fun PersistentCompositionLocalMap.mutate(
    mutator: MutableMap<CompositionLocal<Any?>, ValueHolder<Any?>>.() -> Unit
) = builder().also(mutator).build()

operator fun <T> PersistentCompositionLocalMap.contains(key: CompositionLocal<T>) =
    containsKey(key as CompositionLocal<Any?>)

/**
 * When the map has no entry for the key, the local's default holder supplies the value.
 */
fun <T> PersistentCompositionLocalMap.read(key: CompositionLocal<T>): T =
    (get(key as CompositionLocal<Any?>) ?: key.defaultValueHolder).readValue(this) as T

internal fun updateCompositionMap(
    values: Array<out ProvidedValue<*>>,
    current: PersistentCompositionLocalMap,
    parentScope: PersistentCompositionLocalMap = persistentCompositionLocalHashMapOf(),
): PersistentCompositionLocalMap = persistentCompositionLocalHashMapOf().builder().apply {
    values.forEach {
        val compositionLocal = it.compositionLocal as ProvidableCompositionLocal<Any?>

        // A value that cannot override is applied only if current lacks that local. The result
        // starts empty, so it holds only the provided locals, each updated from parentScope's
        // previous holder.
        if (it.canOverride || !(compositionLocal in current))
            this[compositionLocal] = compositionLocal.updatedStateOf(it as ProvidedValue<Any?>, parentScope[compositionLocal])
    }
}.build()
