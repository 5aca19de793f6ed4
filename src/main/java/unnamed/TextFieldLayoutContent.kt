/*
 * Builds a text field's composable content. It takes min and max line counts from lineLimits and
 * chains height bounds, min size, clipping and the uef modifier into one decorator. That decorator
 * is attached to a layout node with a top-start box policy. Inside the node it composes the hif
 * content through fg1.Box, then adds selection handles only when the field is enabled, focused and
 * in touch mode. Node emission must keep the composer's order: start, create or reuse, set policy,
 * locals and modifier, emit children, end.
 */
package unnamed

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.node.ComposeUiNode

class TextFieldLayoutContent(
    val lineLimits: sgf,
    val singleLineMetrics: xjf,
    val minSizeConstraints: ilf,
    val focused: Boolean,
    val hovered: Boolean,
    val textEditing: n1g,
    val dragState: shf,
    val cursorBrush: uh1,
    val enabled: Boolean,
    val readOnly: Boolean,
    val scrollState: lgd,
    val orientation: yza,
    val selectionState: ktf,
    val viewConfiguration: rmb,
    val showPlaceholder: Boolean,
    val decorationBox: Function2<*, *, *>,
    val interactionSource: ka8
) : Function2<Any?, Any?, Any?> {
  override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
    val composer = composerArg as ew2
    val changed = changedArg as Int
    // The body is skipped only when the low two bits of changed equal 2 and the composer allows
    // skipping; skipToGroupEnd then keeps the slot table aligned.
    if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
      if (kw2.isTraceInProgress()) {
        kw2.traceEventStart(
          1969169726,
          changed,
          -1,
          "androidx.compose.foundation.text.BasicTextField.<anonymous>.<anonymous>.<anonymous> (BasicTextField.kt:469)"
        )
      }

      var minLines: Int
      var maxLines: Int
      // Only an sgf.b limit supplies line bounds; any other limit counts as single-line, so both
      // bounds become 1.
      if (lineLimits is sgf.b) {
        minLines = lineLimits.minHeightInLines
        maxLines = lineLimits.maxHeightInLines
      } else {
        minLines = 1
        maxLines = 1
      }

      val modifierCompanion = ps9.Companion
      var heightModifier: ps9
      // With the flag on, a custom layout modifier built from singleLineMetrics sets the height;
      // otherwise heightIn sets only the single-line minimum and leaves the maximum at its
      // default.
      if (uu2.isBasicTextFieldMinSizeOptimizationEnabled) {
        heightModifier = eh8.layout(modifierCompanion, c00(singleLineMetrics, 3))
      } else {
        heightModifier = SizeKt.`heightIn_VpY3zN4$default`(
          modifierCompanion,
          singleLineMetrics.minHeightForSingleLineField_D9Ej5fM,
          0.0f,
          2,
          null
        )
      }

      var outerDecorator = qr6.heightInLines(
          heightModifier,
          minSizeConstraints,
          minLines,
          maxLines
        )
      // Clipping wraps the line-height and min-size bounds, so content is cut at the final box
      // size.
      outerDecorator = ja2.clipToBounds(
          dif.textFieldMinSize(outerDecorator, minSizeConstraints)
        )

      // The pointer-move flag is true only when the field is enabled and not read-only.
      var hasPointerMoveHandler = enabled && !readOnly
      outerDecorator = outerDecorator
        .then(
          uef(
            focused,
            hovered,
            singleLineMetrics,
            textEditing,
            dragState,
            cursorBrush,
            hasPointerMoveHandler,
            scrollState,
            orientation,
            selectionState,
            viewConfiguration
          )
        )

      // Outer box node: top-start alignment, propagating min constraints to its content
      val measurePolicy = fg1.maybeCachedBoxMeasurePolicy(ni.Companion.topStart, true)
      // The key hash, the composition locals and the materialized modifier are read before the
      // node starts, so they belong to this call site.
      val compositeKeyHash = hu2.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
      val localMap = composer.currentCompositionLocalMap
      val materializedModifier = dw2.materializeModifier(composer, outerDecorator)
      val nodeCompanion = ComposeUiNode.Companion
      val nodeConstructor = nodeCompanion.getConstructor()
      if (composer.applier == null) {
        hu2.invalidApplier()
      }
      composer.startReusableNode()
      // A fresh node is built only while inserting; on recomposition the existing node is reused.
      if (composer.inserting) {
        composer.createNode(nodeConstructor)
      } else {
        composer.useNode()
      }
      val updater = ojg.constructor_impl(composer)
      d73.n(nodeCompanion, updater, measurePolicy, updater, localMap)
      ojg.set_impl(updater, materializedModifier, d73.k(nodeCompanion, updater, compositeKeyHash, updater))

      fg1.Box(
        hif(
          singleLineMetrics,
          textEditing,
          minSizeConstraints,
          showPlaceholder,
          decorationBox,
          interactionSource
        ),
        composer,
        0
      )

      // Every branch opens its own replace group with a distinct key, even an empty one, so
      // toggling the handles replaces that group instead of misaligning later slots.
      if (enabled && focused && dragState.isInTouchMode) {
        composer.startReplaceGroup(-810654004)
        t01.TextFieldSelectionHandles(dragState, composer, 0)

        // A read-only field shows selection handles but no cursor handle.
        if (!readOnly) {
          composer.startReplaceGroup(-810526873)
          t01.TextFieldCursorHandle(dragState, composer, 0)
          composer.endReplaceGroup()
        } else {
          composer.startReplaceGroup(-810412514)
          composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
      } else {
        composer.startReplaceGroup(-810390690)
        composer.endReplaceGroup()
      }
      // The node closes only after the Box and the handles, so both are its children.
      composer.endNode()
      if (kw2.isTraceInProgress()) {
        kw2.traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
    return Unit
  }
}
