/*
 * Packs the captured arguments of five unrelated deferred actions into one function object: a
 * photo capture with a camera-permission check, an add-media click, a closest-corner calculation,
 * a view model lookup and a content-block click. Each constructor stores its seven values in the
 * shared generic slots in its own order and sets kind. invoke switches on kind, casts the slots
 * back to their types and runs the matching body. The slot order in each constructor and in its
 * invoke branch must match exactly, since a mismatch only shows up as a ClassCastException when
 * the callback runs.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat

import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.m5.preview.ui.IntercomPreviewActivity

import kotlinx.coroutines.CoroutineScope

/**
 * Deferred callback holding the captured values of one of several actions; [kind] selects
 * which action runs when [invoke] is called.
 */
class DeferredActionCallback : () -> Any? {
    /**
     * Selects the invoke branch: 0 capture, 1 add media, 2 closest corner, 3 view model, and any
     * other value the block click; the constructors only ever set 0 to 4.
     */
    @JvmField val kind: Int
    /**
     * Untyped slots reused by every constructor; what each holds depends on kind, so read them
     * only through the casts in invoke.
     */
    @JvmField val third: Any?
    @JvmField val first: Any?
    @JvmField val fourth: Any?
    @JvmField val fifth: Any?
    @JvmField val sixth: Any?
    @JvmField val second: Any?
    @JvmField val seventh: Any?

    constructor(
        viewModelClass: ViewModelType,
        storeProducer: Function0<*>,
        key: String?,
        extrasProducer: Function0<*>,
        qualifier: DefinitionQualifier?,
        scope: DefinitionScope,
        parameters: Function0<*>?,
    ) {
        // Key, qualifier and parameters may be null here, which is why branch 3 casts them to
        // nullable types.
        kind = 3
        third = viewModelClass
        first = storeProducer
        seventh = key
        fourth = extrasProducer
        fifth = qualifier
        sixth = scope
        second = parameters
    }

    constructor(
        measuredWidthState: ValueHolder,
        anchorCenterXState: DragOffsetState,
        anchorCenterYState: DragOffsetState,
        tileWidthState: ValueHolder,
        tileHeightState: ValueHolder,
        displayWidthState: ValueHolder,
        displayHeightState: ValueHolder,
    ) {
        // Holds the state objects themselves rather than their values, so branch 2 sees whatever
        // they contain when the callback runs.
        kind = 2
        second = measuredWidthState
        first = anchorCenterXState
        third = anchorCenterYState
        fourth = tileWidthState
        fifth = tileHeightState
        sixth = displayWidthState
        seventh = displayHeightState
    }

    constructor(
        onClick: Function0<*>,
        context: Context,
        permissionLauncher: ResultLauncher,
        fileUtils: CaptureFileUtils,
        captureUri: String,
        captureLauncher: ResultLauncher,
        captureState: ValueHolder,
    ) {
        // onClick goes in first because branch 0 calls it before any permission work.
        kind = 0
        first = onClick
        third = context
        fourth = permissionLauncher
        sixth = fileUtils
        seventh = captureUri
        fifth = captureLauncher
        second = captureState
    }

    constructor(
        onBlockClick: ((Block) -> Unit)?,
        block: Block,
        view: View,
        firstDetail: String,
        secondDetail: String,
        thirdDetail: String,
        fourthDetail: String,
    ) {
        // onBlockClick may be null; branch 4 then falls back to opening the link or a preview.
        kind = 4
        first = onBlockClick
        third = block
        fourth = view
        seventh = firstDetail
        fifth = secondDetail
        sixth = thirdDetail
        second = fourthDetail
    }

