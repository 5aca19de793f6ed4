/*
 * Provides one object per lambda body and picks the body to run from the fixed index, so a single
 * class can stand in for many three-argument lambdas. Every branch casts the three untyped
 * arguments to the types that branch expects. Four kinds of body share the switch: layout measure
 * blocks that return a layout result, value lambdas that return a bank name or an animation spec,
 * composable content that emits UI through the Composer, and one body that does nothing.
 * Composable branches keep the Composer's rule that every group or node they start is ended in the
 * same call, and they pair trace start and end only while tracing is active.
 */
package unnamed

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.node.ComposeUiNode
import com.pelvevan.domain.models.Bank

/**
 * Dispatches to one of several composable lambda bodies, selected by [index].
 */
class ComposableLambdaSwitch(@JvmField val index: Int) : ComposableLambdaFunction {
    /**
     * Dispatches on the index fixed at construction. Any index above 28, or below 0, falls to the
     * final branch. The meaning of p1, p2 and p3 depends on the branch: in composable branches p2
     * is the Composer and p3 is the Int bit mask of changed flags. If the runtime types do not
     * match the branch, the cast throws ClassCastException before any work is done. The return
     * value is a layout result for the measure branches, the bank name for branches 2 and 3, an
     * animation spec for branches 5 and 6, and Unit for every other branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (index) {
            0 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // Converts the Dp from IndicatorSizes to whole pixels using the density of the
                // measure scope. The child is then widened by this margin on each side.
                val horizontalMargin = scope.roundToPx_0680j_4(IndicatorSizes.width)
                val constraintsValue = constraints.unbox_impl()
                val doubleMargin = horizontalMargin * 2
                // Constraints offset adds doubleMargin to the horizontal bounds, so the child may
                // be up to 2×margin wider than the parent allows. For example, a margin of 8 px
                // gives doubleMargin 16, and a max width of 300 is measured as 316.
                val placeable = measurable.measure_BRTryo0(ConstraintsKt.offset_NN6Ew_U(constraintsValue, doubleMargin, 0))
                val height = placeable.getHeight()
                // Reports a width doubleMargin narrower than the child and keeps the child's
                // height. A child measured at 316 wide is reported as 300, so it overhangs the
                // reported box by the margin on each side. IndicatorPlacement receives the same
                // margin and the flag 1.
                MeasureScope.`layout$default`(
                    scope, placeable.getWidth() - doubleMargin, height, null,
                    IndicatorPlacement(placeable, horizontalMargin, 1), 4, null
                )
            }

            1 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // Mirrors branch 0 on the vertical axis. Here the margin comes from the height in
                // IndicatorSizes and is converted to pixels by the scope's density.
                val verticalMargin = scope.roundToPx_0680j_4(IndicatorSizes.height)
                val constraintsValue = constraints.unbox_impl()
                val doubleMargin = verticalMargin * 2
                // Only the vertical bounds are offset. The child can grow 2×margin taller than the
                // parent's limit, while its width limits stay as given.
                val placeable = measurable.measure_BRTryo0(ConstraintsKt.offset_NN6Ew_U(constraintsValue, 0, doubleMargin))
                // The reported height drops by doubleMargin and the width is kept. For example, a
                // margin of 4 px on a child 48 px tall reports a height of 40. IndicatorPlacement
                // receives the margin with the flag 0, not 1 as in branch 0.
                val height = placeable.getHeight() - doubleMargin
                MeasureScope.`layout$default`(
                    scope, placeable.getWidth(), height, null,
                    IndicatorPlacement(placeable, verticalMargin, 0), 4, null
                )
            }

            2 -> {
                val bank = p1 as Bank
                val composer = p2 as Composer
                val changed = p3 as Int
                // The replace group wraps the read of the name so the Composer can track this
                // lambda as its own group. It must always be closed by endReplaceGroup before the
                // branch returns, or the Composer's group stack becomes unbalanced.
                composer.startReplaceGroup(542098367)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        542098367, changed, -1,
                        "com.pelvevan.app.screens.mainmenu.main.addbankaccount.BankInfoFields.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddBankAccountScreen.kt:314)"
                    )
                }
                // The name is the branch's only result. The trace end and the group end that
                // follow must still run before the name is returned.
                val name = bank.getName()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceGroup()
                name
            }

            3 -> {
                val bank = p1 as Bank
                val composer = p2 as Composer
                val changed = p3 as Int
                // Same body as branch 2, but under its own group key, so the Composer treats the
                // two call sites as different groups even though both return the bank name.
                composer.startReplaceGroup(1902568606)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1902568606, changed, -1,
                        "com.pelvevan.app.screens.mainmenu.main.addbankaccount.BankInfoFields.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AddBankAccountScreen.kt:315)"
                    )
                }
                val name = bank.getName()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceGroup()
                name
            }

            4 -> {
                val scope = p1 as MeasureScope
                // Measures the child with the incoming constraints unchanged, so no space is added
                // or removed.
                val placeable = (p2 as Measurable).measure_BRTryo0((p3 as Constraints).unbox_impl())
                // The reported size equals the child's measured size. RulersBlock(5) is passed in
                // the rulers slot, and PlacementBlock receives the placeable with the flag 1.
                MeasureScope.`layout$default`(
                    scope, placeable.getWidth(), placeable.getHeight(), null, RulersBlock(5),
                    PlacementBlock(placeable, 1), 4, null
                )
            }

            5 -> {
                val segment = p1 as Transition.Segment<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(-1707702900)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1707702900, changed, -1,
                        "androidx.compose.material.CheckboxImpl.<anonymous> (Checkbox.kt:261)"
                    )
                }
                // Chooses the spec from the segment's two ToggleState ends. An initial state of
                // Off is checked first, so Off to On gets a 100 ms tween even though the target is
                // not Off.
                val initialState = segment.getInitialState()
                val off = ToggleState.Off
                // Worked cases: Off to On gives a tween of 100 ms with no delay. On to Off gives a
                // snap that jumps after a 100 ms delay. Indeterminate to On, or On to
                // Indeterminate, reaches the default spring.
                val spec: Any? = if (initialState == off) AnimationSpecKt.`tween$default`(100, 0, null, 6, null)
                else if (segment.getTargetState() == off) AnimationSpecKt.snap(100)
                else AnimationSpecKt.`spring$default`(0.0f, 0.0f, null, 7, null)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceGroup()
                spec
            }

            6 -> {
                val segment = p1 as Transition.Segment<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                composer.startReplaceGroup(1075283605)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1075283605, changed, -1,
                        "androidx.compose.material.CheckboxImpl.<anonymous> (Checkbox.kt:278)"
                    )
                }
                val initialState = segment.getInitialState()
                val off = ToggleState.Off
                // Compared with branch 5: Off to On snaps at once with no delay. On to Off still
                // snaps after 100 ms. Any other change, such as Indeterminate to On, uses a 100 ms
                // tween instead of a spring.
                val spec: Any? = if (initialState == off) AnimationSpecKt.`snap$default`(0, 1, null)
                else if (segment.getTargetState() == off) AnimationSpecKt.snap(100)
                else AnimationSpecKt.`tween$default`(100, 0, null, 6, null)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                composer.endReplaceGroup()
                spec
            }

            7 -> {
                // The Boolean argument is never read, so it never adds a change bit. The skip test
                // looks only at the force bit and bit 4.
                p1 as Boolean
                val composer = p2 as Composer
                val changed = p3 as Int
                // With changed equal to 16, the masked value is 16, so parametersChanged is false
                // and the low bit is 0, which lets the composer skip. Passing 17 sets bit 0, the
                // test becomes true, and the icon is emitted again.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1606254735, changed, -1,
                            "com.reown.appkit.ui.routes.account.account.ComposableSingletons\$AccountRouteKt.lambda\$-1606254735.<anonymous> (AccountRoute.kt:121)"
                        )
                    }
                    WalletIcons.DisconnectIcon_Iv8Zu3U(0L, composer, 0, 1)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When skipping, skipToGroupEnd keeps what the previous composition emitted
                    // for this group. This is why the trace calls and the icon call must not run
                    // on this path.
                    composer.skipToGroupEnd()
                }
                Unit
            }

            8 -> {
                val colors = p1 as EntryColors
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1 and 2 are both clear, the caller has not said whether colors
                // changed. The branch then asks the composer and records the answer as 4 for
                // changed or 2 for unchanged.
                if ((changed and 6) == 0) {
                    // Bit 3 (8) picks the comparison. If it is clear, the composer compares by
                    // value with changed(); if it is set, by instance with changedInstance().
                    val colorsChanged = if ((changed and 8) == 0) composer.changed(colors) else composer.changedInstance(colors)
                    changed = changed or (if (colorsChanged) 4 else 2)
                }
                // Worked example: an incoming 16 becomes 18 if the colors are the same. 18 and
                // 0x13 is 18, so parametersChanged is false and the body may be skipped. If the
                // colors differ, it becomes 20, 20 and 0x13 is 16, and the text is recomposed.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            261826858, changed, -1,
                            "com.reown.appkit.ui.routes.account.account.ComposableSingletons\$AccountRouteKt.lambda\$261826858.<anonymous> (AccountRoute.kt:124)"
                        )
                    }
                    // Draws the fixed text "Disconnect". The style is a copy of the theme
                    // paragraph style with only the color replaced by the text color from the
                    // colors argument, so a change in colors is the only input that alters this
                    // output.
                    MaterialTextKt.Text__4IGK_g_2(
                        "Disconnect", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null,
                        TextStyle.`copy_p1EtxEg$default`(
                            AppKitTheme.INSTANCE.getTypo(composer, 6).getParagraph500(),
                            colors.getTextColor_0d7_KjU(), 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null
                        ), composer, 6, 0,
                        65534
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            9 -> {
                p1 as ScreenContentScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1232813471, changed, -1,
                            "com.pelvevan.app.screens.mainmenu.main.accountsettings.ComposableSingletons\$AccountSettingsScreenKt.lambda\$-1232813471.<anonymous> (AccountSettingsScreen.kt:47)"
                        )
                    }
                    // Emits a title whose text is looked up by the key "account_settings". The
                    // ScreenContentScope argument is cast only for its type and plays no part in
                    // the output.
                    TitleComponentKt.TitleComponent(
                        AppStringsKt.getAppString("account_settings", arrayOf<Any>(), composer, 6), null, composer, 0, 2
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            10 -> {
                p1 as ScreenContentScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1747347775, changed, -1,
                            "com.pelvevan.app.screens.mainmenu.main.balanceoverview.ComposableSingletons\$BalanceOverviewScreenKt.lambda\$-1747347775.<anonymous> (BalanceOverviewScreen.kt:81)"
                        )
                    }
                    // Shows the empty state for the "no_currencies_found" string, padded on all
                    // sides by the theme's medium spacing.
                    EmptyContentComponentKt.EmptyContentComponent__jt2gSs(
                        PaddingKt.padding_3ABfNKs(
                            Modifier.Companion,
                            AppTheme.INSTANCE.getSpacing(composer, 6).getMedium_D9Ej5fM()
                        ),
                        AppStringsKt.getAppString("no_currencies_found", arrayOf<Any>(), composer, 6), 0, 0.0f, composer, 0, 12
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            11 -> {
                val content = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changed = p3 as Int
                // Content lambdas are compared by instance. A new lambda object counts as a change
                // even if it does the same work.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(content)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            759698998, changed, -1,
                            "androidx.compose.foundation.text.ComposableSingletons\$BasicTextFieldKt.lambda\$759698998.<anonymous> (BasicTextField.kt:775)"
                        )
                    }
                    // Forwards only bits 1 to 3 of changed (mask 0xe) for the content argument.
                    // For example, 20 and 0xe gives 4. The trace is ended only when the helper
                    // returns true, not by a separate check of isTraceInProgress.
                    if (ComposableInvoker.invokeAndCheckTrace(composer, changed and 0xe, content)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            12 -> {
                val content = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(content)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            486633673, changed, -1,
                            "androidx.compose.foundation.text.ComposableSingletons\$BasicTextFieldKt.lambda\$486633673.<anonymous> (BasicTextField.kt:932)"
                        )
                    }
                    // Same wrapper as branch 11 under a different group key and trace label. It
                    // invokes the given content lambda with the forwarded change bits.
                    if (ComposableInvoker.invokeAndCheckTrace(composer, changed and 0xe, content)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            13 -> {
                val content = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(content)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            444370233, changed, -1,
                            "androidx.compose.foundation.text.ComposableSingletons\$BasicTextFieldKt.lambda\$444370233.<anonymous> (BasicTextField.kt:976)"
                        )
                    }
                    // Same content pass-through as branches 11 and 12. Only the group key and the
                    // trace text differ.
                    if (ComposableInvoker.invokeAndCheckTrace(composer, changed and 0xe, content)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            14 -> {
                val content = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(content)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -665310900, changed, -1,
                            "androidx.compose.foundation.text.ComposableSingletons\$BasicTextFieldKt.lambda\$-665310900.<anonymous> (BasicTextField.kt:1016)"
                        )
                    }
                    // Last of the identical pass-through bodies for text fields. Its trace end
                    // also depends on the helper's Boolean result.
                    if (ComposableInvoker.invokeAndCheckTrace(composer, changed and 0xe, content)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            15 -> {
                p1 as GridContentScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1446625992, changed, -1,
                            "com.pelvevan.casino.ui.screens.dashboard.casino.search.ComposableSingletons\$CasinoSearchScreenKt.lambda\$-1446625992.<anonymous> (CasinoSearchScreen.kt:107)"
                        )
                    }
                    // Fills the full width and adds top padding equal to the theme's extra-large
                    // icon dimension. The start, end and bottom padding all stay 0, above the
                    // "no_games_found" message.
                    EmptyContentComponentKt.EmptyContentComponent__jt2gSs(
                        PaddingKt.`padding_qDBjuR0$default`(
                            SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null),
                            0.0f, AppTheme.INSTANCE.getDimension(composer, 6).getIconExtraLarge_D9Ej5fM(),
                            0.0f, 0.0f, 13, null
                        ),
                        AppStringsKt.getAppString("no_games_found", arrayOf<Any>(), composer, 6), 0,
                        0.0f, composer, 0, 12
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            16 -> {
                p1 as VisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            2052867842, changed, -1,
                            "com.pelvevan.app.screens.mainmenu.main.accountsettings.communications.ComposableSingletons\$CommunicationsScreenKt.lambda\$2052867842.<anonymous> (CommunicationsScreen.kt:64)"
                        )
                    }
                    // Shows a loading indicator with the given flag arguments. The VisibilityScope
                    // argument is cast but not used, so only the force bit and bit 4 decide
                    // whether this redraws.
                    LoadingIndicatorKt.LoadingIndicator_wBJOh4Y(null, null, false, true, 0L, 0L, composer, 3072, 55)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            17 -> {
                p1 as VisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1804840844, changed, -1,
                            "com.pelvevan.app.screens.mainmenu.main.accountsettings.communications.ComposableSingletons\$CommunicationsScreenKt.lambda\$1804840844.<anonymous> (CommunicationsScreen.kt:112)"
                        )
                    }
                    val text = AppStringsKt.getAppString("notification_channels", arrayOf<Any>(), composer, 6)
                    val theme = AppTheme.INSTANCE
                    val titleSmall = theme.getTypography(composer, 6).getTitleSmall()
                    // Draws the "notification_channels" label in the theme's secondary foreground
                    // color with the small title style. Both values are read through the theme on
                    // every recomposition.
                    TextComponentsKt.Text_Nvy7gAk(
                        text, null, theme.getColors(composer, 6).getFgSecondary_0d7_KjU(), null, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleSmall, composer, 0, 0, 131066
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            18 -> {
                val isRecent = p1 as Boolean
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    // A Boolean is compared by value. Toggling isRecent is reported as changed and
                    // forces the label to recompose.
                    changed = changed or (if (composer.changed(isRecent)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1442394252, changed, -1,
                            "com.reown.appkit.ui.routes.connect.connect_wallet.ComposableSingletons\$ConnectWalletRouteKt.lambda\$-1442394252.<anonymous> (ConnectWalletRoute.kt:101)"
                        )
                    }
                    // Passes RecentLabel its own change bits for the first parameter (changed and
                    // 0xe). This lets the label skip when isRecent is unchanged.
                    RecentLabelKt.RecentLabel(isRecent, composer, changed and 0xe, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            19 -> {
                val colors = p1 as MenuColors
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(colors)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1455401925, changed, -1,
                            "androidx.compose.foundation.contextmenu.ComposableSingletons\$ContextMenuUiKt.lambda\$-1455401925.<anonymous> (ContextMenuUi.kt:305)"
                        )
                    }
                    val modifier = Modifier.Companion
                    val dimensions = MenuDimensions.INSTANCE
                    // Builds a divider. Padding is outermost, then full width, then the fixed
                    // height, with the background drawn last, so only the inner band is colored.
                    // For example, a vertical padding of 8 dp with a height of 1 dp takes 17 dp,
                    // of which 1 dp is painted in the icon color.
                    BoxKt.Box(
                        BackgroundKt.`background_bw27NRU$default`(
                            SizeKt.height_3ABfNKs(
                                SizeKt.`fillMaxWidth$default`(
                                    PaddingKt.`padding_VpY3zN4$default`(
                                        modifier, 0.0f, dimensions.getDividerVerticalPadding_D9Ej5fM(), 1, null
                                    ), 0.0f, 1, null
                                ),
                                dimensions.getDividerHeight_D9Ej5fM()
                            ), colors.getIconColor_0d7_KjU(), null, 2, null
                        ), composer, 0
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            20 -> {
                val content = p1 as Function2<*, *, *>
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changedInstance(content)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            559628295, changed, -1,
                            "androidx.compose.foundation.text.ComposableSingletons\$CoreTextFieldKt.lambda\$559628295.<anonymous> (CoreTextField.kt:206)"
                        )
                    }
                    // Same content pass-through as branches 11 to 14, for a different text field,
                    // forwarding bits 1 to 3 of changed.
                    if (ComposableInvoker.invokeAndCheckTrace(composer, changed and 0xe, content)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            21 -> {
                val currency = p1 as CryptoCurrency?
                val composer = p2 as Composer
                val changed = p3 as Int
                // Unlike most branches, this body has no skip test. It always runs, and changed is
                // used only for tracing.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1580565792, changed, -1,
                        "com.pelvevan.ui.components.custom.ComposableSingletons\$CryptoCurrencySelectorKt.lambda\$-1580565792.<anonymous> (CryptoCurrencySelector.kt:25)"
                    )
                }
                // A null currency passes a null id. The lookup's result decides whether an icon is
                // drawn at all.
                val cryptoImage = CryptoImagesKt.getCryptoImage(currency?.getId())
                if (cryptoImage == null) {
                    // The two branches open groups with adjacent but distinct keys. When an image
                    // appears or disappears, the composer then sees a different group instead of
                    // misreading the old one. The empty group keeps the slot structure the same on
                    // the no-image path.
                    composer.startReplaceGroup(-908985949)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-908985948)
                    IconComponentKt.IconComponent_zSi9XkE(null, cryptoImage.toInt(), 0.0f, 0L, 0.0f, null, composer, 0, 61)
                    composer.endReplaceGroup()
                }
                // A null currency shows an empty string, so the text node is always emitted even
                // when no currency is selected.
                TextComponentsKt.Text_Nvy7gAk(
                    currency?.getCoin() ?: "", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, AppTheme.INSTANCE.getTypography(composer, 6).getBodyLarge(), composer, 0, 0, 131070
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                Unit
            }

            22 -> {
                val currency = p1 as CryptoCurrency
                val composer = p2 as Composer
                val changed = p3 as Int
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -1995892609, changed, -1,
                        "com.pelvevan.ui.components.custom.ComposableSingletons\$CryptoCurrencySelectorKt.lambda\$-1995892609.<anonymous> (CryptoCurrencySelector.kt:34)"
                    )
                }
                // Non-null form of branch 21. The currency is required, so a null argument fails
                // the cast instead of showing blank text.
                val cryptoImage = CryptoImagesKt.getCryptoImage(currency.getId())
                if (cryptoImage == null) {
                    composer.startReplaceGroup(-109420348)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-109420347)
                    IconComponentKt.IconComponent_zSi9XkE(null, cryptoImage.toInt(), 0.0f, 0L, 0.0f, null, composer, 0, 61)
                    composer.endReplaceGroup()
                }
                TextComponentsKt.Text_Nvy7gAk(
                    currency.getCoin(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, AppTheme.INSTANCE.getTypography(composer, 6).getBodyLarge(), composer, 0, 0, 131070
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                Unit
            }

            23 -> {
                val network = p1 as CryptoNetwork?
                val composer = p2 as Composer
                val changed = p3 as Int
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        405681990, changed, -1,
                        "com.pelvevan.ui.components.custom.ComposableSingletons\$CryptoNetworkSelectorKt.lambda\$405681990.<anonymous> (CryptoNetworkSelector.kt:26)"
                    )
                }
                val modifier = Modifier.Companion
                // Expands a top-aligned, start-aligned column in place. The measure policy is
                // built first because the node setup below stores it on the layout node.
                val measurePolicy = ColumnKt.columnMeasurePolicy(
                    Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0
                )
                // The Long key hash is narrowed to an Int with hashCode(). This same Int is later
                // compared with the remembered value to decide whether the node needs updating.
                val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.getCurrentCompositionLocalMap()
                val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                val nodeCompanion = ComposeUiNode.Companion
                val constructor = nodeCompanion.getConstructor()
                // A node can only be created when the composer has an applier. The check runs
                // before startReusableNode so no node is left half-open.
                if (composer.getApplier() == null) {
                    ComposablesKt.invalidApplier()
                }
                // startReusableNode must be matched by the endNode after the children. On first
                // composition (inserting) a new layout node is created; on later passes the
                // existing node is reused.
                composer.startReusableNode()
                if (composer.getInserting()) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val nodeComposer = Updater.constructor_impl(composer)
                val setCompositeKeyHash = LayoutNodeUpdates.setMeasurePolicyAndLocals(
                    nodeCompanion, nodeComposer, measurePolicy, nodeComposer, localMap
                )
                // The key hash is written only when the node is new or the remembered value
                // differs. An unchanged hash skips the update on recomposition.
                if (nodeComposer.getInserting() || nodeComposer.rememberedValue() != compositeKeyHash) {
                    LayoutNodeUpdates.updateCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
                }
                // The modifier is set after the measure policy and locals, so the node has its
                // full configuration before any child is emitted.
                Updater.set_impl(nodeComposer, materializedModifier, nodeCompanion.getSetModifier())
                val label = AppStringsKt.getAppString("crypto_deposit_network", arrayOf<Any>(), composer, 6)
                val theme = AppTheme.INSTANCE
                val bodySmall = theme.getTypography(composer, 6).getBodySmall()
                TextComponentsKt.Text_Nvy7gAk(
                    label, null, theme.getColors(composer, 6).getFgSecondary_0d7_KjU(), null, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, composer, 0, 0, 131066
                )
                TextComponentsKt.Text_Nvy7gAk(
                    network?.getName() ?: "", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    theme.getTypography(composer, 6).getBodyLarge(), composer, 0, 0, 131070
                )
                // Closes the column node. Both texts above become its children, the label first
                // and the network name below it, or an empty string when network is null.
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                Unit
            }

            24 -> {
                val network = p1 as CryptoNetwork
                val composer = p2 as Composer
                val changed = p3 as Int
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        654960391, changed, -1,
                        "com.pelvevan.ui.components.custom.ComposableSingletons\$CryptoNetworkSelectorKt.lambda\$654960391.<anonymous> (CryptoNetworkSelector.kt:39)"
                    )
                }
                // Draws only the network name in the large body style. The network must be
                // non-null here, unlike in branch 23.
                TextComponentsKt.Text_Nvy7gAk(
                    network.getName(), null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, AppTheme.INSTANCE.getTypography(composer, 6).getBodyLarge(), composer, 0, 0, 131070
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                Unit
            }

            25 -> {
                val scope = p1 as WeightScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -881291928, changed, -1,
                            "com.pelvevan.app.screens.mainmenu.main.accountsettings.deleteaccount.ComposableSingletons\$DeleteAccountScreenKt.lambda\$-881291928.<anonymous> (DeleteAccountScreen.kt:160)"
                        )
                    }
                    // The column takes the full width and a weight of 1 in the parent scope. The
                    // scope comes from p1 and is compared by value in the change test above.
                    val modifier = WeightScope.`weight$default`(
                        scope,
                        SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null),
                        1.0f, false, 2, null
                    )
                    val measurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0
                    )
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    val setCompositeKeyHash = LayoutNodeUpdates.setMeasurePolicyAndLocals(
                        nodeCompanion, nodeComposer, measurePolicy, nodeComposer, localMap
                    )
                    if (nodeComposer.getInserting() || nodeComposer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeUpdates.updateCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set_impl(nodeComposer, materializedModifier, nodeCompanion.getSetModifier())
                    // Emits four restriction texts in order, each looked up by its key. Removing
                    // or reordering a call changes the order of the children under this column
                    // node.
                    RestrictionTextKt.RestrictionText("permanent_account_closure_restriction_1", composer, 6)
                    RestrictionTextKt.RestrictionText("permanent_account_closure_restriction_2", composer, 6)
                    RestrictionTextKt.RestrictionText("permanent_account_closure_restriction_3", composer, 6)
                    RestrictionTextKt.RestrictionText("permanent_account_closure_restriction_4", composer, 6)
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            26 -> {
                val scope = p1 as WeightScope
                val composer = p2 as Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(scope)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -33012680, changed, -1,
                            "com.pelvevan.app.screens.mainmenu.main.accountsettings.deleteaccount.ComposableSingletons\$DeleteAccountScreenKt.lambda\$-33012680.<anonymous> (DeleteAccountScreen.kt:218)"
                        )
                    }
                    val modifier = WeightScope.`weight$default`(
                        scope,
                        SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null),
                        1.0f, false, 2, null
                    )
                    val measurePolicy = ColumnKt.columnMeasurePolicy(
                        Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0
                    )
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.getCurrentCompositionLocalMap()
                    val materializedModifier = ComposedModifierKt.materializeModifier(composer, modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = Updater.constructor_impl(composer)
                    val setCompositeKeyHash = LayoutNodeUpdates.setMeasurePolicyAndLocals(
                        nodeCompanion, nodeComposer, measurePolicy, nodeComposer, localMap
                    )
                    if (nodeComposer.getInserting() || nodeComposer.rememberedValue() != compositeKeyHash) {
                        LayoutNodeUpdates.updateCompositeKeyHash(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set_impl(nodeComposer, materializedModifier, nodeCompanion.getSetModifier())
                    // Same weighted column as branch 25, but it holds three confirmation
                    // restriction texts instead of four.
                    RestrictionTextKt.RestrictionText("permanent_account_close_confirm_restriction_1", composer, 6)
                    RestrictionTextKt.RestrictionText("permanent_account_close_confirm_restriction_2", composer, 6)
                    RestrictionTextKt.RestrictionText("permanent_account_close_confirm_restriction_3", composer, 6)
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            27 -> {
                // The casts only check the argument types and then return Unit. If an argument is
                // not a String, String and Boolean respectively, the call throws; otherwise it has
                // no effect.
                p1 as String
                p2 as String
                p3 as Boolean
                Unit
            }

            28 -> {
                p1 as Boolean
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            2006383567, changed, -1,
                            "com.reown.appkit.ui.routes.connect.get_wallet.ComposableSingletons\$GetAWalletRouteKt.lambda\$2006383567.<anonymous> (GetAWalletRoute.kt:59)"
                        )
                    }
                    // Draws the all-wallets icon with default arguments. The Boolean argument is
                    // unused, so the skip test again looks only at the force bit and bit 4.
                    WalletIcons.AllWalletsIcon_Iv8Zu3U(0L, composer, 0, 1)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            else -> {
                // Reached for index 29 and for any other value not matched above, including
                // negative indexes. It expects the same Boolean, Composer and Int arguments as
                // branch 28.
                p1 as Boolean
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1535836491, changed, -1,
                            "com.reown.appkit.ui.routes.connect.get_wallet.ComposableSingletons\$GetAWalletRouteKt.lambda\$1535836491.<anonymous> (GetAWalletRoute.kt:62)"
                        )
                    }
                    // Draws the external icon with default color and size. When the test does not
                    // require execution, skipToGroupEnd keeps the previously emitted icon.
                    WalletIcons.ExternalIcon_iPRSM58(0L, 0.0f, composer, 0, 3)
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
