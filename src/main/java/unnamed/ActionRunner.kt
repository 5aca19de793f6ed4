/*
 * Gathers many unrelated zero-argument actions into one Function0. The constructor fixes a
 * receiver and an integer kind, and invoke casts the receiver to the type that kind expects and
 * runs the matching action. Most kinds return Unit; others return a value read from the receiver,
 * an iterator over an array, or the receiver itself. Kind 20 hands off to a private bitmap decoder
 * that reads the image bounds, picks a config, sampling and density scaling, decodes, and then
 * undoes the EXIF orientation.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import coil.compose.AsyncImagePainter
import com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankAccountFragment
import com.pelvevan.featurecommon.view.CommonButton
import com.pelvevan.featurecommon.view.CommonTextView
import kotlin.jvm.functions.Function0
import kotlin.time.AbstractLongTimeSource
import kotlinx.coroutines.launch

// Runs one of several small actions on the receiver, chosen by kind.
class ActionRunner(@JvmField val `receiver`: Any?, @JvmField val kind: Int) : Function0<Any?> {
	override fun invoke(): Any? {
		// A receiver of the wrong type for its kind throws ClassCastException, and every kind
		// above 28 falls to the else branch and expects a CommonTextView.
		when (kind) {
			0 -> {
				(`receiver` as io.intercom.android.sdk.a).removeListeners()
				return Unit
			}
			1 -> return (`receiver` as AbstractLongTimeSource).read()
			2 -> {
				(`receiver` as RouteNavigator).navigate(AppRoute.CHANGE_NETWORK.path)
				return Unit
			}
			3 -> {
				val viewModel = `receiver` as AccountSettingsViewModel
				ViewModelExtensions.viewModelLaunch(viewModel, block = NegativeScenarioLaunch(viewModel, null))
				return Unit
			}
			4 -> return ParameterHolders.parametersOf((`receiver` as AddBankAccountFragment).argsViewModel.addBankArgs)
			// True only when the list has moved past its first item and cannot scroll further
			// forward, that is, it sits at the end.
			5 -> return (`receiver` as ScrollableListState).firstVisibleItemIndex != 0 && !(`receiver` as ScrollableListState).canScrollForward
			6 -> {
				val toggled = (`receiver` as ToggleHolder).toggled
				// Flips the stored flag; the state must already hold a Boolean or the cast throws.
				toggled.value = !(toggled.value as Boolean)
				return Unit
			}
			7 -> {
				DrawInvalidation.invalidateDraw(`receiver` as DrawableNode)
				return Unit
			}
			8 -> return (`receiver` as MenuDataProvider).data()
			9 -> return (`receiver` as DateTimeSelection.Section.Holder).current.value as DateTimeSelection.Section.Value
			10 -> return (`receiver` as DoubleArray).iterator()
			11 -> return (`receiver` as CharArray).iterator()
			12 -> return (`receiver` as FloatArray).iterator()
			13 -> return (`receiver` as BooleanArray).iterator()
			14 -> return (`receiver` as Array<*>).iterator()
			15 -> return (`receiver` as AsyncImagePainter).request
			16 -> return ValueSource.currentValue(`receiver` as ValueSource)
			17 -> {
				(`receiver` as MainMenuMainViewModel).onAction(MainMenuMainAction.Refresh)
				return Unit
			}
			18 -> return `receiver` as AnnotatedText
			19 -> return (`receiver` as SelectableRegistry).nextSelectableId()
			20 -> return invoke(`receiver` as BitmapImageDecoder)
			21 -> {
				(`receiver` as ActionScreen).viewModel.onAction(ScreenAction.Close)
				return Unit
			}
			22 -> return (`receiver` as BottomSheetHost).bottomSheetState.requireOffset()
			23 -> return `receiver` as LayoutRect
			24 -> {
				val launcher = `receiver` as CoroutineLauncher
				launcher.coroutineScope.launch(block = CoroutineLauncherActions.LaunchBlock(launcher, null))
				return Unit
			}
			25 -> {
				(`receiver` as CallbackHolder).callback?.invoke()
				// Returns true whether or not a callback is set.
				return true
			}
			26 -> {
				(`receiver` as CommonButton).translationHolder?.refresh()
				return Unit
			}
			27 -> {
				(`receiver` as DateRangePickerListener).onConfirmClick()
				return Unit
			}
			28 -> {
				(`receiver` as JobHolder).job?.cancel()
				return Unit
			}
			else -> {
				(`receiver` as CommonTextView).translationHolder?.refresh()
				return Unit
			}
		}
	}
	
	// Reads the bounds first, then decodes with sampling and density scaling for the requested size.
	private fun invoke(it: BitmapImageDecoder): DecodedImage? {
		// These hold the source width and height after a swapped EXIF orientation is taken into
		// account.
		var outWidth: Int
		var outWidth1: Int
		val options = BitmapFactory.Options()
		val request = it.decodeOptions
		val source = it.imageSource
		val exceptionSource = BitmapImageDecoder.ExceptionTrackingSource(source.source())
		val imageSource = BufferedSources.buffer(exceptionSource)
		// The first pass fills only outWidth, outHeight and outMimeType, and it reads from a peek
		// so the buffered bytes stay available for the real decode.
		options.inJustDecodeBounds = true
		BitmapFactory.decodeStream(imageSource.peek().inputStream(), null, options)
		// Read errors are captured by the tracking source rather than raised by BitmapFactory, so
		// each pass checks and rethrows them.
		exceptionSource.exception?.let { throw it }
		options.inJustDecodeBounds = false
		val parseExifOrientation = ExifHelper.getExifData(options.outMimeType, imageSource, it.exifPolicy)
		exceptionSource.exception?.let { throw it }
		options.inMutable = false
		if (request.colorSpace != null) {
			options.inPreferredColorSpace = request.colorSpace
		}
		options.inPremultiplied = request.premultipliedAlpha
		var config = request.config
		// Flipped or rotated images are moved to a software config before decoding, since the
		// bitmap is transformed afterwards.
		if (parseExifOrientation.isFlipped || ExifChecks.isRotated(parseExifOrientation)) {
			config = BitmapConfigs.toSoftware(config)
		}
		// RGB_565 is chosen only for JPEG input, when allowed and when ARGB_8888 was requested.
		if (request.allowRgb565 && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
			config = Bitmap.Config.RGB_565
		}
		// An RGBA_F16 source keeps that config unless a hardware config was requested.
		options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) Bitmap.Config.RGBA_F16 else config
		val imageMetadata = source.metadata
		// With density metadata and an original-size request, nothing is sampled and the bitmap
		// scales from the source density to the display density.
		if (imageMetadata is DensityMetadata && SizeChecks.isOriginal(request.size)) {
			options.inSampleSize = 1
			options.inScaled = true
			options.inDensity = imageMetadata.density
			options.inTargetDensity = request.context.resources.displayMetrics.densityDpi
		} else if (options.outWidth > 0 && options.outHeight > 0) {
			if (ExifChecks.isSwapped(parseExifOrientation)) {
				outWidth = options.outHeight
			} else {
				outWidth = options.outWidth
			}
			if (ExifChecks.isSwapped(parseExifOrientation)) {
				outWidth1 = options.outWidth
			} else {
				outWidth1 = options.outHeight
			}
			val size = request.size
			// An original-size request targets the oriented source size; otherwise the requested
			// dimensions are converted to pixels.
			val width = if (SizeChecks.isOriginal(size)) outWidth else PixelConversions.toPx(size.width, request.scale)
			val size1 = request.size
			val height = if (SizeChecks.isOriginal(size1)) outWidth1 else PixelConversions.toPx(size1.height, request.scale)
			options.inSampleSize = SampleSizes.calculateInSampleSize(outWidth, outWidth1, width, height, request.scale)
			val sampleSize = options.inSampleSize.toDouble()
			// The multiplier is computed on the already sampled dimensions, so it only refines
			// what sampling left.
			var computeSizeMultiplier = SampleSizes.computeSizeMultiplier(outWidth / sampleSize, outWidth1 / sampleSize, width, height, request.scale)
			// Allowing inexact sizes caps the multiplier at 1, so the image is shrunk but never
			// enlarged.
			if (request.allowInexactSize) {
				computeSizeMultiplier = computeSizeMultiplier.coerceAtMost(1.0)
			}
			var scaled = computeSizeMultiplier != 1.0
			options.inScaled = scaled
			// The scale is written as a density ratio near Int.MAX_VALUE: a multiplier of 0.5
			// gives inDensity Int.MAX_VALUE and inTargetDensity about 1073741824, while 2 gives
			// inDensity about 1073741824 and inTargetDensity Int.MAX_VALUE.
			if (scaled) {
				if (computeSizeMultiplier > 1.0) {
					options.inDensity = Rounding.roundToInt(2.147483647e9 / computeSizeMultiplier)
					options.inTargetDensity = Int.MAX_VALUE
				} else {
					options.inDensity = Int.MAX_VALUE
					options.inTargetDensity = Rounding.roundToInt(2.147483647e9 * computeSizeMultiplier)
				}
			}
		} else {
			// Unknown bounds mean a full-size decode with no scaling.
			options.inSampleSize = 1
			options.inScaled = false
		}
		// use closes the buffered source once the decode finishes, even if it throws.
		val bitmap = imageSource.use { bufferedSource ->
			BitmapFactory.decodeStream(bufferedSource.inputStream(), null, options)
		}
		exceptionSource.exception?.let { throw it }
		return if (bitmap != null) {
			// The decoded bitmap is tagged with the display density whatever density was used to
			// scale it.
			bitmap.density = request.context.resources.displayMetrics.densityDpi
			val transformedBitmap = ExifHelper.reverseTransformations(bitmap, parseExifOrientation)
			// The flag is true when sampling or scaling changed the size.
			DecodedImage(BitmapDrawable(request.context.resources, transformedBitmap), options.inSampleSize > 1 || options.inScaled)
		} else {
			// If Failures.fail returns, the decoder yields null.
			Failures.fail("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
			null
		}
	}
}
