/*
 * Holds one captured value and a numeric selector, and each call runs the one action the selector
 * picks, casting the value to the type that action needs. Most actions are a single call. Kind 4
 * is a two-pass bitmap decode: it reads the bounds first, then picks the sample size, scale and
 * config before decoding. Kind 12 builds a database helper and kind 18 maps a four-byte counter
 * file. No state is kept between calls, so every invoke repeats its action.
 */
package unnamed

import android.app.Application
import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.firebase.sessions.ProcessDataManagerImpl
import com.google.firebase.sessions.UuidGenerator
import com.reown.android.internal.common.model.ProjectId
import com.reown.android.internal.common.signing.message.MessageSignatureVerifier
import com.reown.android.pairing.engine.domain.PairingEngine
import com.reown.android.relay.NetworkClientTimeout
import com.pelvevan.app.screens.lobby.LobbyActivity
import com.pelvevan.app.screens.lobby.LobbyScreen
import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.DisposableHandle
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan

/**
 * Runs one of several small actions on the captured value [d]; [kind] selects the action.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingSupplier<T : Any?>(
    @JvmField val d: Any?,
    @JvmField val kind: Int,
) : () -> T {
    /**
     * A [d] of the wrong class throws ClassCastException at its cast. The cast to T is unchecked
     * because T is erased, so a mismatched T fails only where the caller uses the value. Any kind
     * outside 0 to 28, negative ones included, runs the last branch, and kinds run only for side
     * effects yield Unit.
     */
    override fun invoke(): T = when (kind) {
        0 -> (io.intercom.android.sdk.api.a.createHttpClientWithoutHeaders(d as Application)) as T
        1 -> (MessageSignatureVerifier((d as ProjectIdHolder).projectId.value as ProjectId)) as T
        2 -> ((d as LobbyScreen).let { it.viewModel.startBiometricGarsavex(); Unit }) as T
        3 -> ((d as SelectionState).nextSelectableId()) as T
        4 -> ((d as BitmapDecoder).let { decoder ->
            val options = BitmapFactory.Options()
            val decodeOptions = decoder.options
            // The wrapper records any exception raised while the stream is read, and each check
            // below rethrows it, so a read failure surfaces as that exception rather than as a
            // missing bitmap.
            val boundedSource = BitmapDecoder.ExceptionTrackingSource(decoder.sourceProvider.source())
            val source = boundedSource.buffer()
            options.inJustDecodeBounds = true
            // peek reads the header without consuming the buffer, so the later full decode still
            // starts at the first byte. With inJustDecodeBounds set, no pixels are allocated.
            BitmapFactory.decodeStream(source.peek().inputStream(), null, options)
            boundedSource.exception?.let { throw it }
            // Reset before the real decode; while it is set, decodeStream returns no bitmap.
            options.inJustDecodeBounds = false
            // The orientation data decides below whether the config must become software and
            // whether width and height swap.
            val exifData = ExifReader.getExifData(options.outMimeType, source, decoder.metadata)
            boundedSource.exception?.let { throw it }

            // Decode the bitmap according to the configuration.
            options.inMutable = false
            if (decodeOptions.colorSpace != null) {
                options.inPreferredColorSpace = decodeOptions.colorSpace
            }
            options.inPremultiplied = decodeOptions.premultipliedAlpha
            var config = decodeOptions.bitmapConfig
            if (exifData.isFlipped || exifData.isRotated) {
                // Transforming the bitmap requires a mutable software decoded bitmap.
                config = config.toSoftware()
            }
            // JPEG carries no alpha, so RGB_565 uses two bytes per pixel instead of four, but only
            // when the caller allows it.
            if (decodeOptions.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                // Eagerly set the config to RGB_565 if the original image is encoded as a JPEG.
                config = Bitmap.Config.RGB_565
            }
            // Keep RGBA_F16 sources in RGBA_F16 unless a hardware bitmap was requested.
            options.inPreferredConfig =
                if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }
            // Bounds decoding leaves these at -1 or 0 when the header could not be read, which
            // selects the unscaled branch.
            if (options.outWidth > 0 && options.outHeight > 0) {
                // For a quarter-turn orientation the sides swap so sizing follows the displayed
                // shape: a stored 4000x3000 image is sized as 3000x4000.
                val srcWidth = if (exifData.isSwapped) options.outHeight else options.outWidth
                val srcHeight = if (exifData.isSwapped) options.outWidth else options.outHeight
                val dstSize = computeDstSize(srcWidth, srcHeight, decodeOptions.size, decodeOptions.scale, decodeOptions.maxBitmapSize)
                val dstWidth = dstSize.first
                val dstHeight = dstSize.second
                // Calculate the image's sample size so that the sampled size is close to the dst size.
                options.inSampleSize = calculateInSampleSize(srcWidth, srcHeight, dstWidth, dstHeight, decodeOptions.scale)
                val sampleSize = options.inSampleSize.toDouble()

                // Calculate the scale that we need to apply to the sampled image to fit the destination.
                var multiplier = computeSizeMultiplier(
                    srcWidth / sampleSize,
                    srcHeight / sampleSize,
                    dstWidth,
                    dstHeight,
                    decodeOptions.scale,
                    decodeOptions.maxBitmapSize,
                )

                // An inexact load never upscales.
                if (decodeOptions.precision == Precision.INEXACT) {
                    // For example, a multiplier of 1.6 becomes 1.0 and the sampled size is kept.
                    multiplier = multiplier.coerceAtMost(1.0)
                }

                // Only a multiplier of exactly 1.0 skips density scaling; any other value, however
                // close, enables it.
                val isExact = multiplier == 1.0
                options.inScaled = !isExact
                if (!isExact) {
                    // The density pair applies the remaining scale while decoding.
                    if (multiplier > 1.0) {
                        // BitmapFactory scales by inTargetDensity / inDensity, and Int.MAX_VALUE
                        // on one side keeps that ratio precise. For a multiplier of 2.0, inDensity
                        // rounds to 1073741824 against a target of 2147483647, a ratio of about 2.
                        options.inDensity = (Int.MAX_VALUE / multiplier).roundToInt()
                        options.inTargetDensity = Int.MAX_VALUE
                    } else {
                        options.inDensity = Int.MAX_VALUE
                        // For a multiplier of 0.5, the target is round(2147483647 × 0.5) =
                        // 1073741824 against 2147483647, halving the sampled bitmap.
                        options.inTargetDensity = (Int.MAX_VALUE * multiplier).roundToInt()
                    }
                }
            } else {
                // We were unable to decode the size of the image.
                options.inSampleSize = 1
                // With an unknown size, no sampling or scaling is applied and the image decodes at
                // full size.
                options.inScaled = false
            }

            // Decode the bitmap.
            val bitmap =
                source.use {
                    // use closes the buffered source, and with it the wrapped source, once
                    // decoding finishes or throws.
                    BitmapFactory.decodeStream(it.inputStream(), null, options)
                }
            boundedSource.exception?.let { throw it }
            if (bitmap != null) {
                // Matching the display density keeps BitmapDrawable from rescaling the bitmap
                // again when drawn.
                bitmap.density = decodeOptions.context.resources.displayMetrics.densityDpi
                val transformedBitmap = ExifReader.reverseTransformations(bitmap, exifData)
                val resources = decodeOptions.context.resources
                val image = BitmapDrawable(resources, transformedBitmap).asImage()
                // The image counts as sampled whenever sampling or density scaling changed it from
                // source resolution.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                ImageDecodeResult(image, isSampled)
            } else {
                // A null bitmap with no recorded exception means the bytes were read but not
                // decodable, so the warning is logged and the action returns null.
                CoroutineErrors.warn("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                null
            }
        }) as T
        5 -> ((d as ConstantsRepository).let { repository ->
            runCatching {
                // use closes the reader after parsing, and runCatching turns a missing asset or a
                // parse failure into null.
                repository.context.assets.open("constants.json").bufferedReader().use {
                    repository.jsonParser.fromJson(it, AppConstants::class.java)
                }
            }.getOrNull()
        }) as T
        6 -> ((d as CasinoFragment).let {
            val arguments = it.arguments
            // casino_path is null when there are no arguments or no such key, and
            // force_game_launch falls back to false in both cases.
            parametersOf(
                it.parameterValue,
                arguments?.getString("casino_path"),
                arguments?.getBoolean("force_game_launch", false) ?: false,
            )
        }) as T
        7 -> ((d as Iterable<*>).iterator()) as T
        8 -> (listOf(d as Pair<*, *>)) as T
        9 -> (ConnectPlan.b(d as Handshake)) as T
        10 -> (DrawablePainter.a(d as DrawablePainter)) as T
        11 -> ((d as File).let {
            // The removal holds the shared lock, so it cannot interleave with other code locking
            // on it. Keying by absolute path makes relative and absolute Files for one location
            // match.
            synchronized(SharedFileRegistry.lock) {
                SharedFileRegistry.cache.remove(it.absolutePath)
            }
            Unit
        }) as T
        12 -> ((d as DatabaseHelperFactory).let { factory ->
            val name = factory.name
            val helper: SQLiteOpenHelper
            // The no-backup directory is used only with a non-null name; a null name reaches the
            // else branch and is passed on unchanged.
            if (name != null && factory.useNoBackupDir) {
                val noBackupFilesDir = NoBackupDirCompat.getNoBackupFilesDir(factory.context)
                val file = File(noBackupFilesDir, name)
                helper = DatabaseHelperFactory.DatabaseHelper(
                    factory.context,
                    file.absolutePath,
                    DatabaseHelperFactory.DbRef(null),
                    factory.callback,
                    factory.openFlag,
                )
            } else {
                helper = DatabaseHelperFactory.DatabaseHelper(
                    factory.context,
                    factory.name,
                    DatabaseHelperFactory.DbRef(null),
                    factory.callback,
                    factory.openFlag,
                )
            }
            // Applied before the helper is returned, so it is in place before any caller opens the
            // database.
            helper.setWriteAheadLoggingEnabled(factory.writeAheadLogging)
            helper
        }) as T
        13 -> ((d as ValueProvider<Any>).provide()) as T
        14 -> ((d as ImageLoader.InstanceInitializer).let { DiskCache.Builder().maxSizePercent(it.context).build() }) as T
        15 -> (getDurationScale((d as CoroutineScope).coroutineContext)) as T
        // Nothing is invalidated when drawNode is null.
        16 -> ((d as DrawOwner).let { it.drawNode?.let { node -> invalidateDraw(node) }; Unit }) as T
        17 -> ((d as LobbyActivity).let { ConfirmationDialog.show(it.supportFragmentManager, ConfirmationDialog.Mode.Variant(false)) }) as T
        18 -> ((d as FileCounter).let { counter ->
            val file = counter.file
            try {
                // A false result from mkdirs, for example when the directories already exist, is
                // ignored.
                file.parentFile?.mkdirs()

                RandomAccessFile(file, "rw").use { raf ->
                    if (raf.length() < 4L) {
                        raf.setLength(4L)
                    }
                    // The mapping stays valid after use closes the RandomAccessFile, so the
                    // returned buffer outlives the file handle.
                    raf.channel.map(FileChannel.MapMode.READ_WRITE, 0L, 4L)
                }
            } catch (e: Exception) {
                // Any failure, from directory creation to mapping, is logged and yields null
                // instead of throwing.
                getLogger().w("Could not map the DataStore version counter (${e.message}); every read will re-check disk.")
                null
            }
        }) as T
        19 -> ((d as DisposableHandle).let { it.dispose(); Unit }) as T
        20 -> ((d as CachedEventHolder).pageEventFlow.getCachedEvent()) as T
        21 -> ((d as BackStackEntry).impl.getSavedStateHandle()) as T
        22 -> (DeepLinkSpec.Builder().setUriPattern(d as String).build()) as T
        23 -> (NetworkClientTimeout.a(d as NetworkClientTimeout)) as T
        24 -> ((d as ImageLoader).diskCache) as T
        25 -> ((d as HostObject).Inner()) as T
        // tryEmit does not suspend; its Boolean result is dropped and the action returns Unit.
        26 -> ((d as EventHolder).let { it.events.tryEmit(Unit); Unit }) as T
        27 -> (PairingEngine.h(d as PairingEngine)) as T
        // The opener stored on the request receives the request's own path, and its result is
        // returned as is.
        28 -> ((d as OpenRequest).let { it.opener.open(it.path) }) as T
        else -> (ProcessDataManagerImpl.c(d as UuidGenerator)) as T
    }
}
