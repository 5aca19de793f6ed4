/*
 * Runs the body of one of several composable content lambdas through a single invoke(scope,
 * composer, changed) entry point. The integer kind picks the body, and that body reads its
 * captured values from four untyped fields and casts them to its own types. Kinds 0 to 5 and the
 * fallback build, in order: a clickable icon-and-text row, a payment-method selection, a
 * phone-prefix field with its dropdown, a padded preview box, a text-field cursor modifier, a
 * tournament leaderboard card and a withdrawal-methods bottom sheet. Most bodies either skip via
 * skipToGroupEnd or emit layout nodes with one repeated sequence: create or reuse the node, write
 * policy and locals, write the key hash, set the modifier, add children, endNode. Remembered
 * callbacks live in composer slots in a fixed order. Each group therefore keeps the same shape on
 * every recomposition so those slots stay aligned.
 */
package unnamed

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.node.ComposeUiNode
import com.pelvevan.domain.models.withdrawal.WithdrawalPaymentMethod

// Bodies of several composable lambdas in one class; [kind] picks the body that runs.
class ComposeContentLambda : ContentFunction3 {
    /**
     * Fixed at construction. Values 0 to 5 select a body, and any other value falls through to the
     * withdrawal-sheet body. The four-argument constructor always sets 5.
     */
    @JvmField
    val kind: Int

