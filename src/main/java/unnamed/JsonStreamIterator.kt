/*
 * Iterates the elements of one JSON array read from a streaming lexer and decodes each with the
 * given deserializer. hasNext stops at the closing bracket, consumes it and then demands the end
 * of input. next consumes the separating comma before every element except the first.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/**
 * Token codes compared against the result of lexer.peekNextToken.
 */
private const val TC_BEGIN_ARRAY: Byte = 8
private const val TC_END_ARRAY: Byte = 9

private class JsonStreamIterator<T>(
    private val json: Json,
    private val lexer: StreamingJsonLexer,
    private val deserializer: DeserializationStrategy<T>
) : Iterator<T> {

    private var isFirst: Boolean = true
    /**
     * Set once the closing bracket is consumed, so later hasNext calls return false without
     * reading the lexer.
     */
    private var finished: Boolean = false

    override fun hasNext(): Boolean {
        if (finished) {
            return false
        }
        
        val nextToken = lexer.peekNextToken()
        if (nextToken == TC_END_ARRAY) {
            finished = true
            lexer.consumeNextToken(TC_END_ARRAY)
            
            // Only the end of input may follow; a further array is rejected
            if (lexer.isNotEof()) {
                val token = lexer.peekNextToken()
                if (token != TC_BEGIN_ARRAY) {
                    lexer.expectEof()
                } else {
                    lexer.fail("There is a start of the new array after the one parsed to sequence. " +
                        "ARRAY_WRAPPED mode doesn't merge consecutive arrays.\n" +
                        "If you need to parse a stream of arrays, please use WHITESPACE_SEPARATED mode instead.")
                }
            }
            return false
        } else if (!lexer.isNotEof() && !finished) {
            // Input ended before the closing bracket, so the lexer reports the missing
            // end-of-array token.
            lexer.fail(TC_END_ARRAY)
        }
        
        return !finished
    }

    override fun next(): T {
        if (isFirst) {
            isFirst = false
        } else {
            lexer.consumeNextToken(',')
        }
        return hxe(
            json,
            chh.OBJ,
            lexer,
            deserializer.descriptor,
            null
        ).decodeSerializableValue(deserializer)
    }
}