    constructor(
        screenState: ConversationScreenState,
        onMaxMediaItemsReached: Function0<*>,
        onAddMedia: Function0<*>,
        keyboardController: KeyboardHandle,
        coroutineScope: CoroutineScope,
        sheetVisibleState: ValueHolder,
        sheetState: SheetStateHolder,
    ) {
        kind = 1
        third = screenState
        first = onMaxMediaItemsReached
        fourth = onAddMedia
        fifth = keyboardController
        sixth = coroutineScope
        second = sheetVisibleState
        seventh = sheetState
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every branch returns Unit except branch 3, which returns the resolved view model.
        return when (kind) {
            0 -> {
                val onClick = first as Function0<*>
                val context = third as Context
                val permissionLauncher = fourth as ResultLauncher
                val fileUtils = sixth as CaptureFileUtils
                val captureUri = seventh as String
                val captureLauncher = fifth as ResultLauncher
                val captureState = second as ValueHolder
                onClick.invoke()
                // Stays false when the package lookup fails or lists no requested permissions, and
                // in that case capture starts without asking for the camera permission.
                var cameraDeclared = false
                try {
                    val requestedPermissions = context.packageManager
                        .getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
                    if (requestedPermissions != null) {
                        cameraDeclared = requestedPermissions.contains(Manifest.permission.CAMERA)
                    }
                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }
                // For example, with CAMERA declared but not yet granted, only the permission
                // request is launched and no capture starts here; with CAMERA undeclared, capture
                // starts at once.
                if (cameraDeclared) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        launchCapture(fileUtils, context, captureUri, captureLauncher, captureState)
                    } else {
                        permissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                } else {
                    launchCapture(fileUtils, context, captureUri, captureLauncher, captureState)
                }
                Unit
            }
            1 -> {
                val screenState = third as ConversationScreenState
                val onMaxMediaItemsReached = first as Function0<*>
                val onAddMedia = fourth as Function0<*>
                val keyboardController = fifth as KeyboardHandle
                val coroutineScope = sixth as CoroutineScope
                val sheetVisibleState = second as ValueHolder
                val sheetState = seventh as SheetStateHolder
                // Assumes the screen is in the Ready state; any other state makes this cast throw.
                // When the media limit is reached, only the limit callback runs and the sheet is
                // not opened.
                if ((screenState as ConversationScreenState.Ready).bottomBarUiState.isMaxMediaItemsReached) {
                    onMaxMediaItemsReached.invoke()
                } else {
                    onAddMedia.invoke()
                    hideKeyboardAndShowBottomSheet(keyboardController, coroutineScope, sheetVisibleState, sheetState)
                }
                Unit
            }
            2 -> {
                val measuredWidthState = second as ValueHolder
                val anchorCenterXState = first as DragOffsetState
                val anchorCenterYState = third as DragOffsetState
                val tileWidthState = fourth as ValueHolder
                val tileHeightState = fifth as ValueHolder
                val displayWidthState = sixth as ValueHolder
                val displayHeightState = seventh as ValueHolder
                // Values are read here, at call time, in the argument order closestCorner expects,
                // which differs from the slot order.
                closestCorner(
                    measuredWidthState.value,
                    anchorCenterXState.value,
                    anchorCenterYState.value,
                    tileWidthState.value,
                    tileHeightState.value,
                    displayWidthState.value,
                    displayHeightState.value,
                )
                Unit
            }
            3 -> {
                val viewModelClass = third as ViewModelType
                // Both producers are invoked on every call, so the store and extras are fetched
                // fresh each time rather than captured once.
                val storeProducer = first as Function0<*>
                val key = seventh as String?
                val extrasProducer = fourth as Function0<*>
                val qualifier = fifth as DefinitionQualifier?
                val scope = sixth as DefinitionScope
                val parameters = second as Function0<*>?
                resolveViewModel(
                    viewModelClass,
                    storeProducer.invoke() as ViewModelStorage,
                    key,
                    extrasProducer.invoke() as ViewModelExtras,
                    qualifier,
                    scope,
                    parameters,
                )
            }
            else -> {
                // A caller-supplied click handler wins; otherwise a non-empty linkUrl is handed to
                // handleUrl, and only when both are absent does a preview activity open.
                val onBlockClick = first as ((Block) -> Any?)?
                val block = third as Block
                val view = fourth as View
                val firstDetail = seventh as String
                val secondDetail = fifth as String
                val thirdDetail = sixth as String
                val fourthDetail = second as String
                if (onBlockClick != null) {
                    onBlockClick.invoke(block)
                } else {
                    val linkUrl = block.linkUrl
                    if (linkUrl.length > 0) {
                        handleUrl(block.linkUrl, view.context, io.intercom.android.sdk.c.get().api)
                    } else {
                        val context = view.context
                        // listOfNotNull drops a null result, so the preview may receive an empty
                        // media list.
                        val media = listOfNotNull(
                            PreviewMedia.network(block.url, resolveImageMimeType(block.url))
                        )
                        // The flag is true only for a non-empty block url; the four detail strings
                        // are passed on in their decoded slot order.
                        val hasUrl = block.url.length > 0
                        val details = PreviewDetails(hasUrl, firstDetail, secondDetail, thirdDetail, fourthDetail)
                        startActivityFromAnyContext(
                            context,
                            IntercomPreviewActivity.createIntent(context, PreviewArgs(media, details = details)),
                        )
                    }
                }
                Unit
            }
        }
    }
}
