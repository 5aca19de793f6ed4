/*
 * Runs one of many callbacks from a single invoke call. kind picks the branch, first and second
 * hold the values that branch captured, and p is the value supplied at call time. Each branch
 * casts those three values to the types it expects, so a dispatcher built with mismatched values
 * throws ClassCastException only when it is invoked. Branches that only act return Unit; others
 * return a Boolean, a new View, a list of index pairs or whatever their delegated call returns.
 * The object keeps no state of its own, so every change lands in the captured objects or in p.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationViewModel
import com.pelvevan.casino.ui.screens.game.GameActivity

import io.intercom.android.sdk.blocks.lib.models.TicketTypeV2
import io.intercom.android.sdk.conversation.ReactionInputView
import io.intercom.android.sdk.helpcenter.search.`f$a$a`
import io.intercom.android.sdk.m5.preview.ui.IntercomPreviewActivity
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.post.IntercomPostActivity
import io.intercom.android.sdk.tickets.create.data.TicketAttributeRequest

import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.ArrayList
import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.android.HandlerContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.future.FutureKt

import okhttp3.internal.cache.DiskLruCache

/**
 * Single [Function1] that runs one of several callbacks, chosen by [kind],
 * using the two captured values [first] and [second].
 */
class LambdaDispatcher3(
    val kind: Int, val first: Any?, val second: Any?
) : Function1<Any?, Any?> {

    /**
     * Stores mediaSender as first and context as second, which is the order branch 1 reads them
     * in.
     */
    constructor(context: Context, mediaSender: gb3) : this(1, mediaSender, context)

    /**
     * Builds a kind-17 dispatcher with response as first and loadedContent as second; p must then
     * be the WebView to load into.
     */
    constructor(response: GameLaunchResponse?, loadedContent: m0a<*>, activity: GameActivity)
            : this(17, response, loadedContent)

    /**
     * kind is not range-checked: any value outside 0 to 28, including negatives, falls through to
     * the else branch.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                val mediaSender = first as gb3
                val pendingMedia = second as m0a<ij9.a?>
                val uris = p as List<Uri>
                // Media is sent only when the list has a non-null first URI and a value is
                // pending; an empty list or a null first entry leaves pendingMedia untouched.
                if (uris.firstOrNull() != null && pendingMedia.value != null) {
                    val value = pendingMedia.value as ij9.a
                    mediaSender.sendMediaData(value)
                    // Clearing the pending value after sending means a later call with new URIs
                    // does not send the same value again.
                    pendingMedia.value = null
                }
                Unit
            }

            1 -> {
                val context = second as Context
                val mediaSender = first as gb3
                // Returns whatever `la3$p` yields rather than Unit.
                `la3$p`(context, mediaSender)
            }

            2 -> {
                val context = first as Context
                val attachments = second as List<Part.Attachment?>
                val selectedIndex = p as Int
                // The preview intent is built from the whole attachment list plus the index given
                // at call time.
                context.startActivity(
                    IntercomPreviewActivity.Companion.createIntent(
                        context, uj9.toPreviewArgs(attachments, context, selectedIndex)
                    )
                )
                Unit
            }

            3 -> {
                val autofillState = first as tr8
                val highlightBrush = second as uh1
                val drawScope = p as u43
                // Content is drawn first, so the highlight rectangle lands on top of it; the
                // rectangle is drawn only while autofillHighlightOn or justAutofilled is set.
                drawScope.drawContent()
                if (autofillState.autofillHighlightOn || autofillState.justAutofilled) {
                    qp4.`drawRect_AsUm42w$default`(
                        drawScope, highlightBrush, 0L, 0L, 0.0f, null, null, 0, 126, null
                    )
                }
                Unit
            }

            4 -> {
                val fieldNode = first as fd3
                val insertedText = p as nv
                var handled = false
                // Text is inserted only when fieldNode.v is false and fieldNode.w is true;
                // otherwise the branch returns false and the caller sees the insertion as
                // unhandled.
                if (!fieldNode.v && fieldNode.w) {
                    val inputSession = fieldNode.u.inputSession
                    // With an active input session the insertion goes through onEditCommand as two
                    // commands, em5 followed by tg2 carrying the text, so the session and
                    // processor see the change.
                    if (inputSession != null) {
                        pff.Companion.`onEditCommand$foundation`(
                            listOf<ay4>(em5(), tg2(insertedText, 1)),
                            fieldNode.u.processor,
                            fieldNode.u.onValueChange,
                            inputSession
                        )
                    } else {
                        // Without a session the selection is replaced directly: for text "abcd"
                        // with selection 1 to 3 and inserted "XY", newText is "aXYd".
                        val newText = fieldNode.t.text.replaceRange(
                            ukf.getStart_impl(fieldNode.t.selection_d9O1mEE),
                            ukf.getEnd_impl(fieldNode.t.selection_d9O1mEE),
                            insertedText
                        ).toString()
                        val selectionStart = ukf.getStart_impl(fieldNode.t.selection_d9O1mEE)
                        // The cursor collapses to just after the inserted text: start 1 plus
                        // length 2 gives position 3 in the example above.
                        val selection = vkf.TextRange(insertedText.length + selectionStart)
                        fieldNode.u.onValueChange.invoke(kif(newText, selection, null, 4, null))
                    }
                    handled = true
                }
                handled
            }

            5 -> {
                val viewModel = first as cg3
                val scope = second as CoroutineScope
                val formState = p as cg3.c.a
                // Launches in the view model's scope with viewModel.f as context; the branch
                // returns at once without waiting for the coroutine.
                BuildersKt.`launch$default`(
                    uyg.getViewModelScope(viewModel), viewModel.f, null,
                    `cg3$e`(formState, viewModel, scope, null), 2, null
                )
                Unit
            }

            6 -> {
                val key = first as String
                val viewModel = second as cg3
                val formState = p as cg3.c.a
                val ticketType: TicketTypeV2 = viewModel.p
                val state: MutableStateFlow<cg3.c> = viewModel.k
                val attributeList: List<TicketAttributeRequest> =
                    fz2.reduceAttributeList(key, ticketType, formState)
                // An empty attribute list skips both the state change and viewModel.a, but the
                // coroutine below is launched in either case.
                if (attributeList.isNotEmpty()) {
                    // The state is replaced only while it holds the cg3.c.a variant, because the
                    // copy below casts the current value to that type.
                    if (state.value is cg3.c.a) {
                        val value = state.value
                        state.value = cg3.c.a.`copy$default`(
                            value as cg3.c.a, null, null, true, false, false, 27, null
                        )
                    }
                    viewModel.a(attributeList)
                }
                BuildersKt.`launch$default`(
                    uyg.getViewModelScope(viewModel), viewModel.f, null,
                    `cg3$h`(formState, viewModel, null), 2, null
                )
                Unit
            }

            7 -> {
                val range = first as gsd
                val colors = second as bv3
                val drawScope = p as u43
                // The range background is drawn before the content, so the content stays visible
                // above it; its color is the in-selection-range container color from colors.
                ww3.drawRangeBackground_mxwnekA(
                    drawScope, range, colors.dayInSelectionRangeContainerColor_0d7_KjU
                )
                drawScope.drawContent()
                Unit
            }

            // Forwards the cache, the editor and the IOException to DiskLruCache.Editor.a and
            // returns its result.
            8 -> DiskLruCache.Editor.a(first as DiskLruCache, second as DiskLruCache.Editor, p as IOException)

            9 -> {
                val dragScope = first as qo4
                val dragNode = second as cp4
                // The drag delta goes through reverseIfNeeded for dragNode, is turned into a Float
                // using dragNode.M, and is then applied to dragScope.
                dragScope.dragBy(
                    bp4.toFloat_3MmeM6k(
                        cp4.`_access$reverseIfNeeded_MK_Hz9U`(dragNode, (p as do4.b).delta_F1C5BW0),
                        dragNode.M
                    )
                )
                Unit
            }

            10 -> {
                val text = first as nv
                val onLoginClick = second as Function0<*>
                val offset = p as Int
                // Only a "login" string annotation covering the tapped offset calls onLoginClick;
                // taps elsewhere in the text do nothing.
                if (text.getStringAnnotations("login", offset, offset).firstOrNull() != null) {
                    onLoginClick.invoke()
                }
                Unit
            }

            11 -> {
                val viewModel = first as DynamicRegistrationViewModel
                val key = second as DynamicRegistrationViewModel.AffiliatePromoValidationKey
                val error = p as Throwable
                // The key is removed from processedAffiliateKeys even when the error is then
                // ignored.
                viewModel.processedAffiliateKeys.remove(key)
                // Fields are revalidated and the error reported only if the failed key still
                // equals the key built from the current input; a failure for an outdated key is
                // otherwise dropped.
                if (viewModel.buildAffiliatePromoKey() == key) {
                    viewModel.lastAffiliateKey = key
                    viewModel.updateStatesWithData(
                        viewModel.validateFields(true),
                        viewModel.registrationStepDataState.value
                    )
                    viewModel.triggerError2(error)
                }
                Unit
            }

            12 -> {
                val view = first as View
                val callback = second as Function0<*>
                // Wraps view and callback in `tc5$a`, passes that to `tc5$b` and returns the
                // result.
                `tc5$b`(`tc5$a`(view, callback))
            }

            13 -> {
                val store = first as NotificationStore
                val notifications = second as List<*>
                val connection = p as g9d
                // The whole list goes to the Iterable overload of insert, on the connection passed
                // in as p.
                store.insertAdapter.insert(connection, notifications as Iterable<*>)
                Unit
            }

            14 -> {
                val store = first as NotificationStore
                val notification = second as NotificationEntity
                val connection = p as g9d
                // Inserts a single entity on the connection passed in as p.
                store.insertAdapter.insert(connection, notification)
                Unit
            }

            15 -> {
                val interactions = first as zy9
                val interaction = second as uj7
                // The Boolean from tryEmit is ignored, so the branch returns Unit whether or not
                // the interaction was emitted.
                interactions.tryEmit(interaction)
                Unit
            }

            // Forwards the future, the deferred and the throwable to FutureKt.d and returns its
            // result.
            16 -> FutureKt.d(first as CompletableFuture<*>, second as Deferred<*>, p as Throwable)

            17 -> {
                val response = first as GameLaunchResponse?
                val loadedContent = second as m0a<String?>
                val webView = p as WebView
                // loadedContent remembers what was last loaded, and each load below is skipped
                // when it already matches, so repeated calls with the same response do not reload
                // the WebView.
                if (response == null && loadedContent.value != "about:blank") {
                    loadedContent.value = "about:blank"
                    webView.loadUrl("about:blank")
                }
                // A response prefers url over html64; with neither set, the page is reset to
                // about:blank.
                if (response != null) {
                    val url = response.url
                    val html64 = response.html64
                    if (url != null) {
                        if (loadedContent.value != url) {
                            loadedContent.value = url
                            if (response.requiresRefererHeader) {
                                // When requiresRefererHeader is set, the front URL from AppUrls is
                                // sent as the Referer header.
                                webView.loadUrl(url, mapOf("Referer" to AppUrls.frontUrl))
                            } else {
                                webView.loadUrl(url)
                            }
                        }
                    } else if (html64 != null) {
                        // The Base64 text itself is stored as the marker, so an identical html64
                        // value is not decoded and loaded twice.
                        if (loadedContent.value != html64) {
                            loadedContent.value = html64
                            // Flag 0 is Base64.DEFAULT; the decoded bytes are read as UTF-8 and
                            // loaded as HTML with a null base URL and a null history URL.
                            val bytes = Base64.decode(html64, 0)
                            val charset = StandardCharsets.UTF_8
                            webView.loadDataWithBaseURL(null, String(bytes, charset), "text/html", "UTF-8", null)
                        }
                    } else {
                        loadedContent.value = "about:blank"
                        webView.loadUrl("about:blank")
                    }
                }
                Unit
            }

            18 -> {
                val dao = first as EventHandler
                val entity = second as EntityWithId
                val connection = p as g9d
                // Hands the entity to deleteOrUpdateAdapter.handle on the connection given as p.
                dao.deleteOrUpdateAdapter.handle(connection, entity)
                Unit
            }

            19 -> {
                val entries = first as List<*>
                val section = second as SectionKey
                val listScope = p as ro8
                // At most five entries are shown: a list of 8 yields 5 items and a list of 3
                // yields 3.
                val previewList = entries.take(5)
                listScope.items(
                    previewList.size, null, `PreviewSection$ContentType`(previewList),
                    dn2.composableLambdaInstance(2039820996, true, `PreviewSection$ItemContent`(previewList, section))
                )
                // One extra item built from the section follows the previews, even when entries is
                // empty.
                ro8.`item$default`(
                    listScope, null, null,
                    dn2.composableLambdaInstance(-1929162808, true, SectionComposableLambda(section, 10)),
                    3, null
                )
                Unit
            }

            // Forwards the handler context, the bh3 value and the throwable to HandlerContext.a
            // and returns its result.
            20 -> HandlerContext.a(first as HandlerContext, second as bh3, p as Throwable)

            21 -> {
                val queryFlow = first as MutableStateFlow<String>
                val textState = second as m0a<kif>
                val textValue = p as kif
                // The full text value goes to textState through the helper, while queryFlow
                // receives only the plain text.
                ys6.`_access$HelpCenterSearchTopBar$lambda$3`(textState, textValue)
                queryFlow.value = textValue.text
                Unit
            }

            22 -> {
                val path = first as scb
                val animatedState = second as ra7
                val drawScope = p as u43
                // The path is drawn after the content, so it overlays the content, using the
                // current color value of animatedState.A.
                drawScope.drawContent()
                val colorAnimation: ts<pe2, nu> = animatedState.A
                val color = colorAnimation.value.unbox_impl()
                qp4.`drawPath_GBMwjPU$default`(drawScope, path, yle(color, null), 0.0f, null, null, 0, 60, null)
                Unit
            }

            23 -> {
                val searchState = first as io.intercom.android.sdk.helpcenter.search.b
                val onResultClick = second as Function1<*, *>
                val listScope = p as ro8
                // searchState is cast to the b.a variant, and any other variant throws
                // ClassCastException here; one item is emitted per search result.
                ro8.`items$default`(
                    listScope,
                    (searchState as io.intercom.android.sdk.helpcenter.search.b.a).searchResults.size,
                    null, null,
                    dn2.composableLambdaInstance(1308683973, true, `f$a$a`(searchState, onResultClick)),
                    6, null
                )
                Unit
            }

            24 -> {
                val part = first as Part
                val activity = second as IntercomPostActivity
                val context = p as Context
                val view = ReactionInputView(context, null)
                // Width matches the parent (-1) and height wraps the content (-2).
                view.layoutParams = ViewGroup.LayoutParams(-1, -2)
                val source = xp9.a.IN_APP
                val id = part.id
                val conversationId = IntercomPostActivity.`_access$getConversationId`(activity)
                val api: dx = activity.r().api
                val metricTracker: xp9 = activity.r().metricTracker
                // The reaction listener is tied to this part's id and the activity's conversation
                // id, with IN_APP as the source.
                val reactionListener = w93(source, id, conversationId, api, metricTracker)
                view.setUpReactions(part.reactionReply, true, reactionListener)
                view
            }

            25 -> {
                val level = first as ls8
                val modules = second as List<*>
                val application = p as tb8
                // The logger is set from the given level before the module list is registered on
                // the application object.
                application.logger(lc8.INSTANCE.defaultLogger(level))
                application.modules(modules)
                Unit
            }

            26 -> {
                val dao = first as ChannelEventMapper
                val items = second as List<*>
                val connection = p as g9d
                // All items are passed together to handleMultiple on the connection given as p.
                dao.deleteOrUpdateAdapter.handleMultiple(connection, items as Iterable<*>)
                Unit
            }

            27 -> {
                val dao = first as ChannelEventMapper
                val item = second as ChannelItem
                val connection = p as g9d
                // Inserts the single item through insertAdapter on the connection given as p.
                dao.insertAdapter.insert(connection, item)
                Unit
            }

            28 -> {
                val spanProvider = first as ek8
                val layoutScope: rj8 = second as `hj8$b`
                // p is the line index; its line configuration supplies the first item index and
                // one span per item.
                val lineConfiguration = spanProvider.getLineConfiguration(p as Int)
                var itemIndex = lineConfiguration.firstItemIndex
                val size = lineConfiguration.spans.size
                val result = ArrayList<Any?>(size)
                val spans: List<wm6> = lineConfiguration.spans
                // crossAxisOffset adds up the spans, so each item starts where the previous one
                // ended: spans 1, 2, 1 from item 6 give (6, offset 0), (7, offset 1) and (8,
                // offset 3).
                var crossAxisOffset = 0
                for (index in 0 until spans.size) {
                    val currentLineSpan = wm6.getCurrentLineSpan_impl(spans[index].unbox_impl())
                    result.add(
                        itemIndex to z23.box_impl(
                            layoutScope.`childConstraints_JhjzzOo$foundation`(crossAxisOffset, currentLineSpan)
                        )
                    )
                    itemIndex++
                    crossAxisOffset += currentLineSpan
                }
                // Returns one (itemIndex, boxed constraints) pair per span, in line order; an
                // empty span list yields an empty list.
                result
            }

            else -> {
                val layoutScope = first as rj8
                val itemProvider = second as pj8
                val requestedIndex = p as Int
                // Measures a single item at cross-axis offset 0 with its own span, passing 0 as
                // the second argument to getAndMeasure.
                val span = layoutScope.spanOf(requestedIndex)
                itemProvider.getAndMeasure__hBUhpc(
                    requestedIndex, 0, span,
                    layoutScope.`childConstraints_JhjzzOo$foundation`(0, span)
                )
            }
        }
    }
}
