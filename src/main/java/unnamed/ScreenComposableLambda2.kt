/*
 * Supplies a four-argument composable body chosen by index, emitting a screen fragment, a list
 * item, or a navigation destination into the Composer given as the third argument. Every branch
 * casts its untyped arguments to a receiver, a per-call value, the Composer and an Int set of
 * change marks, then may bracket its work with trace start and end events. Branches that read the
 * change marks ask shouldExecute whether to emit or to skip the whole group. The navigation
 * branches either call a destination composable directly, or host a fragment class through
 * FragmentDestination with its arguments kept in a remembered slot across recompositions. The only
 * state is index, so one instance always renders the same branch.
 */
package unnamed

import androidx.compose.ui.node.ComposeUiNode
import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordFragment
import com.pelvevan.app.screens.auth.verification.VerificationFragment
import com.pelvevan.app.screens.auth.verificationfailed.VerificationFailedFragment
import com.pelvevan.app.screens.common.webview.InternalWebViewFragment
import com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankAccountFragment

/**
 * Composable lambda bodies of several screens and navigation graphs, selected by [index].
 */
class ScreenComposableLambda2(val index: Int) : BoxWithConstraintsContent {
    /**
     * Dispatches on index: 0 to 28 each select their own branch, and any other value, including
     * negatives, falls into the final else branch. The casts at the top of every branch throw
     * ClassCastException when a caller passes arguments of other types. Each branch returns Unit
     * to satisfy the Any return type.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {
        when (index) {
            0 -> {
                // The receiver and the back stack entry are cast only so that wrong types fail
                // early. This branch never reads them and has no skip check, so it emits its route
                // on every call.
                val `$this$composable` = p1 as Transitioning
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                // Trace start and end are both gated on isTraceInProgress, so they always pair up.
                // The start call receives the key, the change marks and a label naming the source
                // lambda.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        264237500, `$changed`, -1,
                        "com.reown.appkit.ui.routes.account.ComposableSingletons\$AccountNavigationGraphKt.lambda\$264237500.<anonymous> (AccountNavigationGraph.kt:43)"
                    )
                }
                // Passes 0 as the callee's change marks, so the callee receives no comparison
                // result from this caller.
                AccountWhatIsNetworkRouteKt.WhatIsNetworkRoute(`$composer`, 0)
                if (ComposerKt.isTraceInProgress()) {
                    // Closes the event opened above. It must stay after every emitted call so that
                    // the traced span covers the whole body.
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            1 -> {
                val `$this$item` = p1 as LazyGridItemScope
                // The Int is cast and then discarded, so a non-Int argument still throws, but its
                // value never affects what is drawn.
                p2 as Int
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                // The body is skippable only when bit 0x80 is set and bit 0x1 is clear. For
                // example, 0x80 and 0x81 gives 128, so the first argument is false. With 0x81, the
                // masked value stays 0x81 and the body runs. The low bit is passed as the second
                // argument.
                if (`$composer`.shouldExecute((`$changed` and 0x81) != 128, `$changed` and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            704956526, `$changed`, -1,
                            "com.reown.appkit.ui.routes.connect.all_wallets.ComposableSingletons\$AllWalletsRouteKt.lambda\$704956526.<anonymous> (AllWalletsRoute.kt:172)"
                        )
                    }
                    // Adds 4dp of padding on every side around the surface that the item draws.
                    val modifier = PaddingKt.padding_3ABfNKs(Modifier.Companion, Dp.constructor_impl(4.0f))
                    // Draws a transparent surface with 16dp rounded corners. The content is read
                    // from a shared field each call and cast to a two-argument function, so every
                    // item receives the same content object.
                    TransparentSurfaceKt.TransparentSurface(
                        RoundedCornerShapeKt.RoundedCornerShape_0680j_4(Dp.constructor_impl(16.0f)),
                        modifier,
                        AllWalletsRouteSingletons.surfaceContent as Function2<Composer, Int, Unit>,
                        `$composer`,
                        432,
                        0
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When shouldExecute declines, this keeps the previously emitted surface as it
                    // was instead of rebuilding it.
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }

            2 -> {
                val `$this$item` = p1 as HasTransition
                val it = p2 as LayoutScope
                val `$composer` = p3 as Composer
                // The change marks are mutable here because the branch may add its own comparison
                // result for the layout scope before deciding whether to skip.
                var `$changed` = p4 as Int
                // When bits 0x30 are both clear, the caller gave no mark for it, so the branch
                // compares it itself. Bit 0x40 clear selects changed, which compares by equality;
                // bit 0x40 set selects changedInstance, which compares by reference. The result is
                // stored as 32 for changed or 16 for same. For example, a starting value of 0 with
                // an unchanged scope becomes 16.
                if ((`$changed` and 0x30) == 0) {
                    val changed =
                        if ((`$changed` and 0x40) == 0) `$composer`.changed(it) else `$composer`.changedInstance(it)
                    `$changed` = `$changed` or (if (changed) 32 else 16)
                }
                // Masked with 0x91, the marks equal 144 only when it is marked same (0x10), bit
                // 0x80 is set and the low bit is clear. Tracing two cases: 16 from the step above
                // gives 16, which is not 144, so the body runs. A starting value of 0x90 keeps its
                // mark and gives 144, so the group may be skipped.
                if (`$composer`.shouldExecute((`$changed` and 0x91) != 144, `$changed` and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            772099201, `$changed`, -1,
                            "com.reown.appkit.ui.routes.account.chain_redirect.ComposableSingletons\$ChainSwitchRedirectKt.lambda\$772099201.<anonymous> (ChainSwitchRedirect.kt:101)"
                        )
                    }
                    val centerHorizontally: Alignment.Horizontal = Alignment.Companion.centerHorizontally
                    val modifierCompanion = Modifier.Companion
                    // Builds a column policy that stacks children from the top and centers each
                    // one horizontally. 48 is passed as that call's change marks.
                    val measurePolicy: MeasurePolicy =
                        ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.top, centerHorizontally, `$composer`, 48)
                    // The key hash, the composition locals and the materialized modifier are read
                    // from the composer's current position. They must be taken before the node
                    // group opens, because they are written into the new or reused node below.
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(`$composer`, 0).hashCode()
                    val currentCompositionLocalMap: CompositionLocalMap = `$composer`.currentCompositionLocalMap
                    val modifier = ComposedModifierKt.materializeModifier(`$composer`, modifierCompanion)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor: Function0<ComposeUiNode> = nodeCompanion.Constructor
                    // A null applier means the composer cannot attach layout nodes, so
                    // invalidApplier is called before any node group is opened.
                    if (`$composer`.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // startReusableNode opens the node group. While the composer is inserting, a
                    // fresh node is built from the constructor. Otherwise the existing node is
                    // reused, so the column keeps one node across recompositions.
                    `$composer`.startReusableNode()
                    if (`$composer`.inserting) {
                        `$composer`.createNode(constructor)
                    } else {
                        `$composer`.useNode()
                    }
                    // The updater writes the measure policy and locals first, then the key hash,
                    // and finally the modifier, through the setter returned for that hash.
                    val updater = Updater.constructor_impl(`$composer`)
                    NodeUpdaterOutlines.setMeasurePolicyAndLocals(
                        nodeCompanion, updater, measurePolicy, updater, currentCompositionLocalMap
                    )
                    Updater.set_impl(
                        updater,
                        modifier,
                        NodeUpdaterOutlines.setKeyHashAndGetModifierSetter(nodeCompanion, updater, hashCode, updater)
                    )
                    // The title and the information line are both derived from the layout scope
                    // it, through two helper functions of the redirect screen.
                    val title = ChainSwitchRedirectKt.`_access$toTitle`(it)
                    val theme = AppKitTheme.INSTANCE
                    // Only the text and the paragraph500 style are supplied. The remaining
                    // parameters are passed as null, zero or false.
                    TextComposables.Text__4IGK_g_2(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        theme.getTypo(`$composer`, 6).paragraph500, `$composer`, 0, 0, 65534
                    )
                    // An 8dp vertical gap separates the title from the information text below it.
                    Spacers.VerticalSpacer_8Feqmps(Dp.constructor_impl(8.0f), `$composer`, 6)
                    // The information text uses a copy of small400 that overrides only the color,
                    // taken from the foreground color200, and centers the text. All other style
                    // fields are passed as default values.
                    TextComposables.Text__4IGK_g_2(
                        ChainSwitchRedirectKt.`_access$toInformation`(it), null, 0L, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        TextStyle.`copy_p1EtxEg$default`(
                            theme.getTypo(`$composer`, 6).small400,
                            theme.getColors(`$composer`, 6).foreground.getColor200_0d7_KjU(), 0L, null, null, null,
                            null, null, 0L, null, null, null, 0L, null, null, null,
                            TextAlign.Companion.getCenter_e0LSkKk(), 0, 0L, null, null, null, 0, 0, null, 16744446,
                            null
                        ),
                        `$composer`, 0, 0, 65534
                    )
                    // Closes the node opened by startReusableNode. The two texts and the spacer
                    // emitted in between become its children, and leaving this call out would
                    // leave the node group unbalanced.
                    `$composer`.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // A skipped group keeps the column and its texts from the previous
                    // composition.
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }

            3 -> {
                val `$this$composable` = p1 as Transitioning
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                // Like branch 0, this renders a fixed route with no skip check and ignores both
                // the receiver and the entry.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        1192353792, `$changed`, -1,
                        "com.reown.appkit.ui.routes.connect.ComposableSingletons\$ConnectNavigationGraphKt.lambda\$1192353792.<anonymous> (ConnectNavigationGraph.kt:65)"
                    )
                }
                // Draws the network explanation route from the connect graph, a different
                // composable from the one used by branch 0.
                WhatIsNetworkRouteKt.WhatIsNetworkRoute(`$composer`, 0)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            4 -> {
                val `$this$item` = p1 as HasTransition
                // Here it is a String. Its mark is computed only with changed, so equal strings
                // count as unchanged even when they are different objects.
                val it = p2 as String
                val `$composer` = p3 as Composer
                var `$changed` = p4 as Int
                if ((`$changed` and 0x30) == 0) {
                    // Stores 32 when the string differs from the last stored value and 16 when it
                    // is the same. For example, recomposing with the same text turns 0 into 16.
                    `$changed` = `$changed` or (if (`$composer`.changed(it)) 32 else 16)
                }
                // Uses the same 0x91 / 144 skip rule as branch 2: only a string marked same,
                // together with bit 0x80 set and bit 1 clear, can skip.
                if (`$composer`.shouldExecute((`$changed` and 0x91) != 144, `$changed` and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1461343477, `$changed`, -1,
                            "com.pelvevan.app.screens.mainmenu.main.cryptodeposit.compose.ComposableSingletons\$CryptoDepositScreenKt.lambda\$-1461343477.<anonymous> (CryptoDepositScreen.kt:105)"
                        )
                    }
                    // Draws a QR code for the string, sized by the crypto deposit style's QR size
                    // boxed as a Dp. Keeping only bits 0x70 forwards the mark for it, since it is
                    // also QrCodeImage's second argument. The first argument is null.
                    QrCodeImageKt.QrCodeImage_Fy0Xqo0(
                        null,
                        it,
                        Dp.box_impl(AppTheme.INSTANCE.getCryptoDepositStyle(`$composer`, 6).getQrCodeSize_D9Ej5fM()),
                        `$composer`,
                        `$changed` and 0x70,
                        1
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When skipped, the previous QR image stays in place without being regenerated
                    // for the string.
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }

            5 -> {
                val `$this$item` = p1 as HasTransition
                // The cast accepts null, which selects the empty group below instead of failing.
                val cryptoCoin = p2 as CryptoCoin?
                val `$composer` = p3 as Composer
                // This branch never checks its change marks for skipping, so it emits on every
                // call and uses the marks only for tracing.
                val `$changed` = p4 as Int
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(
                        -788039625, `$changed`, -1,
                        "com.pelvevan.app.screens.mainmenu.main.deposit.compose.ComposableSingletons\$DepositScreenKt.lambda\$-788039625.<anonymous> (DepositScreen.kt:435)"
                    )
                }
                // The two paths use replace groups with different keys. When the coin switches
                // between null and non-null, the old group is replaced rather than matched slot by
                // slot. A null coin emits an empty group.
                if (cryptoCoin == null) {
                    `$composer`.startReplaceGroup(-197147218)
                    `$composer`.endReplaceGroup()
                } else {
                    `$composer`.startReplaceGroup(-197147217)
                    // The formatter receives four pieces: "1 ", the coin, " = ", and the exchange
                    // rate formatted with a custom format built from the USDT account type's ISO
                    // code. For a coin "BTC", the pieces are "1 ", "BTC", " = " and the formatted
                    // rate.
                    val text = Authenticator.ComposeFunctionsFormat(
                        "1 ",
                        cryptoCoin.coin,
                        " = ",
                        CurrencyFormatter.toFormattedCurrencyString(
                            cryptoCoin.exchangeRate,
                            CurrencyFormat.Custom(Currency.AccountType.USDT.iso, null, 0, true, 6, null)
                        )
                    )
                    val theme = AppTheme.INSTANCE
                    // Typography and colors are read from the theme through the composer, so they
                    // follow the current composition locals rather than a fixed value.
                    val bodySmall = theme.getTypography(`$composer`, 6).bodySmall
                    // Renders the rate line in bodySmall using the theme's secondary foreground
                    // color. All other text parameters are passed as null or zero.
                    TextComponents.Text_Nvy7gAk(
                        text, null, theme.getColors(`$composer`, 6).getFgSecondary_0d7_KjU(), null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, `$composer`, 0, 0, 131066
                    )
                    // Closes the non-null group. It must match startReplaceGroup, as the null path
                    // does right after opening its own group.
                    `$composer`.endReplaceGroup()
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            6 -> {
                val `$this$item` = p1 as HasTransition
                // Here it is a single Char, marked with changed exactly like the String in branch
                // 4.
                val it = p2 as Char
                val `$composer` = p3 as Composer
                var `$changed` = p4 as Int
                if ((`$changed` and 0x30) == 0) {
                    `$changed` = `$changed` or (if (`$composer`.changed(it)) 32 else 16)
                }
                // A character marked same can skip only when bit 0x80 is set and bit 1 is clear.
                if (`$composer`.shouldExecute((`$changed` and 0x91) != 144, `$changed` and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1262270155, `$changed`, -1,
                            "com.pelvevan.app.screens.auth.dynamicregistration.ComposableSingletons\$DynamicRegistrationScreenUIKt.lambda\$-1262270155.<anonymous> (DynamicRegistrationScreenUI.kt:989)"
                        )
                    }
                    // Turns the character into a one-character string; for example, 'A' becomes
                    // "A".
                    val text = it.toString()
                    val theme = AppTheme.INSTANCE
                    val bodySmall = theme.getTypography(`$composer`, 6).bodySmall
                    // Draws the character with the same bodySmall style and secondary color as the
                    // rate line in branch 5.
                    TextComponents.Text_Nvy7gAk(
                        text, null, theme.getColors(`$composer`, 6).getFgSecondary_0d7_KjU(), null, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, bodySmall, `$composer`, 0, 0, 131066
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // Skipping keeps the character text from the previous composition.
                    `$composer`.skipToGroupEnd()
                }
                return Unit
            }

            7 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                // From here on, the start of the trace depends on ComposableOutlines.isTracing
                // with the receiver and the entry, while the end is still gated on
                // isTraceInProgress.
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        971847462, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$971847462.<anonymous> (MainMenuNavHost.kt:213)"
                    )
                }
                // Moves the entry's marks from bits 0x70 down to bits 0xe so that they can be
                // shifted back for FragmentDestination. For example, 0x25 shifted right by 3 gives
                // 4, masking with 0xe keeps 4, and the later shift left gives 32, which equals
                // 0x25 and 0x70.
                val entryFlags = `$changed` shr 3 and 0xe
                val modifier = Modifier.Companion
                // The remembered slot holds Composer.Companion.empty on first composition. At that
                // point the shared NoFragmentArguments instance is stored, and every later
                // composition reads the same object back. The rememberedValue and
                // updateRememberedValue calls must keep their position in the body, because slots
                // are matched by order.
                var arguments = `$composer`.rememberedValue()
                if (arguments === Composer.Companion.empty) {
                    arguments = NoFragmentArguments.INSTANCE
                    `$composer`.updateRememberedValue(arguments)
                }
                // Hosts the fragment class for this back stack entry, passing the remembered
                // arguments as a zero-argument function. The cast throws if the slot held a value
                // of another type. The mark for it returns to bits 0x70 because it is
                // FragmentDestination's second argument.
                FragmentDestinationKt.FragmentDestination(
                    MainMenuLine213Fragment::class.java,
                    it,
                    modifier,
                    arguments as Function0<*>,
                    `$composer`,
                    entryFlags shl 3 and 0x70,
                    0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            8 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        2039298789, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$2039298789.<anonymous> (MainMenuNavHost.kt:219)"
                    )
                }
                // Tournaments are drawn by a destination composable instead of a hosted fragment,
                // so this branch has no remembered arguments.
                TournamentsScreenKt.TournamentsDestination(`$composer`, 0)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            9 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        -1821005522, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$-1821005522.<anonymous> (MainMenuNavHost.kt:129)"
                    )
                }
                // Same shift round trip as branch 7: only the entry's 0x70 bits survive into
                // FragmentDestination.
                val entryFlags = `$changed` shr 3 and 0xe
                val modifier = Modifier.Companion
                var arguments = `$composer`.rememberedValue()
                if (arguments === Composer.Companion.empty) {
                    arguments = NoFragmentArguments.INSTANCE
                    `$composer`.updateRememberedValue(arguments)
                }
                // Hosts MainMenuMainFragment with no per-entry arguments, because the shared
                // NoFragmentArguments instance is remembered once.
                FragmentDestinationKt.FragmentDestination(
                    MainMenuMainFragment::class.java,
                    it,
                    modifier,
                    arguments as Function0<*>,
                    `$composer`,
                    entryFlags shl 3 and 0x70,
                    0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            10 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        -461502450, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$-461502450.<anonymous> (MainMenuNavHost.kt:225)"
                    )
                }
                val entryFlags = `$changed` shr 3 and 0xe
                val modifier = Modifier.Companion
                var arguments = `$composer`.rememberedValue()
                if (arguments === Composer.Companion.empty) {
                    arguments = NoFragmentArguments.INSTANCE
                    `$composer`.updateRememberedValue(arguments)
                }
                // Hosts MainMenuLine225Fragment. No route is decoded from the entry, so the
                // fragment receives the same empty arguments on every visit.
                FragmentDestinationKt.FragmentDestination(
                    MainMenuLine225Fragment::class.java,
                    it,
                    modifier,
                    arguments as Function0<*>,
                    `$composer`,
                    entryFlags shl 3 and 0x70,
                    0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            11 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        -1266048827, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$-1266048827.<anonymous> (MainMenuNavHost.kt:226)"
                    )
                }
                val entryFlags = `$changed` shr 3 and 0xe
                val modifier = Modifier.Companion
                var arguments = `$composer`.rememberedValue()
                if (arguments === Composer.Companion.empty) {
                    arguments = NoFragmentArguments.INSTANCE
                    `$composer`.updateRememberedValue(arguments)
                }
                // Hosts MainMenuLine226Fragment using the same remember-once pattern with no
                // arguments.
                FragmentDestinationKt.FragmentDestination(
                    MainMenuLine226Fragment::class.java,
                    it,
                    modifier,
                    arguments as Function0<*>,
                    `$composer`,
                    entryFlags shl 3 and 0x70,
                    0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            12 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        1235357310, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$1235357310.<anonymous> (MainMenuNavHost.kt:232)"
                    )
                }
                val entryFlags = `$changed` shr 3 and 0xe
                val modifier = Modifier.Companion
                var arguments = `$composer`.rememberedValue()
                if (arguments === Composer.Companion.empty) {
                    arguments = NoFragmentArguments.INSTANCE
                    `$composer`.updateRememberedValue(arguments)
                }
                // Hosts MainMenuLine232Fragment. Because the arguments object never changes, the
                // remembered slot is written only on first composition.
                FragmentDestinationKt.FragmentDestination(
                    MainMenuLine232Fragment::class.java,
                    it,
                    modifier,
                    arguments as Function0<*>,
                    `$composer`,
                    entryFlags shl 3 and 0x70,
                    0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            13 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        -936957525, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$-936957525.<anonymous> (MainMenuNavHost.kt:238)"
                    )
                }
                val entryFlags = `$changed` shr 3 and 0xe
                val modifier = Modifier.Companion
                var arguments = `$composer`.rememberedValue()
                if (arguments === Composer.Companion.empty) {
                    arguments = NoFragmentArguments.INSTANCE
                    `$composer`.updateRememberedValue(arguments)
                }
                // Hosts MainMenuLine238Fragment with the shared empty arguments.
                FragmentDestinationKt.FragmentDestination(
                    MainMenuLine238Fragment::class.java,
                    it,
                    modifier,
                    arguments as Function0<*>,
                    `$composer`,
                    entryFlags shl 3 and 0x70,
                    0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            14 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        -66708638, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$-66708638.<anonymous> (MainMenuNavHost.kt:240)"
                    )
                }
                val entryFlags = `$changed` shr 3 and 0xe
                val modifier = Modifier.Companion
                var arguments = `$composer`.rememberedValue()
                if (arguments === Composer.Companion.empty) {
                    arguments = NoFragmentArguments.INSTANCE
                    `$composer`.updateRememberedValue(arguments)
                }
                // Hosts MainMenuLine240Fragment with the shared empty arguments.
                FragmentDestinationKt.FragmentDestination(
                    MainMenuLine240Fragment::class.java,
                    it,
                    modifier,
                    arguments as Function0<*>,
                    `$composer`,
                    entryFlags shl 3 and 0x70,
                    0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            15 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        635225955, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$635225955.<anonymous> (MainMenuNavHost.kt:241)"
                    )
                }
                // User limits are drawn directly by their destination composable, with 0 as its
                // change marks.
                SetUserLimitsDestinationKt.SetUserLimitsDestination(`$composer`, 0)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            16 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        1337160548, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$1337160548.<anonymous> (MainMenuNavHost.kt:242)"
                    )
                }
                // The limits history uses a direct destination composable, like branch 15.
                UserLimitsHistoryDestinationKt.UserLimitsHistoryDestination(`$composer`, 0)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            17 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        1571651447, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$1571651447.<anonymous> (MainMenuNavHost.kt:124)"
                    )
                }
                // Decodes the entry into its typed route. The cast throws if toRoute yields any
                // other type.
                val route = BackStackEntryRoutes.toRoute(
                    it, KotlinClasses.getOrCreateKotlinClass(MainMenuLine124Route::class.java)
                ) as MainMenuLine124Route
                // changedInstance compares the route with the value recorded at this position by
                // reference, then records the new one. As a result, a different but equal route
                // object still counts as changed. This call must stay before rememberedValue so
                // that the slot order is the same on every composition.
                val changedInstance = `$composer`.changedInstance(route)
                var arguments = `$composer`.rememberedValue()
                // Arguments are rebuilt on first composition, when the slot is empty, or whenever
                // the route object differs. For example, a second composition that gets the same
                // route instance keeps the stored arguments untouched.
                if (changedInstance || arguments === Composer.Companion.empty) {
                    // Wraps the decoded route in RouteFragmentArguments with a selector of 5. The
                    // other route branches pass their own selector values.
                    arguments = RouteFragmentArguments(route, 5)
                    `$composer`.updateRememberedValue(arguments)
                }
                val fragmentClass = MainMenuLine124Fragment::class.java
                val function = arguments as Function0<*>
                FragmentDestinationKt.FragmentDestination(
                    fragmentClass, it, Modifier.Companion, function, `$composer`,
                    (`$changed` shr 3 and 0xe) shl 3 and 0x70, 0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            18 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        -890793783, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$-890793783.<anonymous> (MainMenuNavHost.kt:249)"
                    )
                }
                // Decodes the verification route from the entry before building fragment
                // arguments.
                val route = BackStackEntryRoutes.toRoute(
                    it, KotlinClasses.getOrCreateKotlinClass(VerificationRoute::class.java)
                ) as VerificationRoute
                val changedInstance = `$composer`.changedInstance(route)
                var arguments = `$composer`.rememberedValue()
                if (changedInstance || arguments === Composer.Companion.empty) {
                    // A selector of 1 is paired with the verification route here. The arguments
                    // are refreshed only when the route object changes.
                    arguments = RouteFragmentArguments(route, 1)
                    `$composer`.updateRememberedValue(arguments)
                }
                val fragmentClass = VerificationFragment::class.java
                val function = arguments as Function0<*>
                // Hosts VerificationFragment with the remembered route arguments.
                FragmentDestinationKt.FragmentDestination(
                    fragmentClass, it, Modifier.Companion, function, `$composer`,
                    (`$changed` shr 3 and 0xe) shl 3 and 0x70, 0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            19 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        1200568832, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$1200568832.<anonymous> (MainMenuNavHost.kt:259)"
                    )
                }
                // Decodes the verification failed route. A mismatched entry type fails at the
                // cast.
                val route = BackStackEntryRoutes.toRoute(
                    it, KotlinClasses.getOrCreateKotlinClass(VerificationFailedRoute::class.java)
                ) as VerificationFailedRoute
                val changedInstance = `$composer`.changedInstance(route)
                var arguments = `$composer`.rememberedValue()
                if (changedInstance || arguments === Composer.Companion.empty) {
                    // Stores arguments with a selector of 3, replacing them whenever
                    // changedInstance reports a new route object.
                    arguments = RouteFragmentArguments(route, 3)
                    `$composer`.updateRememberedValue(arguments)
                }
                val fragmentClass = VerificationFailedFragment::class.java
                val function = arguments as Function0<*>
                FragmentDestinationKt.FragmentDestination(
                    fragmentClass, it, Modifier.Companion, function, `$composer`,
                    (`$changed` shr 3 and 0xe) shl 3 and 0x70, 0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            20 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        -593883451, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$-593883451.<anonymous> (MainMenuNavHost.kt:273)"
                    )
                }
                // Decodes the route carrying the data for setting a new password.
                val route = BackStackEntryRoutes.toRoute(
                    it, KotlinClasses.getOrCreateKotlinClass(SetNewPasswordRoute::class.java)
                ) as SetNewPasswordRoute
                val changedInstance = `$composer`.changedInstance(route)
                var arguments = `$composer`.rememberedValue()
                if (changedInstance || arguments === Composer.Companion.empty) {
                    // Pairs the route with a selector of 6. As in the other route branches,
                    // changedInstance runs before rememberedValue so that the slots line up.
                    arguments = RouteFragmentArguments(route, 6)
                    `$composer`.updateRememberedValue(arguments)
                }
                val fragmentClass = SetNewPasswordFragment::class.java
                val function = arguments as Function0<*>
                // Hosts SetNewPasswordFragment with those arguments.
                FragmentDestinationKt.FragmentDestination(
                    fragmentClass, it, Modifier.Companion, function, `$composer`,
                    (`$changed` shr 3 and 0xe) shl 3 and 0x70, 0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            21 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        -1020469969, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$-1020469969.<anonymous> (MainMenuNavHost.kt:130)"
                    )
                }
                val entryFlags = `$changed` shr 3 and 0xe
                val modifier = Modifier.Companion
                var arguments = `$composer`.rememberedValue()
                if (arguments === Composer.Companion.empty) {
                    arguments = NoFragmentArguments.INSTANCE
                    `$composer`.updateRememberedValue(arguments)
                }
                // Hosts MainMenuLine130Fragment with the shared empty arguments, remembered once.
                FragmentDestinationKt.FragmentDestination(
                    MainMenuLine130Fragment::class.java,
                    it,
                    modifier,
                    arguments as Function0<*>,
                    `$composer`,
                    entryFlags shl 3 and 0x70,
                    0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            22 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        -219934416, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$-219934416.<anonymous> (MainMenuNavHost.kt:131)"
                    )
                }
                val entryFlags = `$changed` shr 3 and 0xe
                val modifier = Modifier.Companion
                var arguments = `$composer`.rememberedValue()
                if (arguments === Composer.Companion.empty) {
                    arguments = NoFragmentArguments.INSTANCE
                    `$composer`.updateRememberedValue(arguments)
                }
                // Hosts MainMenuLine131Fragment with the shared empty arguments.
                FragmentDestinationKt.FragmentDestination(
                    MainMenuLine131Fragment::class.java,
                    it,
                    modifier,
                    arguments as Function0<*>,
                    `$composer`,
                    entryFlags shl 3 and 0x70,
                    0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            23 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        580601137, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$580601137.<anonymous> (MainMenuNavHost.kt:132)"
                    )
                }
                val entryFlags = `$changed` shr 3 and 0xe
                val modifier = Modifier.Companion
                var arguments = `$composer`.rememberedValue()
                if (arguments === Composer.Companion.empty) {
                    arguments = NoFragmentArguments.INSTANCE
                    `$composer`.updateRememberedValue(arguments)
                }
                // Hosts MainMenuLine132Fragment with the shared empty arguments.
                FragmentDestinationKt.FragmentDestination(
                    MainMenuLine132Fragment::class.java,
                    it,
                    modifier,
                    arguments as Function0<*>,
                    `$composer`,
                    entryFlags shl 3 and 0x70,
                    0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            24 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        1381136690, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$1381136690.<anonymous> (MainMenuNavHost.kt:133)"
                    )
                }
                // The legal screen is a direct destination composable that takes no route data.
                LegalDestinationKt.LegalDestination(`$composer`, 0)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            25 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        -490120236, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$-490120236.<anonymous> (MainMenuNavHost.kt:138)"
                    )
                }
                // Only tournamentId is read from the decoded route and passed straight to the
                // destination. Nothing is remembered, so the route is decoded again on every
                // composition of this branch.
                TournamentDetailsDestinationKt.TournamentDetailsDestination(
                    (BackStackEntryRoutes.toRoute(
                        it, KotlinClasses.getOrCreateKotlinClass(TournamentDetailsRoute::class.java)
                    ) as TournamentDetailsRoute).tournamentId,
                    `$composer`,
                    0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            26 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        -953289781, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$-953289781.<anonymous> (MainMenuNavHost.kt:142)"
                    )
                }
                // Decodes the web view route, which is then wrapped for InternalWebViewFragment.
                val route = BackStackEntryRoutes.toRoute(
                    it, KotlinClasses.getOrCreateKotlinClass(InternalWebViewRoute::class.java)
                ) as InternalWebViewRoute
                val changedInstance = `$composer`.changedInstance(route)
                var arguments = `$composer`.rememberedValue()
                if (changedInstance || arguments === Composer.Companion.empty) {
                    // A selector of 9 is used for this route. The arguments object is rebuilt only
                    // when the route object changes or the slot is still empty.
                    arguments = RouteFragmentArguments(route, 9)
                    `$composer`.updateRememberedValue(arguments)
                }
                val fragmentClass = InternalWebViewFragment::class.java
                val function = arguments as Function0<*>
                // Hosts InternalWebViewFragment with the remembered route arguments.
                FragmentDestinationKt.FragmentDestination(
                    fragmentClass, it, Modifier.Companion, function, `$composer`,
                    (`$changed` shr 3 and 0xe) shl 3 and 0x70, 0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            27 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        -437769332, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$-437769332.<anonymous> (MainMenuNavHost.kt:151)"
                    )
                }
                // Decodes MainMenuLine151Route from the entry.
                val route = BackStackEntryRoutes.toRoute(
                    it, KotlinClasses.getOrCreateKotlinClass(MainMenuLine151Route::class.java)
                ) as MainMenuLine151Route
                val changedInstance = `$composer`.changedInstance(route)
                var arguments = `$composer`.rememberedValue()
                if (changedInstance || arguments === Composer.Companion.empty) {
                    // A selector of 2 pairs with this route. The arguments are replaced whenever a
                    // different route object arrives.
                    arguments = RouteFragmentArguments(route, 2)
                    `$composer`.updateRememberedValue(arguments)
                }
                val fragmentClass = MainMenuLine151Fragment::class.java
                val function = arguments as Function0<*>
                // Hosts MainMenuLine151Fragment with the remembered route arguments.
                FragmentDestinationKt.FragmentDestination(
                    fragmentClass, it, Modifier.Companion, function, `$composer`,
                    (`$changed` shr 3 and 0xe) shl 3 and 0x70, 0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            28 -> {
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        593271566, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$593271566.<anonymous> (MainMenuNavHost.kt:162)"
                    )
                }
                val entryFlags = `$changed` shr 3 and 0xe
                val modifier = Modifier.Companion
                var arguments = `$composer`.rememberedValue()
                if (arguments === Composer.Companion.empty) {
                    arguments = NoFragmentArguments.INSTANCE
                    `$composer`.updateRememberedValue(arguments)
                }
                // Hosts MainMenuLine162Fragment with the shared empty arguments, remembered once.
                FragmentDestinationKt.FragmentDestination(
                    MainMenuLine162Fragment::class.java,
                    it,
                    modifier,
                    arguments as Function0<*>,
                    `$composer`,
                    entryFlags shl 3 and 0x70,
                    0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }

            else -> {
                // The fallback branch handles every index outside 0 to 28, so any unexpected index
                // renders the add bank account destination.
                val `$this$composable` = p1 as HasTransition
                val it = p2 as BackStackEntry
                val `$composer` = p3 as Composer
                val `$changed` = p4 as Int
                if (ComposableOutlines.isTracing(`$this$composable`, it)) {
                    ComposerKt.traceEventStart(
                        77751117, `$changed`, -1,
                        "com.pelvevan.app.navigation.ComposableSingletons\$MainMenuNavHostKt.lambda\$77751117.<anonymous> (MainMenuNavHost.kt:157)"
                    )
                }
                // Decodes the add bank account route. The cast throws if the entry belongs to
                // another destination.
                val route = BackStackEntryRoutes.toRoute(
                    it, KotlinClasses.getOrCreateKotlinClass(AddBankAccountRoute::class.java)
                ) as AddBankAccountRoute
                val changedInstance = `$composer`.changedInstance(route)
                var arguments = `$composer`.rememberedValue()
                if (changedInstance || arguments === Composer.Companion.empty) {
                    // Uses a selector of 8, rebuilding the arguments only on an empty slot or a
                    // new route object.
                    arguments = RouteFragmentArguments(route, 8)
                    `$composer`.updateRememberedValue(arguments)
                }
                val fragmentClass = AddBankAccountFragment::class.java
                val function = arguments as Function0<*>
                // Hosts AddBankAccountFragment with the remembered arguments and the entry's 0x70
                // change bits.
                FragmentDestinationKt.FragmentDestination(
                    fragmentClass, it, Modifier.Companion, function, `$composer`,
                    (`$changed` shr 3 and 0xe) shl 3 and 0x70, 0
                )
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                return Unit
            }
        }
    }
}
