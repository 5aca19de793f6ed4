/*
 * An open IllegalArgumentException subtype whose four constructors pass any message and cause
 * straight to the superclass.
 */
package unnamed

open class InvalidArgumentException : IllegalArgumentException {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
    constructor(cause: Throwable?) : super(cause)
    constructor() : super()
}
