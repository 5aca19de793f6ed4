/*
 * Packs many unrelated single-argument callbacks into one Function1 type. The constructor's kind
 * picks a branch of invoke, and each branch casts captured and the argument to the types it
 * expects. The branches cover dependency-injection setup, completion and error handlers, SQL row
 * mapping and queries, cache and flow updates, scroll-delta conversion and node factories. The
 * largest branch builds the draw step for a shape border. It strokes rectangles and simple rounded
 * rectangles directly, and uses a cached, masked bitmap for generic outlines. No state is kept
 * beyond the two constructor values, except what the border branch stores in the node's border
 * cache.
 */
package unnamed

import android.content.Intent
import com.google.firebase.sessions.FirebaseSessionsComponent
import com.google.firebase.sessions.SessionDataSerializer
import com.reown.android.Core
import com.reown.android.CoreProtocol
import com.reown.android.internal.common.di.AndroidCommonDITags
import com.reown.android.internal.common.jwt.clientid.GenerateJwtStoreClientIdUseCase
import com.reown.android.sdk.storage.data.dao.EventQueries
import com.pelvevan.app.App
import java.io.IOException
import java.util.concurrent.Callable
import okhttp3.internal.cache.DiskLruCache
import kotlin.math.ceil

/**
 * Single-argument function whose behaviour is chosen by [kind]; [captured] is the value the chosen branch works on.
 */
