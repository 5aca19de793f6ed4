/*
 * Holds many small Compose content blocks and plain callbacks in one Function2 class, and the
 * constructor's caseIndex picks which body invoke runs. Each instance carries two captured values,
 * firstCaptured and secondCaptured, which invoke casts to the types its case expects, and it
 * treats p1 and p2 as that case's call arguments. Most cases are composable bodies: p1 is the
 * Composer and p2 the changed flags, and they follow the same order of skip check, trace start,
 * remembered callbacks, UI emission and trace end. The other cases are layout measure blocks, fold
 * steps, scroll accumulators and result callbacks, which work on plain values. Case 4 builds a new
 * instance with case 5 to compose its content, so those two cases depend on each other.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.draw.PainterModifierKt
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.tooling.PreviewActivity
import com.reown.android.internal.common.modal.data.model.Wallet
import com.reown.appkit.client.Modal
import com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsFragment
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsScreen
import com.pelvevan.casino.ui.screens.gamedetails.GameDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

// Merged composable and callback lambdas; caseIndex selects the body that runs.
class ComposeLambdaDispatcher(
    @JvmField val caseIndex: Int,
    @JvmField val firstCaptured: Any?,
    @JvmField val secondCaptured: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Runs the body for caseIndex. Any value outside 0..25 falls through to the wallet grid item
     * in the else branch. Every case casts the captured fields and arguments unchecked, so an
     * instance built with the wrong caseIndex or with mismatched captures fails with
     * ClassCastException as soon as it is called. Only cases 4, 15 and 16 return a computed value;
     * all other paths reach the final return Unit, so callers of composable cases get Unit back.
     */
    operator override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val viewModel = firstCaptured as AccountSettingsViewModel
                val state = secondCaptured as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                // The usual Compose skip check: if the changed flags say the inputs are unchanged
                // and the composer allows skipping, the else branch calls skipToGroupEnd and keeps
                // the previous output instead of running the body again.
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    // Trace events are only recorded while a composition trace is active, so each
                    // traceEventStart here has a matching traceEventEnd behind the same check at
                    // the end of the body.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1311832383, changed, -1, "com.pelvevan.app.screens.mainmenu.main.accountsettings.AccountSettingsScreen.<anonymous> (AccountSettingsScreen.kt:32)")
                    }
                    // Reading state.value inside composition subscribes this block to the state,
                    // so a new AccountSettingsState recomposes it and delivers the new structure
                    // to the screen.
                    val structure = (state.value as AccountSettingsState).structure
                    // The onAction reference is kept in the composer's remember slot. It is
                    // rebuilt only when the view model instance differs from the one seen before,
                    // or when the slot still holds Composer.empty on first composition.
                    val composer2 = composer.changedInstance(viewModel)
                    var function2 = composer.rememberedValue()
                    if (composer2 || function2 === Composer.empty) {
                        // Wraps viewModel.onAction as a Function1, so every action the screen
                        // raises goes straight to the view model. Keeping this object stable
                        // across recompositions stops the screen from being recomposed just
                        // because a new lambda was passed.
                        val reference = OnActionReference(1, viewModel, AccountSettingsViewModel::class.java, "onAction",
                            "onAction(Lcom/pelvevan/app/screens/mainmenu/main/accountsettings/AccountSettingsAction;)V", 0)
                        composer.updateRememberedValue(reference)
                        function2 = reference
                    }
                    AccountSettingsScreenImpl(structure, function2 as Function1<Any?, Unit>, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When skipped, the slot table moves past this group and the UI from the last
                    // run stays as it was.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                // Renders one selectable item's label: content maps the item to a string key, and
                // the key is resolved to display text before it is shown.
                val content = firstCaptured as ContentLambda
                val item = secondCaptured
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(295528774, changed, -1, "com.pelvevan.ui.components.atomic.AppSelectInputFieldComponent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AppSelectInputFieldComponent.kt:197)")
                    }
                    // content.invoke is expected to return a String; any other result fails the
                    // cast. The resolved text is drawn with the theme's primary foreground color,
                    // and every other Text parameter keeps its default.
                    Material3TextKt.Text_Nvy7gAk(AppStrings.getAppString(content.invoke(item, composer, 0) as String, arrayOf(), composer, 0),
                        null, AppTheme.INSTANCE.getColors(composer, 6).getFgPrimary_0d7_KjU(), null, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                // Balance overview host block. The view model comes from the holder's own state
                // instead of being captured directly, so it is read on each run of the body.
                val viewModelState = firstCaptured as BalanceOverviewHolder
                val priceInfo = secondCaptured as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2063748276, changed, -1, "com.pelvevan.app.screens.mainmenu.main.balanceoverview.BalanceOverviewFragment.onCreateView.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BalanceOverviewFragment.kt:37)")
                    }
                    // Both reads happen inside composition, so a change to either the price info
                    // state or the holder's view model state schedules a recomposition of this
                    // block.
                    val priceInfo2 = priceInfo.value as PriceInfo
                    val viewModel = viewModelState.viewModelState.value as BalanceOverviewViewModel
                    // Like case 0, the onAction reference is remembered and rebuilt only when the
                    // view model instance changes.
                    val composer2 = composer.changedInstance(viewModel)
                    var function2 = composer.rememberedValue()
                    if (composer2 || function2 === Composer.empty) {
                        val reference = BalanceOverviewActionReference(1, viewModel, BalanceOverviewViewModel::class.java, "onAction",
                            "onAction(Lcom/pelvevan/app/screens/mainmenu/main/balanceoverview/BalanceOverviewViewModel\$Action;)V", 0)
                        composer.updateRememberedValue(reference)
                        function2 = reference
                    }
                    // PriceInfo's stability flag is shifted into the changed bits for the
                    // priceInfo argument, which lets BalanceOverviewScreen decide whether it may
                    // skip; the first parameter is passed as null and left to its default.
                    BalanceOverviewScreen(null, priceInfo2, function2 as Function1<Any?, Unit>, composer, PriceInfo.`$stable` shl 3, 1)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                // The captured ContentLambda is held in enabled and is simply run with the
                // BaseEntryScope as its receiver. The entry's content owns all the UI emitted
                // here.
                val enabled = firstCaptured as ContentLambda
                val content = secondCaptured as BaseEntryScope
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1312838779, changed, -1, "com.reown.appkit.ui.components.internal.commons.entry.BaseEntry.<anonymous> (BaseEntry.kt:42)")
                    }
                    enabled.invoke(content, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                // Measure block for a constraints-aware box. On every measure pass it builds a
                // fresh scope from the current constraints, composes the content against that
                // scope, and hands the measured children to measurePolicy.
                val measurePolicy = firstCaptured as MeasurePolicy
                val content = secondCaptured as ContentLambda
                val `$this$SubcomposeLayout` = p1 as SubcomposeMeasureScope
                val constraints = p2 as Constraints
                // A new scope per pass means the content always sees the constraints of this pass,
                // for example a maxWidth of 300 px after the parent shrinks, rather than stale
                // values.
                val boxWithConstraintsScopeImpl = BoxWithConstraintsRecomposer(`$this$SubcomposeLayout`, constraints.unbox_impl(), null)
                // Subcomposing under the fixed key Unit reuses the same composition slot on every
                // pass. The content is wrapped in a case 5 dispatcher so it runs as a composable
                // with the scope built above.
                val subcompose = `$this$SubcomposeLayout`.subcompose(Unit,
                    ComposableLambdaKt.composableLambdaInstance(-431986394, true, ComposeLambdaDispatcher(5, content, boxWithConstraintsScopeImpl)) as Function2<Composer, Int, Unit>)
                // The measure result is this case's return value, so the caller gets a
                // MeasureResult and not Unit.
                return measurePolicy.measure_3p2s80s(`$this$SubcomposeLayout`, subcompose, constraints.unbox_impl())
            }
            5 -> {
                // Body composed by case 4: it runs the content with the box constraints scope as
                // receiver, so the content can read the constraints of the current pass.
                val content = firstCaptured as ContentLambda
                val boxScope = secondCaptured as BoxWithConstraintsRecomposer
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-431986394, changed, -1, "androidx.compose.foundation.layout.BoxWithConstraints.<anonymous>.<anonymous>.<anonymous> (BoxWithConstraints.kt:66)")
                    }
                    content.invoke(boxScope, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                // Centered row wrapper: it emits one layout node that uses a row measure policy
                // with centered arrangement and vertical centering, applies the captured modifier
                // to it, and composes content inside it with RowScopeInstance as receiver.
                val modifier = firstCaptured as Modifier
                val content = secondCaptured as ContentLambda
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1231300884, changed, -1, "com.reown.appkit.ui.components.internal.commons.button.RoundedButton.<anonymous> (Button.kt:137)")
                    }
                    val maybeCachedRowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.center, Alignment.Companion.centerVertically, composer, 54)
                    // The composite key hash identifies this node's position in the composition
                    // and is written to the node so that saved state can be restored to the right
                    // place.
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    // The current composition locals are captured before the node is started, so
                    // the node receives the locals that apply at this call site.
                    val rememberedValue = composer.currentCompositionLocalMap
                    val materializeModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.constructor
                    // Emitting a layout node needs a UI applier. invalidApplier throws if the
                    // composer has none, so this block cannot run outside a UI composition.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // On first composition the composer is inserting and creates a new node. Later
                    // passes reuse the existing node, so the node keeps its identity across
                    // recompositions.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val constructor_impl = Updater.constructor_impl(composer)
                    // The measure policy and composition locals have to be set on the node before
                    // its modifier, and the modifier is applied after the key hash has been
                    // updated.
                    ComposeNodeHelpers.setMeasurePolicyAndLocals(nodeCompanion, constructor_impl, maybeCachedRowMeasurePolicy, constructor_impl, rememberedValue)
                    Updater.set_impl(constructor_impl, materializeModifier, ComposeNodeHelpers.updateCompositeKeyHash(nodeCompanion, constructor_impl, hashCode, constructor_impl))
                    content.invoke(RowScopeInstance.INSTANCE, composer, 6)
                    // endNode closes the node opened by startReusableNode. Children emitted by
                    // content become children of this row only because they come between the two
                    // calls.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                // Result handler: on success with a chain account present, it builds a value from
                // the account's chain, network id and address and passes it to finalizeCallback.
                // Any failure is sent to errorCallback.
                val finalizeCallback = firstCaptured as Function1<Any?, Unit>
                val errorCallback = secondCaptured as Function1<Any?, Unit>
                val result = p1 as Outcome
                val modalChainData = p2 as ChainAccount?
                val value = result.unbox_impl()
                // A success with a null modalChainData calls neither callback, so the caller hears
                // nothing in that case.
                if (Outcome.isSuccess_impl(value)) {
                    val list = value as List<*>
                    if (modalChainData != null) {
                        // The network id is converted to a String before it is passed on; chain
                        // and address are passed unchanged.
                        finalizeCallback.invoke(Modal.Model.a.a_2(modalChainData.chain, modalChainData.networkId.toString(), modalChainData.address))
                    }
                }
                // The failure check runs separately from the success branch, but a result is
                // either success or failure, so at most one callback fires per call.
                val throwable = Outcome.exceptionOrNull_impl(result.unbox_impl())
                if (throwable != null) {
                    errorCallback.invoke(throwable)
                }
            }
            8 -> {
                // Fold step that copies coroutine context elements into an array in visiting
                // order. The IntHolder keeps the next free index across calls.
                val result = firstCaptured as Array<CoroutineContext>
                val index = secondCaptured as IntHolder
                val element = p2 as CoroutineContext.Element
                // The index is read and then advanced before the store. For example, with element
                // at 2 the incoming element goes into result[2] and the holder moves to 3. The
                // array must be at least as large as the number of elements folded, or the store
                // throws ArrayIndexOutOfBoundsException.
                val slot = index.element
                index.element = slot + 1
                result[slot] = element
            }
            9 -> {
                // Sends a message together with whether notifications may be posted. The id and
                // list arguments are passed through to mediaSender unchanged.
                val mediaSender = firstCaptured as MediaSender
                val context = secondCaptured as Context
                val id = p1 as String
                val uuid = p2 as List<*>
                var hasPermission = true
                // POST_NOTIFICATIONS is a runtime permission only from API 33 on. Below that,
                // notifications need no grant, so hasPermission stays true.
                if (Build.VERSION.SDK_INT >= 33) {
                    hasPermission = ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED
                }
                mediaSender.sendMessage(id, uuid, hasPermission)
            }
            10 -> {
                // Opens the text context menu dropdown for a session, driven by a derived state
                // over the menu state's data.
                val state = firstCaptured as TextContextMenuState
                val packageInfo = secondCaptured as TextContextMenuSession
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1315155414, changed, -1, "androidx.compose.foundation.text.contextmenu.internal.OpenContextMenu.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:124)")
                    }
                    // The derived state is remembered per menu state and rebuilt only when
                    // composer.changed reports a different state, or on first composition when the
                    // slot is empty.
                    val invalid = composer.changed(state)
                    var data = composer.rememberedValue()
                    if (invalid || data === Composer.empty) {
                        // derivedStateOf wraps a reference to state.data, so reading the derived
                        // value below tracks whatever snapshot state data reads, and the dropdown
                        // recomposes when the menu data changes.
                        data = SnapshotStateKt.derivedStateOf(
                            ComposeLambdaDispatcherData(
                                0,
                                state,
                                TextContextMenuState::class.java,
                                "data",
                                "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
                                0,
                            ),
                        )
                        composer.updateRememberedValue(data)
                    }
                    // The derived value must be a TextContextMenuData. It is read here, during
                    // composition, so the subscription described above is what drives updates.
                    ContextMenuDropdown(packageInfo, (data as State<*>).value as TextContextMenuData, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                // Delete-account confirmation dialog. It lays out a full-size box that holds a
                // padded, clipped column with a header, an error toast and the cancel and confirm
                // buttons.
                val onCancel = firstCaptured as Function0<Unit>
                val onConfirm = secondCaptured as Function0<Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1972944920, changed, -1, "com.pelvevan.app.screens.mainmenu.main.accountsettings.deleteaccount.ConfirmationDialog.<anonymous> (DeleteAccountScreen.kt:198)")
                    }
                    val modifierCompanion = Modifier.Companion
                    // The outer box fills the available space, gets only bottom padding from the
                    // theme's extra2Large spacing, and aligns its child to the bottom center, so
                    // the dialog sits at the bottom of the screen.
                    val fillMaxSize = SizeKt.`fillMaxSize$default`(modifierCompanion, 0.0f, 1, null)
                    val theme = AppTheme.INSTANCE
                    val boxModifier = PaddingKt.`padding_qDBjuR0$default`(
                        fillMaxSize,
                        0.0f,
                        0.0f,
                        0.0f,
                        theme.getSpacing(composer, 6).getExtra2Large_D9Ej5fM(),
                        7,
                        null,
                    )
                    val alignment = Alignment.Companion
                    val maybeCachedBoxMeasurePolicy = BoxMeasurePolicies.maybeCachedBoxMeasurePolicy(alignment.bottomCenter, false)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rememberedValue = composer.currentCompositionLocalMap
                    val materializeModifier = ComposedModifierKt.materializeModifier(composer, boxModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val constructor_impl = Updater.constructor_impl(composer)
                    // The measure policy and locals are applied first. The key hash is written
                    // only when the node is new or the stored hash differs, which avoids rewriting
                    // an unchanged node on recomposition.
                    val update = ComposeNodeSupport.applyMeasurePolicyAndLocals(nodeCompanion, constructor_impl, maybeCachedBoxMeasurePolicy, constructor_impl, rememberedValue)
                    if (constructor_impl.inserting || constructor_impl.rememberedValue() != hashCode) {
                        ComposeNodeSupport.applyCompositeKeyHash(hashCode, constructor_impl, hashCode, update)
                    }
                    // The modifier is set last, after policy, locals and key hash, matching the
                    // order used for every node in this dispatcher.
                    Updater.set_impl(constructor_impl, materializeModifier, nodeCompanion.setModifier)
                    // Modifier order matters: full width with wrapped height, then clipping to the
                    // large theme shape, then the page background painter stretched with
                    // fillBounds, then inner padding. Because padding comes last, the background
                    // also covers the padded area.
                    val process = PaddingKt.padding_3ABfNKs(
                        PainterModifierKt.`paint$default`(
                            ClipKt.clip(
                                SizeKt.`wrapContentHeight$default`(
                                    SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null),
                                    null,
                                    false,
                                    3,
                                    null,
                                ),
                                theme.getShapes(composer, 6).large,
                            ),
                            PainterResources.painterResource(Drawables.page_background, composer, 0),
                            false,
                            null,
                            ContentScale.Companion.fillBounds,
                            0.0f,
                            null,
                            54,
                            null,
                        ),
                        theme.getSpacing(composer, 6).getExtraLarge_D9Ej5fM(),
                    )
                    // The inner column stacks its children from the start edge, separated by the
                    // theme's extraLarge spacing.
                    val maybeCachedColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.spacedBy_0680j_4(theme.getSpacing(composer, 6).getExtraLarge_D9Ej5fM()),
                        alignment.start,
                        composer,
                        0,
                    )
                    val hashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rememberedValue2 = composer.currentCompositionLocalMap
                    val materializeModifier2 = ComposedModifierKt.materializeModifier(composer, process)
                    val constructor2 = nodeCompanion.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor2)
                    } else {
                        composer.useNode()
                    }
                    val constructor_impl2 = Updater.constructor_impl(composer)
                    val update2 = ComposeNodeSupport.applyMeasurePolicyAndLocals(nodeCompanion, constructor_impl2, maybeCachedColumnMeasurePolicy, constructor_impl2, rememberedValue2)
                    if (constructor_impl2.inserting || constructor_impl2.rememberedValue() != hashCode2) {
                        ComposeNodeSupport.applyCompositeKeyHash(hashCode2, constructor_impl2, hashCode2, update2)
                    }
                    Updater.set_impl(constructor_impl2, materializeModifier2, nodeCompanion.setModifier)
                    // The header, the error toast and the buttons are emitted in this order, which
                    // is their top-to-bottom order in the column.
                    DeleteAccountDialogs.ConfirmationHeader(composer, 0)
                    ToastKt.ToastComponent_C1VvX8I(
                        SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null),
                        NotificationType.Error,
                        null,
                        0L,
                        0L,
                        0L,
                        0L,
                        0.0f,
                        null,
                        DeleteLambdas.INSTANCE.`getLambda$_33012680$app`(),
                        composer,
                        805306422,
                        508,
                    )
                    // onCancel and onConfirm are passed on as captured. This block never calls
                    // them itself; the buttons do.
                    DeleteAccountDialogs.ConfirmationButtons(onCancel, onConfirm, composer, 0)
                    // Two endNode calls close the column and then the box, in reverse order of
                    // opening. Dropping or reordering one would attach later UI to the wrong
                    // parent.
                    composer.endNode()
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                // Game details host block: it reads the UI state, remembers an onAction reference
                // to the fragment's view model, and renders the screen.
                val fragment = firstCaptured as GameDetailsFragment
                val uiState = secondCaptured as State<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(507122810, changed, -1, "com.pelvevan.casino.ui.screens.gamedetails.GameDetailsFragment.initView.<anonymous>.<anonymous> (GameDetailsFragment.kt:30)")
                    }
                    // Reading uiState.value during composition subscribes the block, so each new
                    // GameDetailsState recomposes the screen.
                    val gameDetailsState = uiState.value as GameDetailsState
                    // The view model is read from the fragment on every run. The remembered
                    // reference is rebuilt only when that instance changes.
                    val viewModel = fragment.viewModel
                    val composer2 = composer.changedInstance(viewModel)
                    var function2 = composer.rememberedValue()
                    if (composer2 || function2 === Composer.empty) {
                        function2 = GameDetailsFragment.ViewModelActionReference(
                            1,
                            viewModel,
                            GameDetailsViewModel::class.java,
                            "onAction",
                            "onAction(Lcom/pelvevan/casino/ui/screens/gamedetails/GameDetailsAction;)V",
                            0,
                        )
                        composer.updateRememberedValue(function2)
                    }
                    // The state type's stability flag is passed as the changed bits, so
                    // GameDetailsScreen may skip when it receives an equal state.
                    GameDetailsScreen(gameDetailsState, function2 as Function1<Any?, Unit>, composer, GameDetailsState.`$stable`)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                // Runs movable content: the holder's content lambda is called with secondCaptured
                // as its parameter. This lets the same content be moved within the composition
                // while keeping its state.
                val movableContentHolder = firstCaptured as MovableContentHolder
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-59194059, changed, -1, "androidx.compose.runtime.GapComposer.invokeMovableContentLambda.<anonymous> (GapComposer.kt:2265)")
                    }
                    movableContentHolder.content.invoke(secondCaptured, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                // Routes a load state into one of two holders: PREPEND writes to the first ref,
                // and every other load type writes to the second.
                val loadType = firstCaptured as LoadType
                val loadState = secondCaptured as PriorityItem
                val ref = p1 as LoadStateHolder.Ref
                val ref2 = p2 as LoadStateHolder.Ref
                // Only PREPEND is special-cased, so REFRESH and APPEND both end up in ref2.
                if (loadType == LoadType.PREPEND) {
                    ref.setValue(loadState)
                } else {
                    ref2.setValue(loadState)
                }
            }
            15 -> {
                // Builds the column slots for a vertical lazy grid: cell widths and their x
                // positions, based on the bounded maximum width.
                val measure = firstCaptured as StaggeredMeasure
                val horizontalArrangement = secondCaptured as Arrangement.Horizontal
                val density = p1 as Density
                val constraints = p2 as Constraints
                // An unbounded width, such as one inside a horizontal scroll, cannot be split into
                // cells. The check throws IllegalArgumentException before any sizes are
                // calculated.
                if (Constraints.getMaxWidth_impl(constraints.unbox_impl()) == Integer.MAX_VALUE) {
                    Assertions.throwIllegalArgumentException("LazyVerticalGrid's width should be bound by parent.")
                }
                val maxWidth = Constraints.getMaxWidth_impl(constraints.unbox_impl())
                // The arrangement spacing is converted from dp to whole pixels first, so cell
                // sizes and positions are pixel-exact and add up within maxWidth.
                val array = measure.calculateCrossAxisCellSizes(density, maxWidth,
                    density.roundToPx_0680j_4(horizontalArrangement.getSpacing_D9Ej5fM())).toIntArray()
                // res receives one position per cell. For example, with cells of 90, 90 and 90 px
                // in 300 px and start arrangement with no spacing, arrange writes 0, 90 and 180.
                val res = IntArray(array.size)
                horizontalArrangement.arrange(density, maxWidth, array, LayoutDirection.Ltr, res)
                // Sizes and positions are returned together; they are parallel arrays of the same
                // length.
                return GridSlots(array, res)
            }
            16 -> {
                // Row counterpart of case 15 for a horizontal lazy grid: it splits the bounded
                // maximum height into cells and places them along the vertical axis.
                val measure = firstCaptured as StaggeredMeasure
                val verticalArrangement = secondCaptured as Arrangement.Vertical
                val density = p1 as Density
                val constraints = p2 as Constraints
                // An infinite maximum height throws, for the same reason case 15 needs a bounded
                // width.
                if (Constraints.getMaxHeight_impl(constraints.unbox_impl()) == Integer.MAX_VALUE) {
                    Assertions.throwIllegalArgumentException("LazyHorizontalGrid's height should be bound by parent.")
                }
                val maxHeight = Constraints.getMaxHeight_impl(constraints.unbox_impl())
                val array = measure.calculateCrossAxisCellSizes(density, maxHeight,
                    density.roundToPx_0680j_4(verticalArrangement.getSpacing_D9Ej5fM())).toIntArray()
                val res = IntArray(array.size)
                // Vertical arrangement takes no layout direction, so positions always run top to
                // bottom.
                verticalArrangement.arrange(density, maxHeight, array, res)
                return GridSlots(array, res)
            }
            17 -> {
                // Scrollable list of limit changes: one LimitChangeItem per RowItem, stacked in a
                // column with extraLarge spacing. Each item gets the same listener.
                val result = firstCaptured as List<RowItem>
                val currencyPosition = secondCaptured as LimitChangeListener
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1887937276, changed, -1, "com.pelvevan.app.screens.lobby.limitreaffirmation.LimitChangePopover.<anonymous>.<anonymous> (LimitChangePopover.kt:50)")
                    }
                    // The scroll state is remembered, so the scroll position survives
                    // recomposition. The column fills the width and scrolls vertically when the
                    // items overflow.
                    val verticalScroll = ScrollKt.`verticalScroll$default`(
                        SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null),
                        ScrollKt.rememberScrollState(0, composer, 0, 1),
                        false,
                        null,
                        false,
                        14,
                        null,
                    )
                    val maybeCachedColumnMeasurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.spacedBy_0680j_4(AppTheme.INSTANCE.getSpacing(composer, 6).getExtraLarge_D9Ej5fM()),
                        Alignment.Companion.start,
                        composer,
                        0,
                    )
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rememberedValue = composer.currentCompositionLocalMap
                    val materializeModifier = ComposedModifierKt.materializeModifier(composer, verticalScroll)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val constructor_impl = Updater.constructor_impl(composer)
                    val update = ComposeNodeSupport.applyMeasurePolicyAndLocals(nodeCompanion, constructor_impl, maybeCachedColumnMeasurePolicy, constructor_impl, rememberedValue)
                    if (constructor_impl.inserting || constructor_impl.rememberedValue() != hashCode) {
                        ComposeNodeSupport.applyCompositeKeyHash(hashCode, constructor_impl, hashCode, update)
                    }
                    // The modifier is set and a group is started before the items are emitted. The
                    // matching end is inside endNodeAndIsTracing below, so the two calls must stay
                    // paired.
                    ComposeNodeHelpers.setModifierAndStartGroup(nodeCompanion, constructor_impl, materializeModifier, composer, -984852658)
                    // An empty list still emits the column node, just with no children.
                    for (item in result) {
                        LimitChangeItems.LimitChangeItem(item, currencyPosition, composer, 0)
                    }
                    // This helper closes the column node and reports whether tracing is active, so
                    // the trace is ended only when it was started.
                    if (ComposeNodeSupport.endNodeAndIsTracing(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                // Main menu navigation host: it works out the start route, then composes the nav
                // host with the captured host state and the sheet's transitions.
                val navHostState = firstCaptured as NavHostState
                val sheet = secondCaptured as MainMenuBottomSheet
                val composer = p1 as Composer
                val changed = p2 as Int
                val Companion = MainMenuBottomSheet.Companion
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1204556716, changed, -1, "com.pelvevan.app.screens.mainmenu.MainMenuBottomSheet.initView.<anonymous>.<anonymous>.<anonymous> (MainMenuBottomSheet.kt:240)")
                    }
                    // The start route depends on both the sheet's start destination and whether
                    // the user is authorized. Both are read on each run of this body, so
                    // recomposition can pick a different route.
                    val startRoute = StartRoutes.startRoute(
                        sheet.startDestinationLazy.value as MainMenuBottomSheet.StartDestination,
                        sheet.viewModel.isUserAuthorized())
                    val defaultTransitions = sheet.backStackRecorder
                    MainMenuNavHost(null, navHostState, startRoute, defaultTransitions, composer, ScreenTransitions.`$stable` shl 9, 1)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            19 -> {
                // Preview block that shows an extended floating action button whose click callback
                // is built from the preview target and the captured array.
                val `$function` = firstCaptured as Array<Any?>
                val previewTarget = secondCaptured as ApkTokenReader
                val composer = p1 as Composer
                val changed = p2 as Int
                val stable = PreviewActivity.`$stable`
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-531963740, changed, -1, "androidx.compose.ui.tooling.PreviewActivity.setParameterizedContent.<anonymous>.<anonymous> (PreviewActivity.android.kt:117)")
                    }
                    // The click callback is remembered per array instance, so passing a new array,
                    // even one with equal contents, rebuilds it.
                    val composer2 = composer.changedInstance(`$function`)
                    var function2 = composer.rememberedValue()
                    if (composer2 || function2 === Composer.empty) {
                        // The callback is a MergedLambda with case 26 that captures previewTarget
                        // and the array. What it does on click depends on that class.
                        function2 = MergedLambda(26, previewTarget, `$function`)
                        composer.updateRememberedValue(function2)
                    }
                    ExtendedFloatingActionButtonKt.ExtendedFloatingActionButton_X_z6DiA(
                        function2 as Function0<Unit>,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        ComposableSingletons6.INSTANCE.`getLambda$558638247$ui_tooling`(),
                        composer,
                        12582912,
                        126,
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            20 -> {
                // Scroll step: element holds the total distance consumed so far, and p1 is the new
                // cumulative target. Only the difference is scrolled, and element moves by what
                // was actually consumed.
                val initialVelocity = firstCaptured as FloatRef
                val layoutCoordinates = secondCaptured as Scrollable
                val text = p1 as Float
                val previous = initialVelocity.element
                // For example, with element 10 and a target of 25, scrollBy(15) is requested. If
                // only 12 is consumed, element becomes 22, so the next call asks again for the 3
                // px that were not consumed.
                initialVelocity.element = layoutCoordinates.scrollBy(text - previous) + previous
            }
            21 -> {
                // Two-dimensional version of case 20. The holder keeps the offset consumed so far,
                // and p1 carries the cumulative target offset.
                val magnitudeSquare = firstCaptured as DragPositionHolder
                val changed = secondCaptured as DragHandler
                val p0 = p1 as Offset
                val previousDrag = p0.unbox_impl()
                // The delta is the target minus the consumed offset, and the holder then grows by
                // whatever scrollBy returns. For example, with a consumed offset of (0,5) and a
                // target of (4,9), scrollBy is asked for (4,4).
                magnitudeSquare.element = Offset.plus_MK_Hz9U(magnitudeSquare.element,
                    changed.scrollBy_MK_Hz9U(Offset.minus_MK_Hz9U(previousDrag, magnitudeSquare.element)))
            }
            22 -> {
                // Selection container body: it composes the content first, then draws the start
                // and end selection handles above it when they are needed.
                val content = firstCaptured as Function2<Any?, Any?, Any?>
                val startSys = secondCaptured as SelectionRegistrar
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(610483127, changed, -1, "androidx.compose.foundation.text.selection.SelectionContainer.<anonymous>.<anonymous>.<anonymous> (SelectionContainer.kt:138)")
                    }
                    content.invoke(composer, 0)
                    // Handles appear only in touch mode, while the container has focus, and when
                    // the selection is not trivially collapsed. Otherwise an empty replace group
                    // keeps the slot table shape stable.
                    if (startSys.isInTouchMode && startSys.hasFocus && !startSys.`isTriviallyCollapsedSelection$foundation`()) {
                        // Each branch uses its own replace group key, so switching between showing
                        // and hiding handles replaces the group cleanly instead of mismatching
                        // remembered slots.
                        composer.startReplaceGroup(-1736224054)
                        val selection = startSys.selection
                        // A null selection also gets an empty group of its own, distinct from the
                        // group for the handles branch.
                        if (selection == null) {
                            composer.startReplaceGroup(2011629175)
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(2011629176)
                            composer.startReplaceGroup(-1736222526)
                            // One handle for the selection start, one for its end.
                            val handles = listOf(true, false)
                            val size = handles.size
                            for (i in 0 until size) {
                                val isStartHandle = handles[i]
                                // The drag observer is remembered per handle side and rebuilt only
                                // when isStartHandle changes for this loop slot. Because the list
                                // order is fixed, each slot keeps its own observer.
                                val observerChanged = composer.changed(isStartHandle)
                                var dragObserver = composer.rememberedValue()
                                if (observerChanged || dragObserver === Composer.empty) {
                                    dragObserver = startSys.handleDragObserver(isStartHandle)
                                    composer.updateRememberedValue(dragObserver)
                                }
                                val observer = dragObserver as DragObserver
                                val positionChanged = composer.changed(isStartHandle)
                                var function2 = composer.rememberedValue()
                                // The position lambda is also remembered per side: index 0 for the
                                // start handle, 1 for the end handle.
                                if (positionChanged || function2 === Composer.empty) {
                                    function2 = if (isStartHandle) HandlePositionLambda(startSys, 0) else HandlePositionLambda(startSys, 1)
                                    composer.updateRememberedValue(function2)
                                }
                                val function0 = function2 as Function0<Any?>
                                // Direction and line height are taken from the selection's start
                                // or end, so each handle lines up with its own end of the
                                // selection.
                                val direction = if (isStartHandle) selection.start.direction else selection.end.direction
                                val lineHeight = if (isStartHandle) startSys.startHandleLineHeight else startSys.endHandleLineHeight
                                val offsetProvider = SelectionContainerSupport.HandleOffsetProvider(function0)
                                val handlesCrossed = selection.handlesCrossed
                                val modifierCompanion = Modifier.Companion
                                // The pointer input handler is rebuilt only when a different
                                // observer instance arrives, so gesture detection is not restarted
                                // on every recomposition.
                                val handlerChanged = composer.changedInstance(observer)
                                var inputHandler = composer.rememberedValue()
                                if (handlerChanged || inputHandler === Composer.empty) {
                                    inputHandler = SelectionContainerSupport.HandleDragHandler(observer)
                                    composer.updateRememberedValue(inputHandler)
                                }
                                // The observer is passed both as the pointerInput key and to the
                                // handler, so a new observer restarts input handling for that
                                // handle.
                                SelectionHandleKt.SelectionHandle_wLIcFTc(offsetProvider, isStartHandle, direction, handlesCrossed,
                                    0L, lineHeight, PointerInputModifierKt.pointerInput(modifierCompanion,
                                        observer,
                                        inputHandler as PointerInputEventHandler,
                                    ), composer, 0, 16)
                            }
                            composer.endReplaceGroup()
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2013602667)
                        composer.endReplaceGroup()
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                // Adds the platform text actions to a text field's context menu using its current
                // text, its editability and its selection.
                val selectionState = firstCaptured as TextFieldSelectionState
                val coroutineScope = secondCaptured as CoroutineScope
                val getPackageInfo = p1 as ContextMenuScope
                val context = p2 as Context
                // The selection stays null when there is no latest selection, and the platform
                // items are then added without one.
                var selection: TextRange? = null
                val editable = selectionState.editable
                val transformed = selectionState.`getTransformedText$foundation`()
                val text = transformed?.text
                val latestSelection = selectionState.`getLatestSelection_MzsxiRA$foundation`()
                if (latestSelection != null) {
                    val value = latestSelection.unbox_impl()
                    val offsetMapping = selectionState.`getOffsetMapping$foundation`()
                    // The stored selection uses offsets in the original text, but the menu works
                    // on the transformed text. Both ends are mapped through the offset mapping;
                    // for example, with a mask that inserts a character before original offset 3,
                    // the range 3..5 becomes 4..6.
                    selection = TextRange.box_impl(
                        TextRangeKt.TextRange(
                            offsetMapping.originalToTransformed(TextRange.getStart_impl(value)),
                            offsetMapping.originalToTransformed(TextRange.getEnd_impl(value)),
                        ),
                    )
                }
                // The callback wraps the selection state with case 25, the coroutine scope and the
                // context, so menu actions run against this field.
                ContextMenuKt.addPlatformTextContextMenuItems_71BSaZU(
                    getPackageInfo,
                    context,
                    editable,
                    text,
                    selection,
                    selectionState.`getPlatformSelectionBehaviors$foundation`(),
                    ActionCallbackWrapper(selectionState, 25, coroutineScope, context),
                )
            }
            24 -> {
                // Same context menu setup as case 23, but for a field state whose visual text
                // already holds the displayed text and its selection.
                val menuState = firstCaptured as TextFieldState
                val coroutineScope = secondCaptured as CoroutineScope
                val getPackageInfo = p1 as ContextMenuScope
                val context = p2 as Context
                val editable = menuState.`getEditable$foundation`()
                val visualText = menuState.`getTextFieldState$foundation`().visualText
                val packageInfo = visualText.text
                // The visual text's selection is used as it is, with no offset mapping, because it
                // already refers to the displayed text.
                val box_impl = TextRange.box_impl(menuState.`getTextFieldState$foundation`().visualText.getSelection_d9O1mEE())
                ContextMenuKt.addPlatformTextContextMenuItems_71BSaZU(getPackageInfo, context, editable, packageInfo, box_impl,
                    menuState.`getPlatformSelectionBehaviors$foundation`(), ActionCallbackWrapper(menuState, 28, coroutineScope, context))
            }
            25 -> {
                // Tournaments error view: it shows the error message with a retry action wired to
                // onRetry.
                val tournamentsState = firstCaptured as TournamentsState
                val onRetry = secondCaptured as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1926208339, changed, -1, "com.pelvevan.app.screens.mainmenu.main.tournaments.list.TournamentsScreenImpl.<anonymous>.<anonymous> (TournamentsScreen.kt:112)")
                    }
                    val errorMessage = tournamentsState.errorMessage
                    // The error message is used as a string key and resolved like the fixed retry
                    // label. An unknown key resolves through AppStrings and is not checked here.
                    val appString = AppStrings.getAppString(errorMessage, arrayOf(), composer, 0)
                    val appString2 = AppStrings.getAppString("retry", arrayOf(), composer, 6)
                    // The retry handler is remembered per onRetry and rebuilt only when a
                    // different callback arrives.
                    val changed3 = composer.changed(onRetry)
                    var function1 = composer.rememberedValue()
                    if (changed3 || function1 === Composer.empty) {
                        function1 = EventLambda(onRetry, 18)
                        composer.updateRememberedValue(function1)
                    }
                    TournamentsMessage(null, appString, null, appString2, function1 as Function0<Unit>, composer, 0, 5)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Wallet grid tile: a fixed 76 by 96 dp clickable card that shows the wallet
                // image, an installed badge if the wallet is installed, and the wallet name.
                val onWalletClick = firstCaptured as Function1<Any?, Unit>
                val wallet = secondCaptured as Wallet
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(853895722, changed, -1, "com.reown.appkit.ui.components.internal.commons.WalletGridItem.<anonymous> (Wallets.kt:150)")
                    }
                    val modifierCompanion = Modifier.Companion
                    val height = SizeKt.height_3ABfNKs(SizeKt.width_3ABfNKs(modifierCompanion, Dp.constructor_impl(76.0f)), Dp.constructor_impl(96.0f))
                    val background = AppColors.INSTANCE
                    val backgroundModifier = BackgroundKt.`background_bw27NRU$default`(height, background.getColors(composer, 6).getGrayGlass02_0d7_KjU(), null, 2, null)
                    // The click handler is rebuilt when either the callback or the wallet instance
                    // changes. Both checks are combined with a non-short-circuit or, so both
                    // always run and the composer's change tracking stays in step.
                    val invalid = composer.changed(onWalletClick) or composer.changedInstance(wallet)
                    var walletClickHandler = composer.rememberedValue()
                    if (invalid || walletClickHandler === Composer.empty) {
                        walletClickHandler = WalletClickHandler(onWalletClick, wallet, 1)
                        composer.updateRememberedValue(walletClickHandler)
                    }
                    // Clickable is applied after the background, so the ripple and the click area
                    // cover the whole tile.
                    val clickableModifier = ClickableKt.`clickable_oSLSa3U$default`(
                        backgroundModifier,
                        false,
                        null,
                        null,
                        null,
                        walletClickHandler as Function0<Unit>,
                        15,
                        null,
                    )
                    val alignment = Alignment.Companion
                    val centerHorizontally = alignment.centerHorizontally
                    // The outer column centers its children both vertically and horizontally
                    // inside the tile.
                    val maybeCachedColumnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.center, centerHorizontally, composer, 54)
                    val hashCode2 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rememberedValue = composer.currentCompositionLocalMap
                    val materializeModifier = ComposedModifierKt.materializeModifier(composer, clickableModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val constructor_impl = Updater.constructor_impl(composer)
                    ComposeNodeHelpers.setMeasurePolicyAndLocals(nodeCompanion, constructor_impl, maybeCachedColumnMeasurePolicy2, constructor_impl, rememberedValue)
                    Updater.set_impl(constructor_impl, materializeModifier, ComposeNodeHelpers.updateCompositeKeyHash(nodeCompanion, constructor_impl, hashCode2, constructor_impl))
                    // The inner box aligns to the top start, so the image and the installed badge
                    // stack in the same 56 dp area.
                    val boxMeasurePolicy = BoxMeasurePolicies.maybeCachedBoxMeasurePolicy(alignment.topStart, false)
                    val hashCode3 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val rememberedValue2 = composer.currentCompositionLocalMap
                    val materializeModifier2 = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
                    val constructor2 = nodeCompanion.constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor2)
                    } else {
                        composer.useNode()
                    }
                    val constructor_impl2 = Updater.constructor_impl(composer)
                    ComposeNodeHelpers.setMeasurePolicyAndLocals(nodeCompanion, constructor_impl2, boxMeasurePolicy, constructor_impl2, rememberedValue2)
                    Updater.set_impl(constructor_impl2, materializeModifier2, ComposeNodeHelpers.updateCompositeKeyHash(nodeCompanion, constructor_impl2, hashCode3, constructor_impl2))
                    val boxScope = BoxScopeInstance.INSTANCE
                    val imageUrl = wallet.imageUrl
                    // The image is clipped to a 16 dp rounded shape and then bordered with the
                    // same shape, so the 1 dp border follows the clipped corners.
                    val clip = ClipKt.clip(
                        SizeKt.size_3ABfNKs(modifierCompanion, Dp.constructor_impl(56.0f)),
                        RoundedCornerShapes.RoundedCornerShape_0680j_4(Dp.constructor_impl(16.0f)),
                    )
                    val border = BorderKt.border_xT4_qwU(
                        clip,
                        Dp.constructor_impl(1.0f),
                        background.getColors(composer, 6).getGrayGlass10_0d7_KjU(),
                        RoundedCornerShapes.RoundedCornerShape_0680j_4(Dp.constructor_impl(16.0f)),
                    )
                    WalletImageKt.WalletImage(imageUrl, false, border, composer, 0, 2)
                    // Replace groups with different keys are used for the installed and
                    // not-installed branches, keeping remembered state apart when installation
                    // status changes.
                    if (wallet.isWalletInstalled()) {
                        composer.startReplaceGroup(879823959)
                        WalletImageKt.InstalledWalletIcon(boxScope, composer, 6)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(879882580)
                        composer.endReplaceGroup()
                    }
                    // This endNode closes the image box. The spacer and the name that follow
                    // belong to the outer column.
                    composer.endNode()
                    SpacersKt.VerticalSpacer_8Feqmps(Dp.constructor_impl(8.0f), composer, 6)
                    val name = wallet.name
                    val tiny500 = background.getTypo(composer, 6).tiny500
                    val center = TextAlign.Companion.getCenter_e0LSkKk()
                    val ellipsis = TextOverflow.Companion.getEllipsis_gIe3tQ8()
                    // The name is centered, limited to one line and ellipsized when too long, with
                    // 2 dp of horizontal padding, so long wallet names fit the 76 dp tile.
                    MaterialTextKt.Text__4IGK_g_2(name, PaddingKt.`padding_VpY3zN4$default`(modifierCompanion, Dp.constructor_impl(2.0f), 0.0f, 2, null),
                        0L, 0L, null, null, null, 0L, null, TextAlign.box_impl(center),
                        0L, ellipsis, false, 1, 0, null, tiny500, composer,
                        48, 3120, 54780)
                    // Closes the outer column. Every node in this case is opened and closed in
                    // nested order.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Composable bodies, fold steps and callbacks all finish here, so they return Unit
        // whatever they did.
        return Unit
    }
}
