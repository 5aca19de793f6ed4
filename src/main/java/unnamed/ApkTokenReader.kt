/*
 * Finds the APK Signing Block in a ZIP or APK file and pulls out one ASCII token from it, without
 * verifying any signature. The file is parsed in three steps. The end-of-central-directory record
 * gives the central directory offset. The signing block's footer just before that offset gives the
 * block size and magic. The block's ID-value pairs are then walked to find the token pair. Any
 * malformed structure, I/O error or security exception yields null.
 */
package unnamed

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Reads the unverified APK signature token value.
 *
 * If there are several token entries, all of them are compared and no token is returned
 * unless they are equal.
 */
internal class ApkTokenReader {

    fun readUnverifiedToken(apkFile: File): String? {
        try {
            RandomAccessFile(apkFile, "r").use {
                // Without a valid end record there is nothing to anchor the block, so the result
                // is null.
                val centralDirectoryOffset = it.centralDirectoryOffset() ?: return null
                return it.findToken(centralDirectoryOffset)
            }
        } catch (_: IOException) {
            return null
        } catch (_: SecurityException) {
            return null
        }
    }

    private companion object {

        /**
         * Returns the offset of the central directory or null if the offset could not be located.
         */
        fun RandomAccessFile.centralDirectoryOffset(): Long? {
            // 22 is the fixed size of the end record when it has no comment.
            val CENTRAL_DIR_END_SIZE = 22

            val fileSize = length()
            if (fileSize < CENTRAL_DIR_END_SIZE) {
                return null
            }
            // Read enough of the end of the file for the record plus the longest ZIP comment.
            val bufSize = fileSize.coerceAtMost((CENTRAL_DIR_END_SIZE + 0xFFFF).toLong()).toInt()
            val endBufStart = fileSize - bufSize
            val endBuf = ByteArray(bufSize)
            seek(endBufStart)
            readFully(endBuf)
            val byteBuffer = ByteBuffer.wrap(endBuf).order(ByteOrder.LITTLE_ENDIAN)

            // The scan runs backwards from the last position where a full 22-byte record fits, so
            // the record nearest the end is checked first.
            for (i in bufSize - CENTRAL_DIR_END_SIZE downTo 0) {
                if (byteBuffer.getInt(i) != 0x06054b50) {
                    continue
                }
                // ZIP end of central directory record found.
                // Check to see whether the zip comment size is right.
                val commentSize = byteBuffer.getShort(i + 20).toInt() and 0xFFFF
                // The record and its comment must end exactly at end of file; with no comment, a
                // record at bufSize - 22 passes.
                if (i + CENTRAL_DIR_END_SIZE + commentSize == bufSize) {
                    // Verify other fields. All multi-field values are little-endian.
                    if (byteBuffer.getShort(i + 4).toInt() and 0xFFFF != 0) return null // Disk Number
                    if (byteBuffer.getShort(i + 6).toInt() and 0xFFFF != 0) return null // Disk With Central Directory Start
                    val cdRecordsInThisDisk = byteBuffer.getShort(i + 8).toInt() and 0xFFFF
                    val cdRecords = byteBuffer.getShort(i + 10).toInt() and 0xFFFF
                    if (cdRecordsInThisDisk != cdRecords) return null // Central Directory Record Counts
                    if (cdRecords == 0xFFFF) return null // Central Directory Record Counts at 64k limit

                    val cdSize = byteBuffer.getInt(i + 12).toLong() and 0xFFFFFFFFL
                    val cdStartOffset = byteBuffer.getInt(i + 16).toLong() and 0xFFFFFFFFL
                    // 32-bit fields are set to 0xFFFFFFFF if a ZIP64 record should be used
                    if (cdSize == 0xFFFFFFFFL || cdStartOffset == 0xFFFFFFFFL) return null
                    // endBufStart + i is the record's absolute offset, so the central directory
                    // must end right where the record begins.
                    if (cdStartOffset + cdSize != endBufStart + i) {
                        // Not a valid central directory
                        return null
                    }
                    return cdStartOffset
                }
            }
            return null
        }

        fun RandomAccessFile.findToken(centralDirectoryOffset: Long): String? {
            // 32 is the smallest possible block: an 8-byte leading size plus a 24-byte footer.
            if (centralDirectoryOffset < 32L) {
                // There is not enough room in the ZIP file for the APK Signing Block.
                return null
            }

            // Read the size and magic from the footer section of the block:
            // * uint64:   size of block
            // * 16 bytes: magic
            val blockFooterOffset = centralDirectoryOffset - 24
            seek(blockFooterOffset)
            // RandomAccessFile reads big-endian, while these fields are little-endian, so the
            // bytes are reversed.
            val apkSigningBlockSize = java.lang.Long.reverseBytes(readLong())
            val magic = ByteArray(ApkSigningConstants.magic.size)
            readFully(magic)
            if (!magic.contentEquals(ApkSigningConstants.magic)) {
                // No APK Signing Block before central directory.
                return null
            }

            // Find the APK Signing Block. The block consists of the following elements:
            // * uint64:   size
            // * repeated ID-value pairs:
            //   * uint64:           size (length of the next two elements)
            //   * uint32:           ID
            //   * (size - 4) bytes: value
            // * uint64:   size (same as the one above)
            // * uint128:  magic
            if (apkSigningBlockSize < 24
                || apkSigningBlockSize > 16 * 1024 * 1024
            ) return null
            // This keeps the computed block start from being negative.
            if (apkSigningBlockSize > centralDirectoryOffset - 8) {
                // APK Signing Block offset out of range.
                return null
            }
            // The size field excludes the leading 8-byte size, so a size of 4096 before a central
            // directory at 10000 puts the block start at 5896.
            val apkSignatureSchemeBlockOffset = centralDirectoryOffset - apkSigningBlockSize - 8
            seek(apkSignatureSchemeBlockOffset)
            if (java.lang.Long.reverseBytes(readLong()) != apkSigningBlockSize) {
                // APK Signing Block sizes in the header and footer are different.
                return null
            }
            var unverifiedToken: String? = null
            // At most 1024 pairs are examined, which bounds the loop even when pair sizes are
            // tiny.
            for (i in 0 until 1024) {
                if (filePointer >= blockFooterOffset) {
                    return unverifiedToken
                }
                // Fewer than 8 bytes left before the footer cannot hold another pair size.
                if (blockFooterOffset - filePointer < 8) {
                    // Insufficient data for the next pair size.
                    return null
                }
                val pairSize = java.lang.Long.reverseBytes(readLong())
                // A pair must hold at least its 4-byte ID and must fit before the footer.
                if (pairSize < 4 || pairSize > blockFooterOffset - filePointer) {
                    // Invalid pair size.
                    return null
                }
                val pairId = Integer.reverseBytes(readInt())
                val contentSize = pairSize - 4
                // The file pointer already sits past the ID, so adding contentSize lands on the
                // next pair.
                val nextPairOffset = filePointer + contentSize
                if (pairId == 1952932466) {
                    // This ID-value pair holds the token.
                    if (contentSize > 64 * 1024) {
                        // Signing header structure is too large.
                        return null
                    }
                    // contentSize is at most 64 KiB here, so toInt cannot overflow.
                    val signingHeaderBuffer = ByteArray(contentSize.toInt())
                    readFully(signingHeaderBuffer)
                    val unverifiedTokenCandidate = signingHeaderBuffer.toString(Charsets.US_ASCII)
                    // Every matching pair must fit the pattern; one bad candidate rejects the
                    // whole file, even after a good token was seen.
                    if (!ApkSigningConstants.tokenPattern.matches(unverifiedTokenCandidate)) {
                        // Unverified token does not match required pattern.
                        return null
                    } else if (unverifiedToken == null) {
                        unverifiedToken = unverifiedTokenCandidate
                    } else if (unverifiedToken != unverifiedTokenCandidate) {
                        // Mismatched tokens.
                        return null
                    }
                }
                // Seeking to the next pair skips the values of pairs with other IDs, and realigns
                // after a token pair is read.
                seek(nextPairOffset)
            }
            // Pair limit reached: the token only counts if the block ended right after the last pair.
            return if (filePointer >= blockFooterOffset) unverifiedToken else null
        }
    }
}