    /**
     * The four slots below hold different captured values for each kind, and invoke casts them
     * with as. A value placed in the wrong slot for its kind throws ClassCastException at
     * composition time, not at construction.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    @JvmField
    val fourth: Any?

    constructor(kind: Int, text: String?, first: Any?, second: Any?, third: Any?) {
        // Unlike the five-argument overload, the text argument goes to fourth and the next three
        // values fill first to third. Kinds 0, 2, 3 and 5 all read fourth as a String.
        this.kind = kind
        fourth = text
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Stores the values in argument order. This suits kinds whose fourth value is not a string,
     * such as kind 1 and the fallback, which read a MutableState there, and kind 4, which reads a
     * TextFieldLayoutState.
     */
    constructor(kind: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Always builds a kind-5 leaderboard body. The currency code goes to fourth, the state to
     * second and the retry callback to third, matching the casts in branch 5.
     */
    constructor(
        details: TournamentDetails?,
        currencyCode: String?,
        detailsState: TournamentDetailsState?,
        onRetry: Function1<*, *>?
    ) {
        kind = 5
        first = details
        fourth = currencyCode
        second = detailsState
        third = onRetry
    }

    /**
     * Returns Unit for every kind except 4, which returns the Modifier it builds. composerArg must
     * be a Composer and changedArg a boxed Int, or the casts throw.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? = when (kind) {
        // Kind 0: a clickable row with padding and the entry's background, holding an optional
        // icon and its 8dp spacer, then the text. Icon and text share the entry's text color.
        0 -> {
            val modifier = first as Modifier?
            val onClick = second as Function0<*>?
            val icon = third as ContentFunction3?
            val text = fourth as String?
            val entry = scope as ActionEntryColors
            val composer = composerArg as Composer
            var changed = changedArg as Int
            // Only when both bits of mask 6 are clear does the composer compare entry itself. Bit
            // 8 selects changedInstance (identity) over changed (equality), and the result ORs in
            // 4 if entry changed or 2 if not.
            if ((changed and 6) == 0) {
                val entryChanged =
                    if ((changed and 8) == 0) composer.changed(entry) else composer.changedInstance(entry)
                changed = changed or if (entryChanged) 4 else 2
            }
            // Example: changed 0 becomes 2 when entry is unchanged. 2 and 0x13 is 2, not 18, so
            // the first argument is true and the body runs. Only when the masked bits equal 18 may
            // shouldExecute skip, and then skipToGroupEnd keeps the previous output.
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                // Trace start and end are guarded by the same check, so a running trace always
                // gets balanced events. The numeric key and label are only trace identifiers.
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart(
                        -1515720035, changed, -1,
                        "com.reown.appkit.ui.components.internal.commons.entry.ActionEntry.<anonymous> (ActionEntry.kt:41)"
                    )
                }
                // The click wrapper is rebuilt only when onClick differs from its stored value or
                // when the slot is still empty on first composition. Otherwise the clickable
                // modifier keeps the same lambda instance.
                val onClickChanged = composer.changed(onClick)
                var rememberedClick = composer.rememberedValue()
                if (onClickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                    rememberedClick = WrappedActionLambda(1, onClick)
                    composer.updateRememberedValue(rememberedClick)
                }
                // Modifiers apply outer to inner. Clickable wraps the caller's modifier,
                // background comes next, and 16dp horizontal and 12dp vertical padding is
                // innermost, so both click area and background cover the padding.
                val rowModifier = PaddingModifiers.padding_VpY3zN4(
                    BackgroundModifiers.`background_bw27NRU$default`(
                        ClickableModifiers.`clickable_oSLSa3U$default`(
                            modifier, false, null, null, null, rememberedClick as Function0<*>, 15, null
                        ),
                        entry.getBackground_0d7_KjU(), null, 2, null
                    ),
                    Dp.constructor_impl(16.0f),
                    Dp.constructor_impl(12.0f)
                )
                // The row centers its children on both axes. The trailing integer is passed
                // through unchanged to the policy factory.
                val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(
                    Arrangement.INSTANCE.getCenter(),
                    Alignment.Companion.getCenterVertically(),
                    composer,
                    54
                )
                // Key hash, composition locals and the materialized modifier are all read before
                // startReusableNode, at the position where the node is about to be emitted.
                val keyHash = Composables.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.getCurrentCompositionLocalMap()
                val materialized = ModifierMaterializer.materializeModifier(composer, rowModifier)
                // ComposeUiNode.Companion supplies both the node constructor and the setter
                // functions the updater applies below.
                val node = ComposeUiNode.Companion
                val constructor = node.getConstructor()
                // Without an applier the composer cannot emit UI nodes, so invalidApplier is
                // called before any node work starts.
                if (composer.getApplier() == null) {
                    Composables.invalidApplier()
                }
                // This start pairs with the endNode after the text. On insertion a new node is
                // created; on recomposition the node already at this position is reused.
                composer.startReusableNode()
                if (composer.getInserting()) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater.constructor_impl(composer)
                LayoutNodeSetup.applyMeasurePolicyAndLocals(node, updater, measurePolicy, updater, localMap)
                // The modifier setter is obtained from the same helper that writes the key hash,
                // so the key hash is written before the modifier.
                Updater.set_impl(
                    updater,
                    materialized,
                    LayoutNodeSetup.applyKeyHashAndGetModifierSetter(node, updater, keyHash, updater)
                )
                // Both branches open a replace group with its own key, including the empty one.
                // Switching the icon between null and non-null therefore swaps this slot range
                // without shifting later slots.
                if (icon == null) {
                    composer.startReplaceGroup(-643075167)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-643075166)
                    // The icon lambda gets the entry's text color boxed as a Color, with changed
                    // flags 0.
                    icon.invoke(Color.box_impl(entry.getTextColor_0d7_KjU()), composer, 0)
                    SpacerComponents.HorizontalSpacer_8Feqmps(Dp.constructor_impl(8.0f), composer, 6)
                    composer.endReplaceGroup()
                }
                // The label's color comes from the copied paragraph style rather than the color
                // argument. The trailing mask marks the other arguments as defaults.
                MaterialText.Text__4IGK_g_2(
                    text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.`copy_p1EtxEg$default`(
                        AppTypography.INSTANCE.getTypo(composer, 6).getParagraph500(),
                        entry.getTextColor_0d7_KjU(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                        null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null
                    ),
                    composer, 0, 0, 65534
                )
                composer.endNode()
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd()
                }
            } else {
                // When skipping, nothing is emitted and the previously composed row stays in
                // place.
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kind 1: shows the payment-method selection. It passes whether the method and bank lists
        // are non-empty, plus two callbacks bound to the two MutableState values.
        1 -> {
            val methods = first as List<*>?
            val banks = second as List<*>?
            val bankMenuExpanded = third as MutableState<*>?
            val documentExpanded = fourth as MutableState<*>?
            val composer = composerArg as Composer
            val changed = changedArg as Int
            // There is no scope parameter to check, so the decision uses changed and 0x11 against
            // 16. Example: changed 16 gives 16 and allows a skip; changed 0 gives 0 and runs.
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart(
                        -155715190, changed, -1,
                        "com.pelvevan.app.screens.mainmenu.main.deposit.compose.DepositScreenImpl.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DepositScreen.kt:199)"
                    )
                }
                val noneSpacing = AppTheme.INSTANCE.getSpacing(composer, 6).getNone_D9Ej5fM()
                // Both lists must be non-null. A null list throws at !! instead of producing an
                // empty selection.
                val hasPaymentMethods = !methods!!.isEmpty()
                val hasBankMethods = !banks!!.isEmpty()
                var rememberedBankClick = composer.rememberedValue()
                val composerCompanion = Composer.Companion
                // These remembers have no key, so each lambda is built once for this slot and
                // keeps the MutableState it captured on first composition.
                if (rememberedBankClick == composerCompanion.getEmpty()) {
                    rememberedBankClick = StateActionLambda(bankMenuExpanded, 26)
                    composer.updateRememberedValue(rememberedBankClick)
                }
                val onBankDepositClick = rememberedBankClick as Function0<*>
                var rememberedToggle = composer.rememberedValue()
                if (rememberedToggle == composerCompanion.getEmpty()) {
                    rememberedToggle = StateActionLambda(documentExpanded, 27)
                    composer.updateRememberedValue(rememberedToggle)
                }
                // noneSpacing is passed as the spacing argument, and the third flag is always
                // false.
                PaymentMethodSelection.PaymentMethodSelectionView_HYR8e34(
                    hasPaymentMethods, hasBankMethods, false, onBankDepositClick,
                    rememberedToggle as Function0<*>, noneSpacing, composer, 27648, 4
                )
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kind 2: inside a BoxWithConstraints scope, draws a full-width bordered field showing the
        // selected prefix, with a down arrow when several prefixes exist. A dropdown menu listing
        // the prefixes follows it.
        2 -> {
            val selectedPrefix = fourth as String?
            val prefixes = first as List<*>?
            val expanded = second as MutableState<*>?
            val onPrefixSelected = third as Function1<*, *>?
            val constraints = scope as BoxWithConstraintsScope
            val composer = composerArg as Composer
            var changed = changedArg as Int
            // Only equality-based changed is used for the constraints scope here; no instance
            // check is made as in kind 0.
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changed(constraints)) 4 else 2
            }
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart(
                        1115693657, changed, -1,
                        "com.pelvevan.app.common.views.composeui.PhonePrefixSelector.<anonymous>.<anonymous> (PhonePrefixSelector.kt:55)"
                    )
                }
                // maxWidth comes from the incoming constraints and is captured by the dropdown
                // content lambda.
                val maxWidth = constraints.getMaxWidth_D9Ej5fM()
                val modifierCompanion = Modifier.Companion
                val fullWidth = SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null)
                val theme = AppTheme.INSTANCE
                // Order: height set to the input minimum, background and border in the large
                // shape, then medium horizontal padding inside the border.
                val fieldModifier = PaddingModifiers.`padding_VpY3zN4$default`(
                    BorderModifiers.border_xT4_qwU(
                        BackgroundModifiers.background_bw27NRU(
                            SizeKt.height_3ABfNKs(
                                fullWidth,
                                theme.getDimension(composer, 6).getInputMinHeight_D9Ej5fM()
                            ),
                            theme.getColors(composer, 6).getBgInputDefault_0d7_KjU(),
                            theme.getShapes(composer, 6).getLarge()
                        ),
                        theme.getDimension(composer, 6).getBorderSizeSM_D9Ej5fM(),
                        theme.getColors(composer, 6).getOutlineDefault_0d7_KjU(),
                        theme.getShapes(composer, 6).getLarge()
                    ),
                    theme.getSpacing(composer, 6).getMedium_D9Ej5fM(), 0.0f, 2, null
                )
                val arrangement = Arrangement.INSTANCE
                val nanoSpacing = theme.getSpacing(composer, 6).getNano_D9Ej5fM()
                val alignment = Alignment.Companion
                // Children are spaced by nano spacing, packed toward the end, and vertically
                // centered.
                val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(
                    arrangement.spacedBy_D5KLDUw_2(nanoSpacing, alignment.getEnd()),
                    alignment.getCenterVertically(),
                    composer,
                    48
                )
                val keyHash = Composables.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.getCurrentCompositionLocalMap()
                val materialized = ModifierMaterializer.materializeModifier(composer, fieldModifier)
                val node = ComposeUiNode.Companion
                val constructor = node.getConstructor()
                if (composer.getApplier() == null) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.getInserting()) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater.constructor_impl(composer)
                val keyHashSetter =
                    NodeUpdaterHelpers.applyPolicyAndLocals(node, updater, measurePolicy, updater, localMap)
                // The key hash is written only on insertion or when the stored value differs, so
                // unchanged recompositions skip that write.
                if (updater.getInserting() || updater.rememberedValue() != keyHash) {
                    NodeUpdaterHelpers.applyKeyHash(keyHash, updater, keyHash, keyHashSetter)
                }
                Updater.set_impl(updater, materialized, node.getSetModifier())
                // A null selected prefix is shown as an empty string rather than throwing.
                Material3Text.Text_Nvy7gAk(
                    selectedPrefix ?: "", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, theme.getTypography(composer, 6).getBodyLarge(), composer, 0, 0, 131070
                )
                // The arrow is shown only when there is more than one prefix to pick from.
                if (prefixes!!.size > 1) {
                    // The arrow and no-arrow paths use different group keys, so the slot layout
                    // stays consistent when the prefix count crosses one.
                    composer.startReplaceGroup(235696742)
                    IconComponents.IconComponent_zSi9XkE(
                        null, DrawableIds.ic_arrow_down, 0.0f,
                        theme.getColors(composer, 6).getIconTint_0d7_KjU(), 0.0f, null, composer, 0, 53
                    )
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(235880293)
                    composer.endReplaceGroup()
                }
                // Closes the field row before the menu, so the dropdown becomes a sibling of the
                // row rather than its child.
                composer.endNode()
                val menuModifier = BorderModifiers.border_xT4_qwU(
                    modifierCompanion,
                    theme.getDimension(composer, 6).getBorderSizeSM_D9Ej5fM(),
                    theme.getColors(composer, 6).getOutlineDefault_0d7_KjU(),
                    theme.getShapes(composer, 6).getLarge()
                )
                val largeShape = theme.getShapes(composer, 6).getLarge()
                val menuBackground = theme.getColors(composer, 6).getBgInputDefault_0d7_KjU()
                // The state must hold a Boolean; any other value throws at the cast.
                val isExpanded = expanded!!.getValue() as Boolean
                // Horizontal offset 0 and vertical offset minus the medium spacing, so the menu is
                // moved up by that amount.
                val offsetX = Dp.constructor_impl(0.0f)
                val offsetY = Dp.constructor_impl(-theme.getSpacing(composer, 6).getMedium_D9Ej5fM())
                // x's raw float bits go into the high 32 bits and y's into the low 32. Masking y
                // with 0xffffffff keeps its sign extension from overwriting x. Example: x 0f gives
                // a high word of 0; y -16f has raw bits 0xC1800000, so the packed value is
                // 0x00000000C1800000.
                val menuOffset = DpOffset.constructor_impl(
                    (offsetX.toRawBits().toLong() shl 32) or (0xffffffffL and offsetY.toRawBits().toLong())
                )
                // The dismiss lambda is remembered without a key, so it stays bound to the
                // expanded state from first composition.
                var rememberedDismiss = composer.rememberedValue()
                if (rememberedDismiss == Composer.Companion.getEmpty()) {
                    rememberedDismiss = StateCallbackLambda(expanded, 10)
                    composer.updateRememberedValue(rememberedDismiss)
                }
                // The menu content is a remembered composable lambda that captures prefixes,
                // maxWidth, the selection callback and the expanded state.
                DropdownMenus.DropdownMenu_IlH_yew(
                    isExpanded, rememberedDismiss as Function0<*>, menuModifier, menuOffset, null, null,
                    largeShape, menuBackground, 0.0f, 0.0f, null,
                    ComposableLambdas.rememberComposableLambda(
                        245288318, true,
                        PrefixDropdownContent(prefixes, maxWidth, onPrefixSelected, expanded), composer, 54
                    ) as ContentFunction3,
                    composer, 48, 48, 1840
                )
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kind 3: calls a composable found by class and method name inside a top-start Box padded
        // by the PaddingValues scope. It passes the parameter at the index given by
        // parameterIndex.
        3 -> {
            val className = fourth as String?
            val methodName = first as String?
            val parameters = second as Array<*>?
            val parameterIndex = third as ParameterIndexProvider?
            val innerPadding = scope as PaddingValues?
            val composer = composerArg as Composer
            var changed = changedArg as Int
            if ((changed and 6) == 0) {
                changed = changed or if (composer.changed(innerPadding)) 4 else 2
            }
            if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart(
                        993072492, changed, -1,
                        "androidx.compose.ui.tooling.PreviewActivity.setParameterizedContent.<anonymous>.<anonymous> (PreviewActivity.android.kt:107)"
                    )
                }
                val boxModifier = PaddingModifiers.padding(Modifier.Companion, innerPadding)
                // The false flag keeps the Box from passing its minimum constraints down to the
                // child.
                val measurePolicy =
                    BoxMeasurePolicies.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false)
                val keyHash = Composables.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.getCurrentCompositionLocalMap()
                val materialized = ModifierMaterializer.materializeModifier(composer, boxModifier)
                val node = ComposeUiNode.Companion
                val constructor = node.getConstructor()
                if (composer.getApplier() == null) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.getInserting()) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val updater = Updater.constructor_impl(composer)
                LayoutNodeSetup.applyMeasurePolicyAndLocals(node, updater, measurePolicy, updater, localMap)
                // Here the key hash is written through init_impl, which acts only on insertion.
                // reconcile_impl then runs the deactivated-node assertion on every pass, unlike
                // the set-on-change path in kinds 2 and 5.
                Updater.init_impl(updater, keyHash, node.getSetCompositeKeyHash())
                Updater.reconcile_impl(updater, node.getApplyOnDeactivatedNodeAssertion())
                Updater.set_impl(updater, materialized, node.getSetModifier())
                // parameters and parameterIndex must be non-null, and an index outside the array
                // bounds throws before anything is invoked.
                ComposableInvoker.INSTANCE.invokeComposable(
                    className, methodName, composer, parameters!![parameterIndex!!.getIntValue()]
                )
                composer.endNode()
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kind 4: produces the cursor modifier for a text field. It never skips, wraps everything
        // in one replace group, and returns a Modifier instead of Unit.
        4 -> {
            val cursorBrush = first as Brush?
            val blink = second as AutofillState?
            val selection = third as TextFieldValue?
            val layout = fourth as TextFieldLayoutState?
            val modifier = scope as Modifier?
            val composer = composerArg as Composer
            val changed = changedArg as Int
            // Opened unconditionally and closed just before the result is returned, so both cursor
            // branches sit inside this group.
            composer.startReplaceGroup(-84507373)
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(
                    -84507373, changed, -1,
                    "androidx.compose.foundation.text.cursor.<anonymous> (TextFieldCursor.kt:46)"
                )
            }
            // The CursorBlink object is created on first composition and again only when the
            // blink-enabled local value changes.
            val blinkEnabled = composer.consume(CompositionLocals.getLocalCursorBlinkEnabled())
            val blinkEnabledChanged = composer.changed(blinkEnabled)
            var rememberedBlink = composer.rememberedValue()
            if (blinkEnabledChanged || rememberedBlink == Composer.Companion.getEmpty()) {
                rememberedBlink = CursorBlink(blinkEnabled)
                composer.updateRememberedValue(rememberedBlink)
            }
            val cursorBlink = rememberedBlink as CursorBlink
            // 16 is the packed value of an unspecified color; such a brush draws no cursor.
            val brushVisible = !(cursorBrush is SolidBrush && cursorBrush.getValue_0d7_KjU() == 16L)
            // A cursor is drawn only when four conditions hold: the window is focused, blink
            // reports focus, the selection is collapsed, and the brush is visible. Example: a
            // selection of 3..3 qualifies, while 3..5 falls to the plain Modifier branch.
            val result: Modifier?
            if (composer.consume(CompositionLocals.getLocalWindowInfo()).isWindowFocused() && blink!!.getHasFocus()
                && TextRange.getCollapsed_impl(selection!!.getSelection_d9O1mEE()) && brushVisible
            ) {
                composer.startReplaceGroup(-707487962)
                // Text and selection range are the LaunchedEffect keys, so any edit or caret move
                // cancels and restarts the RestartBlink effect.
                val annotatedString = selection.getAnnotatedString()
                val selectionRange = TextRange.box_impl(selection.getSelection_d9O1mEE())
                // The effect lambda is rebuilt only when a different CursorBlink instance has been
                // remembered.
                val blinkInstanceChanged = composer.changedInstance(cursorBlink)
                var rememberedEffect = composer.rememberedValue()
                if (blinkInstanceChanged || rememberedEffect == Composer.Companion.getEmpty()) {
                    rememberedEffect = CursorEffects.RestartBlink(cursorBlink, null)
                    composer.updateRememberedValue(rememberedEffect)
                }
                Effects.LaunchedEffect(annotatedString, selectionRange, rememberedEffect as Function2<*, *, *>, composer, 0)
                // Non-short-circuit or makes all five change checks run on every pass, which keeps
                // their slots updated. Any change rebuilds the draw lambda, compared by identity
                // for blink, layout and cursorBlink and by equality for selection and brush.
                val drawInputsChanged = composer.changedInstance(cursorBlink) or composer.changedInstance(layout) or
                    composer.changed(selection) or composer.changedInstance(blink) or composer.changed(cursorBrush)
                var drawLogic = composer.rememberedValue()
                if (drawInputsChanged || drawLogic == Composer.Companion.getEmpty()) {
                    val drawer = CursorDrawer(cursorBlink, layout, selection, blink, cursorBrush, 8)
                    composer.updateRememberedValue(drawer)
                    drawLogic = drawer
                }
                // The remembered lambda is given to drawWithContent on the incoming modifier, and
                // the lambda controls how content and cursor are drawn.
                result = DrawModifiers.drawWithContent(modifier, drawLogic as Function1<*, *>)
                composer.endReplaceGroup()
            } else {
                // An empty group keeps the slot structure matching the drawing branch when no
                // cursor is shown.
                composer.startReplaceGroup(-705473241)
                composer.endReplaceGroup()
                result = Modifier.Companion
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd()
            }
            composer.endReplaceGroup()
            // This value is what invoke returns for kind 4.
            result
        }
        // Kind 5: renders the leaderboard card with prizes, a divider and a header row showing the
        // winning-positions count and total players. Below it the standings show as a loading
        // indicator, an error with retry, an empty message, or the list of winning rows.
        5 -> {
            val details = first as TournamentDetails?
            val currencyCode = fourth as String?
            val standingsState = second as TournamentDetailsState?
            val onRetry = third as Function1<*, *>?
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart(
                        -1083107470, changed, -1,
                        "com.pelvevan.app.screens.mainmenu.main.tournaments.details.leaderboardTab.<anonymous> (TournamentDetailsScreen.kt:481)"
                    )
                }
                val modifierCompanion = Modifier.Companion
                val theme = AppTheme.INSTANCE
                // Extra-large top padding first, then extra-large horizontal padding, both outside
                // the shadowed card.
                val outerModifier = PaddingModifiers.`padding_VpY3zN4$default`(
                    PaddingModifiers.`padding_qDBjuR0$default`(
                        modifierCompanion, 0.0f,
                        theme.getSpacing(composer, 6).getExtraLarge_D9Ej5fM(), 0.0f, 0.0f, 13, null
                    ),
                    theme.getSpacing(composer, 6).getExtraLarge_D9Ej5fM(), 0.0f, 2, null
                )
                val elevation = theme.getSpacing(composer, 6).getExtraLarge_D9Ej5fM()
                val mediumShape = theme.getShapes(composer, 6).getMedium()
                val shadowColor = theme.getColors(composer, 6).getShadowColor_0d7_KjU()
                // Chain: a shadow with extra-large elevation in the medium shape, a clip to the
                // same shape, the card background, then large bottom padding inside.
                val cardModifier = PaddingModifiers.`padding_qDBjuR0$default`(
                    BackgroundModifiers.`background_bw27NRU$default`(
                        ClipModifiers.clip(
                            ShadowModifiers.`shadow_s4CzXII$default`(
                                outerModifier, elevation, mediumShape, false,
                                theme.getColors(composer, 6).getShadowColor_0d7_KjU(), shadowColor, 4, null
                            ),
                            theme.getShapes(composer, 6).getMedium()
                        ),
                        theme.getColors(composer, 6).getBgCard_0d7_KjU(), null, 2, null
                    ),
                    0.0f, 0.0f, 0.0f, theme.getSpacing(composer, 6).getLarge_D9Ej5fM(), 7, null
                )
                val arrangement = Arrangement.INSTANCE
                val cardArrangement = CardLayoutSpacing.column(theme, composer, 6, arrangement)
                val alignment = Alignment.Companion
                // The card column aligns children to the start, with spacing taken from
                // CardLayoutSpacing.
                val cardPolicy = ColumnMeasurePolicies.columnMeasurePolicy(cardArrangement, alignment.getStart(), composer, 0)
                val cardKeyHash = Composables.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val cardLocalMap = composer.getCurrentCompositionLocalMap()
                val cardMaterialized = ModifierMaterializer.materializeModifier(composer, cardModifier)
                val node = ComposeUiNode.Companion
                val cardConstructor = node.getConstructor()
                // The same create-or-reuse sequence as the other kinds. This card node stays open
                // until the last endNode, so every section below becomes its child.
                if (composer.getApplier() == null) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.getInserting()) {
                    composer.createNode(cardConstructor)
                } else {
                    composer.useNode()
                }
                val cardUpdater = Updater.constructor_impl(composer)
                val cardKeyHashSetter =
                    NodeUpdaterHelpers.applyPolicyAndLocals(node, cardUpdater, cardPolicy, cardUpdater, cardLocalMap)
                if (cardUpdater.getInserting() || cardUpdater.rememberedValue() != cardKeyHash) {
                    NodeUpdaterHelpers.applyKeyHash(cardKeyHash, cardUpdater, cardKeyHash, cardKeyHashSetter)
                }
                Updater.set_impl(cardUpdater, cardMaterialized, node.getSetModifier())
                // details and standingsState must be non-null. The prizes section gets the
                // tournament currency code and the state's currency position.
                TournamentPrizes.PrizesSection(
                    null, details!!.getPrizes(), currencyCode, standingsState!!.getCurrencyPosition(), composer, 0
                )
                Dividers.HorizontalDivider_9IZ8Weo(
                    null, theme.getDimension(composer, 6).getBorderSizeSM_D9Ej5fM(),
                    theme.getColors(composer, 6).getOutlineDefault_0d7_KjU(), composer, 0, 1
                )
                // The header row fills the width with large horizontal padding, and its children
                // are centered vertically.
                val headerModifier = PaddingModifiers.`padding_VpY3zN4$default`(
                    SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null),
                    theme.getSpacing(composer, 6).getLarge_D9Ej5fM(), 0.0f, 2, null
                )
                val headerPolicy = RowMeasurePolicies.rowMeasurePolicy(
                    HeaderLayoutSpacing.row(theme, composer, 6, arrangement),
                    alignment.getCenterVertically(),
                    composer,
                    48
                )
                val headerKeyHash = Composables.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val headerLocalMap = composer.getCurrentCompositionLocalMap()
                val headerMaterialized = ModifierMaterializer.materializeModifier(composer, headerModifier)
                val headerConstructor = node.getConstructor()
                if (composer.getApplier() == null) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.getInserting()) {
                    composer.createNode(headerConstructor)
                } else {
                    composer.useNode()
                }
                val headerUpdater = Updater.constructor_impl(composer)
                val headerKeyHashSetter =
                    NodeUpdaterHelpers.applyPolicyAndLocals(node, headerUpdater, headerPolicy, headerUpdater, headerLocalMap)
                if (headerUpdater.getInserting()
                    || headerUpdater.rememberedValue() != headerKeyHash
                ) {
                    NodeUpdaterHelpers.applyKeyHash(headerKeyHash, headerUpdater, headerKeyHash, headerKeyHashSetter)
                }
                Updater.set_impl(headerUpdater, headerMaterialized, node.getSetModifier())
                val rowScope = RowScopeInstance.INSTANCE
                // Title and totals both take weight 1, so each gets an equal share of the row
                // width.
                val titleModifier = RowScope.`weight$default`(rowScope, modifierCompanion, 1.0f, false, 2, null)
                // Example: a winning-positions count of 10 gives "10 " followed by the translated
                // label.
                val winningPositionsText = "${details.getWinningPositionsCount()} " +
                    AppTranslation.getAppString("tournament_details_winning_positions", arrayOf<Any?>(), composer, 6)
                val titleMedium = theme.getTypography(composer, 6).getTitleMedium()
                Material3Text.Text_Nvy7gAk(
                    winningPositionsText, titleModifier, theme.getColors(composer, 6).getFgPrimary_0d7_KjU(), null,
                    0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleMedium, composer, 0, 0, 131064
                )
                // The totals column aligns its two texts to the end edge.
                val totalsModifier = RowScope.`weight$default`(rowScope, modifierCompanion, 1.0f, false, 2, null)
                val end = alignment.getEnd()
                val totalsPolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                    TotalsLayoutSpacing.column(theme, composer, 6, arrangement), end, composer, 48
                )
                val totalsKeyHash = Composables.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val totalsLocalMap = composer.getCurrentCompositionLocalMap()
                val totalsMaterialized = ModifierMaterializer.materializeModifier(composer, totalsModifier)
                val totalsConstructor = node.getConstructor()
                if (composer.getApplier() == null) {
                    Composables.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.getInserting()) {
                    composer.createNode(totalsConstructor)
                } else {
                    composer.useNode()
                }
                val totalsUpdater = Updater.constructor_impl(composer)
                val totalsKeyHashSetter =
                    NodeUpdaterHelpers.applyPolicyAndLocals(node, totalsUpdater, totalsPolicy, totalsUpdater, totalsLocalMap)
                if (totalsUpdater.getInserting()
                    || totalsUpdater.rememberedValue() != totalsKeyHash
                ) {
                    NodeUpdaterHelpers.applyKeyHash(totalsKeyHash, totalsUpdater, totalsKeyHash, totalsKeyHashSetter)
                }
                Updater.set_impl(totalsUpdater, totalsMaterialized, node.getSetModifier())
                val totalPlayersLabel =
                    AppTranslation.getAppString("tournament_details_total_players", arrayOf<Any?>(), composer, 6)
                val labelSmall = theme.getTypography(composer, 6).getLabelSmall()
                val fgSecondary = theme.getColors(composer, 6).getFgSecondary_0d7_KjU()
                val textAlign = TextAlign.Companion
                Material3Text.Text_Nvy7gAk(
                    totalPlayersLabel, null, fgSecondary, null, 0L, null, null, null, 0L, null,
                    TextAlign.box_impl(textAlign.getEnd_e0LSkKk()), 0L, 0, false, 0, 0, null, labelSmall, composer, 0, 0,
                    130042
                )
                val currentStandings = standingsState.getStandings()
                // The total count shows only for a Loaded state; Loading and Error show an empty
                // string in the same slot.
                val totalCountText = if (currentStandings is StandingsState.Loaded)
                    currentStandings.getStandings().getTotalStandingCount().toString() else ""
                // Copies titleSmall with only the font weight changed to bold, as the mask marks
                // every other field as default.
                val boldTitleSmall = TextStyle.`copy_p1EtxEg$default`(
                    theme.getTypography(composer, 6).getTitleSmall(), 0L, 0L,
                    FontWeight.Companion.getBold(), null, null, null, null, 0L, null, null, null, 0L, null, null,
                    null, 0, 0, 0L, null, null, null, 0, 0, null, 16777211, null
                )
                Material3Text.Text_Nvy7gAk(
                    totalCountText, null, theme.getColors(composer, 6).getFgPrimary_0d7_KjU(), null, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, boldTitleSmall, composer, 0, 0, 131066
                )
                // The first endNode closes the totals column and the second closes the header row,
                // leaving the card open.
                composer.endNode()
                composer.endNode()
                // The standings are read again here for the state branch. Loading and Error are
                // matched by equality against their singleton instances.
                val standings = standingsState.getStandings()
                if (standings == StandingsState.Loading.INSTANCE) {
                    composer.startReplaceGroup(-1398848978)
                    LoadingIndicators.LoadingIndicator_wBJOh4Y(null, null, false, false, 0L, 0L, composer, 0, 63)
                    composer.endReplaceGroup()
                } else if (standings == StandingsState.Error.INSTANCE) {
                    composer.startReplaceGroup(-414556665)
                    // The error column fills the width with large horizontal padding and centers a
                    // secondary-colored message above a small retry button.
                    val errorModifier = PaddingModifiers.`padding_VpY3zN4$default`(
                        SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null),
                        theme.getSpacing(composer, 6).getLarge_D9Ej5fM(), 0.0f, 2, null
                    )
                    val centerHorizontally = alignment.getCenterHorizontally()
                    val errorPolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                        ErrorLayoutSpacing.column(theme, composer, 6, arrangement), centerHorizontally, composer, 48
                    )
                    val errorKeyHash = Composables.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val errorLocalMap = composer.getCurrentCompositionLocalMap()
                    val errorMaterialized = ModifierMaterializer.materializeModifier(composer, errorModifier)
                    val errorConstructor = node.getConstructor()
                    if (composer.getApplier() == null) {
                        Composables.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(errorConstructor)
                    } else {
                        composer.useNode()
                    }
                    val errorUpdater = Updater.constructor_impl(composer)
                    val errorKeyHashSetter =
                        NodeUpdaterHelpers.applyPolicyAndLocals(node, errorUpdater, errorPolicy, errorUpdater, errorLocalMap)
                    if (errorUpdater.getInserting()
                        || errorUpdater.rememberedValue() != errorKeyHash
                    ) {
                        NodeUpdaterHelpers.applyKeyHash(errorKeyHash, errorUpdater, errorKeyHash, errorKeyHashSetter)
                    }
                    Updater.set_impl(errorUpdater, errorMaterialized, node.getSetModifier())
                    val errorText = AppTranslation.getAppString("something_went_wrong", arrayOf<Any?>(), composer, 6)
                    val bodyMedium = theme.getTypography(composer, 6).getBodyMedium()
                    Material3Text.Text_Nvy7gAk(
                        errorText, null, theme.getColors(composer, 6).getFgSecondary_0d7_KjU(), null, 0L,
                        null, null, null, 0L, null, TextAlign.box_impl(textAlign.getCenter_e0LSkKk()), 0L, 0, false, 0,
                        0, null, bodyMedium, composer, 0, 0, 130042
                    )
                    val retryText = AppTranslation.getAppString("retry", arrayOf<Any?>(), composer, 6)
                    val buttonSize = ButtonSize.Small
                    // The retry wrapper is rebuilt whenever onRetry changes, unlike the unkeyed
                    // remembers in kinds 1 and 2.
                    val onRetryChanged = composer.changed(onRetry)
                    var rememberedRetry = composer.rememberedValue()
                    if (onRetryChanged || rememberedRetry == Composer.Companion.getEmpty()) {
                        rememberedRetry = CallbackActionLambda(onRetry, 15)
                        composer.updateRememberedValue(rememberedRetry)
                    }
                    SecondaryButtons.SecondaryButtonComponent_JHy3jSM(
                        null, false, retryText, 0, null, null, null, buttonSize, null,
                        rememberedRetry as Function0<*>, false, 0L, 0L, 0L, false, composer, 12582912, 0, 32123
                    )
                    // Closes the error column before its replace group ends.
                    composer.endNode()
                    composer.endReplaceGroup()
                } else {
                    // Any state other than the three handled ones throws here, while the card node
                    // is still open.
                    if (standings !is StandingsState.Loaded) {
                        throw TotalsLayoutSpacing.noWhenBranchMatched(composer, -1398848960)
                    }
                    composer.startReplaceGroup(-413572756)
                    // Only standings filtered by the tournament's winning places are listed.
                    val winningStandings = standings.getStandings().winningStandings(details.getWinningPlaces())
                    // With no winning standings, a padded no-information message replaces the
                    // list.
                    if (winningStandings.isEmpty()) {
                        composer.startReplaceGroup(-413392057)
                        val emptyModifier = PaddingModifiers.`padding_VpY3zN4$default`(
                            modifierCompanion, theme.getSpacing(composer, 6).getLarge_D9Ej5fM(), 0.0f, 2, null
                        )
                        val noInformationText =
                            AppTranslation.getAppString("tournament_details_no_information", arrayOf<Any?>(), composer, 6)
                        val bodyMedium = theme.getTypography(composer, 6).getBodyMedium()
                        Material3Text.Text_Nvy7gAk(
                            noInformationText, emptyModifier, theme.getColors(composer, 6).getFgSecondary_0d7_KjU(),
                            null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer,
                            0, 0, 131064
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-412997675)
                        // The list column stacks the header and rows from the top, aligned to the
                        // start.
                        val listPolicy =
                            ColumnMeasurePolicies.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), composer, 0)
                        val listKeyHash = Composables.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val listLocalMap = composer.getCurrentCompositionLocalMap()
                        val listMaterialized = ModifierMaterializer.materializeModifier(composer, modifierCompanion)
                        val listConstructor = node.getConstructor()
                        if (composer.getApplier() == null) {
                            Composables.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.getInserting()) {
                            composer.createNode(listConstructor)
                        } else {
                            composer.useNode()
                        }
                        val listUpdater = Updater.constructor_impl(composer)
                        val listKeyHashSetter =
                            NodeUpdaterHelpers.applyPolicyAndLocals(node, listUpdater, listPolicy, listUpdater, listLocalMap)
                        if (listUpdater.getInserting()
                            || listUpdater.rememberedValue() != listKeyHash
                        ) {
                            NodeUpdaterHelpers.applyKeyHash(listKeyHash, listUpdater, listKeyHash, listKeyHashSetter)
                        }
                        Updater.set_impl(listUpdater, listMaterialized, node.getSetModifier())
                        StandingsViews.StandingsHeader(
                            PaddingModifiers.`padding_VpY3zN4$default`(
                                modifierCompanion, theme.getSpacing(composer, 6).getLarge_D9Ej5fM(), 0.0f, 2, null
                            ),
                            StandingsRowState.DETAILS, composer, 48, 0
                        )
                        // The loop has its own replace group, so a changing row count stays
                        // contained within it.
                        composer.startReplaceGroup(509066059)
                        for (standing in winningStandings) {
                            val rowModifier = PaddingModifiers.`padding_VpY3zN4$default`(
                                Modifier.Companion,
                                AppTheme.INSTANCE.getSpacing(composer, 6).getLarge_D9Ej5fM(), 0.0f, 2, null
                            )
                            // The standings currency is read on each iteration; an empty string
                            // selects currencyCode instead.
                            val standingsCurrency = standings.getStandings().getCurrencyCode()
                            // Falls back to the tournament currency when the standings carry none.
                            val rowCurrency = if (standingsCurrency.length == 0) currencyCode else standingsCurrency
                            // A row is highlighted when the player's standing has the same place
                            // as this row. Example: player place 3 highlights only the place-3
                            // row; with no player standing, no row is highlighted.
                            val currencyPosition = standingsState.getCurrencyPosition()
                            val playerStanding = standings.getStandings().getPlayerStanding()
                            StandingsViews.StandingRow(
                                rowModifier, standing, rowCurrency, currencyPosition,
                                playerStanding != null && playerStanding.getPlace() == standing.getPlace(), composer,
                                0, 0
                            )
                        }
                        composer.endReplaceGroup()
                        // Closes the list column, and the following endReplaceGroup ends the
                        // non-empty branch.
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    composer.endReplaceGroup()
                }
                // Closes the card column opened at the start of this kind.
                composer.endNode()
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        else -> {
            // Fallback kind: while the visibility state is true, shows the withdrawal-methods
            // bottom sheet with the wallet's payment methods; otherwise it emits only an empty
            // group.
            val sheetState = first as DraggableSheetState?
            val walletState = second as WithdrawalState?
            val onWalletSelected = third as Function1<*, *>?
            val isMethodsVisible = fourth as MutableState<*>?
            val composer = composerArg as Composer
            val changed = changedArg as Int
            if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventStart(
                        -905014506, changed, -1,
                        "com.pelvevan.app.screens.mainmenu.main.withdrawal.compose.FiatCurrencyScreen.<anonymous>.<anonymous>.<anonymous> (WithdrawalScreen.kt:230)"
                    )
                }
                // The visibility state must hold a Boolean, and walletState must be non-null
                // whenever it is true.
                if (isMethodsVisible!!.getValue() as Boolean) {
                    composer.startReplaceGroup(-1777364385)
                    val paymentMethods: List<WithdrawalPaymentMethod> = walletState!!.getPaymentMethods()
                    // The selection wrapper captures both the callback and the visibility state
                    // and is rebuilt when the callback changes.
                    val onSelectedChanged = composer.changed(onWalletSelected)
                    var rememberedSelect = composer.rememberedValue()
                    if (onSelectedChanged || rememberedSelect == Composer.Companion.getEmpty()) {
                        rememberedSelect = StateSelectionLambda(onWalletSelected, isMethodsVisible, 19)
                        composer.updateRememberedValue(rememberedSelect)
                    }
                    val onSelect = rememberedSelect as Function1<*, *>
                    // The dismiss wrapper is remembered without a key and keeps the visibility
                    // state captured on first composition.
                    var rememberedDismiss = composer.rememberedValue()
                    if (rememberedDismiss == Composer.Companion.getEmpty()) {
                        rememberedDismiss = StateCallbackLambda(isMethodsVisible, 24)
                        composer.updateRememberedValue(rememberedDismiss)
                    }
                    WithdrawalMethodsSheet.WithdrawalMethodsBottomSheet(
                        sheetState, paymentMethods, onSelect, rememberedDismiss as Function0<*>, composer, 3072
                    )
                    composer.endReplaceGroup()
                } else {
                    // An empty group with its own key keeps slot positions stable while the sheet
                    // is hidden.
                    composer.startReplaceGroup(-1776798356)
                    composer.endReplaceGroup()
                }
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
    }
}
