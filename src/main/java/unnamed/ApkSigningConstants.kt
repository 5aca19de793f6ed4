/*
 * The APK Signing Block's magic and the pattern an attribution token in it must match.
 */
package unnamed

object ApkSigningConstants {
    val magic: ByteArray = "APK Sig Block 42".toByteArray(Charsets.US_ASCII)

    val tokenPattern: Regex get() = ApkAttribution.tokenPattern
}
