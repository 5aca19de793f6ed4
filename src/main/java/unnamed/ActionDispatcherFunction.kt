/*
 * Bundles many small one-argument callbacks into one class that picks its behaviour from an
 * integer case index and two captured values. Each call casts the captured values and the argument
 * to the types that case expects, then runs one action: a trace event for a disconnect result,
 * text shrinking until it fits, a casino lobby list, an entity insert inside a transaction, a
 * database row mapping, a font lookup, a layout placement or a recomposer shutdown. The case index
 * and the captured values must be chosen together when an instance is built, because nothing
 * checks them before the casts.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import com.reown.android.CoreProtocol
import com.reown.android.di.CoreStorageModuleKt
import com.reown.android.internal.common.scope
import com.reown.android.internal.common.di.CorePairingModuleKt
import com.reown.android.pairing.client.PairingInterface
import com.reown.android.pairing.handler.PairingControllerInterface
import com.reown.android.pulse.model.properties.Props
import com.reown.android.relay.RelayConnectionInterface
import com.reown.android.sdk.storage.data.dao.EventQueries
import com.reown.android.sdk.storage.data.dao.JsonRpcHistoryQueries
import com.reown.sign.client.Sign
import java.io.File
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.launch

/**
 * Holds the case selector and up to two captured values; which of them are read, and as what type,
 * depends entirely on caseIndex.
 */
