/*
 * Packs several unrelated callbacks into one Function1 that keeps six untyped slots and casts them
 * back to concrete types according to the branch number fixed at construction. The secondary
 * constructors set the slot order for three branches, so each branch must read its slots in that
 * same order. The value passed to invoke is the per-call input, such as a Throwable, DrawScope,
 * Boolean, FragmentContainerView, FileVisitorBuilder or LazyListScope.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.reown.android.internal.common.model.Validation
import com.reown.android.internal.common.scope
import com.reown.android.sdk.storage.data.dao.VerifyContextQueries
import com.reown.foundation.common.model.Topic
import java.nio.file.Path
import kotlin.io.path.ExperimentalPathApi
import kotlin.io.path.FileVisitorBuilder
import kotlin.jvm.internal.Ref
import kotlin.math.floor
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.graphics.Path as GraphicsPath

/** Runs one of several captured actions, picked by [branch]. */
@OptIn(ExperimentalPathApi::class)
public class MultiActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val branch: Int,
) : Function1<Any?, Any?> {

    /**
     * Builds branch 5: errors moves from the first parameter to the sixth slot, so each of the
     * other arguments shifts up one slot.
     */
    constructor(
        errors: ArrayList<Any?>,
        visitAction: PathCallback,
        inputDir: Path,
        workingDir: Path,
        outputDirRoot: Path,
        errorAction: PathCallback,
    ) : this(visitAction, inputDir, workingDir, outputDirRoot, errorAction, errors, 5)

    /**
     * Builds branch 0: responseTopic goes to the fourth slot and onFailure to the fifth, the
     * reverse of their parameter order.
     */
    constructor(
        coroutineScope: CoroutineScope,
        responder: SessionAuthenticateResponder,
        sessionTopic: Topic,
        onFailure: (Throwable) -> Unit,
        pending: ArrayList<Any?>,
        responseTopic: Topic,
    ) : this(coroutineScope, responder, sessionTopic, responseTopic, onFailure, pending, 0)

    /**
     * Builds branch 6: files and onFileClick go to the third and fourth slots and
     * onGalleryItemClick to the fifth, matching the reads in that branch.
     */
    constructor(
        notice: String?,
        galleryItems: List<Any?>,
        onGalleryItemClick: (Any?) -> Unit,
        files: List<Any?>,
        onFileClick: (Any?) -> Unit,
        mediaFiles: MediaFilesState,
    ) : this(notice, galleryItems, files, onFileClick, onGalleryItemClick, mediaFiles, 6)

    /**
     * A cast throws ClassCastException if the slots do not hold the types a branch expects, so a
     * branch number only works with its own slot layout. Every numbered branch returns Unit, and
     * any other number returns the result of VerifyContextQueries.f.
     */
    override fun invoke(
        value: Any?
    ) : Any? = when(branch) {
        0 -> {
            val responder = second as SessionAuthenticateResponder
            val sessionTopic = third as Topic
            val responseTopic = fourth as Topic
            val onFailure = fifth as (Throwable) -> Unit
            val pending = sixth as ArrayList<Any?>
            val error = value as Throwable
            // A failure to remove keys is only logged, so the session is still deleted and
            // onFailure is still called when the key store throws.
            runCatching { responder.keyStore.removeKeys(sessionTopic.value) }
            .onFailure {
                responder.logger.error(it)
            }
            responder.sessionStorage.deleteSession(sessionTopic)
            // The cleanup for the response topic is launched on the shared scope, so it may finish
            // after onFailure below has run.
            scope.launch(block = SessionAuthenticateResponder.Respond.FailureCleanup(responder, pending, responseTopic))
            responder.logger.error("Error Responding Session Authenticate on topic: $responseTopic, error: $error")
            onFailure(error)
            Unit
        }
        1 -> {
            val node = first as RoundRectOutlineNode
            val bounds = second as OutlineBounds
            val progressCache = third as Ref.FloatRef
            val progressPathCache = fourth as Ref.ObjectRef<GraphicsPath?>
            val path = fifth as GraphicsPath
            val brush = sixth as Brush
            val drawScope = value as DrawScope
            // A negative radius is clamped to zero. A radius larger than half the shorter side
            // sets pathClipped; for example, radius 12 on bounds with minDimension 20 gives 24 >
            // 20.
            val radius = node.cornerRadius.invoke().coerceAtLeast(0f)
            val pathClipped = radius * 2f > bounds.minDimension
            // The path is rebuilt only when the radius differs from the one it was last built for,
            // so draws at a steady radius reuse the cached path.
            if (progressCache.element != radius) {
                progressPathCache.element = path.createRoundRectPath(bounds, radius, pathClipped)
                progressCache.element = radius
            }

            drawScope.drawPath(
                progressPathCache.element!!,
                brush
            )
            Unit
        }
        2 -> {
            val button = first as ButtonModel
            val context = second as Context
            val label = third as String
            val trackCapabilities = fourth as TrackCapabilities
            val initializationInProgress = fifth as MutableState<Boolean>
            val hasError = sixth as MutableState<Boolean>
            // When success is false, the action is not started and only the error flag is raised;
            // initializationInProgress is left unchanged here.
            val success = value as Boolean

            if (success)
            {
                startButtonAction(button, context, label, trackCapabilities, initializationInProgress)
            } else
            {
                hasError.value = true
            }
            Unit
        }
        3 -> {
            val checkmarkPathBundle = first as PathBundle
            val boxColorState = second as State<Color>
            val borderColorState = third as State<Color>
            val checkColorState = fourth as State<Color>
            val checkProgressState = fifth as State<Float>
            val checkCenterShiftState = sixth as State<Float>
            val drawScope = value as DrawScope

            with(drawScope) {
                val strokeWidth = floor(CheckboxStrokeWidth.toPx())
                val boxColor = boxColorState.value
                val borderColor = borderColorState.value
                val cornerRadius = CheckboxCornerRadius.toPx()
                val halfStrokeWidth = strokeWidth / 2f
                val borderStroke = Stroke(width = strokeWidth)
                // Only size.width is read, so the box is drawn as a square with that side length.
                val boxSize = size.width

                // When the two colors match, one filled rounded rect is enough. Otherwise the fill
                // is inset by a full stroke and the border stroke is centered half a stroke in.
                // For a 20px box with a 2px stroke, the fill is 16px at offset 2 and the border
                // rect is 18px at offset 1, so the stroke covers 0 to 20.
                if (boxColor == borderColor)
                {
                    drawRoundRect(
                        boxColor,
                        size = Size(boxSize, boxSize),
                        cornerRadius = CornerRadius(cornerRadius, cornerRadius),
                        style = Fill
                    )
                } else
                {
                    val innerSize = boxSize - strokeWidth * 2f
                    val innerRadius = max(0f, cornerRadius - strokeWidth)
                    drawRoundRect(
                        boxColor,
                        Offset(strokeWidth, strokeWidth),
                        Size(innerSize, innerSize),
                        CornerRadius(innerRadius, innerRadius),
                        Fill
                    )
                    val borderSize = boxSize - strokeWidth
                    val borderRadius = cornerRadius - halfStrokeWidth
                    drawRoundRect(
                        borderColor,
                        Offset(halfStrokeWidth, halfStrokeWidth),
                        Size(borderSize, borderSize),
                        CornerRadius(borderRadius, borderRadius),
                        borderStroke
                    )
                }

                val checkColor = checkColorState.value
                val checkProgress = checkProgressState.value
                val checkCenterShift = checkCenterShiftState.value
                val checkStroke = Stroke(width = strokeWidth, cap = StrokeCap.Square)
                val checkSize = size.width
                // checkCenterShift flattens the tick. At 0 its points are (0.2,0.5), (0.4,0.7) and
                // (0.8,0.3) of the box side; at 1 they are (0.2,0.5), (0.5,0.5) and (0.8,0.5).
                val checkCornerX = lerp(0.4f, 0.5f, checkCenterShift)
                val checkCornerY = lerp(0.7f, 0.5f, checkCenterShift)
                val checkStartY = lerp(0.5f, 0.5f, checkCenterShift)
                val checkEndY = lerp(0.3f, 0.5f, checkCenterShift)

                checkmarkPathBundle.checkPath.apply {
                    reset()
                    moveTo(0.2f * checkSize, checkStartY * checkSize)
                    lineTo(checkCornerX * checkSize, checkCornerY * checkSize)
                    lineTo(0.8f * checkSize, checkSize * checkEndY)
                }
                checkmarkPathBundle.pathMeasure.setPath(checkmarkPathBundle.checkPath, false)
                checkmarkPathBundle.pathToDraw.reset()
                // Only the leading fraction of the tick's length is copied into pathToDraw, so a
                // checkProgress of 0.5 draws the first half of the stroke.
                checkmarkPathBundle.pathMeasure.getSegment(0f, checkmarkPathBundle.pathMeasure.length * checkProgress, checkmarkPathBundle.pathToDraw, true)

                drawPath(
                    checkmarkPathBundle.pathToDraw,
                    checkColor,
                    style = checkStroke
                )
            }
            Unit
        }
        4 -> {
            val fm = first as FragmentManager
            val tag = second as String
            val clazz = third as Class<*>
            val dispatcher = fourth as FragmentShownDispatcher
            val backStackEntry = fifth as FragmentEntry
            val createArguments = sixth as () -> Bundle?
            val fragmentContainerView = value as FragmentContainerView

            // Once the manager has saved its state, no transaction is attempted, because commitNow
            // is not allowed after that point; nothing is shown in that case.
            if (fm.isStateSaved) {
                Unit
            } else {
                fm.onContainerAvailable(fragmentContainerView)
                // A fragment found by tag is reported to the dispatcher at once, reattached if it
                // is detached, and reported again at the end. A missing fragment is created
                // through the fragment factory with fresh arguments and added under the same tag.
                var fragment = fm.findFragmentByTag(tag)
                if (fragment != null) {
                    dispatcher.onShown(backStackEntry.id, fragment)
                }
                if (fragment == null) {
                    fragment = fm.fragmentFactory.instantiate(fragmentContainerView.context.classLoader, clazz.name)
                    fragment.arguments = createArguments()
                    fm.beginTransaction().apply {
                        setReorderingAllowed(true)
                        add(fragmentContainerView, fragment, tag)
                        // commitNow runs synchronously, so the fragment is already in place when
                        // onShown is called below.
                        commitNow()
                    }
                } else if (fragment.isDetached)
                {
                    fm.beginTransaction().apply {
                        setReorderingAllowed(true)
                        attach(fragment)
                        commitNow()
                    }
                }
                fm.onContainerAvailable(fragmentContainerView)
                dispatcher.onShown(backStackEntry.id, fragment)
                Unit
            }
        }
        5 -> {
            val errors = sixth as ArrayList<Any?>
            val visitAction = first as PathCallback
            val inputDir = second as Path
            val workingDir = third as Path
            val outputDirRoot = fourth as Path
            val errorAction = fifth as PathCallback
            val builder = value as FileVisitorBuilder

            // All four handlers share errorAction and the three paths. The failed-visit handler is
            // the only one that gets neither errors nor visitAction.
            builder.onPreVisitDirectory(PreVisitDirectoryHandler(errors, visitAction, inputDir, workingDir, outputDirRoot, errorAction))
            builder.onVisitFile(RecursiveCopy.VisitFileHandler(errors, visitAction, inputDir, workingDir, outputDirRoot, errorAction))
            builder.onVisitFileFailed(RecursiveCopy.VisitFileFailedHandler(errorAction, inputDir, workingDir, outputDirRoot))
            builder.onPostVisitDirectory(PathActionLambda(errors, errorAction, inputDir, workingDir, outputDirRoot, 4))
            Unit
        }
        6 -> {
            val notice = first as String?
            val galleryItems = second as List<Any?>
            val onGalleryItemClick = fifth as (Any?) -> Unit
            val files = third as List<Any?>
            val onFileClick = fourth as (Any?) -> Unit
            val mediaFiles = sixth as MediaFilesState

            val lazyListScope = value as LazyListScope
            lazyListScope.apply {
                item {
                    MediaGalleryHeader(mediaFiles)
                }

                // The notice and its 12dp spacer go into one item, which is added only for a
                // non-null, non-empty string.
                if (notice != null && notice.length != 0) {
                    item {
                        SpecialNotice(notice, false)
                        NeueSpacer(12.dp)
                    }
                }

                val padding = DefaultPadding
                mediaGalleryGrid(galleryItems, padding, onGalleryItemClick)
                mediaGalleryFileList(files, padding, onFileClick)
            }
            Unit
        }
        else -> VerifyContextQueries.f(
            first as Long,
            second as String,
            third as VerifyContextQueries,
            fourth as Validation,
            fifth as String,
            sixth as Boolean?,
            value as BoundStatement
        )
    }
}
