/*
 * Draws several small pieces of screen UI, and forwards one channel callback, from a single
 * three-argument function object whose constructor-set caseIndex chooses the body that invoke
 * runs. The three captured fields hold a different state object or callback for each case, and
 * invoke casts them to that case's types. In the Compose cases, p1 is the receiver scope, p2 the
 * Composer and p3 the caller's changed-flags. Each Compose body follows the same order: check
 * whether it may skip, start a trace, emit layout nodes or child composables with remembered
 * callbacks, then end the trace. Case 2 does not compose anything and returns its delegate's
 * result.
 */
package unnamed

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.node.ComposeUiNode
import java.time.ZonedDateTime
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferedChannel
import kotlinx.coroutines.selects.SelectInstance

/**
 * Several composable and select lambdas share this class; [caseIndex] picks the body that runs.
 */
class ComposeSwitchLambda : ComposableFunction3 {
    /**
     * Selects the branch of invoke: 0 through 5 each have their own body, and every other value,
     * negative ones included, falls to the else branch.
     */
    @JvmField
    val caseIndex: Int
    /**
     * The three captured values have no fixed type. Each branch of invoke casts them to what that
     * branch needs, so the value passed at construction must match the caseIndex, or the cast
     * throws ClassCastException when invoke runs.
     */
    @JvmField
    val capturedA: Any?
    @JvmField
    val capturedB: Any?
    @JvmField
    val capturedC: Any?

    constructor(capturedA: Any?, capturedC: Any?, capturedB: Function1<*, *>?, caseIndex: Int) {
        // Takes its parameters in the order A, C, B, and types B as Function1, but it stores the
        // fields exactly as the other constructor does.
        this.caseIndex = caseIndex
        this.capturedA = capturedA
        this.capturedC = capturedC
        this.capturedB = capturedB
    }

    /**
     * Takes caseIndex second and B before C; it is otherwise the same as the first constructor.
     */
    constructor(capturedA: Any?, caseIndex: Int, capturedB: Any?, capturedC: Any?) {
        this.caseIndex = caseIndex
        this.capturedA = capturedA
        this.capturedB = capturedB
        this.capturedC = capturedC
    }

