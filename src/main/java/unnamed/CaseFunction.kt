/*
 * A zero-argument function that picks one of many unrelated small actions by the integer
 * `elements`, fixed at construction. Each branch casts `kind` to the receiver it expects, so the
 * pair must match or the call throws ClassCastException. Some branches compute a value, such as
 * injection parameters, a shader, a size or a formatted number. Others only cause a side effect
 * and return Unit. Nothing is cached between calls except what branch 7 stores on its node.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.node.requireGraphicsContext
import androidx.compose.ui.unit.IntRect
import com.pelvevan.app.common.views.StateButton
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordDeeplinkFragment
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordFragment
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordViewModel
import com.pelvevan.app.screens.auth.verification.VerificationFragment
import com.pelvevan.app.screens.auth.verificationfailed.VerificationFailedFragment
import com.pelvevan.app.screens.common.webview.WebViewActivity
import com.pelvevan.app.screens.mainmenu.main.transactionhistory.range.DateRangePickerData
import com.pelvevan.app.screens.mainmenu.main.withdrawal.WithdrawalAction
import com.pelvevan.app.screens.mainmenu.main.withdrawal.WithdrawalFragment
import android.app.RemoteAction
import java.math.BigInteger
import kotlin.collections.listOf
import kotlin.math.roundToInt
import okhttp3.Interceptor

internal class CaseFunction(
    private val kind: Any,
    private val elements: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Any value with no branch of its own, including negatives and anything above 28, falls to
        // the else branch and refreshes the withdrawal screen.
        when (elements) {
            0 -> {
                // Branches 0, 1, 9, 24, 25 and 28 read screen arguments or intent extras and pack
                // them with parametersOf, in the order the receiving view model expects.
                return parametersOf(
                    (kind as SetNewPasswordDeeplinkFragment).args.value.resetPasswordCode,
                    (kind as SetNewPasswordDeeplinkFragment).args.value.email
                )
            }

            1 -> {
                return parametersOf(
                    (kind as SetNewPasswordFragment).args.value.resetPasswordCode,
                    (kind as SetNewPasswordFragment).args.value.email
                )
            }

            2 -> {
                return (kind as SetNewPasswordViewModel).state.value.newPassword
            }

            3 -> {
                val shaderBrush = (kind as ShaderTextStyle).shaderBrush
                val size = (kind as ShaderTextStyle).size
                // It returns null when the size is unspecified or has a zero side, for example
                // Size(0f, 10f), so no shader is built for an empty area.
                return if (size != Size.Unspecified && !size.isEmpty()) {
                    shaderBrush.createShader(size)
                } else null
            }

            4 -> {
                return (kind as DraggableSheetState).currentValue
            }

            5 -> {
                (kind as StateButton).textResolver.refresh()
                return Unit
            }

            6 -> {
                return (kind as State<*>).value
            }

            7 -> {
                val currentGraphicsLayer = (kind as GraphicsLayerNode).graphicsLayer
                // The layer is created lazily on the first call and then stored on the node, so
                // later calls return the same instance.
                return if (currentGraphicsLayer == null) {
                    val c = (kind as GraphicsLayerNode).requireGraphicsContext()
                    val createGraphicsLayer = c.createGraphicsLayer()
                    (kind as GraphicsLayerNode).graphicsLayer = createGraphicsLayer
                    createGraphicsLayer
                } else {
                    currentGraphicsLayer
                }
            }

            8 -> {
                val decoder = kind as SvgImageDecoder
                val options = decoder.options
                // `use` closes the source even if parsing throws.
                val parsedSvg = decoder.source.source().use { buffer ->
                    decoder.parser.parse(buffer)
                }
                val viewBox = parsedSvg.viewBox
                var width: Float
                var height: Float
                // The viewBox size is used only when it is asked for and present; otherwise the
                // document's own width and height are used, and these may be zero or negative.
                if (decoder.useViewBoundsAsIntrinsicSize && viewBox != null) {
                    width = viewBox.width
                    height = viewBox.height
                } else {
                    width = parsedSvg.width
                    height = parsedSvg.height
                }
                // Scale the intrinsic size by the density when the original size is requested
                if (options.size.isOriginal) {
                    val density = decoder.density(options.context)
                    if (width > 0.0f) width *= density
                    if (height > 0.0f) height *= density
                }
                // A side that is not positive falls back to 512, so an SVG with no usable size is
                // rendered at 512 by 512 before the scale rules apply.
                val dstSize = computeDstSize(
                    if (width > 0.0f) width.roundToInt() else 512,
                    if (height > 0.0f) height.roundToInt() else 512,
                    options.size,
                    options.scale,
                    options.maxBitmapSize
                )
                var dstWidth = dstSize.first
                var dstHeight = dstSize.second
                // With a known size, the output is the intrinsic size times one multiplier, which
                // keeps the aspect ratio. For example, 24×24 at density 2 becomes 48×48 before the
                // multiplier.
                if (width > 0.0f && height > 0.0f) {
                    val multiplier = computeSizeMultiplier(
                        width,
                        height,
                        dstWidth,
                        dstHeight,
                        options.scale,
                        options.maxBitmapSize
                    )
                    dstWidth = (multiplier * width).toInt()
                    dstHeight = (multiplier * height).toInt()
                    // When there is no viewBox, one is made from the scaled size so that the
                    // content can stretch to the render target.
                    if (viewBox == null) {
                        parsedSvg.viewBox = SvgDocument.ViewBox(0.0f, 0.0f, width, height)
                    }
                }
                // Setting the size to 100% makes the document fill the dstWidth by dstHeight area
                // given to asImage.
                parsedSvg.width("100%")
                parsedSvg.height("100%")
                parsedSvg.options(options)
                val aSvgImage = parsedSvg.asImage(dstWidth, dstHeight)
                // The second value of DecodeResult is the same flag, so it shows whether a bitmap
                // was produced.
                val image = if (decoder.renderToBitmap) aSvgImage.toBitmap().asImage() else aSvgImage
                return DecodeResult(image, decoder.renderToBitmap)
            }

            9 -> {
                val arguments = (kind as BottomSheetDialog).arguments
                // A missing arguments bundle or a missing key gives 0L.
                return parametersOf(arguments?.getLong("document_type") ?: 0L)
            }

            10 -> {
                val remoteActionCompat = kind as RemoteAction
                // It fires the action's PendingIntent and ignores any result.
                PendingIntentSender.sendPendingIntent(remoteActionCompat.actionIntent)
                return Unit
            }

            11 -> {
                // A detached node yields TextContextMenuData.Empty instead of reading data from a
                // node that is not attached.
                return if ((kind as TextContextMenuNode).isAttached) collectTextContextMenuData(
                    (kind as TextContextMenuNode)
                ) else TextContextMenuData.Empty
            }

            12 -> {
                return (kind as TextStateHolder).currentState
            }

            13 -> {
                return computeSizeForDefaultText(
                    (kind as TextFieldMinSize).style,
                    (kind as TextFieldMinSize).density,
                    (kind as TextFieldMinSize).fontFamilyResolver
                )
            }

            14 -> {
                // The magnifier position is computed only while it is visible or while touch is
                // driving the drag; otherwise Offset.Unspecified is returned.
                val offset = if ((kind as SelectionMagnifierNode).visible || ((kind as SelectionMagnifierNode).selectionState.directDragGestureInitiator == TextSelectionState.InputType.Touch)) calculateSelectionMagnifierCenterAndroid(
                    (kind as SelectionMagnifierNode).textFieldState,
                    (kind as SelectionMagnifierNode).selectionState,
                    (kind as SelectionMagnifierNode).textLayoutState,
                    (kind as SelectionMagnifierNode).magnifierSize
                ) else Offset.Unspecified
                return offset
            }

            15 -> {
                return (kind as DeferredValue).delegate.value
            }

            16 -> {
                return (kind as IntRect).topLeft
            }

            17 -> {
                // Builds the authority from the package name, for example "com.example" becomes
                // "com.example.fileprovider".
                return (kind as FileProviderHelper).context.packageName + ".fileprovider"
            }

            18 -> {
                return ContentSourceAdapter(kind as ContentSource)
            }


            // The new value goes through the callback; the node's own value does not change here.
            19 -> {
                (kind as ToggleNode).onValueChange(!(kind as ToggleNode).value)
                return Unit
            }

            // Opening the picker is signalled by writing an event to navigationEvent, with the
            // current date range as its start.
            20 -> {
                (kind as TransactionHistoryViewModel).navigationEvent.value =
                    TransactionHistoryViewModel.Event.OpenDateRangePicker(
                        DateRangePickerData(
                            (kind as TransactionHistoryViewModel).state.value.dateRange
                        )
                    )
                return Unit
            }

            21 -> {
                // Reports whether the call behind this interceptor chain has been canceled.
                return (kind as Interceptor.Chain).call().isCanceled()
            }

            22 -> {
                // Branches 22 and 23 wrap a single item in a one-element list.
                return listOf(kind as Pair<*, *>)
            }

            23 -> {
                return listOf(kind as Section.Item)
            }

            24 -> {
                val args = (kind as VerificationFailedFragment).args
                return parametersOf(args.value.showToolbar, (kind as VerificationFailedFragment).args.value.isCancelable)
            }

            25 -> {
                return parametersOf((kind as VerificationFragment).args.value.isCancelable)
            }

            26 -> {
                // It joins the three parts as high·2^64 + middle·2^32 + low, assuming middle and
                // low each fit in 32 unsigned bits. For example, high=1, middle=0, low=5 gives
                // 18446744073709551621.
                return BigInteger.valueOf((kind as Int96).high).shiftLeft(32).or(
                    BigInteger.valueOf((kind as Int96).middle)
                ).shiftLeft(32).or(BigInteger.valueOf((kind as Int96).low))
            }

            27 -> {
                // Two decimals in the default locale, so 1.5 gives "1.50" and the separator may be
                // a comma.
                return String.format("%.2f", (kind as DecimalValue).value)
            }

            28 -> {
                // The `!!` throws if the intent has no EXTRA_URL, and IT_IS_DATA defaults to false
                // when it is absent.
                return parametersOf(
                    (kind as WebViewActivity).intent.getStringExtra("EXTRA_URL")!!,
                    (kind as WebViewActivity).intent.getBooleanExtra("IT_IS_DATA", false)
                )
            }

            else -> {
                (kind as WithdrawalFragment).viewModel.onAction(
                    WithdrawalAction.Refresh
                )
                return Unit
            }
        }
    }
}