class DispatchingFunction2(val captured: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Every branch casts both captured and input without checking, so a kind paired with the wrong
     * captured or argument type fails with ClassCastException when invoked, not when constructed.
     * Any kind outside 0 to 28 falls to the else branch.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val _this = captured as App
                input as DiApplication
                // Both checks receive the same fixed environment name, so whether error-level
                // logging is switched on depends only on what they return for it. The context and
                // modules are set either way.
                if (EnvironmentChecks.isDevEnv("prod") || EnvironmentChecks.isUatEnv("prod")) {
                    input.androidLogger(DiLogLevel.ERROR)
                }
                input.androidContext(_this)
                input.modules(DiModules.modules)
                return Unit
            }
            1 -> {
                // Runs whether or not a cause is given, and the throwable is never read, so the
                // deferred completes with Unit even after a failure.
                val _this = captured as PendingCompletion
                input as Throwable?
                _this.deferred.complete(Unit)
                return Unit
            }
            2 -> {
                val _this = captured as com.reown.appkit.client.b.e
                input as DiModule
                // Registers one Boolean singleton under this qualifier in the root scope, built by
                // the definition created on the next line.
                val qualifier = named(AndroidCommonDITags.ENABLE_WEB_3_MODAL_ANALYTICS)
                val definition = DefinitionFactoryLambda(_this, 0)
                val rootScopeQualifier = ScopeRegistryHolder.rootScopeQualifier
                val kindOfDefinition = DefinitionKind.Singleton
                val factory = registerSingleFactory(
                    DiDefinition(
                        rootScopeQualifier,
                        Boolean::class,
                        qualifier,
                        definition,
                        kindOfDefinition,
                        emptyList()
                    ),
                    input
                )
                // Only modules flagged for creation at start get the factory queued for eager
                // creation. The handle below is constructed and then not kept.
                if (input._createdAtStart) {
                    input.prepareForCreationAtStart(factory)
                }
                DiDefinitionHandle(input, factory)
                return Unit
            }
            3 -> {
                val _this = captured as (String, String) -> Any?
                input as SqlRowCursor
                // Both column 0 and column 1 must be non-null; a null in either throws
                // NullPointerException before the callback runs.
                val first = input.getString(0)!!
                val second = input.getString(1)!!
                return _this(first, second)
            }
            4 -> {
                val _this = captured as List<Banner>
                input as Int
                // Maps a position to that banner's id; a position outside the list throws
                // IndexOutOfBoundsException.
                return _this[input].id
            }
            5 -> {
                val _this = captured as BaseBindingActivity<*, *>
                input as Throwable
                _this.showCommonErrorDialog(input)
                return Unit
            }
            6 -> {
                val _this = captured as KeyLookup.Holder
                input as String
                return KeyLookups.lookupInHolder(_this, input)
            }
            7 -> {
                val _this = captured as LinkedHashSet<*>
                input as String
                return KeyLookups.lookupInSet(_this, input)
            }
            8 -> {
                // Draws a border around the content; generic outlines are drawn through a cached mask bitmap.
                val _this = captured as BorderNode
                input as CacheScope
                // The border is built only when the width in pixels is non-negative and the
                // smaller side is positive. Otherwise the content is drawn alone, so an empty
                // layout never allocates paths or bitmaps.
                val drawResult = if (with(input) { _this.width.toPx() } >= 0f && input.size.minDimension > 0f) {
                    // A hairline width counts as exactly 1 pixel, and other widths round up; the
                    // edge is then capped at half the smaller side rounded up. Example: 2.3px on a
                    // 100 by 4 area gives ceil 3 and a cap of ceil(2)=2, so the edge is 2 and
                    // halfEdge is 1.
                    val hasEdge = if (_this.width == DensityDp.Hairline) 1f else ceil(with(input) { _this.width.toPx() })
                    val edge = minOf(hasEdge, ceil(input.size.minDimension / 2f))
                    val halfEdge = edge / 2f
                    // The same halfEdge float bits go into both the high and the low 32 bits, so
                    // the stroke starts half an edge in from the left and from the top, keeping
                    // the centred stroke inside the area.
                    val topLeft = DrawOffset(
                        (halfEdge.toRawBits().toLong() shl 32) or (halfEdge.toRawBits().toLong() and 0xffffffffL)
                    )
                    val innerWidth = input.size.width - edge
                    val innerHeight = input.size.height - edge
                    // Width goes in the high half and height in the low half, each the full size
                    // less one edge; 100 by 4 with edge 2 gives 98 by 2.
                    val borderSize = DrawSize(
                        (innerHeight.toRawBits().toLong() and 0xffffffffL) or (innerWidth.toRawBits().toLong() shl 32)
                    )
                    val strokeWidth = edge * 2f
                    // True when a stroke twice the edge is wider than the smaller side. Edge 2 on
                    // a 4-pixel side gives 4 > 4, false; a 5-pixel side caps the edge at
                    // ceil(2.5)=3, giving 6 > 5, true. Every border drawer below receives this
                    // flag.
                    val hasEdge2 = strokeWidth > input.size.minDimension
                    val outline = _this.shape.createOutline(input.size, input.layoutDirection, input)
                    when (outline) {
                        is ShapeOutline.Generic -> {
                            val brush = _this.brush
                            if (hasEdge2) {
                                // When the flag is set, the outline and brush go straight to a
                                // draw function and no mask bitmap is made.
                                input.onDrawWithContent(OutlineDrawFunction(18, outline, brush))
                            } else {
                                val config: BitmapConfig
                                val colorFilter: ColorFilterSpec?
                                if (brush is SolidBrush) {
                                    config = BitmapConfig.Alpha8
                                    colorFilter = ColorFilterSpec.tint(brush.value.copy(1f))
                                } else {
                                    config = BitmapConfig.Argb8888
                                    colorFilter = null
                                }
                                val bounds = outline.path.getBounds()
                                if (_this.borderCache == null) {
                                    _this.borderCache = BorderBitmapCache()
                                }
                                val cache = _this.borderCache!!
                                // The cached path is reset and refilled with the outline's
                                // bounding rectangle minus the outline itself. That leaves the
                                // region inside the bounds but outside the shape, which is used
                                // below to erase stroke pixels falling outside.
                                val borderPath = cache.obtainPath()
                                borderPath.reset()
                                borderPath.addRect(bounds)
                                borderPath.op(borderPath, outline.path, PathOpKind.Difference)
                                val bitmapRef = ObjectHolder<RasterImage>()
                                val width = ceil(bounds.right - bounds.left).toInt()
                                // The bitmap size is the bounds rounded up, with width in the high
                                // half and height in the low half; bounds 99.2 wide give 100
                                // pixels.
                                val pixelSize = PixelSize(
                                    (ceil(bounds.bottom - bounds.top).toInt().toLong() and 0xffffffffL) or
                                        (width.toLong() shl 32)
                                )
                                val cache1 = _this.borderCache!!
                                var imageBitmap = cache1.imageBitmap
                                var canvas = cache1.canvas
                                val currentConfig = imageBitmap?.config
                                val argb8888 = BitmapConfig.Argb8888
                                var compatible = false
                                // A cached bitmap counts as compatible when it is already Argb8888
                                // or when its config equals the requested one.
                                if ((if (currentConfig == null) false else currentConfig == argb8888) ||
                                    config == imageBitmap?.config
                                ) {
                                    compatible = true
                                }
                                // A new bitmap and canvas replace the cached pair when either is
                                // missing, when the drawing area is wider or taller than the
                                // bitmap, or when the config is incompatible. Otherwise the old
                                // bitmap is reused and cleared below.
                                if (imageBitmap == null || canvas == null ||
                                    input.size.width > imageBitmap.width ||
                                    input.size.height > imageBitmap.height || !compatible
                                ) {
                                    imageBitmap = ImageBitmap(pixelSize.width, pixelSize.height, config)
                                    cache1.imageBitmap = imageBitmap
                                    canvas = Canvas(imageBitmap)
                                    cache1.canvas = canvas
                                }
                                var drawScope = cache1.canvasDrawScope
                                if (drawScope == null) {
                                    drawScope = BitmapDrawScope()
                                    cache1.canvasDrawScope = drawScope
                                }
                                val drawSize = pixelSize.toSize()
                                val layoutDirection = input.layoutDirection
                                // The draw scope is shared through the cache, so its density,
                                // layout direction, canvas and size are captured here. They are
                                // written back after drawing, leaving the scope as it was for its
                                // next user.
                                val (prevDensity, prevLayoutDirection, prevCanvas, prevSize) = drawScope.drawParams
                                val drawParams = drawScope.drawParams
                                drawParams.density = input
                                drawParams.layoutDirection = layoutDirection
                                drawParams.canvas = canvas
                                drawParams.size = drawSize
                                canvas.save()
                                // Clearing the whole bitmap first removes whatever a previous use
                                // left in a reused bitmap.
                                drawScope.drawRect(
                                    color = ArgbColor.Black,
                                    size = drawSize,
                                    blendMode = PixelBlendMode.Clear
                                )
                                val left = -bounds.left
                                val top = -bounds.top
                                // Shifting by minus the bounds' top-left corner maps that corner
                                // to pixel (0,0). The outer finally undoes the shift even if
                                // drawing throws.
                                drawScope.drawContext.transform.translate(left, top)
                                try {
                                    // The stroke is twice the edge and centred on the outline, so
                                    // once the outside is cleared, the part left inside the shape
                                    // is one edge wide.
                                    drawScope.drawPath(outline.path, brush, style = StrokeStyle(strokeWidth))
                                    // Scaling by (size+1)/size about the centre enlarges the erase
                                    // path by about one pixel overall, so the cleared region
                                    // reaches slightly past the outline. For example, a width of
                                    // 100 gives a scale of 1.01.
                                    val scaleX = (drawScope.size.width + 1f) / drawScope.size.width
                                    val scaleY = (drawScope.size.height + 1f) / drawScope.size.height
                                    val center = drawScope.center
                                    val drawContext = drawScope.drawContext
                                    val previousSize = drawContext.size
                                    // The save and restore keep the scale from outliving the
                                    // erase, so the outer finally sees only its own translation;
                                    // the context size is put back as well.
                                    drawContext.canvas.save()
                                    try {
                                        drawContext.transform.scale(scaleX, scaleY, center)
                                        drawScope.drawPath(borderPath, brush, blendMode = PixelBlendMode.Clear)
                                    } finally {
                                        drawContext.canvas.restore()
                                        drawContext.size = previousSize
                                    }
                                } finally {
                                    drawScope.drawContext.transform.translate(-left, -top)
                                }
                                canvas.restore()
                                val restoredParams = drawScope.drawParams
                                restoredParams.density = prevDensity
                                restoredParams.layoutDirection = prevLayoutDirection
                                restoredParams.canvas = prevCanvas
                                restoredParams.size = prevSize
                                // The finished bitmap is prepared for drawing and handed through
                                // the holder to the draw function, together with the bounds, pixel
                                // size and the colour filter chosen above.
                                imageBitmap.prepareToDraw()
                                bitmapRef.element = imageBitmap
                                input.onDrawWithContent(
                                    BitmapDrawFunction(bounds, bitmapRef, pixelSize, colorFilter, 1)
                                )
                            }
                        }
                        is ShapeOutline.Rounded -> {
                            val brush = _this.brush
                            // When all corners are alike, the top-left radius stands for every
                            // corner and the border is stroked directly with the edge width.
                            // Uneven corners instead get a path built into the cache's path
                            // object.
                            if (outline.roundRect.isSimple) {
                                val cornerRadius = outline.roundRect.topLeftCornerRadius
                                val stroke = StrokeStyle(edge)
                                input.onDrawWithContent(
                                    RoundRectBorderDrawer(
                                        hasEdge2,
                                        brush,
                                        cornerRadius,
                                        halfEdge,
                                        edge,
                                        topLeft,
                                        borderSize,
                                        stroke
                                    )
                                )
                            } else {
                                if (_this.borderCache == null) {
                                    _this.borderCache = BorderBitmapCache()
                                }
                                val cache = _this.borderCache!!
                                val roundRectPath =
                                    createRoundRectPath(cache.obtainPath(), outline.roundRect, edge, hasEdge2)
                                input.onDrawWithContent(CapturingFunction(5, roundRectPath, brush))
                            }
                        }
                        is ShapeOutline.Rectangle ->
                            drawRectBorder(input, _this.brush, topLeft, borderSize, hasEdge2, edge)
                        else -> {
                            // Only the three outline kinds above are handled; anything else goes
                            // to the exhaustive-check helper and yields null as the draw result.
                            ExhaustiveChecks.unmatchedBranch()
                            null
                        }
                    }
                } else {
                    drawContentWithoutBorder(input)
                }
                return drawResult
            }
            9 -> {
                // Emits null without suspending each time the callback fires, whether or not a
                // throwable is given; the cause itself is not passed on.
                val _this = captured as SignalEmitter
                input as Throwable?
                _this.signalFlow.tryEmit(null)
                return Unit
            }
            10 -> {
                val _this = captured as DialogRequest
                (input as SemanticsProviderNode).obtainSemantics(_this)
                // The semantics are obtained for their effect on the provider, and this branch
                // always answers false.
                return false
            }
            11 -> {
                val _this = captured as LauncherHost
                input as Intent
                _this.launcher.launch(input)
                return Unit
            }
            12 -> {
                val _this = captured as EventDispatcher
                input as EventSource.Event
                // tryEmit does not suspend, so the event can be pushed from this plain,
                // non-coroutine call.
                _this.eventFlow.tryEmit(input)
                return Unit
            }
            13 -> {
                val _this = captured as Core.Model.AppMetaData
                input as DiModule
                return CoreProtocol.i(_this, input)
            }
            14 -> {
                val _this = captured as Callable<*>
                input as DatabaseTransaction
                // The transaction argument is not used; the callable runs as it is and its result
                // is returned.
                return _this.call()
            }
            15 -> {
                val _this = captured as LocalDataStore
                input as Throwable?
                if (input != null) {
                    // Only a non-null cause is recorded in the in-memory cache as a terminal
                    // state; a null cause skips this step.
                    _this.inMemoryCache.tryUpdate(TerminalState(input))
                }
                // The connection is closed only when its delegate is already initialized, so this
                // never creates a connection just to close it.
                if (_this.storageConnectionDelegate.isInitialized()) _this.storageConnection.close()
                return Unit
            }
            16 -> {
                // Any call marks the tracker as having seen an I/O error; the exception, which may
                // be null, is not examined.
                val _this = captured as IoErrorTracker
                input as IOException?
                _this.hasIoError = true
                return Unit
            }
            17 -> {
                val _this = captured as DiskLruCache
                input as IOException
                return DiskLruCache.a(_this, input)
            }
            18 -> {
                val _this = captured as Collection<*>
                input as PreparedSqlStatement
                return EventQueries.c(_this, input)
            }
            19 -> {
                val _this = captured as FavoriteGamesCoordinator
                input as Map.Entry<*, *>
                val key = (input.key as Number).toLong()
                val value = input.value as FavoriteGamesCoordinator.PendingUpdate
                // A pending favourite change counts as settled when it is not running, the
                // coordinator's revision has reached its minimum confirmation revision, and the
                // key's current membership matches the desired state. For example, revision 5,
                // minimum 4, id present and desired true give true; revision 3 gives false.
                return !value.isRunning &&
                        _this.revision >= value.minimumConfirmationRevision &&
                        _this.favoriteIds.contains(key) == value.desiredIsFavorite
            }
            20 -> {
                val _this = captured as SessionDataSerializer
                input as WrappedIoException
                return FirebaseSessionsComponent.MainModule.Companion.d(_this, input)
            }
            21 -> {
                val _this = captured as CachedFontResolver
                input as FontRequest
                // The request is copied with null passed to copy. That copy is both the cache key
                // and what the loader receives, so requests that differ only in that value share
                // one entry.
                val copy = input.copy(null)
                return _this.requestCache.runCached(copy, CapturingFunction(12, _this, copy)).value
            }
            22 -> {
                val _this = captured as Boolean?
                input as DatabaseTransaction
                val sqlText = "SELECT DISTINCT provider_id " +
                        "FROM game_details_and_category_cross_ref " +
                        "WHERE (? IS NULL OR (game_id IN (" +
                        "SELECT game_id " +
                        "FROM game_details_and_category_cross_ref " +
                        "WHERE is_live = 1" +
                        ")) = ?)"
                val stmt = input.prepare(sql = sqlText)
                try {
                    // The same nullable flag is bound to both placeholders as 1, 0 or NULL. With
                    // NULL the `? IS NULL` test passes and every distinct provider is returned.
                    // With true, only providers with a game id among rows where is_live = 1 are
                    // returned; with false, only providers with a game id outside them.
                    val boundMatchesExpected = _this?.let { (if (it) 1 else 0) }
                    when {
                        boundMatchesExpected == null -> stmt.bindNull(index = 1)
                        else -> stmt.bindLong(index = 1, value = boundMatchesExpected.toLong())
                    }
                    val resultColumn = _this?.let { (if (it) 1 else 0) }
                    when {
                        resultColumn == null -> stmt.bindNull(index = 2)
                        else -> stmt.bindLong(index = 2, value = resultColumn.toLong())
                    }
                    val result = ArrayList<Long>()
                    // Each step yields one row, and column 0 is read as a Long. The statement is
                    // closed in the finally block even if a step throws.
                    while (stmt.step()) {
                        result.add(stmt.getLong(index = 0))
                    }
                    return result
                } finally {
                    stmt.close()
                }
            }
            23 -> {
                val _this = captured as GenerateJwtStoreClientIdUseCase
                input as String
                return GenerateJwtStoreClientIdUseCase.a(_this, input)
            }
            24 -> {
                val _this = captured as LazyListScrollState
                input as Float
                // The delta is negated on the way in and the consumed amount is negated on the way
                // out. Input 10 becomes onScroll(-10), and a returned -8 is reported as 8.
                return _this.onScroll(-input).unaryMinus()
            }
            25 -> {
                val _this = captured as NodeOwner.Key
                input as CreationContext
                return KeyedNode(_this)
            }
            26 -> {
                val _this = captured as NodeSource
                // The creation context is not read; the node is built from the captured key alone.
                input as CreationContext
                return SourcedNode(_this)
            }
            27 -> {
                val _this = captured as MeasuredItemProvider
                input as Int
                return _this.getAndMeasure(input)
            }
            28 -> {
                val _this = captured as ListScrollState
                input as Float
                // The sign handling matches the scroll branch above: the input is negated before
                // onScroll, and its result is negated again before returning.
                return _this.onScroll(-input).unaryMinus()
            }
            else -> {
                // Without a registry every value counts as saveable; otherwise the registry's
                // canBeSaved answer is returned.
                val _this = captured as StateSaveRegistry?
                return if (_this != null) _this.canBeSaved(input) else true
            }
        }
    }
}