    /**
     * Gets its result through the branch for caseIndex. Composable branches return Unit after
     * emitting UI into the Composer in p2 or skipping it. Case 2 returns whatever
     * BufferedChannel.c returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Every branch starts with unchecked casts of the captured fields and of p1 to p3, so a
        // caller that passes the wrong kinds of arguments fails at the first cast.
        return when (caseIndex) {
            0 -> {
                // Case 0 shows a currency picker built from the loaded state's currencies and its
                // selected currency. The scope in p1 is cast but never used.
                val state = capturedA as ProcessMessage.Loaded
                val function = capturedB as Function1<*, *>?
                val menuState = capturedC as MutableState?
                val scope = p1 as ColumnScope2
                val composer = p2 as Composer
                val intValue = p3 as Int
                // The body runs when the masked flags differ from 16 or when the composer asks for
                // it. For example, flags 17 pass the test because 17 and 17 is 17, while flags 16
                // leave the choice to the composer, which can skip to the group end.
                if (composer.shouldExecute((intValue and 17) != 16, intValue and 1)) {
                    // Tracing is paired: each traceEventStart here has a matching traceEventEnd at
                    // the end of the same branch, and both are guarded by isTraceInProgress.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1047072619,
                            intValue,
                            -1,
                            "com.acme.ui.components.custom.BalanceDataView.<anonymous>.<anonymous> (BalanceView.kt:134)"
                        )
                    }
                    val modifierCompanion = Modifier.Companion
                    val theme = AppTheme.INSTANCE
                    // Applies the small spacing as horizontal padding only, since the default mask
                    // leaves the vertical padding at its default, and then fixes the width to the
                    // toolbar style's balance item width.
                    val modifier = SizeKt.width_3ABfNKs(
                        PaddingKt.`padding_VpY3zN4$default`(
                            modifierCompanion,
                            theme.getSpacing(composer, 6).getSmall_D9Ej5fM(),
                            0.0f,
                            2,
                            null
                        ),
                        theme.getLobbyToolbarStyle(composer, 6).getBalanceItemViewWidth_D9Ej5fM()
                    )
                    val availableCurrencies = state.availableCurrencies
                    // The click handler is cached in the composition. It is rebuilt on first
                    // composition or when function changes, and otherwise the same instance is
                    // passed down again.
                    val changed = composer.changed(function)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered == Composer.Companion.empty) {
                        remembered = MenuHandler(function, menuState, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    // The handler is passed as the selection callback. The last two integers are
                    // the changed and default flags for this call.
                    CurrencyItemsView.CurrencyItems(
                        modifier,
                        availableCurrencies,
                        remembered as Function1<Any?, Unit>,
                        state.selectedCurrency,
                        false,
                        composer,
                        0,
                        16
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Leaves the emitted content in place from the last time it was composed, so
                    // nothing below runs or changes.
                    composer.skipToGroupEnd()
                }
                // Composable branches give back Unit whether they composed their content or
                // skipped it.
                Unit
            }
            1 -> {
                // Case 1 builds a bonus menu. It shows an item for activating and an item for
                // cancelling, each only when the bonus's flags allow it.
                val params = capturedA as BonusMenuState.BonusMenuParams
                val function = capturedC as Function0<*>?
                val function1 = capturedB as Function1<*, *>?
                val scope = p1 as ColumnScope2
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 17) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1254053442,
                            intValue,
                            -1,
                            "com.acme.app.screens.mainmenu.main.bonus.bonusmanagement.BonusActionsMenu.<anonymous> (BonusManagementScreen.kt:440)"
                        )
                    }
                    // Each optional item sits in its own replace group with its own key. The else
                    // branch opens and closes an empty group with a different key, so switching
                    // canActivate replaces the group instead of matching old remembered slots to
                    // new content.
                    if (params.bonus.canActivate) {
                        composer.startReplaceGroup(-1740450521)
                        val text = MenuIcons.INSTANCE.`getLambda$123345783$app`()
                        // Uses the non-short-circuit or so that all three changed checks run on
                        // every composition; each check records its value in the slot table, and
                        // skipping one would misalign the slots that follow.
                        val changed = composer.changed(function) or composer.changed(function1) or composer.changedInstance(params)
                        var remembered = composer.rememberedValue()
                        if (changed || remembered == Composer.Companion.empty) {
                            remembered = BonusMenuItemHandler(function, function1, params, 0)
                            composer.updateRememberedValue(remembered)
                        }
                        DropdownMenus.DropdownMenuItem(
                            text,
                            remembered as Function0<Unit>,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            composer,
                            6,
                            508
                        )
                        composer.endReplaceGroup()
                    } else {
                        // An empty group keeps the slot structure balanced when the activate item
                        // is hidden.
                        composer.startReplaceGroup(1881259296)
                        composer.endReplaceGroup()
                    }
                    // The two checks are independent, so the menu can show both items, either one,
                    // or neither.
                    if (params.bonus.canCancel) {
                        composer.startReplaceGroup(-1740427691)
                        val text = MenuIcons.INSTANCE.`getLambda$876287200$app`()
                        val changed = composer.changed(function) or composer.changed(function1) or composer.changedInstance(params)
                        var remembered = composer.rememberedValue()
                        if (changed || remembered == Composer.Companion.empty) {
                            // This handler is built like the activate handler but with 1 as its
                            // last argument, and it is cached under its own group.
                            remembered = BonusMenuItemHandler(function, function1, params, 1)
                            composer.updateRememberedValue(remembered)
                        }
                        DropdownMenus.DropdownMenuItem(
                            text,
                            remembered as Function0<Unit>,
                            null,
                            null,
                            null,
                            false,
                            null,
                            null,
                            null,
                            composer,
                            6,
                            508
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1882011232)
                        composer.endReplaceGroup()
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                // Case 2 is not composable. It hands capturedA, the channel, the select instance,
                // the Throwable in p1, p2 as it is, and the CoroutineContext in p3 to
                // BufferedChannel.c, and returns that call's result.
                val channel = capturedB as BufferedChannel<*>?
                val instance = capturedC as SelectInstance<*>?
                val cause = p1 as Throwable?
                val context = p3 as CoroutineContext?
                BufferedChannel.c(capturedA, channel, instance, cause, p2, context)
            }
            3 -> {
                // Case 3 lays out a row of quick-amount chips that can scroll sideways, one chip
                // per number in the list. A chip is marked selected when its value matches the
                // selected amount string.
                val list = capturedA as List<*>
                val selectedAmount = capturedC as String?
                val function = capturedB as Function1<*, *>?
                val constraints = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                var intValue = p3 as Int
                // When the caller left the constraints bits unset, the composer fills them in: 4
                // when the constraints changed and 2 when they are the same.
                if ((intValue and 6) == 0) {
                    intValue = intValue or (if (composer.changed(constraints)) 4 else 2)
                }
                // For example, incoming flags 16 with unchanged constraints become 18; 18 and 19
                // equals 18, so the composer may skip. Changed constraints give 20; 20 and 19 is
                // 16, so the body runs.
                if (composer.shouldExecute((intValue and 19) != 18, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -443071870,
                            intValue,
                            -1,
                            "com.acme.app.screens.mainmenu.main.depositenteramount.compose.QuickAmountSelectionView.<anonymous> (DepositEnterAmountScreen.kt:191)"
                        )
                    }
                    // The widest the row may be, taken from the BoxWithConstraints scope, is the
                    // width the chips share.
                    val maxWidth = constraints.getMaxWidth_D9Ej5fM()
                    // For example, a maxWidth of 300dp, small spacing of 8dp and four amounts give
                    // (300 - 8 × 3) / 4 = 69dp as each chip's minimum width.
                    val theme = AppTheme.INSTANCE
                    // Each chip gets an equal share of the row width, but never less than the "none" spacing.
                    val unboxed = Dp.box_impl(
                        Dp.constructor_impl(
                            Dp.constructor_impl(
                                maxWidth - Dp.constructor_impl(theme.getSpacing(composer, 6).getSmall_D9Ej5fM() * (list.size - 1))
                            ) / list.size
                        )
                    ).coerceAtLeast(Dp.box_impl(theme.getSpacing(composer, 6).getNone_D9Ej5fM())).unbox_impl()
                    // The row fills the available width and scrolls sideways. Its scroll state is
                    // remembered, so the scroll position survives recomposition.
                    val modifier = ScrollKt.`horizontalScroll$default`(
                        SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null),
                        ScrollKt.rememberScrollState(0, composer, 0, 1),
                        false,
                        null,
                        false,
                        14,
                        null
                    )
                    // Spaces the children with the theme's spacing and centres them vertically.
                    val measurePolicy = RowMeasure.rowMeasurePolicy(
                        RowSpacing.spacedBy(theme, composer, 6, Arrangement.INSTANCE),
                        Alignment.Companion.centerVertically,
                        composer,
                        48
                    )
                    // The lines from here to the modifier setup emit a layout node by hand.
                    // Together with the node-closing step after the loop, they must stay in this
                    // order for the slot table to stay balanced.
                    val hashCode = Composables.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materializeModifier(composer, modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.constructor
                    // A composer without an applier cannot hold UI nodes, so invalidApplier is
                    // called before any node is created.
                    if (composer.applier == null) {
                        Composables.invalidApplier()
                    }
                    // On the first composition a new node is created. On later compositions the
                    // existing node is reused, so its state carries over.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    val setCompositeKeyHash = HashCombiner.setMeasurePolicyAndLocals(
                        nodeCompanion,
                        updater,
                        measurePolicy,
                        updater,
                        currentCompositionLocalMap
                    )
                    // The composite key hash is written when the node is new or the stored hash
                    // differs; otherwise the write is skipped.
                    if (updater.inserting || updater.rememberedValue() != hashCode) {
                        HashCombiner.applyCompositeKeyHash(hashCode, updater, hashCode, setCompositeKeyHash)
                    }
                    // Sets the materialized modifier on the node and opens the group that holds
                    // the chips. The loop below composes into that group.
                    ComposeNodeHelpers.setModifierStartGroup(nodeCompanion, updater, materialized, composer, 604713396)
                    // A remember inside the loop is matched by position in the group, so
                    // reordering or resizing the list lines callbacks up with new slots and
                    // recreates them wherever the amount differs.
                    for (number in list) {
                        val amount = (number as Number).toInt()
                        // A null selected amount, or one that is not a plain integer, selects
                        // nothing. For example, "50" selects the chip for 50, but "50.0" parses to
                        // null. Amounts are cut to Int with toInt, so 25.7 shows as 25.
                        val parsedAmount = selectedAmount?.toIntOrNull()
                        val selected = parsedAmount != null && amount == parsedAmount
                        // Each chip is at least the shared width computed above, and its intrinsic
                        // maximum width sets the width when that is wider.
                        val chipModifier = IntrinsicSizing.width(
                            SizeKt.`widthIn_VpY3zN4$default`(Modifier.Companion, unboxed, 0.0f, 2, null),
                            IntrinsicSize.Max
                        )
                        val label = amount.toString()
                        val center = TextAlign.Companion.getCenter_e0LSkKk()
                        val chipTheme = AppTheme.INSTANCE
                        val bgContainerDefault = chipTheme.getColors(composer, 6).getBgContainerDefault_0d7_KjU()
                        val borderColor: Long
                        // The branches take different group keys, so switching a chip's selection
                        // replaces that group. A selected chip uses the primary colour for its
                        // border; the others use the default outline colour.
                        if (selected) {
                            composer.startReplaceGroup(-1285464891)
                            borderColor = chipTheme.getColors(composer, 6).getPrimary_0d7_KjU()
                        } else {
                            composer.startReplaceGroup(-1285463956)
                            borderColor = chipTheme.getColors(composer, 6).getOutlineDefault_0d7_KjU()
                        }
                        composer.endReplaceGroup()
                        // The click handler holds the amount and function. It is rebuilt when
                        // either changes, so each chip reports its own value.
                        val changed = composer.changed(function) or composer.changed(amount)
                        var remembered = composer.rememberedValue()
                        if (changed || remembered == Composer.Companion.empty) {
                            remembered = ChipClickHandler(amount, 1, function)
                            composer.updateRememberedValue(remembered)
                        }
                        // Border and background colours are set here; every other slider, colour
                        // and size argument uses its default as given by the default mask.
                        ChipComponents.ChipComponent_GHsPrp4(
                            chipModifier,
                            false,
                            selected,
                            label,
                            null,
                            null,
                            remembered as Function0<Unit>,
                            null,
                            bgContainerDefault,
                            0L,
                            0L,
                            0L,
                            borderColor,
                            0L,
                            0.0f,
                            0.0f,
                            1,
                            center,
                            composer,
                            0,
                            1572864,
                            61106
                        )
                    }
                    // Whether the trace event is ended here depends on the value endNodeIsTracing
                    // returns.
                    if (HashCombiner.endNodeIsTracing(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                // Case 4 shows the currency selector for an account on the deposit screen, with no
                // extra spacing. The Transitioning scope in p1 is cast but not used.
                val account = capturedA as Currency.Account?
                val currency = capturedC as Currency?
                val function = capturedB as Function1<*, *>?
                val scope = p1 as Transitioning
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 17) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1710759133,
                            intValue,
                            -1,
                            "com.acme.app.screens.mainmenu.main.deposit.compose.DepositScreenImpl.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DepositScreen.kt:168)"
                        )
                    }
                    val none = AppTheme.INSTANCE.getSpacing(composer, 6).getNone_D9Ej5fM()
                    val changed = composer.changed(function)
                    var remembered = composer.rememberedValue()
                    if (changed || remembered == Composer.Companion.empty) {
                        // Wraps function with the argument 7. The wrapper is rebuilt only when
                        // function changes.
                        remembered = StateMapper(function, 7)
                        composer.updateRememberedValue(remembered)
                    }
                    // The account and currency may be null, and both are passed on unchanged.
                    CurrencySelectViews.CurrencySelectView_FJfuzF0(
                        account,
                        currency,
                        remembered as Function1<Any?, Unit>,
                        false,
                        none,
                        composer,
                        0,
                        8
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                // Case 5 draws the row for an upcoming start. It shows a clock icon and, when it
                // is known, the remaining time, then a label and the formatted start time.
                val time = capturedA as ZonedDateTime?
                val remainingTime = capturedB as RemainingTime?
                val formatContext = capturedC as TimeFormatContext?
                val scope = p1 as StartRowScope
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 17) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1354793860,
                            intValue,
                            -1,
                            "com.acme.app.screens.mainmenu.main.tournaments.list.UpcomingStartRow.<anonymous> (TournamentsScreen.kt:857)"
                        )
                    }
                    val centerVertically = Alignment.Companion.centerVertically
                    val arrangement = Arrangement.INSTANCE
                    val theme = AppTheme.INSTANCE
                    // The row spaces its children with the theme's spacing and centres them
                    // vertically. The node is then emitted by hand in the same order as in case 3.
                    val rowArrangement = RowGap.spacedBy(theme, composer, 6, arrangement)
                    val modifierCompanion = Modifier.Companion
                    val measurePolicy = RowMeasure.rowMeasurePolicy(rowArrangement, centerVertically, composer, 48)
                    val hashCode = Composables.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materializeModifier(composer, modifierCompanion)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.constructor
                    if (composer.applier == null) {
                        Composables.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    val setCompositeKeyHash = HashCombiner.setMeasurePolicyAndLocals(
                        nodeCompanion,
                        updater,
                        measurePolicy,
                        updater,
                        currentCompositionLocalMap
                    )
                    if (updater.inserting || updater.rememberedValue() != hashCode) {
                        HashCombiner.applyCompositeKeyHash(hashCode, updater, hashCode, setCompositeKeyHash)
                    }
                    // The materialized modifier, which here is only the bare Modifier, is set on
                    // the row node before its children are composed.
                    Updater.set_impl(updater, materialized, nodeCompanion.setModifier)
                    // A small clock icon in the secondary foreground colour always leads the row.
                    IconComponents.IconComponent_zSi9XkE(
                        null,
                        Drawables.ic_clock_13,
                        0.0f,
                        theme.getColors(composer, 6).getFgSecondary_0d7_KjU(),
                        theme.getDimension(composer, 6).getIconSmall_D9Ej5fM(),
                        null,
                        composer,
                        0,
                        37
                    )
                    // A missing remaining time leaves only an empty group with its own key, so the
                    // row shows the icon alone and the slots stay aligned when the time appears.
                    if (remainingTime != null) {
                        composer.startReplaceGroup(-1026953606)
                        val remainingText = RemainingTimeFormat.format(remainingTime, formatContext)
                        val labelMedium = theme.getTypography(composer, 6).labelMedium
                        TextViews.Text_Nvy7gAk(
                            remainingText, null, theme.getColors(composer, 6).getFgPrimary_0d7_KjU(), null, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, composer, 0, 0, 131066
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1026747518)
                        composer.endReplaceGroup()
                    }
                    // Closes the row. The label and start-time text below are emitted after the
                    // row, as siblings in the enclosing layout, not inside it.
                    composer.endNode()
                    // Loads the label text by its resource key, with no format arguments.
                    val appString = AppStrings.getAppString(
                        "upcoming_tournaments_start_time_label",
                        arrayOfNulls<Any>(0),
                        composer,
                        6
                    )
                    val bodySmall = theme.getTypography(composer, 6).bodySmall
                    TextViews.Text_Nvy7gAk(
                        appString, null, theme.getColors(composer, 6).getFgSecondary_0d7_KjU(), null, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 131066
                    )
                    // A null time gives an empty string, so the accent-coloured text is still
                    // emitted but shows nothing.
                    val startsAt = if (time != null) TournamentDateFormatter.INSTANCE.tournamentStartsAt(time) else null
                    val startsAtText = startsAt ?: ""
                    val labelMedium = theme.getTypography(composer, 6).labelMedium
                    TextViews.Text_Nvy7gAk(
                        startsAtText, null, theme.getColors(composer, 6).getFgAccent_0d7_KjU(), null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 1, 0, null, labelMedium, composer, 0, 24576, 114682
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // The else branch handles caseIndex 6 and every other value. It shows a full-size
                // column with payment method selection and the list of withdrawal requests.
                val withdrawalState = capturedA as WithdrawalState
                val function = capturedB as Function1<*, *>?
                val menuState = capturedC as MutableState?
                val scope = p1 as Transitioning
                val composer = p2 as Composer
                val intValue = p3 as Int
                if (composer.shouldExecute((intValue and 17) != 16, intValue and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1879933541,
                            intValue,
                            -1,
                            "com.acme.app.screens.mainmenu.main.withdrawal.compose.FiatCurrencyScreen.<anonymous>.<anonymous>.<anonymous> (WithdrawalScreen.kt:207)"
                        )
                    }
                    val modifierCompanion = Modifier.Companion
                    // The column fills all available space, places its children at the start edge
                    // and spaces them with the theme's spacing.
                    val modifier = SizeKt.`fillMaxSize$default`(modifierCompanion, 0.0f, 1, null)
                    val arrangement = Arrangement.INSTANCE
                    val theme = AppTheme.INSTANCE
                    val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
                        ColumnSpacing.spacedBy(theme, composer, 6, arrangement),
                        Alignment.Companion.start,
                        composer,
                        0
                    )
                    val hashCode = Composables.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = ComposedModifiers.materializeModifier(composer, modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.constructor
                    if (composer.applier == null) {
                        Composables.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater.constructor_impl(composer)
                    val setCompositeKeyHash = HashCombiner.setMeasurePolicyAndLocals(
                        nodeCompanion,
                        updater,
                        measurePolicy,
                        updater,
                        currentCompositionLocalMap
                    )
                    if (updater.inserting || updater.rememberedValue() != hashCode) {
                        HashCombiner.applyCompositeKeyHash(hashCode, updater, hashCode, setCompositeKeyHash)
                    }
                    Updater.set_impl(updater, materialized, nodeCompanion.setModifier)
                    // The callback built from menuState is remembered with no key, so it is made
                    // only on first composition and kept afterwards even if menuState changes.
                    var remembered = composer.rememberedValue()
                    val composerCompanion = Composer.Companion
                    if (remembered == composerCompanion.empty) {
                        remembered = MutableStateAction(menuState, 25)
                        composer.updateRememberedValue(remembered)
                    }
                    val onSelect = remembered as Function0<Unit>
                    // This second remembered slot takes the next position in the group. It
                    // likewise holds one handler, created once.
                    var rememberedSecond = composer.rememberedValue()
                    if (rememberedSecond == composerCompanion.empty) {
                        rememberedSecond = ErrorScreenLambda2Handler(5)
                        composer.updateRememberedValue(rememberedSecond)
                    }
                    // Three fixed boolean flags and the two remembered callbacks are passed; the
                    // changed flags are constant.
                    PaymentMethodSelectionViews.PaymentMethodSelectionView_HYR8e34(
                        true,
                        false,
                        false,
                        onSelect,
                        rememberedSecond as Function0<Unit>,
                        0.0f,
                        composer,
                        28086,
                        32
                    )
                    // The requests list from the withdrawal state and function are passed to the
                    // request list, which is indented by the extra-large spacing on both sides.
                    WithdrawalScreenKt.WithdrawalRequests(
                        PaddingKt.`padding_VpY3zN4$default`(
                            modifierCompanion,
                            theme.getSpacing(composer, 6).getExtraLarge_D9Ej5fM(),
                            0.0f,
                            2,
                            null
                        ),
                        withdrawalState.requests,
                        function,
                        composer,
                        0,
                        0
                    )
                    // Closes the column node opened above; its two children must be composed
                    // before this call.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
