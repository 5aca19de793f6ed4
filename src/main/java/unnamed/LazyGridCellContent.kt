/*
 * Draws one cell of a lazy grid for items[index] through the composer: a Box that fills its cell
 * at a 1.7 width-to-height ratio. The Box is clickable through a remembered KeyClickCallback built
 * from cornerRadius, the item and onClick. An item equal to "delete" shows the backspace icon; any
 * other item shows its own text, centered, in the headlineMedium style at a fixed font size. The
 * generic four-argument invoke unboxes its arguments and calls the typed invoke, which skips all
 * work when the composer reports nothing changed.
 */
package unnamed

class LazyGridCellContent(
    val items: List<String>,
    val cornerRadius: String,
    val onClick: (String) -> Unit
) : g86 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // The Number arguments are unboxed with toInt, so a boxed Int or any other Number type is
        // accepted.
        invoke(p1 as cj8, (p2 as Number).toInt(), p3 as ew2, (p4 as Number).toInt())
        return Unit
    }

    fun invoke(
        itemScope: cj8,
        index: Int,
        composer: ew2,
        changed: Int,
    ) {
        var dirty: Int
        // Unless the caller already set a state for itemScope in the bits masked by 6,
        // composer.changed decides it, recording 4 when changed and 2 otherwise; index is handled
        // the same way with 32 and 16.
        if (changed and 6 == 0) {
            dirty = changed or if (composer.changed(itemScope)) 4 else 2
        } else {
            dirty = changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // When shouldExecute returns false the whole body is skipped, and skipToGroupEnd keeps the
        // composer's slots in step.
        if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
            if (kw2.isTraceInProgress()) {
                kw2.traceEventStart(
                    -1942245546, dirty, -1,
                    "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:576)"
                )
            }
            // index must lie within items, or this throws IndexOutOfBoundsException.
            val item = items[index]
            composer.startReplaceGroup(1714435728)
            val modifierCompanion = ps9.Companion
            // The interaction source is created once, on the first pass when the slot is empty,
            // and reused on later recompositions.
            var rememberedSource = composer.rememberedValue()
            val composerCompanion = ew2.Companion
            if (rememberedSource === composerCompanion.empty) {
                rememberedSource = xj7.MutableInteractionSource()
                composer.updateRememberedValue(rememberedSource)
            }
            val interactionSource = rememberedSource as zy9
            val current = cornerRadius
            val inputsChanged = composer.changed(current) or composer.changed(item)
            val callback = onClick
            val invalid = inputsChanged or composer.changed(callback)
            var clickAction = composer.rememberedValue()
            // The click callback is rebuilt only when cornerRadius, item or onClick changed, so an
            // unchanged cell keeps the same callback instance.
            if (invalid || clickAction === composerCompanion.empty) {
                clickAction = KeyClickCallback(current, item, callback)
                composer.updateRememberedValue(clickAction)
            }
            // Modifiers apply in order: clickable, then fill max size, then aspect ratio 1.7, so a
            // cell 170 wide is 100 tall when its constraints allow.
            val modifier: ps9 = je0.`aspectRatio$default`(
                androidx.compose.foundation.layout.b.`fillMaxSize$default`(
                    r92.`clickable_O2vRcR0$default`(
                        modifierCompanion, interactionSource, null, false, null, null,
                        clickAction as Function0<*>, 28, null
                    ),
                    0.0f, 1, null
                ),
                1.7f, false, 2, null
            )
            val measurePolicy: ai9 = fg1.maybeCachedBoxMeasurePolicy(ni.Companion.center, false)
            val compositeKeyHash = hu2.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
            val currentCompositionLocalMap: zx2 = composer.currentCompositionLocalMap
            val materializedModifier: ps9 = dw2.materializeModifier(composer, modifier)
            val nodeCompanion = androidx.compose.ui.node.c.Companion
            val constructor: Function0<androidx.compose.ui.node.c> = nodeCompanion.constructor
            // The composer must have an applier before a node is created or reused.
            if (composer.applier == null) {
                hu2.invalidApplier()
            }
            composer.startReusableNode()
            // A new layout node is created only while inserting; otherwise the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater: ew2 = ojg.constructor_impl(composer)
            val setCompositeKeyHash: Function2<*, *, *> = Assertions.applyMeasurePolicy(
                nodeCompanion, updater, measurePolicy, updater, currentCompositionLocalMap
            )
            // The composite key hash is written only on insert or when the stored value differs,
            // which avoids redundant updates.
            if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                Assertions.applyCompositeKeyHash(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash)
            }
            ojg.set_impl(updater, materializedModifier, nodeCompanion.setModifier)
            // This is an exact string match: only "delete" shows the icon.
            if (item == "delete") {
                composer.startReplaceGroup(-1287625395)
                IconComponents.IconComponent_zSi9XkE(
                    null,
                    Drawables.ic_backspace,
                    0.0f,
                    AppTheme.INSTANCE.getColors(composer, 6).fgPrimary_0d7_KjU,
                    0.0f,
                    null,
                    composer,
                    0,
                    53
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1287383843)
                val textStyle: ilf = AppStrings.withFixedFontSize(
                    AppTheme.INSTANCE.getTypography(composer, 6).headlineMedium, composer, 0
                )
                ojf.Text_Nvy7gAk(
                    item, null, 0L, null, 0L, null, null, null, 0L, null,
                    icf.box_impl(icf.Companion.center_e0LSkKk), 0L, 0, false, 0, 0, null, textStyle,
                    composer, 0, 0, 130046
                )
                composer.endReplaceGroup()
            }
            // The node and the group end in reverse order of their starts; changing this order
            // would unbalance the composition.
            composer.endNode()
            composer.endReplaceGroup()
            if (kw2.isTraceInProgress()) {
                kw2.traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
