/*
 * Puts twenty-nine small fixed bodies behind one two-argument function type and picks one by
 * lambdaIndex. Most branches treat p1 as the Composer and p2 as the change flags. Each of those
 * asks the composer whether it must run, wraps its work in an optional trace event, and otherwise
 * tells the composer to skip the whole group. Branches 3 to 10 instead take a String and a List.
 * Callbacks that the bodies pass down are cached in the composer's remembered slots, so every
 * recomposition hands child composables the same instance.
 */
package unnamed

import coil3.compose.AsyncImageKt
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordScreenKt
import kotlin.collections.emptyList
import kotlin.collections.listOf

// Runs one of the composable singleton lambdas, chosen by lambdaIndex.
class ComposableSingletonLambda(@JvmField val lambdaIndex: Int) :
    Function2<Any?, Any?, Any?> {

        /**
         * The result is always Unit, so callers depend only on what each branch emits into the
         * composer. lambdaIndex is fixed when the object is built, so one instance runs the same
         * branch on every call.
         */
        override fun invoke(p1: Any?, p2: Any?) {
            // Only 0 to 28 have their own branch. Any other value, including a negative one, falls
            // to the else branch, which draws the pending icon.
            when (lambdaIndex) {
                0 -> run {
                   // The casts are the precondition for every composable branch. A p1 that is not
                   // a Composer, or a p2 that is not an Int, throws ClassCastException before
                   // anything is emitted.
                   p1 as Composer
                   p2 as Int
                    // The low two bits of p2 carry the caller's change state. For example, p2 = 2
                    // gives 2 and 3 = 2, so the first argument is false and the composer may skip.
                    // With p2 = 0 or p2 = 1 the result is true and the body must run. Bit 0 is
                    // passed on separately as the force flag.
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        // Tracing is checked on each call rather than cached, so a trace that
                        // starts mid-session is picked up. Every traceEventStart here is matched
                        // by the traceEventEnd after the body, which keeps trace sections
                        // balanced.
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1210369874, p2, -1,
                                "com.pelvevan.app.screens.common.webview.ComposableSingletons\$InternalWebViewFragmentKt.lambda\$1210369874.<anonymous> (InternalWebViewFragment.kt:52)")
                        }
                        // Same call and arguments as branch 21, so both branches show an identical
                        // loading indicator.
                        LoadingIndicatorKt.LoadingIndicator_wBJOh4Y(null, null, false, false, 0L, 0L, p1, 0, 63)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        // Skipping keeps whatever this group emitted last time. Leaving out this
                        // call while still not running the body would leave the composer's group
                        // bookkeeping unbalanced.
                        p1.skipToGroupEnd()
                    }
                }
                1 -> run {
                   p1 as Composer
                   p2 as Int
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-523652644, p2, -1,
                                "com.pelvevan.app.screens.common.webview.ComposableSingletons\$InternalWebViewFragmentKt.lambda\$-523652644.<anonymous> (InternalWebViewFragment.kt:51)")
                        }
                        // The content comes from the shared
                        // InternalWebViewFragmentSingletons.themeContent object, so the themed
                        // subtree receives the same instance on every pass and can be compared
                        // cheaply.
                        AppThemeKt.AppTheme(null, InternalWebViewFragmentSingletons.themeContent, p1, 48, 1)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
                2 -> run {
                   p1 as Composer
                   p2 as Int
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1038970764, p2, -1,
                                "com.pelvevan.ui.components.custom.ComposableSingletons\$MenuButtonComponentKt.lambda\$-1038970764.<anonymous> (MenuButtonComponent.kt:191)")
                        }
                        // Branch 2 builds a fixed menu entry: a legal icon, the LEGAL button kind
                        // and an arrow-style trailing marker.
                        val icLegal = UiDrawables.ic_legal
                        val menuButton = MainMenuButton.LEGAL
                        val arrowType = ArrowType.ARROW
                        // rememberedValue returns whatever this slot stored on an earlier pass, or
                        // the Empty sentinel on the first composition of this group.
                        var onClick: Any? = p1.rememberedValue()
                        // The identity check against the sentinel separates "never stored" from
                        // any real value, including null.
                        if (onClick === Composer.Companion.getEmpty()) {
                            // The new callback is written back right away, so later recompositions
                            // reuse it. Without the store, a fresh object on each pass would look
                            // like a changed argument to MenuButtonComponent and stop it from
                            // skipping.
                            onClick = SingletonClickLambda(10)
                            p1.updateRememberedValue(onClick)
                        }
                        // The remembered object is cast back to a no-argument function type. The
                        // label is passed as a fixed literal rather than looked up.
                        MenuButtonComponentKt.MenuButtonComponent_LJ3wqLc(icLegal, "Legal information", null,
                            onClick as Function0<*>, null, menuButton, arrowType, null, null, null, p1, 1772592, 916)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
                // Branches 3 to 10 only check their argument types. p1 must be a String and p2 a
                // List or the cast throws. Nothing else happens and Unit is returned.
                3 -> run {
                   p1 as String
                   p2 as List<*>
                }
                4 -> run {
                   p1 as String
                   p2 as List<*>
                }
                5 -> run {
                   p1 as String
                   p2 as List<*>
                }
                6 -> run {
                   p1 as String
                   p2 as List<*>
                }
                7 -> run {
                   p1 as String
                   p2 as List<*>
                }
                8 -> run {
                   p1 as String
                   p2 as List<*>
                }
                9 -> run {
                   p1 as String
                   p2 as List<*>
                }
                10 -> run {
                   p1 as String
                   p2 as List<*>
                }
                11 -> run {
                   p1 as Composer
                   p2 as Int
                    // Branch 11 passes the skip check and the trace bracket but emits nothing, so
                    // running it leaves no UI in its group.
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1030586904, p2, -1,
                                "com.reown.appkit.ui.components.internal.commons.switch.ComposableSingletons\$PlatformTabRowKt.lambda\$-1030586904.<anonymous> (PlatformTabRow.kt:67)")
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
                12 -> run {
                   p1 as Composer
                   p2 as Int
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1325087640, p2, -1,
                                "com.reown.appkit.ui.components.internal.commons.switch.ComposableSingletons\$PlatformTabRowKt.lambda\$1325087640.<anonymous> (PlatformTabRow.kt:162)")
                        }
                        // Branches 12 and 13 differ only in tab type (WEB here, MOBILE in 13) and
                        // in the remembered callback index (20 versus 21).
                        val tabType = TabType.WEB
                        // Same remember pattern as branch 2, but the stored callback takes one
                        // argument, which is why it is later cast to Function1.
                        var onClick: Any? = p1.rememberedValue()
                        if (onClick === Composer.Companion.getEmpty()) {
                            onClick = SingletonCallbackLambda(20)
                            p1.updateRememberedValue(onClick)
                        }
                        // The callback is handed to PlatformTabRow as a one-argument function; the
                        // cast fails if the slot held something else.
                        PlatformTabRowKt.PlatformTabRow(tabType, onClick as Function1<*, *>, p1, 54)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
                13 -> run {
                   p1 as Composer
                   p2 as Int
                    // Branch 13 mirrors branch 12 with the MOBILE tab, so a row drawn by each
                    // branch can sit side by side.
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-2022463314, p2, -1,
                                "com.reown.appkit.ui.components.internal.commons.switch.ComposableSingletons\$PlatformTabRowKt.lambda\$-2022463314.<anonymous> (PlatformTabRow.kt:170)")
                        }
                        val tabType = TabType.MOBILE
                        var onClick: Any? = p1.rememberedValue()
                        if (onClick === Composer.Companion.getEmpty()) {
                            // A separate callback index from branch 12 keeps the two tab rows'
                            // handlers distinct. Each is cached in its own group's slot.
                            onClick = SingletonCallbackLambda(21)
                            p1.updateRememberedValue(onClick)
                        }
                        PlatformTabRowKt.PlatformTabRow(tabType, onClick as Function1<*, *>, p1, 54)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
                14 -> run {
                   p1 as Composer
                   p2 as Int
                    // Branch 14, like branch 11, only runs the skip check and trace bracket and
                    // emits no content.
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1091980426, p2, -1,
                                "androidx.compose.runtime.ComposableSingletons\$RecomposerKt.lambda\$-1091980426.<anonymous> (Recomposer.kt:469)")
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
                15 -> run {
                   p1 as Composer
                   p2 as Int
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1938086576, p2, -1,
                                "com.pelvevan.app.screens.auth.resetpassword.setnewpassword.ComposableSingletons\$SetNewPasswordScreenKt.lambda\$1938086576.<anonymous> (SetNewPasswordScreen.kt:210)")
                        }
                        val modifierCompanion: Modifier.Companion = Modifier.Companion
                        val appTheme = AppTheme.INSTANCE
                        // The themed modifier is built from the theme singleton for each pass, so
                        // it follows the current theme.
                        val modifier = ThemeModifiers.themedModifier(appTheme, p1, 6, modifierCompanion)
                        val icChangePasswordInfo = AppDrawables.ic_change_password_info
                        // The tint takes the theme's foreground-on-info colour. The mask 2 leaves
                        // the second parameter, the blend mode, at its default, so the 0 passed
                        // for it is ignored.
                        val colorFilter = ColorFilter.Companion.`tint_xETnrds$default`(ColorFilter.Companion,
                            appTheme.getColors(p1, 6).getFgOnInfo_0d7_KjU(), 0, 2, null)
                        // The image source is a local drawable rather than a URL. The null after
                        // it is the content description, so accessibility services get no label
                        // for this image.
                        AsyncImageKt.AsyncImage_10Xjiaw(icChangePasswordInfo, null, modifier, null, null, null, null,
                            0.0f, colorFilter, 0, false, p1, 48, 0, 1784)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
                16 -> run {
                   p1 as Composer
                   p2 as Int
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(469813058, p2, -1,
                                "com.pelvevan.app.screens.auth.resetpassword.setnewpassword.ComposableSingletons\$SetNewPasswordScreenKt.lambda\$469813058.<anonymous> (SetNewPasswordScreen.kt:376)")
                        }
                        // Branch 16 just forwards to the preview composable with the same composer
                        // and no change flags.
                        SetNewPasswordScreenKt.ResetPasswordSetNewPasswordScreenContentPreview(p1, 0)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
                17 -> run {
                   p1 as Composer
                   p2 as Int
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1773447860, p2, -1,
                                "com.pelvevan.app.screens.mainmenu.main.responsiblegaming.setuserlimits.ComposableSingletons\$SetUserLimitsScreenKt.lambda\$1773447860.<anonymous> (SetUserLimitsScreen.kt:112)")
                        }
                        // The state comes from the mocked factory, so this branch always shows the
                        // same sample limits screen.
                        val state = SetUserLimitsState.Companion.mocked()
                        // Remembered the same way as the other callbacks; index 23 selects which
                        // callback body SingletonCallbackLambda runs.
                        var onLimitTypeSelected: Any? = p1.rememberedValue()
                        if (onLimitTypeSelected === Composer.Companion.getEmpty()) {
                            onLimitTypeSelected = SingletonCallbackLambda(23)
                            p1.updateRememberedValue(onLimitTypeSelected)
                        }
                        // The flags are SetUserLimitsState.$stable shifted left three bits, then
                        // or'd with 0x180. For example, $stable = 0 gives 384 and $stable = 1
                        // gives 392.
                        SetUserLimitsScreenKt.SetUserLimitsContent(null, state, onLimitTypeSelected as Function1<*, *>, p1,
                            SetUserLimitsState.`$stable` shl 3 or 0x180, 1)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
                18 -> run {
                   p1 as Composer
                   p2 as Int
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1216856915, p2, -1,
                                "androidx.compose.material.ComposableSingletons\$TabRowKt.lambda\$-1216856915.<anonymous> (TabRow.kt:143)")
                        }
                        // Branches 18 and 19 make the exact same Divider call, so both draw an
                        // identical default divider.
                        TabRowDefaults.INSTANCE.Divider_9IZ8Weo(null, 0.0f, 0L, p1, 3072, 7)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
                19 -> run {
                   p1 as Composer
                   p2 as Int
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-222041980, p2, -1,
                                "androidx.compose.material.ComposableSingletons\$TabRowKt.lambda\$-222041980.<anonymous> (TabRow.kt:234)")
                        }
                        // Identical to branch 18; only the trace key and label differ.
                        TabRowDefaults.INSTANCE.Divider_9IZ8Weo(null, 0.0f, 0L, p1, 3072, 7)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
                20 -> run {
                   p1 as Composer
                   p2 as Int
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1673397685, p2, -1,
                                "com.pelvevan.ui.components.wrapper.atomic.ComposableSingletons\$TitleComponentKt.lambda\$-1673397685.<anonymous> (TitleComponent.kt:37)")
                        }
                        // The title text is a fixed literal. The background colour is the theme's
                        // page background, and mask 2 leaves the background shape at its default.
                        TitleComponentKt.TitleComponent("Title Component Preview",
                            BackgroundKt.`background_bw27NRU$default`(Modifier.Companion,
                                AppTheme.INSTANCE.getColors(p1, 6).getBgPage_0d7_KjU(), null, 2, null), p1, 6, 0)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
                21 -> run {
                   p1 as Composer
                   p2 as Int
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-779089866, p2, -1,
                                "com.pelvevan.app.screens.mainmenu.main.tournaments.list.ComposableSingletons\$TournamentsScreenKt.lambda\$-779089866.<anonymous> (TournamentsScreen.kt:109)")
                        }
                        // Same loading indicator as branch 0, used here for the tournaments list.
                        LoadingIndicatorKt.LoadingIndicator_wBJOh4Y(null, null, false, false, 0L, 0L, p1, 0, 63)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
                22 -> run {
                   p1 as Composer
                   p2 as Int
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(363268078, p2, -1,
                                "com.pelvevan.app.screens.mainmenu.main.tournaments.list.ComposableSingletons\$TournamentsScreenKt.lambda\$363268078.<anonymous> (TournamentsScreen.kt:120)")
                        }
                        // Both texts are looked up by key with an empty argument array, so the
                        // strings take no placeholders. They are read from the composer on each
                        // pass, so they follow the current language.
                        TournamentsScreenKt.TournamentsMessage(null,
                            AppStringsKt.getAppString("tournament_main_page_no_tournaments", arrayOf<Any?>(), p1, 6),
                            AppStringsKt.getAppString("tournament_main_page_check_back_later", arrayOf<Any?>(), p1, 6),
                            null, null, p1, 0, 25)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
                23 -> run {
                   p1 as Composer
                   p2 as Int
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1095966374, p2, -1,
                                "com.pelvevan.app.screens.mainmenu.main.tournaments.list.ComposableSingletons\$TournamentsScreenKt.lambda\$-1095966374.<anonymous> (TournamentsScreen.kt:893)")
                        }
                        // The trailing mask tells the constructor which positions to take from its
                        // defaults. Only positions whose bit is clear in 1869 keep the value
                        // passed here, for example the one-item tournament list at position 4 and
                        // the loaded empty items list at position 5.
                        val state = TournamentsState(null, false, false, false,
                            listOf(TournamentItem(Tournament.Companion.mocked(),
                                StandingsState.LoadedStandings(StandingsResult.Companion.mocked()))),
                            ItemsState.Loaded(emptyList<Any?>()), null,
                            true, null, null, null, 1869, null)
                        // The action handler is cached per composition like the other callbacks.
                        // Index 3 selects its body inside SingletonActionLambda.
                        var onAction: Any? = p1.rememberedValue()
                        if (onAction === Composer.Companion.getEmpty()) {
                            onAction = SingletonActionLambda(3)
                            p1.updateRememberedValue(onAction)
                        }
                        // TournamentsScreenImpl gets the fixed sample state with one tournament
                        // whose standings are already loaded, so the screen draws in its filled
                        // state without loading anything.
                        TournamentsScreenKt.TournamentsScreenImpl(state, onAction as Function1<*, *>, p1, 48)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
                24 -> run {
                   p1 as Composer
                   p2 as Int
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-555545133, p2, -1,
                                "com.pelvevan.app.screens.mainmenu.main.responsiblegaming.setuserlimits.limitshistory.ComposableSingletons\$UserLimitsHistoryScreenKt.lambda\$-555545133.<anonymous> (UserLimitsHistoryScreen.kt:172)")
                        }
                        // Branches 24 and 25 draw the same history screen. 24 uses the full mocked
                        // state, while 25 uses a copy with an empty list to show the empty case.
                        val state = LimitsHistoryState.Companion.mocked()
                        var onAction: Any? = p1.rememberedValue()
                        if (onAction === Composer.Companion.getEmpty()) {
                            // Each history branch keeps its own handler index (5 here, 6 in branch
                            // 25), cached in its own group slot.
                            onAction = SingletonActionLambda(5)
                            p1.updateRememberedValue(onAction)
                        }
                        // Flags are computed as in branch 17: $stable shifted left by three, or'd
                        // with 0x180.
                        UserLimitsHistoryScreenKt.UserLimitsHistoryContent(null, state, onAction as Function1<*, *>, p1,
                            LimitsHistoryState.`$stable` shl 3 or 0x180, 1)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
                25 -> run {
                   p1 as Composer
                   p2 as Int
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1420430064, p2, -1,
                                "com.pelvevan.app.screens.mainmenu.main.responsiblegaming.setuserlimits.limitshistory.ComposableSingletons\$UserLimitsHistoryScreenKt.lambda\$-1420430064.<anonymous> (UserLimitsHistoryScreen.kt:180)")
                        }
                        // The copy mask 13 is binary 1101, so parameters 0, 2 and 3 keep the
                        // mocked values. Only parameter 1 is replaced, by the empty list.
                        val state = LimitsHistoryState.`copy$default`(LimitsHistoryState.Companion.mocked(), null,
                            emptyList<Any?>(), false, false, 13, null)
                        var onAction: Any? = p1.rememberedValue()
                        if (onAction === Composer.Companion.getEmpty()) {
                            onAction = SingletonActionLambda(6)
                            p1.updateRememberedValue(onAction)
                        }
                        UserLimitsHistoryScreenKt.UserLimitsHistoryContent(null, state, onAction as Function1<*, *>, p1,
                            LimitsHistoryState.`$stable` shl 3 or 0x180, 1)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
                26 -> run {
                   p1 as Composer
                   p2 as Int
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(959209572, p2, -1,
                                "com.pelvevan.app.screens.auth.verification.ComposableSingletons\$VerificationScreenKt.lambda\$959209572.<anonymous> (VerificationScreen.kt:114)")
                        }
                        val modifierCompanion: Modifier.Companion = Modifier.Companion
                        val appTheme = AppTheme.INSTANCE
                        // Branches 26, 27, 28 and the else branch make the same icon call and
                        // differ only in drawable and tint. Here it is the verified icon with the
                        // foreground-on-alert colour.
                        IconComponentKt.IconComponent_zSi9XkE(ThemeModifiers.themedModifier(appTheme, p1, 6, modifierCompanion),
                            AppDrawables.ic_verified, 0.0f, appTheme.getColors(p1, 6).getFgOnAlert_0d7_KjU(), 0.0f, null,
                            p1, 0, 52)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
                27 -> run {
                   p1 as Composer
                   p2 as Int
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(925634052, p2, -1,
                                "com.pelvevan.app.screens.auth.verification.ComposableSingletons\$VerificationScreenKt.lambda\$925634052.<anonymous> (VerificationScreen.kt:146)")
                        }
                        val modifierCompanion: Modifier.Companion = Modifier.Companion
                        val appTheme = AppTheme.INSTANCE
                        // Error icon tinted with the theme's foreground-on-error colour. Otherwise
                        // identical to branch 26.
                        IconComponentKt.IconComponent_zSi9XkE(ThemeModifiers.themedModifier(appTheme, p1, 6, modifierCompanion),
                            AppDrawables.ic_error_24, 0.0f, appTheme.getColors(p1, 6).getFgOnError_0d7_KjU(), 0.0f, null,
                            p1, 0, 52)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
                28 -> run {
                   p1 as Composer
                   p2 as Int
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(1638708188, p2, -1,
                                "com.pelvevan.app.screens.auth.verification.ComposableSingletons\$VerificationScreenKt.lambda\$1638708188.<anonymous> (VerificationScreen.kt:188)")
                        }
                        val modifierCompanion: Modifier.Companion = Modifier.Companion
                        val appTheme = AppTheme.INSTANCE
                        // Info icon tinted with the foreground-on-info colour, the same colour
                        // branch 15 uses for its image tint.
                        IconComponentKt.IconComponent_zSi9XkE(ThemeModifiers.themedModifier(appTheme, p1, 6, modifierCompanion),
                            AppDrawables.ic_info_rounded, 0.0f, appTheme.getColors(p1, 6).getFgOnInfo_0d7_KjU(), 0.0f, null,
                            p1, 0, 52)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
                else -> run {
                   // The else branch serves index 29 and every unlisted index, so an out-of-range
                   // lambdaIndex still draws the pending icon instead of failing.
                   p1 as Composer
                   p2 as Int
                    if (p1.shouldExecute(p2 and 3 != 2, p2 and 1)) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-155280557, p2, -1,
                                "com.pelvevan.app.screens.auth.verification.ComposableSingletons\$VerificationScreenKt.lambda\$-155280557.<anonymous> (VerificationScreen.kt:229)")
                        }
                        val modifierCompanion: Modifier.Companion = Modifier.Companion
                        val appTheme = AppTheme.INSTANCE
                        // Pending icon tinted with the foreground-on-warning colour. Otherwise the
                        // same call as branch 26.
                        IconComponentKt.IconComponent_zSi9XkE(ThemeModifiers.themedModifier(appTheme, p1, 6, modifierCompanion),
                            AppDrawables.ic_pending, 0.0f, appTheme.getColors(p1, 6).getFgOnWarning_0d7_KjU(), 0.0f, null,
                            p1, 0, 52)
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd()
                        }
                    } else {
                        p1.skipToGroupEnd()
                    }
                }
            }
        }
    }
