package unnamed

// Returns a Lazy that is already initialized with the given value
fun <T> lazyOf(value: T): Lazy<T> = InitializedLazy(value)
