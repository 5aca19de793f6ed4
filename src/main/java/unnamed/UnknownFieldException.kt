/*
 * A format error for an unknown field; the Int constructor puts the index into the message.
 */
package unnamed

public class UnknownFieldException(message: String) : SerialFormatException(message) {
    public constructor(index: Int) : this("An unknown field for index $index")
}
