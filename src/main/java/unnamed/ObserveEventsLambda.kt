/*
 * Implements a two-argument function whose behaviour is chosen by kind: kinds 0 and 1 emit Compose
 * content, and any other value launches a coroutine. For the composable kinds, first is the
 * Composer and second the changed bit mask. The captured owner, valueArg and stateArg are cast to
 * the activity, message or states each body expects. Kind 0 shows the location manager's failed
 * dialog, and kind 1 builds a bottom-centred box that holds a report toast. Any other kind treats
 * owner as a CoroutineScope and first as a Float target value, and every kind returns Unit.
 */
package unnamed

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import com.pelvevan.app.screens.lobby.LobbyActivity2
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope

/**
 * Holds three lambda bodies; [kind] picks the one that [invoke] runs.
 */
class ObserveEventsLambda(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val valueArg: Any?,
    @JvmField val stateArg: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * Stores the states crossed over, secondState as valueArg and firstState as stateArg; branch 1
     * reads them back with the same crossing, so this constructor and that branch must change
     * together.
     */
    constructor(activity: LobbyActivity2, firstState: MutableState<*>, secondState: MutableState<*>) :
        this(activity, 1, secondState, firstState)

    override fun invoke(first: Any?, second: Any?): Any? {
        val stateArg = this.stateArg
        val valueArg = this.valueArg
        val owner = this.owner
        when (kind) {
            0 -> {
                val activity = owner as LobbyActivity2
                val message = valueArg as String
                val state = stateArg as MutableState<*>
                val composer = first as Composer
                val changed = second as Int
                // When the low two bits of changed equal 2 (for example changed = 6 gives 6 and 3
                // = 2), the composer may skip this body, and it jumps to the group end instead.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1366228631, changed, -1,
                            "com.pelvevan.app.screens.lobby.BaseLobbyActivity.observeEvents.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BaseLobbyActivity.kt:244)",
                        )
                    }
                    val geoComplyLocationManager = activity.getViewModel().getGeoComplyLocationManager()
                    // The callback is remembered with no key, so the StateUpdateLambda built on
                    // first composition is reused on every recomposition.
                    var onResult = composer.rememberedValue()
                    if (onResult == Composer.Companion.getEmpty()) {
                        onResult = StateUpdateLambda(state, 4)
                        composer.updateRememberedValue(onResult)
                    }
                    @Suppress("UNCHECKED_CAST")
                    geoComplyLocationManager.FailedDialog(message, onResult as Function1<Any?, Unit>, composer, 48)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val activity = owner as LobbyActivity2
                val firstState: State<*> = stateArg as MutableState<*>
                val secondState: State<*> = valueArg as MutableState<*>
                val composer = first as Composer
                val changed = second as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1905346588, changed, -1,
                            "com.pelvevan.app.screens.lobby.BaseLobbyActivity.observeEvents.<anonymous>.<anonymous>.<anonymous> (BaseLobbyActivity.kt:292)",
                        )
                    }
                    val modifierCompanion = Modifier.Companion
                    val fullSize = androidx.compose.foundation.layout.SizeKt.`fillMaxSize$default`(modifierCompanion, 0.0f, 1, null)
                    val theme = AppTheme.INSTANCE
                    // Extra-large theme spacing pads the filled box, and the other padding
                    // argument is left at its default.
                    val padded = PaddingKt.`padding_VpY3zN4$default`(
                        fullSize, theme.getSpacing(composer, 6).getExtraLarge_D9Ej5fM(), 0.0f, 2, null,
                    )
                    val changedInstance = composer.changedInstance(activity)
                    var onClick = composer.rememberedValue()
                    // Unlike kind 0, the click handler is rebuilt whenever the activity instance
                    // changes, so it captures the current activity.
                    if (changedInstance || onClick == Composer.Companion.getEmpty()) {
                        onClick = LobbyActivityLambda(activity, 8)
                        composer.updateRememberedValue(onClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val clickable = ModifierExtensions.noRippleClickable(padded, onClick as Function0<Unit>)
                    val measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false)
                    // The composite key hash identifies this node's position in the composition;
                    // it is written to the node below only on insert or when it has changed.
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materialized = ComposedModifierKt.materializeModifier(composer, clickable)
                    val nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // A missing applier means there is no node tree to attach to, and
                    // invalidApplier reports that.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first composition a new layout node is created; on recomposition the
                    // existing node at this slot is reused.
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    val setCompositeKeyHash = LayoutNodeSetters.setPolicyAndLocals(
                        nodeCompanion, updater, measurePolicy, updater, localMap,
                    )
                    // Comparing against the remembered hash avoids rewriting it on every
                    // recomposition.
                    if (updater.getInserting() || updater.rememberedValue() != Integer.valueOf(compositeKeyHash)) {
                        LayoutNodeSetters.applyCompositeKeyHash(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash)
                    }
                    // The modifier is set after the policy and locals, and everything between
                    // startReusableNode and endNode configures this one box node.
                    Updater.set_impl(updater, materialized, nodeCompanion.SetModifier)
                    // The toast is shown inside a dialog window; keep the content behind it undimmed.
                    val parent = composer.consume(AndroidCompositionLocals_androidKt.getLocalView()).getParent()
                    (parent as WindowHost).getWindow().setDimAmount(0.0f)
                    // Both states must hold Booleans, or these casts throw.
                    val firstValue = firstState.getValue() as Boolean
                    val secondValue = secondState.getValue() as Boolean
                    val changedInstance1 = composer.changedInstance(activity)
                    var effect = composer.rememberedValue()
                    if (changedInstance1 || effect == Composer.Companion.getEmpty()) {
                        effect = ReportToastEffect(activity, null)
                        composer.updateRememberedValue(effect)
                    }
                    @Suppress("UNCHECKED_CAST")
                    EffectsKt.LaunchedEffect(firstValue, secondValue, effect as Function2<Any?, Any?, Any?>, composer, 0)
                    // The first state decides the toast: true gives ToastKind.Success with the
                    // matching title and description, and false gives Error.
                    ToastComponentKt.ToastComponent_A3K9zv8(
                        PaddingKt.`padding_qDBjuR0$default`(
                            modifierCompanion, 0.0f, 0.0f, 0.0f,
                            theme.getSpacing(composer, 6).getMedium_D9Ej5fM(), 7, null,
                        ),
                        if (firstState.getValue() as Boolean) ToastKind.Success else ToastKind.Error,
                        PlayerReportGeneratedKt.getPlayerReportGeneratedTitle(firstState.getValue() as Boolean, composer, 0),
                        PlayerReportGeneratedKt.getPlayerReportGeneratedDescription(firstState.getValue() as Boolean, composer, 0),
                        null, 0L, 0L, 0L, 0L, null, null,
                        theme.getSpacing(composer, 6).getNone_D9Ej5fM(),
                        composer, 0, 0, 2032,
                    )
                    // Closes the node opened by startReusableNode, so the toast emitted above
                    // becomes this box's child.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Here second is ignored; each call launches a separate FloatTargetUpdate
                // coroutine in the captured scope, so rapid calls may overlap.
                val scope = owner as CoroutineScope
                val target = valueArg as FloatTarget
                val targetState = stateArg as FloatTargetState
                val value = first as Float
                BuildersKt.`launch$default`(scope, null, null, FloatTargetUpdate(value, target, targetState, null), 3, null)
            }
        }
        return Unit
    }
}