class ActionDispatcherFunction(val caseIndex: Int, val firstCaptured: Any?, val secondCaptured: Any?) : Function1<Any?, Any?> {
    /**
     * A mismatch between caseIndex and the runtime types of the captured values or p0 fails with
     * ClassCastException; any index above 28, or a negative one, runs the final cursor-mapping
     * branch.
     */
    override operator fun invoke(p0: Any?): Any? = when (caseIndex) {
        // Disconnect success: the argument is only type-checked, the trace event is sent first,
        // and the callback runs later in a coroutine launched on scope.
        0 -> {val it = firstCaptured as v50
              val now = secondCaptured as Function0<Unit>
              p0 as com.reown.sign.client.a.g
              it.e_4.send(Props("TRACE", "DISCONNECT_SUCCESS"))
              scope.launch { now() }
              Unit }
        // Disconnect failure: unlike case 0, the error callback runs synchronously, right after
        // the trace event, with the failure's throwable.
        1 -> {val it = firstCaptured as v50
              val reason = secondCaptured as Function1<Throwable, Unit>
              val error = p0 as Sign.Model.d
              it.e_4.send(Props("TRACE", "DISCONNECT_ERROR"))
              reason.invoke(error.throwable)
              Unit }
        // Auto-fit text: called with each layout result; readyToDraw stays false while the text
        // overflows either its width or its height.
        2 -> {val fontSizeState = firstCaptured as MutableState<TextStyle>
              val readyToDraw = secondCaptured as MutableState<Boolean>
              val result = p0 as TextLayoutResult
              if (!result.didOverflowWidth && !result.didOverflowHeight) {
                readyToDraw.value = true
              } else {
                // Reduce the font size a bit for 10%, and try layout again.
                val style = fontSizeState.value
                // Each overflowing layout multiplies the size by 0.9, e.g. 20sp, then 18sp, then
                // 16.2sp, until a layout fits and the flag becomes true.
                val fontSize = fontSizeState.value.fontSize
                fontSizeState.value = style.copy(fontSize = fontSize * 0.9f)
              }
              Unit }
        // The clicked item passed in is ignored; the id comes from the captured game, so both must
        // refer to the same game.
        3 -> {val onGameClick = firstCaptured as Function1<String, Unit>
              val it = secondCaptured as GameDetails
              p0 as GameDetails
              onGameClick(it.gameId)
              Unit }
        // Category list framed by a 16dp spacer before and after; category ids serve as lazy keys
        // and must be unique within the list.
        4 -> {val categoryList = firstCaptured as List<Pair<GameCategory, List<GameDetails>>>
              val onEvent = secondCaptured as Function1<CasinoLobbyEvent, Unit>
              val lazyList = p0 as LazyListScope
              lazyList.item {
                Spacer(modifier = Modifier.height(16.dp))
              }
              lazyList.items(categoryList, key = { it.first.id }) { categoryGamesData ->
                CategoryGamesSection(categoryGamesData = categoryGamesData, onEvent = onEvent)
              }
              lazyList.item {
                Spacer(modifier = Modifier.height(16.dp))
              }
              Unit }
        // Drawing the content before the path keeps the gradient path on top of the composable's
        // own content.
        5 -> {val path = firstCaptured as Path
              val gradientBrush = secondCaptured as Brush
              val fontSizeState = p0 as ContentDrawScope
              fontSizeState.drawContent()
              fontSizeState.drawPath(path, gradientBrush)
              Unit }
        // Builds the lobby list: in lobby mode with configured components, they are emitted in
        // that order; otherwise a fixed tab-based layout is used.
        6 -> {val state = firstCaptured as CasinoUiState
              val onEvent = secondCaptured as Function1<CasinoLobbyEvent, Unit>
              val lazyColumn = p0 as LazyListScope
              if (state.isLobby && state.lobbyComponents.isNotEmpty()) {
                // Render specific components in configured order
                state.lobbyComponents.forEach { component ->
                  when (component) {
                    LobbyComponent.Banners -> {
                      // Component names are used as item keys, so each component should appear at
                      // most once in lobbyComponents or the keys would repeat.
                      lazyColumn.item(key = LobbyComponent.Banners.name) {
                        TopStickyBannerRow(banners = state.bannerList, onEvent = onEvent)
                        // Gap below the banners: 16dp when providers are shown, else 24dp when
                        // Top7 is shown, else 8dp.
                        Spacer(modifier = Modifier.height(if (state.showProviders) 16.dp else (if (state.showTop7) 24.dp else 8.dp)))
                      }
                    }
                    LobbyComponent.Providers -> {
                      lazyColumn.item(key = LobbyComponent.Providers.name) {
                        ProviderSection(providers = state.providerList, selectedProvider = state.selectedProvider, onEvent = onEvent)
                        Spacer(modifier = Modifier.height(if (state.showTop7) 24.dp else 16.dp))
                      }
                    }
                    LobbyComponent.Top7 -> {
                      // Top7 uses the first category whose id is not the Long.MIN_VALUE
                      // placeholder; when there are only placeholders, nothing is emitted.
                      val popular = state.categoryGamesDataMap.toList().firstOrNull { it.first.id != Long.MIN_VALUE }
                      if (popular != null) {
                        lazyColumn.item(key = LobbyComponent.Top7.name) {
                          PopularCard(categoryGamesData = popular, onEvent = onEvent, modifier = Modifier.padding(top = 8.dp, bottom = 24.dp))
                        }
                      }
                    }
                    LobbyComponent.RecentBigWins -> {
                      lazyColumn.item(key = LobbyComponent.RecentBigWins.name) {
                        RecentBigWinsSection(feedList = state.feedList)
                        Spacer(modifier = Modifier.height(12.dp))
                      }
                    }
                    LobbyComponent.OtherCategories -> {
                      // All categories except Top7 (which is rendered as its own item)
                      val categoryList = state.categoryGamesDataMap.toList().filter { it.first.id != Long.MIN_VALUE }
                      // Dropping the first non-placeholder category removes the one Top7 shows,
                      // e.g. ids [MIN, 5, 9, 12] give Top7 = 5 and others = [9, 12]; the drop
                      // happens even when Top7 is not among the configured components.
                      val nonPopularCategoryList = categoryList.drop(1)
                      lazyColumn.items(nonPopularCategoryList, key = { it.first.id }) { categoryGamesData ->
                        CategoryGamesSection(categoryGamesData = categoryGamesData, onEvent = onEvent)
                      }
                    }
                    LobbyComponent.LiveLeaderboard -> {
                      lazyColumn.item(key = LobbyComponent.LiveLeaderboard.name) {
                        LiveLeaderboardSection(feedList = state.feedList, isVisible = true)
                        Spacer(modifier = Modifier.height(12.dp))
                      }
                      val feedList = state.feedList
                      // Feed entries follow the leaderboard header as separate items keyed by
                      // their own id.
                      lazyColumn.items(feedList, key = { it.id }) { feed ->
                        FeedItem(feed = feed, onEvent = onEvent)
                      }
                    }
                    LobbyComponent.Unknown -> {
                      // Unknown components are skipped
                    }
                  }
                }
              } else {
                // Non-lobby layout: tabs, providers, banners, categories, the leaderboard header
                // and the feed, always in this order.
                lazyColumn.item {
                  HomeTab(
                      selectedTab = state.selectedTab,
                      modifier = Modifier.fillMaxWidth(),
                      onTabSelected = { selected ->
                        onEvent(CasinoLobbyEvent.TabClick(selected))
                        val filter = when (selected) {
                          // Each tab maps one-to-one to a filter, and the TabClick event is always
                          // sent before the matching GameFilter event.
                          CasinoTab.ALL -> GameFilter.ALL
                          CasinoTab.MOST_POPULAR -> GameFilter.MOST_POPULAR
                          CasinoTab.RECOMMENDED -> GameFilter.RECOMMENDED
                        }
                        onEvent(CasinoLobbyEvent.GameFilter(filter))
                      },
                      shape = RoundedCornerShape(size = 0.dp)
                  )
                }
                lazyColumn.item {
                  ProviderSection(providers = state.providerList, selectedProvider = state.selectedProvider, onEvent = onEvent)
                }
                // Reuses the Banners component name as a key; only one branch runs per call, so it
                // never meets the lobby-mode key.
                lazyColumn.item(key = LobbyComponent.Banners.name) {
                  TopStickyBannerRow(banners = state.bannerList, onEvent = onEvent)
                }
                // Categories without the Long.MIN_VALUE placeholder id
                val categoryList = state.categoryGamesDataMap.toList().filter { it.first.id != Long.MIN_VALUE }
                // Unlike lobby mode, every non-placeholder category is listed here, including the
                // first.
                lazyColumn.items(categoryList, key = { it.first.id }) { categoryGamesData ->
                  CategoryGamesSection(categoryGamesData = categoryGamesData, onEvent = onEvent)
                }
                lazyColumn.item {
                  LiveLeaderboardSection(feedList = state.feedList, isVisible = true)
                }
                val feedList = state.feedList
                lazyColumn.items(feedList, key = { it.id }) { feed ->
                  FeedItem(feed = feed, onEvent = onEvent)
                }
              }
              Unit }
        // Store writes, here and in cases 13, 14 and 26, pass the transaction received as the
        // argument, along with the captured entities, to the store's insert, so the rows are
        // written inside the caller's transaction.
        7 -> {val store = firstCaptured as ScreenIdsStore
              val it = secondCaptured as List<ScreenIdsEntity>
              store.b.insert(p0 as DatabaseTransaction, it)
              Unit }
        // Cases 8 through 11 and 16 only forward the two captured values and the argument, in that
        // order, to a single function.
        8 -> {CorePairingModuleKt.d(firstCaptured as PairingInterface, secondCaptured as PairingControllerInterface, p0 as gt9)}
        9 -> {CoreProtocol.l(firstCaptured as RelayConnectionInterface, secondCaptured as CoreProtocol, p0 as gt9)}
        10 -> {CoreStorageModuleKt.b(firstCaptured as String, secondCaptured as rqe, p0 as gt9)}
        11 -> {EventQueries.d(firstCaptured as q76, secondCaptured as EventQueries, p0 as oqe)}
        // Font resolution returns the first non-null typeface: the second resolver is asked only
        // when the platform resolver returns null.
        12 -> {val fontFamilyResolver = firstCaptured as m16
               val typefaceRequest = secondCaptured as jag
               val onAsyncCompletion = p0 as Function1<Any?, Unit>
               val platformResolver = fontFamilyResolver.d
               val fontLoader = fontFamilyResolver.a
               val defaultTypeface = fontFamilyResolver.f
               // Try the first resolver, then the second one; fail when neither can load the font
               platformResolver.resolve(typefaceRequest, fontLoader, onAsyncCompletion, defaultTypeface)
                   ?: fontFamilyResolver.e.resolve(typefaceRequest, fontLoader, onAsyncCompletion, defaultTypeface)
                   ?: run {
                     // When neither resolver returns a typeface, this message is reported and the
                     // branch ends with null.
                     qzc.o("Could not load font")
                     null
                   }}
        13 -> {val store = firstCaptured as ComplexPropertyStore
              val it = secondCaptured as Set<ComplexPropertyWithValuesEntity>
              store.b.insert(p0 as DatabaseTransaction, it)
              Unit }
        14 -> {val store = firstCaptured as LabelAttributionStore
              val it = secondCaptured as Set<LabelAttributionEntity>
              store.b.insert(p0 as DatabaseTransaction, it)
              Unit }
        // Registers the animation on the transition before returning a new object built from both.
        15 -> {val transition = firstCaptured as lb7
              val it = secondCaptured as lb7.a
              transition.addAnimation(it)
              `nb7$a`(transition, it)}
        16 -> {JsonRpcHistoryQueries.m(firstCaptured as k86, secondCaptured as JsonRpcHistoryQueries, p0 as oqe)}
        // Removes the captured value from holder.e, then returns a new object built from the
        // holder and that value.
        17 -> {val holder = firstCaptured as dp8
              val it = secondCaptured
              holder.e.minusAssign(it)
              `dp8$b`(holder, it)}
        // Builds a dp8 from the captured parent and config; the map argument may be null.
        18 -> {val parent = firstCaptured as gbd
              val config = secondCaptured as dbd
              dp8(parent, p0 as Map<String, List<Any?>>?, config)}
        // File watcher: a notification is sent only when the reported name equals the watched
        // file's name; other names and null are ignored.
        19 -> {val watchingFile = firstCaptured as File
              val producer = secondCaptured as ProducerScope<Unit>
              if ((p0 as String?) == watchingFile.name) {
              // trySendBlocking blocks the calling thread until the channel accepts the element or
              // is closed, and reports failure in its result instead of throwing.
              producer.trySendBlocking(Unit)
            }
              Unit }
        20 -> {val entry = firstCaptured as rse
              val eventReceiver = secondCaptured as cv2
              `s6a$g`(entry, eventReceiver) }
        // Sets the captured lifecycle owner on the captured object, then returns a new instance.
        21 -> {(firstCaptured as h6a).setLifecycleOwner(secondCaptured as LifecycleOwner)
              `s6a$f`()}
        22 -> {val it = firstCaptured as k4b
              val placeable1 = secondCaptured as Placeable
              val layout = p0 as Placeable.PlacementScope
              with(layout) {
                // Offsets are Dp values rounded to whole pixels; when it.u is false, place uses
                // them as given, otherwise placeRelative mirrors the x offset in right-to-left
                // layouts.
                if (!it.u) {
                  placeable1.place(it.q.roundToPx(), it.r.roundToPx())
                } else {
                  placeable1.placeRelative(it.q.roundToPx(), it.r.roundToPx())
                }
              }
              Unit }
        23 -> {val onItemPlaced = firstCaptured as Function2<Int, Int, Any?>
              val pagerState = secondCaptured as v5b
              // Reports the placed item's index together with the pager's current page size.
              onItemPlaced((p0 as an8.c).index, pagerState.layoutInfo.pageSize)
              Unit }
        24 -> {val propsState = firstCaptured as MutableState<Unit>
              val refs = secondCaptured as ArrayList<*>
              (p0 as Placeable.PlacementScope).withMotionFrameOfReferencePlacement(PlacementBlock(refs, 4))
              // Placement happens in the motion frame of reference first, and only then is the
              // state wrapper attached to the scope.
              bqa(propsState).attachToScope()
              Unit }
        // Maps one row by column position 0 to 13, so the order must match the query's selected
        // columns. Columns 7 and 11 may be null and pass through as they are, column 5 is always
        // decoded, and columns 9, 12 and 13 are decoded only when not null. A null in any other
        // column throws NullPointerException.
        25 -> {val queries = secondCaptured as w4c
              val mapper = firstCaptured as t76
              val cursor = p0 as oqe
              mapper.invoke(cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getString(2)!!, cursor.getString(3)!!, cursor.getString(4)!!, queries.a.iconsAdapter.decode(cursor.getString(5)!!), cursor.getString(6)!!, cursor.getString(7), cursor.getString(8)!!, cursor.getString(9) ?.let(queries.a.propertiesAdapter::decode), cursor.getString(10)!!, cursor.getLong(11), cursor.getString(12) ?.let(queries.a.scoped_propertiesAdapter::decode), cursor.getString(13) ?.let(queries.a.authenticationAdapter::decode))}
        26 -> {val store = firstCaptured as PublicKeysStore
              val it = secondCaptured as Set<PublicKeysEntity>
              store.b.insert(p0 as DatabaseTransaction, it)
              Unit }
        27 -> {val composition = firstCaptured as k83
              val modifiedValues = secondCaptured as g0a<Any>?
              composition.recordWriteOf(p0 as Any)
              // The write is always recorded on the composition; the value is added to the set as
              // well only when a set was captured.
              if (modifiedValues != null) modifiedValues.add(p0)
              Unit }
        28 -> {val recomposer = firstCaptured as goc
              val closeCause = secondCaptured as Throwable?
              val cause = p0 as Throwable?
              synchronized(recomposer.d) {
                // A non-cancellation failure is kept as suppressed on the close cause
                recomposer.f = closeCause?.also { throwable ->
                  if (cause != null && cause !is CancellationException) {
                    // A cancellation argument is never attached; when closeCause is null, the
                    // stored cause becomes null and the argument is dropped.
                    throwable.addSuppressed(cause)
                  }
                }
                // Setting the state inside the same lock means other holders of the lock never see
                // the new cause without the ShutDown state.
                recomposer.w.value = goc.e.ShutDown
              }
              Unit }
        else -> {val mapper = firstCaptured as s76
              // Maps 13 columns by position. Column 8 is read as a Boolean, columns 4, 5 and 7
              // stay nullable, and columns 10 to 12 are decoded only when not null. The order must
              // match the query's selected columns.
              val queries = secondCaptured as x0e
              val cursor = p0 as oqe
              mapper.invoke(cursor.getLong(0)!!, cursor.getString(1)!!, cursor.getLong(2)!!, cursor.getString(3)!!, cursor.getString(4), cursor.getString(5), cursor.getString(6)!!, cursor.getString(7), cursor.getBoolean(8)!!, cursor.getString(9)!!, cursor.getString(10) ?.let(queries.a.propertiesAdapter::decode), cursor.getString(11) ?.let(queries.a.transport_typeAdapter::decode), cursor.getString(12) ?.let(queries.a.scoped_propertiesAdapter::decode))}
    }
}
