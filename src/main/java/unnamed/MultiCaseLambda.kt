/*
 * Implements sixteen callbacks in one function class, choosing the behaviour by an integer id
 * fixed at construction and casting its two captured values and its single argument to the types
 * that id expects. The branches cover link styling and clipping in laid-out text, lazy list
 * content for tickets, events and chat history, drawing a clock dial selector, value holders and
 * change tracking, disposable registrations, a survey answer change, WebView loading with a
 * session cookie, and zoom transforms on a graphics layer. Most branches return Unit. Ids 4, 9 and
 * 14 return a produced value or a disposal handle that the caller keeps.
 */
package unnamed

import android.net.Uri
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView
import io.intercom.android.sdk.survey.model.SurveyData
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * One function object whose behaviour is picked by [functionId]; what [capturedA] and [capturedB] hold depends on that id.
 */
class MultiCaseLambda(
    val functionId: Int,
    val capturedA: Any?,
    val capturedB: Any?
) : (Any?) -> Any? {

    /**
     * Builds the id 0 case, which restyles the range from the interaction state's focus, hover and
     * press flags.
     */
    constructor(textLinkState: TextLinkState, range: AnnotatedText.Range<*>, interactionState: LinkInteractionState) :
        this(0, range, interactionState)

    /**
     * Builds the id 1 case, which clips a layer to the text path of the range using the layout
     * held by textLinkState.
     */
    constructor(textLinkState: TextLinkState, range: AnnotatedText.Range<*>) : this(1, range, textLinkState)

    /**
     * If the id does not match the captured values or the argument, the first cast throws
     * ClassCastException; any id outside 0 to 14 takes the zoom branch.
     */
    override fun invoke(p1: Any?): Any? = when (functionId) {
        0 -> {
            val shell = capturedA as AnnotatedText.Range<*>
            val staticState = capturedB as LinkInteractionState
            val patcher = p1 as StyleReplaceScope

            // Styles are layered in the order base, focused, hovered, pressed. Each step merges
            // onto the previous result, or takes the new style alone when nothing has been built
            // yet, so a link that is only pressed and has no base style ends with just
            // pressedStyle.
            val style = (shell.item as LinkAnnotationItem).styles?.style
            val focusedStyle = if (staticState.isFocused) (shell.item as LinkAnnotationItem).styles?.focusedStyle else null
            val mergedFocused = style?.merge(focusedStyle) ?: focusedStyle
            val hoveredStyle = if (staticState.isHovered) (shell.item as LinkAnnotationItem).styles?.hoveredStyle else null
            val mergedHovered = mergedFocused?.merge(hoveredStyle) ?: hoveredStyle
            val pressedStyle = if (staticState.isPressed) (shell.item as LinkAnnotationItem).styles?.pressedStyle else null
            val staticStyle = mergedHovered?.merge(pressedStyle) ?: pressedStyle

            // The result can be null, and it is still passed to replaceStyle, so a link in no
            // state and with no styles is handed null.
            patcher.replaceStyle(shell, staticStyle)
            Unit
        }
        1 -> {
            val shell = capturedA as AnnotatedText.Range<*>
            val textMeasureState = capturedB as TextLinkState
            val layer = p1 as LayerScope

            // If there is no layout result, or links should not be measured, path stays null and
            // the layer is left untouched.
            val layoutResult = if (textMeasureState.shouldMeasureLinks()) textMeasureState.textLayoutResult else null

            var path: ShapePath? = null

            // Here style holds the range mapped into the layout, and its start and end are used as
            // character offsets; it is not a text style. A null result skips clipping.
            val style = if (layoutResult != null) TextLinkState.rangeInLayout(shell, layoutResult) else null

            if (style != null && layoutResult != null) {
                path = layoutResult.getPathForRange(style.start, style.end)
                val firstCharBox = layoutResult.getBoundingBox(style.start)
                // end is exclusive, so end - 1 is the offset of the last character.
                val lastCharBox = layoutResult.getBoundingBox(style.end - 1)

                // When the range sits on one line, the path is shifted by the left edge of
                // whichever end sits further left. For example, characters at 40 and 90 on the
                // same line shift by 40, while a range over two lines has no x shift.
                val horizontalOffset = if (layoutResult.getLineForOffset(style.start) == layoutResult.getLineForOffset(style.end - 1)) {
                    min(lastCharBox.left, firstCharBox.left)
                } else {
                    0f
                }
                // Translating by the first character's top puts the first line's top at y = 0.
                val top = firstCharBox.top

                // Flipping the sign bit of both packed floats moves the path by (-horizontalOffset, -top)
                path.translate(
                    PackedOffset(
                        ((horizontalOffset.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL))
                            xor (Long.MIN_VALUE or 0x80000000L)
                    )
                )
            }

            val shape = if (path != null) PathShape(path) else null
            // The layer changes only when there is a real path, and clip is set together with the
            // shape so drawing is cut to the link's outline.
            if (shape != null) {
                layer.shape = shape
                layer.clip = true
            }
            Unit
        }
        2 -> {
            val wifCopy = capturedA as TicketsUiState.Content
            @Suppress("UNCHECKED_CAST")
            val indexof = capturedB as Function1<Any?, Any?>
            val lst = p1 as LazyItemsScope

            // The row count comes from the paging source's itemCount. Each row's content is built
            // from the whole state and the callback, not from a prebuilt list.
            lst.items(
                wifCopy.lazyPagingTickets.itemCount,
                itemContent = composableLambdaInstance(264752689, true, TicketRowItem(wifCopy, indexof))
            )

            // The error row and the loading row are added after all tickets, and both can appear
            // at the same time.
            val errorState = wifCopy.errorState
            if (errorState != null) {
                lst.item(content = composableLambdaInstance(-1511938327, true, TicketErrorItem(errorState)))
            }

            if (wifCopy.isLoadingMore) {
                lst.item(content = TicketListSingletons.loadingMoreItem)
            }
            Unit
        }
        3 -> {
            val dialState = capturedA as ClockDialState
            val selectorState = capturedB as ClockPickerColors
            val cp = p1 as ContentDrawer

            with(cp) {
                val x = dialState.selectorPos.x.toPx()
                val y = dialState.selectorPos.y.toPx()
                // x goes into the high 32 bits and y into the low 32 bits, the same packing the
                // other branches use.
                val selectorPos = PackedOffset((y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32))

                // The handle radius is half the token size, scaled by the current diameter over
                // the token container. For example, a 48px handle on a 128px dial in a 256px
                // container gives 48 / 2 * 128 / 256 = 12px.
                val selectorRadius = ClockDialTokens.clockDialSelectorHandleContainerSize.toPx() / 2f *
                    dialState.currentDiameter.roundToPx() / ClockDialTokens.clockDialContainerSize.roundToPx()
                val selectorColor = selectorState.selectorColor
                val black = ArgbColor.Black

                // 1. Clear the area under the selector
                drawCircle(black, selectorRadius, selectorPos, blendMode = PixelBlendMode.Clear)

                // 2. Draw notched content over selector
                drawContent()

                // 3. Draw selector (xor creates holes in the selector)
                drawCircle(selectorColor, selectorRadius, selectorPos, blendMode = PixelBlendMode.Xor)

                val selectorTrackWidth = ClockDialTokens.clockDialSelectorTrackContainerWidth.toPx()
                // The track ends one selector radius back from the selector centre along the
                // current angle. At angle 0 with radius 12, the line stops 12px left of the
                // selector centre.
                val lineX = selectorRadius * cos(dialState.currentAngle)
                val lineY = sin(dialState.currentAngle) * selectorRadius
                val lineEnd = selectorPos - PackedOffset(
                    (lineX.toRawBits().toLong() shl 32) or (lineY.toRawBits().toLong() and 0xffffffffL)
                )
                // SrcOver here comes after the Clear, content and Xor steps, so the line is drawn
                // on top of the notched result.
                drawLine(selectorColor, size.center, lineEnd, selectorTrackWidth, blendMode = PixelBlendMode.SrcOver)

                // A small filled circle at the dial centre marks where the track starts.
                drawCircle(selectorColor, ClockDialTokens.clockDialSelectorCenterContainerSize.toPx() / 2f, size.center)

                // 4. Draw the content colour behind the dial and notches
                drawCircle(selectorState.clockDialContentColor(true), selectorRadius, selectorPos, blendMode = PixelBlendMode.DstOver)
            }
            Unit
        }
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val accessor = capturedA as Function2<Any?, Any?, Any?>
            val proxy = capturedB as ValueSupplierHolder

            val changed = p1 as ProducerInput
            // The supplier is called on every invocation, so each produced value uses the
            // supplier's current result. The cast fails if accessor returns another type.
            accessor.invoke(changed, proxy.supplier.invoke()) as ProducedValue
        }
        5 -> {
            val o = capturedA as EventListState
            @Suppress("UNCHECKED_CAST")
            val fn = capturedB as Function1<Any?, Any?>
            val lst = p1 as LazyItemsScope

            // The empty placeholder is added before any rows rather than replacing them.
            if (o.isEmpty) {
                lst.item(content = EventListSingletons.emptyItem)
            }

            val list = o.items
            // Keys and content types are looked up per index in list, the same snapshot whose size
            // gives the row count.
            val keyLambda = ItemKeyLambda(29)
            val contentType = EventContentType
            lst.items(
                list.size,
                EventKeyAtIndex(keyLambda, list),
                EventContentTypeAtIndex(contentType, list),
                composableLambdaInstance(802480018, true, EventRowItem(list, o, fn))
            )

            // The error footer and the load-more footer exclude each other, because load-more
            // requires no error message. The upcoming section always comes last when it is
            // enabled.
            if (o.loadMoreErrorMessage != null) {
                lst.item(content = composableLambdaInstance(-1641342537, true, EventFooterItem(o, fn, 0)))
            }

            if (o.hasMore && o.loadMoreErrorMessage == null) {
                lst.item(content = composableLambdaInstance(469348822, true, EventFooterItem(o, fn, 1)))
            }

            if (o.showUpcomingSection) {
                lst.item(content = composableLambdaInstance(-1714927115, true, EventFooterItem(o, fn, 2)))
            }
            Unit
        }
        6 -> {
            val target = capturedA as ValueHolder
            @Suppress("UNCHECKED_CAST")
            val f = capturedB as Function1<Any?, Any?>
            // Whatever f returns, including null, replaces the held value.
            target.value = f.invoke(p1)
            Unit
        }
        7 -> {
            val deltaDragState = capturedA as ValueHolder
            val dragEventScope = capturedB as FirstCallFlag

            val current = deltaDragState.value
            val prev = p1

            // p1 is written when the first-call flag is still set, or when it differs from the
            // held value by equals. Clearing the flag means later equal values are skipped. For
            // example, if the held value and p1 are both null, only the first call writes.
            if (dragEventScope.element || (current == null && prev != null) || (current != null && current != prev)) {
                dragEventScope.element = false
                deltaDragState.value = prev
            }
            Unit
        }
        8 -> {
            val o = capturedA as ValueHolder
            val application = capturedB as ValueMapper

            o.value = application.apply(p1)
            Unit
        }
        9 -> {
            val o = capturedA as AnimationTransition
            val q = capturedB as AnimationTransition.ChildAnimation

            o.addAnimation(q)
            // The returned handle removes the same child animation on dispose, which undoes the
            // registration once the caller disposes it.
            RemoveAnimationOnDispose(o, q)
        }
        10 -> {
            val channel = capturedA as DeltaAccumulator
            @Suppress("UNCHECKED_CAST")
            val onEvent = capturedB as Function1<Any?, Any?>

            // pendingDelta is reset before the callback runs, so anything added during onEvent
            // stays for the next read. For example, a pending 3.5 is delivered once and the
            // accumulator is left at 0.
            val progress = channel.pendingDelta
            channel.pendingDelta = 0f
            onEvent.invoke(progress)
            Unit
        }
        11 -> {
            @Suppress("UNCHECKED_CAST")
            val state = capturedA as Function1<Any?, Any?>
            val question = capturedB as SurveyData.Step.Question.j

            val selectedOption = p1 as SurveyAnswer.Choice.Option
            // The chosen option is paired with the question's id, so the receiver knows which
            // question changed.
            state.invoke(QuestionAnswerChange(selectedOption, question.id))
            Unit
        }
        12 -> {
            val historyState = capturedA as ChatHistoryState
            @Suppress("UNCHECKED_CAST")
            val fn = capturedB as Function1<Any?, Any?>
            val lst = p1 as LazyItemsScope

            // The error row takes priority over the empty row. The empty row needs both no loading
            // and no history, so an empty history that is still loading shows nothing above the
            // rows.
            if (historyState.hasLoadError) {
                lst.item(content = composableLambdaInstance(-2136349153, true, CallbackLambda(fn, 5)))
            } else if (!historyState.isLoading && historyState.history.isEmpty()) {
                lst.item(content = ChatHistorySingletons.emptyHistoryItem)
            }

            val history = historyState.history
            val keyLambda = EntryKeyLambda(7)
            val contentType = HistoryContentType
            // Rows come after any header row, and keys and content types are looked up per index
            // in history.
            lst.items(
                history.size,
                HistoryKeyAtIndex(keyLambda, history),
                HistoryContentTypeAtIndex(contentType, history),
                composableLambdaInstance(802480018, true, HistoryRowItem(history, historyState))
            )
            Unit
        }
        13 -> {
            val webView = capturedA as WebContentState
            val loadedUrl = capturedB as MutableValue

            val view = p1 as WebView

            val u = webView.webUrl

            if (u != null) {
                // Only a URL that differs from the last one loaded goes further, so repeat calls
                // with the same URL do nothing.
                val url = if (u != loadedUrl.value as String?) u else null

                if (url != null) {
                    loadedUrl.value = url

                    // inject Session cookie parameter
                    val sessionId = webView.sessionToken

                    // get BaseUrl for cookie session & Webview caching
                    val uri = Uri.parse(url)
                    val host = uri.host
                    // A URL without a host skips the cookie and storage handling but is still
                    // loaded below.
                    if (host != null) {
                        val scheme = uri.scheme

                        // The origin is only the scheme plus the host, with the scheme defaulting
                        // to https; the path, query and port are dropped.
                        val appHostUrl = "${scheme ?: "https"}://$host"

                        val cookieManager = CookieManager.getInstance()
                        if (!sessionId.isNullOrBlank()) {
                            cookieManager.setCookie(appHostUrl, "session_id=$sessionId")
                        } else {
                            // If there's no session, ensure no cookie is set
                            cookieManager.setCookie(appHostUrl, "session_id=")
                            // and clear web storage for the origin
                            WebStorage.getInstance().deleteOrigin(appHostUrl)
                        }
                        // flush writes the cookie change to persistent storage before the page
                        // load starts.
                        cookieManager.flush()
                    }

                    // Clear cache and history when there is no session
                    if (webView.sessionToken.isNullOrBlank()) {
                        // Passing true also removes the cache files on disk, not only those in
                        // memory.
                        view.clearCache(true)
                        view.clearHistory()
                    }

                    view.loadUrl(url)
                }
            }
            Unit
        }
        14 -> {
            val rust = capturedA as ViewAccessRegistry
            val resized = capturedB as View

            // The returned handle carries the same registry and view, so the release on dispose
            // matches this increment.
            rust.incrementAccessors(resized)
            AccessorReleaseOnDispose(rust, resized)
        }
        else -> {
            val o = capturedA as FloatValueState
            val previousCropRatio = capturedB as MutableValue

            val ref = p1 as LayerScope
            // Both axes use the same zoom factor, which keeps the aspect ratio.
            ref.scaleX = zoomScale(o)
            ref.scaleY = zoomScale(o)
            // zoomOffset packs x as float bits in the high 32 bits and y in the low 32 bits. It is
            // called once for each axis.
            ref.translationX = Float.fromBits((zoomOffset(previousCropRatio) shr 32).toInt())
            ref.translationY = Float.fromBits((zoomOffset(previousCropRatio) and 0xffffffffL).toInt())
            Unit
        }
    }
}
