/*
 * On corruption, returns replacement data built by the supplied function from the zd3 exception.
 */
package unnamed

import java.io.IOException

class ReplaceFileCorruptionHandler<T>(private val produceNewData: (zd3) -> T) : ae3<T> {
    @Throws(IOException::class)
    override suspend
        fun handleCorruption(
            ex: zd3
        ): T = produceNewData(ex)
}
