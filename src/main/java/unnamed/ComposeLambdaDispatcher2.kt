/*
 * Serves as one shared three-argument callable that runs a different composable or animation-spec
 * body depending on the lambdaKey fixed at construction. In every body p2 is the composer and p3
 * the changed-bits Int, and keys 9, 10, 13 to 16 and the default case also read p1 as the lambda's
 * own argument. Most Unit bodies first ask the composer whether to run or skip. Value bodies wrap
 * their work in a replace group and return what they compute. Every body pairs traceEventStart
 * with traceEventEnd only while tracing is on.
 */
package unnamed

import com.pelvevan.domain.models.withdrawal.CryptoNetwork

/** Composable lambda bodies, selected by [lambdaKey]. */
class ComposeLambdaDispatcher2(@JvmField val lambdaKey: Int) : e86 {
    /**
     * Dispatches on lambdaKey on each call and keeps no state between calls beyond what the
     * composer remembers, so one instance can serve many call sites with the same key. An argument
     * of the wrong type makes its cast throw ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (lambdaKey) {
            0 -> {
                val composer = p2 as ew2
                val changed = p3 as Int
                // Passes whether changed masked with 0x11 differs from 16, plus bit 0 of changed.
                // For changed = 17 that is (true, 1), and for changed = 16 it is (false, 0). When
                // shouldExecute returns false, the body is skipped and skipToGroupEnd moves the
                // composer past this group so its earlier output stays.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Tracing is checked separately before the start and before the end, so each
                    // traceEventStart is matched by exactly one traceEventEnd.
                    if (kw2.isTraceInProgress()) {
                        kw2.traceEventStart(
                            558638247,
                            changed,
                            -1,
                            "androidx.compose.ui.tooling.ComposableSingletons\$PreviewActivity_androidKt.lambda\$558638247.<anonymous> (PreviewActivity.android.kt:121)",
                        )
                    }
                    // Draws the fixed label "Next" with every other parameter left null, zero or
                    // false.
                    ojf.Text__4IGK_g(
                        "Next", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 6, 0, 131070,
                    )
                    if (kw2.isTraceInProgress()) {
                        kw2.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            1 -> {
                val composer = p2 as ew2
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (kw2.isTraceInProgress()) {
                        kw2.traceEventStart(
                            1976330170,
                            changed,
                            -1,
                            "com.pelvevan.app.screens.mainmenu.main.responsiblegaming.setuserlimits.ComposableSingletons\$SetUserLimitsScreenKt.lambda\$1976330170.<anonymous> (SetUserLimitsScreen.kt:50)",
                        )
                    }
                    // Draws the limits heading, then a divider whose thickness is the theme's
                    // small border size and whose colour is its default outline colour.
                    LimitsHeadingKt.LimitsHeading(null, composer, 0, 1)
                    val theme = AppTheme.INSTANCE
                    val outlineDefault = theme.getColors(composer, 6).getOutlineDefault_0d7_KjU()
                    ql4.HorizontalDivider_9IZ8Weo(
                        null,
                        theme.getDimension(composer, 6).getBorderSizeSM_D9Ej5fM(),
                        outlineDefault,
                        composer,
                        0,
                        1,
                    )
                    if (kw2.isTraceInProgress()) {
                        kw2.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            2 -> {
                val composer = p2 as ew2
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (kw2.isTraceInProgress()) {
                        kw2.traceEventStart(
                            -1085205682,
                            changed,
                            -1,
                            "com.pelvevan.app.screens.mainmenu.main.tournaments.list.ComposableSingletons\$TournamentsScreenKt.lambda\$-1085205682.<anonymous> (TournamentsScreen.kt:146)",
                        )
                    }
                    // Shows the empty-list message, with both texts looked up by key with an empty
                    // argument array.
                    TournamentsScreen.TournamentsMessage(
                        null,
                        AppStrings.getAppString("tournament_main_page_no_tournaments", arrayOf<Any>(), composer, 6),
                        AppStrings.getAppString("tournament_main_page_check_back_later", arrayOf<Any>(), composer, 6),
                        null,
                        null,
                        composer,
                        0,
                        25,
                    )
                    if (kw2.isTraceInProgress()) {
                        kw2.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            3 -> {
                val composer = p2 as ew2
                val changed = p3 as Int
                // Unlike the other Unit bodies, this one has no shouldExecute check and always
                // runs.
                if (kw2.isTraceInProgress()) {
                    kw2.traceEventStart(
                        -1322053207,
                        changed,
                        -1,
                        "com.reown.appkit.ui.model.ComposableSingletons\$UiStateKt.lambda\$-1322053207.<anonymous> (UiState.kt:18)",
                    )
                }
                // The no-op refresh callback is created only once. On first composition the
                // composer holds the Empty sentinel, so a new lambda is stored. Later compositions
                // read back the same instance, so ErrorModalState gets a stable argument.
                var refreshAction = composer.rememberedValue()
                if (refreshAction === ew2.Companion.getEmpty()) {
                    refreshAction = {}
                    composer.updateRememberedValue(refreshAction)
                }
                n60.ErrorModalState(refreshAction as Function0<*>, composer, 6)
                if (kw2.isTraceInProgress()) {
                    kw2.traceEventEnd()
                }
                Unit
            }

            4 -> {
                val composer = p2 as ew2
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (kw2.isTraceInProgress()) {
                        kw2.traceEventStart(
                            1909481129,
                            changed,
                            -1,
                            "com.reown.appkit.ui.model.ComposableSingletons\$UiStateKt.lambda\$1909481129.<anonymous> (UiState.kt:19)",
                        )
                    }
                    n60.LoadingModalState(composer, 0)
                    if (kw2.isTraceInProgress()) {
                        kw2.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            5 -> {
                val composer = p2 as ew2
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (kw2.isTraceInProgress()) {
                        kw2.traceEventStart(
                            -1463236394,
                            changed,
                            -1,
                            "com.pelvevan.app.screens.mainmenu.main.responsiblegaming.setuserlimits.limitshistory.ComposableSingletons\$UserLimitsHistoryScreenKt.lambda\$-1463236394.<anonymous> (UserLimitsHistoryScreen.kt:86)",
                        )
                    }
                    val theme = AppTheme.INSTANCE
                    // Builds a modifier from the Companion, passing 0f and the theme's large
                    // spacing as the two padding values.
                    val modifier = j4b.`padding_VpY3zN4$default`(
                        ps9.Companion,
                        0.0f,
                        theme.getSpacing(composer, 6).getLarge_D9Ej5fM(),
                        1,
                        null,
                    )
                    val text = AppStrings.getAppString("gambling_limits_history_no_history", arrayOf<Any>(), composer, 6)
                    val bodyLarge = theme.getTypography(composer, 6).getBodyLarge()
                    // Draws the no-history text with the padded modifier, the secondary foreground
                    // colour and the bodyLarge style.
                    ojf.Text_Nvy7gAk(
                        text, modifier, theme.getColors(composer, 6).getFgSecondary_0d7_KjU(), null, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 0, 0,
                        131064,
                    )
                    if (kw2.isTraceInProgress()) {
                        kw2.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            6 -> {
                val composer = p2 as ew2
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (kw2.isTraceInProgress()) {
                        kw2.traceEventStart(
                            -2144932752,
                            changed,
                            -1,
                            "com.reown.appkit.ui.components.internal.walletconnect.ComposableSingletons\$WalletConnectListSelectKt.lambda\$-2144932752.<anonymous> (WalletConnectListSelect.kt:19)",
                        )
                    }
                    n27.AllWalletsIcon_Iv8Zu3U(0L, composer, 0, 1)
                    if (kw2.isTraceInProgress()) {
                        kw2.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }

            // Does no work and returns Unit without reading any argument.
            7 -> Unit

            8 -> {
                val composer = p2 as ew2
                val changed = p3 as Int
                // Value bodies open a replace group keyed by their own trace id. They must close
                // it with endReplaceGroup before returning, or the composer's group nesting is
                // left unbalanced.
                composer.startReplaceGroup(179733748)
                if (kw2.isTraceInProgress()) {
                    kw2.traceEventStart(
                        179733748,
                        changed,
                        -1,
                        "com.pelvevan.ui.components.custom.DraggableBoxContainer.<anonymous>.<anonymous> (DraggableBoxContainer.kt:81)",
                    )
                }
                // The keyframes configuration object is remembered, so keyframes gets the same
                // instance on every recomposition while the spec itself is rebuilt each time.
                var keyframesConfig = composer.rememberedValue()
                if (keyframesConfig === ew2.Companion.getEmpty()) {
                    keyframesConfig = KeyframesLambdas(29)
                    composer.updateRememberedValue(keyframesConfig)
                }
                val spec = gu.keyframes(keyframesConfig as Function1<Any?, Unit>)
                if (kw2.isTraceInProgress()) {
                    kw2.traceEventEnd()
                }
                composer.endReplaceGroup()
                spec
            }

            9 -> {
                // Returns the option's id unchanged, wrapped only by the group and trace calls.
                val option = p1 as SelectOption
                val composer = p2 as ew2
                val changed = p3 as Int
                composer.startReplaceGroup(-710505535)
                if (kw2.isTraceInProgress()) {
                    kw2.traceEventStart(
                        -710505535,
                        changed,
                        -1,
                        "com.pelvevan.app.screens.auth.dynamicregistration.MultiSelectInputField.<anonymous> (DynamicRegistrationScreenUI.kt:1586)",
                    )
                }
                val id = option.id
                if (kw2.isTraceInProgress()) {
                    kw2.traceEventEnd()
                }
                composer.endReplaceGroup()
                id
            }

            10 -> {
                // Same as key 9, but for the single-select field: it returns the option's id.
                val option = p1 as SelectOption
                val composer = p2 as ew2
                val changed = p3 as Int
                composer.startReplaceGroup(1958996676)
                if (kw2.isTraceInProgress()) {
                    kw2.traceEventStart(
                        1958996676,
                        changed,
                        -1,
                        "com.pelvevan.app.screens.auth.dynamicregistration.SelectInputField.<anonymous> (DynamicRegistrationScreenUI.kt:1548)",
                    )
                }
                val id = option.id
                if (kw2.isTraceInProgress()) {
                    kw2.traceEventEnd()
                }
                composer.endReplaceGroup()
                id
            }

            // Keys 11 and 12 rethrow p3, which must be an Exception. Any other type in p3 makes
            // the cast throw ClassCastException instead.
            11 -> throw p3 as Exception

            12 -> throw p3 as Exception

            13 -> {
                // p1 is a transition segment whose states are numbers, and comparing them gives
                // the direction of the move.
                val segment = p1 as t1g.b<*>
                val composer = p2 as ew2
                val changed = p3 as Int
                composer.startReplaceGroup(2014257566)
                if (kw2.isTraceInProgress()) {
                    kw2.traceEventStart(
                        2014257566,
                        changed,
                        -1,
                        "com.reown.appkit.ui.components.internal.commons.switch.CustomIndicatorWithAnimation.<anonymous> (PlatformTabRow.kt:113)",
                    )
                }
                // A move from a lower to a higher state passes 50f as the second spring argument,
                // and any other move passes 1000f. For example, a move from 0 to 2 picks 50f here.
                val spec = if ((segment.initialState as Number).toInt() < (segment.targetState as Number).toInt()) {
                    gu.`spring$default`(1.0f, 50.0f, null, 4, null)
                } else {
                    gu.`spring$default`(1.0f, 1000.0f, null, 4, null)
                }
                if (kw2.isTraceInProgress()) {
                    kw2.traceEventEnd()
                }
                composer.endReplaceGroup()
                spec
            }

            14 -> {
                val segment = p1 as t1g.b<*>
                val composer = p2 as ew2
                val changed = p3 as Int
                composer.startReplaceGroup(-1763628201)
                if (kw2.isTraceInProgress()) {
                    kw2.traceEventStart(
                        -1763628201,
                        changed,
                        -1,
                        "com.reown.appkit.ui.components.internal.commons.switch.CustomIndicatorWithAnimation.<anonymous> (PlatformTabRow.kt:125)",
                    )
                }
                // Mirrors key 13 with the two values swapped: 0 to 2 picks 1000f and 2 to 0 picks
                // 50f, so the same move gets opposite settings in the two bodies.
                val spec = if ((segment.initialState as Number).toInt() < (segment.targetState as Number).toInt()) {
                    gu.`spring$default`(1.0f, 1000.0f, null, 4, null)
                } else {
                    gu.`spring$default`(1.0f, 50.0f, null, 4, null)
                }
                if (kw2.isTraceInProgress()) {
                    kw2.traceEventEnd()
                }
                composer.endReplaceGroup()
                spec
            }

            15 -> {
                val segment = p1 as t1g.b<Boolean>
                val composer = p2 as ew2
                val changed = p3 as Int
                composer.startReplaceGroup(297582231)
                if (kw2.isTraceInProgress()) {
                    kw2.traceEventStart(
                        297582231,
                        changed,
                        -1,
                        "androidx.compose.material.TabTransition.<anonymous> (Tab.kt:271)",
                    )
                }
                // Only a move from false to true uses tween with 150 and 100 and linear easing.
                // Every other case, including no change, uses the default-argument form with 100.
                val spec = if (segment.isTransitioningTo(false, true)) {
                    gu.tween(150, 100, xw4.getLinearEasing())
                } else {
                    gu.`tween$default`(100, 0, xw4.getLinearEasing(), 2, null)
                }
                if (kw2.isTraceInProgress()) {
                    kw2.traceEventEnd()
                }
                composer.endReplaceGroup()
                spec
            }

            16 -> {
                // Returns the network's name as this item's value.
                val network = p1 as CryptoNetwork
                val composer = p2 as ew2
                val changed = p3 as Int
                composer.startReplaceGroup(-1932591996)
                if (kw2.isTraceInProgress()) {
                    kw2.traceEventStart(
                        -1932591996,
                        changed,
                        -1,
                        "com.pelvevan.app.screens.mainmenu.main.withdrawal.compose.CryptoCurrencyScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WithdrawalScreen.kt:320)",
                    )
                }
                val name = network.name
                if (kw2.isTraceInProgress()) {
                    kw2.traceEventEnd()
                }
                composer.endReplaceGroup()
                name
            }

            else -> {
                // Handles every key not listed above, including negative ones. It resolves the
                // given AppString by its name through AppStrings, with no format arguments.
                val appString = p1 as AppString
                val composer = p2 as ew2
                val changed = p3 as Int
                composer.startReplaceGroup(1339781752)
                if (kw2.isTraceInProgress()) {
                    kw2.traceEventStart(
                        1339781752,
                        changed,
                        -1,
                        "com.pelvevan.app.screens.mainmenu.main.withdrawal.compose.WithdrawalDetails.<anonymous>.<anonymous>.<anonymous> (WithdrawalScreen.kt:682)",
                    )
                }
                val text = AppStrings.getAppString(appString.name, arrayOf<Any>(), composer, 0)
                if (kw2.isTraceInProgress()) {
                    kw2.traceEventEnd()
                }
                composer.endReplaceGroup()
                text
            }
        }
    }
}
