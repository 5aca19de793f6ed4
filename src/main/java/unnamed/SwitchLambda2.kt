/*
 * Packs many unrelated one-argument callbacks into one function class. The constructor's integer
 * picks a branch of invoke, and that branch casts the captured object, and usually the argument,
 * to the types it expects. If the integer and the captured type do not match, the cast throws
 * ClassCastException when the callback runs. Some branches act only by side effect and return
 * Unit. Others return a value, such as a string, a list of ids, a view or a consumed scroll
 * amount. Any integer outside 0 to 28 falls to the final branch.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

import com.pelvevan.app.screens.auth.dynamicregistration.DynamicRegistrationFragment
import com.pelvevan.casino.ui.screens.game.GameActivity
import com.garsavex.sdk.internal.H1
import com.garsavex.sdk.internal.Ua

import io.intercom.android.sdk.helpcenter.articles.IntercomArticleActivity
import io.intercom.android.sdk.models.Conversation

import java.lang.reflect.Method
import java.util.concurrent.CompletableFuture

import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.coroutines.future.FutureKt
import kotlinx.coroutines.internal.ExceptionsConstructorKt

/**
 * Several single-argument callbacks sharing one class; [switching_field] selects which one runs
 * and [captured] holds the value it closes over.
 */
class SwitchLambda2(
  @JvmField val captured: Any?,
  @JvmField val switching_field: Int,
) : (Any?) -> Any? {

  /**
   * Builds the case-5 formatter and captures the failed command, so every command that is listed
   * can be compared with it.
   */
  constructor(failedCommand: EditCommand, processor: EditProcessor) : this(failedCommand, 5)

  @Suppress("UNCHECKED_CAST")
  override fun invoke(argument: Any?): Any? = when (switching_field) {
    // Adds the drag delta straight to the height offset, so a negative delta shrinks it: an offset
    // of 10 plus -4 gives 6.
    0 -> {
      val topBar = captured as CollapsingTopBar
      val delta = argument as Float
      val state = topBar.scrollBehavior.state
      state.heightOffset = state.heightOffset + delta
      Unit
    }
    1 -> {
      val viewModel = captured as DepositViewModel
      // The decrement comes first, so updateLoadingState sees the reduced count.
      viewModel.activeLoadCount--
      viewModel.updateLoadingState()
      Unit
    }
    2 -> {
      (captured as SubscriptionClient).logger.error("Failed to unsubscribe after disconnect: $argument")
      Unit
    }
    3 -> {
      (captured as ConnectionReader).hasIoError = true
      Unit
    }
    4 -> {
      StringUtilsBase.hideKeyboard(captured as DynamicRegistrationFragment)
      Unit
    }
    5 -> {
      val failedCommand = captured as EditCommand
      val command = argument as EditCommand
      // Both prefixes are three characters wide. The failed command is matched by identity and
      // gets the " > " marker, while the other lines stay aligned.
      val builder = StringBuilder(if (failedCommand === command) " > " else "   ")
      // Text commands report only the text length and cursor position, never the text itself.
      // Every other known command uses its own toString.
      val description = when (command) {
        is CommitTextCommand ->
          "CommitTextCommand(text.length=" + command.text.length + ", newCursorPosition=" +
            command.newCursorPosition + ")"
        is SetComposingTextCommand ->
          "SetComposingTextCommand(text.length=" + command.text.length + ", newCursorPosition=" +
            command.newCursorPosition + ")"
        is SetComposingRegionCommand -> command.toString()
        is DeleteSurroundingTextCommand -> command.toString()
        is DeleteSurroundingTextInCodePointsCommand -> command.toString()
        is SetSelectionCommand -> command.toString()
        is FinishComposingTextCommand -> command.toString()
        is BackspaceCommand -> command.toString()
        is MoveCursorCommand -> command.toString()
        is DeleteAllCommand -> command.toString()
        else -> {
          val simpleName = command::class.simpleName
          "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
        }
      }
      builder.append(description).toString()
    }
    6 -> ExceptionsConstructorKt.d(captured as Method, argument as Throwable)
    7 -> {
      val vector = captured as MutableVector<*>
      val content = vector.content
      val size = vector.size
      // Only the first size slots of the backing array are visited, so spare capacity past size is
      // never cast.
      for (i in 0 until size) {
        (content[i] as ChildPlacer).placeChildren()
      }
      Unit
    }
    8 -> {
      val resolver = captured as FontResolver
      val request = argument as TypefaceRequest
      val fontListAdapter = resolver.fontListAdapter
      val fontLoader = resolver.platformFontLoader
      val onCompletion = AsyncCallbackLambda(18)
      val createDefaultTypeface = resolver.createDefaultTypeface
      // The font list adapter is tried first, and the platform adapter runs only when it yields
      // null. If both yield null, error throws IllegalStateException.
      val typeface = fontListAdapter.resolve(request, fontLoader, onCompletion, createDefaultTypeface)
      typeface
        ?: resolver.platformAdapter.resolve(request, fontLoader, AsyncCallbackLambda(19), createDefaultTypeface)
        ?: error("Could not load font")
    }
    9 -> DataStoreFileCallback.onFile(captured as DataStoreFileCallback, argument as DataStoreFile)
    10 -> NavigatorLambda(1, captured as androidx.navigation.fragment.b, argument as BackStackEntry)
    11 -> FutureKt.a(captured as CompletableFuture<*>, argument as Throwable)
    12 -> {
      val activity = captured as GameActivity
      val context = argument as Context
      // Every call creates a new WebView for the given context, with JavaScript, DOM storage and
      // script-opened windows enabled. It is wired to a GameWebViewClient built from the captured
      // activity.
      val webView = WebView(context)
      webView.layoutParams = ViewGroup.LayoutParams(-1, -1)
      val webSettings = webView.settings
      webSettings.javaScriptEnabled = true
      webSettings.domStorageEnabled = true
      webSettings.javaScriptCanOpenWindowsAutomatically = true
      webSettings.cacheMode = 2
      webSettings.loadWithOverviewMode = true
      webSettings.useWideViewPort = true
      webView.webChromeClient = WebChromeClient()
      webView.webViewClient = GameActivity.GameWebViewClient(activity)
      webView
    }
    13 -> {
      (captured as ClosableFragment).viewModel.onCloseClick()
      Unit
    }
    14 -> {
      val isLive = captured as Boolean?
      val connection = argument as DatabaseTransaction
      // The same flag is bound to both placeholders. When isLive is null, the first test is true
      // and every game_id comes back. When it is true or false, it binds 1 or 0 and filters on
      // is_live, so true returns only rows where is_live is 1.
      val statement = connection.prepare("SELECT game_id FROM game_details_and_category_cross_ref WHERE (? IS NULL OR is_live = ?)")
      try {
        val firstFlag = if (isLive != null) (if (isLive) 1 else 0) else null
        if (firstFlag == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, firstFlag.toLong())
        }
        val secondFlag = if (isLive != null) (if (isLive) 1 else 0) else null
        if (secondFlag == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, secondFlag.toLong())
        }
        val result = ArrayList<Long>()
        while (statement.step()) {
          result.add(statement.getLong(0))
        }
        result
      } finally {
        statement.close()
      }
    }
    15 -> {
      (captured as KeyboardController?)?.hide()
      Unit
    }
    16 -> H1.c(captured as H1, argument as Ua)
    17 -> {
      val linearGradient = captured as LinearGradient?
      val scope = argument as DrawCacheScope
      // Content is recorded into a fresh layer and tinted when a gradient supplier is captured.
      // Drawing is then handed to case 18, which draws that same layer.
      val layer = scope.obtainGraphicsLayer()
      scope.record(layer, block = LayerRecordLambda(26))
      if (linearGradient != null) {
        layer.colorFilter = ColorFilter.tint(linearGradient.invoke())
      }
      scope.onDrawWithContent(SwitchLambda2(layer, 18) as (ContentDrawer) -> Unit)
    }
    18 -> {
      val layer = captured as GraphicsLayer
      LayerDrawing.drawLayer(argument as ContentDrawer, layer)
      Unit
    }
    19 -> {
      val image = captured as Image
      image
    }
    20 -> {
      // The post-increment numbers each key. With element at 0 and cacheKey "a", the first call
      // yields "0:a" and leaves element at 1, so repeated keys still give distinct strings.
      val holder = captured as IntHolder
      val item = argument as CacheableItem
      "${holder.element++}:${item.cacheKey}"
    }
    21 -> {
      (captured as InboxViewModel).onConversationClick(argument as Conversation)
      Unit
    }
    22 -> {
      val state = captured as AnimatedState
      val scope = argument as DrawCacheScope
      // The outline comes from state.shape or, when that is null, from the token looked up in the
      // local shapes. Only its overlap with a bottom strip one line tall is kept. For a 100 by 40
      // size and a 2px line, the strip spans y 38 to 40.
      val lineHeightPx = with(scope) { state.lineHeight.value.toPx() }
      val outlinePath = PathFactory.Path()
      val shape = state.shape
      OutlinePaths.addOutline(
        outlinePath,
        (shape
          ?: ShapeTokenResolver.fromToken(
            LocalValueReader.currentValueOf(state, ShapeTokenResolver.getLocalShapes()),
            IndicatorTokens.containerShape,
          )).createOutline(scope.size, scope.layoutDirection, scope),
      )
      val bottomStrip = PathFactory.Path()
      bottomStrip.addRect(
        LayoutRect(0.0f, scope.size.height - lineHeightPx, scope.size.width, scope.size.height)
      )
      val clippedPath = bottomStrip.and(outlinePath)
      scope.onDrawWithContent(OutlineDrawLambda(22, clippedPath, state))
    }
    23 -> {
      (captured as IntercomArticleActivity).B.intValue = argument as Int
      Unit
    }
    24 -> (captured as LineConfigurationHolder).getLineIndexOfItem(argument as Int)
    25 -> {
      val config = captured as GridStateConfig
      val values = argument as List<*>
      // The list must hold at least two numbers, which become the state's two ints in order, so
      // [3, 120] gives GridScrollState(3, 120, config).
      GridScrollState((values[0] as Number).toInt(), (values[1] as Number).toInt(), config)
    }
    26 -> {
      val config = captured as ListStateConfig
      val values = argument as List<*>
      ListScrollState((values[0] as Number).toInt(), (values[1] as Number).toInt(), config)
    }
    27 -> captured as ItemValue
    28 -> {
      val scrollState = captured as LazyScrollState
      // The argument is negated, so the returned amount has the argument's sign.
      var delta = -(argument as Float)
      val resultState = scrollState.measureResultState
      var consumed = 0.0f
      // Scrolling proceeds only if that direction is open. A negative delta needs
      // canScrollForward, a positive one needs canScrollBackward, and zero always passes.
      // Otherwise 0 is returned.
      if ((!(delta < 0.0f) || scrollState.canScrollForward) && (!(delta > 0.0f) || scrollState.canScrollBackward)) {
        // A pending amount above half a pixel on entry throws.
        if (!(abs(scrollState.pendingScroll) <= 0.5f)) {
          Preconditions.throwIllegalStateException("entered drag with non-zero pending scroll")
        }
        scrollState.pendingScroll += delta
        // Amounts up to half a pixel only accumulate. An argument of -0.3 gives a delta of 0.3,
        // nothing is measured, and -0.3 is returned.
        if (abs(scrollState.pendingScroll) > 0.5f) {
          val pending = scrollState.pendingScroll
          // The pending amount is rounded to whole pixels, so 3.7 gives intDelta 4.
          val intDelta = pending.roundToInt()
          var result = resultState.value.copyWithScrollDeltaWithoutRemeasure(intDelta, !scrollState.isLookingAhead)
          // The shift without remeasure must succeed for the main result and, if one exists, for
          // the approach result. If either fails, the whole shortcut is dropped.
          if (result != null) {
            val approach = scrollState.approachMeasureResult
            if (approach != null) {
              val approachCopy = approach.copyWithScrollDeltaWithoutRemeasure(intDelta, true)
              if (approachCopy != null) {
                scrollState.approachMeasureResult = approachCopy
              } else {
                result = null
              }
            }
          }
          if (result != null) {
            scrollState.applyMeasureResult(result, scrollState.isLookingAhead, true)
            scrollState.measurementScopeInvalidator.invalidateScope()
            // The reported amount is how far pendingScroll dropped during the update.
            scrollState.notifyScroll(pending - scrollState.pendingScroll, result)
          } else {
            // The fallback forces a full remeasure and reports against the unchanged result.
            scrollState.remeasurement?.forceRemeasure()
            scrollState.notifyScroll(pending - scrollState.pendingScroll, resultState.value)
          }
        }
        // Any scroll left below the threshold is carried over instead of being reported as consumed.
        if (!(abs(scrollState.pendingScroll) <= 0.5f)) {
          delta -= scrollState.pendingScroll
          scrollState.pendingScroll = 0.0f
        }
        consumed = delta
      }
      -consumed
    }
    else -> {
      // Any other switching_field binds the query's userId at index 0.
      val query = captured as UserQueries.SelectQuery
      (argument as PreparedStatement).bindString(0, query.userId)
      Unit
    }
  }
}
