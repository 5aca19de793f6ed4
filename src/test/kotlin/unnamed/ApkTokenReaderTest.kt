package unnamed

import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

/**
 * The attribution token that registration sends comes from the APK Signing Block: the reader finds
 * the block before the central directory and takes the token pair, and refuses a token of another
 * form or two tokens that differ.
 */
class ApkTokenReaderTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val token = "v1.stamp42." + "a".repeat(43)

    @Test
    fun theTokenPairOfTheSigningBlockIsReadAndABadOneRefused() {
        assertEquals(token, ApkTokenReader().readUnverifiedToken(apk(token)))
        assertEquals(token, ApkTokenReader().readUnverifiedToken(apk(token, token)))
        assertNull(ApkTokenReader().readUnverifiedToken(apk(token, "v1.stamp42." + "b".repeat(43))))
        assertNull(ApkTokenReader().readUnverifiedToken(apk("v2.stamp42." + "a".repeat(43))))
        assertNull(ApkTokenReader().readUnverifiedToken(folder.newFile().apply { writeBytes(ByteArray(10)) }))
    }

    /** A ZIP file with no entries whose APK Signing Block holds a token pair for each token. */
    private fun apk(vararg tokens: String): File {
        val pairs = tokens.map { it.toByteArray(Charsets.US_ASCII) }
        val pairsSize = pairs.sumOf { 8 + 4 + it.size }
        val blockSize = pairsSize + 8 + 16
        val block = ByteBuffer.allocate(8 + blockSize).order(ByteOrder.LITTLE_ENDIAN)
        block.putLong(blockSize.toLong())
        pairs.forEach { block.putLong(4L + it.size).putInt(1952932466).put(it) }
        block.putLong(blockSize.toLong()).put("APK Sig Block 42".toByteArray(Charsets.US_ASCII))
        val end = ByteBuffer.allocate(22).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(0x06054b50).putShort(0).putShort(0).putShort(0).putShort(0).putInt(0).putInt(block.capacity()).putShort(0)
        return folder.newFile().apply { writeBytes(block.array() + end.array()) }
    }
}
