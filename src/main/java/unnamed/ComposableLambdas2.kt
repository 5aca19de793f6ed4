/*
 * Implements a group of two-argument lambdas in one class, with the constructor's case index
 * choosing which body runs. Cases 0 and 1 copy an AddBankAccountState with a mapped validation
 * result. Cases 2 and 3 pull saveable values out of state objects. Case 9 joins coroutine context
 * elements into text. Most of the rest are composable bodies: they receive a Composer and an Int
 * flag word, and either render a preview screen or component or skip their group. Each call is
 * independent; the class holds no state apart from the case index.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.reown.appkit.client.Modal
import com.pelvevan.app.screens.mainmenu.main.addbankaccount.AddBankAccountViewModel
import kotlin.coroutines.CoroutineContext

// Shared implementation of several two-argument lambdas; caseIndex selects which one runs.
class ComposableLambdas2(@JvmField val caseIndex: Int) : Function2<Any, Any, Any> {

    constructor(viewModel: AddBankAccountViewModel, caseIndex: Int) : this(caseIndex)

    /**
     * Casts both arguments to the types the selected case expects, so a caller passing the wrong
     * type gets a ClassCastException. State cases return a new value. Composable cases emit UI
     * through the Composer and return Unit. Any caseIndex not listed, including negative values or
     * values above 28, falls to the else branch. That branch treats its arguments as a Composer
     * and an Int.
     */
    override fun invoke(p1: Any, p2: Any): Any {
        return when (caseIndex) {
            0 ->
            {
                // p1 is the current screen state and p2 is the raw validation outcome. The state
                // is never changed in place; a copy with one field replaced is returned.
                val state = p1 as AddBankAccountState
                val validation = p2 as ValidationResult
                // mapValidation receives the account-number keys for the required and pattern
                // checks. Only accountNumberValidationResult changes; all other fields carry over
                // from the copied state.
                state.copy(accountNumberValidationResult = AddBankAccountViewModel.mapValidation(validation, "account_number_field_required", "account_number_field_regex_validation"))
            }
            1 ->
            {
                val state = p1 as AddBankAccountState
                val validation = p2 as ValidationResult
                // Same shape as case 0, but with the bank-branch keys, and it replaces
                // bankBranchValidationResult instead.
                state.copy(bankBranchValidationResult = AddBankAccountViewModel.mapValidation(validation, "bank_branch_field_required", "bank_branch_field_regex_validation"))
            }
            2 ->
            {
                // The SaveScope is cast only to check its type; the saved value is simply the
                // state's currentValue, returned as is.
                val scope = p1 as SaveScope
                val state = p2 as CurrentValueState
                state.currentValue
            }
            3 ->
            {
                val scope = p1 as SaveScope
                val state = p2 as AppBarScrollState
                // Saves three values in a fixed order: limit, offset, content offset. Whatever
                // restores them must read the list positions in this same order, or the values
                // swap.
                listOf(state.heightOffsetLimit, state.heightOffset, state.contentOffset)
            }
            4 ->
            {
                val manager = p1 as AnalyticsManager
                // The cast result is thrown away, but the cast still throws if p2 is not an Int.
                // Cases 4 and 5 then return Unit without touching the manager.
                p2 as Int
                Unit
            }
            5 ->
            {
                val manager = p1 as AnalyticsManager
                p2 as Int
                Unit
            }
            6 ->
            {
                // The Int in p1 is only type-checked. The result depends only on the game item, so
                // two positions holding the same game give the same id.
                p1 as Int
                val game = p2 as GameItem
                // Cases 6, 7 and 8 are identical: each maps a game item to its gameId.
                game.gameId
            }
            7 ->
            {
                p1 as Int
                val game = p2 as GameItem
                game.gameId
            }
            8 ->
            {
                p1 as Int
                val game = p2 as GameItem
                game.gameId
            }
            9 ->
            {
                // Acts as a fold step. acc is the text built so far and element is the next
                // context element.
                val acc = p1 as String
                val element = p2 as CoroutineContext.Element
                // No separator is added before the first element. Starting from "" with elements A
                // then B gives "A", then "A, B". A comma never leads or trails.
                if (acc.isEmpty()) "$element" else "$acc, $element"
            }
            10 ->
            {
                // From here on, p1 is the Composer of the running composition and p2 is the flag
                // word for this call.
                val el = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                // shouldExecute gets two inputs: whether the low two bits of i differ from 2, and
                // the lowest bit of i. For example, i = 2 gives false and 0; i = 3 gives true and
                // 1. When it returns false the body is skipped and the else branch calls
                // skipToGroupEnd, so the earlier output is kept.
                if (el.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    // Tracing is optional. A start event is written only while a trace is running,
                    // and the matching end event below uses the same check, so the two stay
                    // paired.
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1322289621, i, -0x1, "com.reown.appkit.ui.routes.account.account.ComposableSingletons\$AccountRouteKt.lambda\$1322289621.<anonymous> (AccountRoute.kt:133)")
                    }
                    // Fixed preview account data and chain, so the route renders without a live
                    // session.
                    val accountDataPreview = PreviewData.getAccountDataPreview()
                    val ethereumChain = PreviewData.getEthereumChain()
                    // A remember step. The first composition finds Composer.Empty, builds the
                    // callback and stores it in the slot. Later recompositions get the same
                    // instance back, so the callback's identity stays stable.
                    var valueCallback = el.rememberedValue()
                    if (valueCallback === Composer.Empty) {
                        valueCallback = PreviewValueCallback(8)
                        el.updateRememberedValue(valueCallback)
                    }
                    // Remembered slots are read in call order. These three reads must stay in this
                    // order on every recomposition, or each read would get the callback stored for
                    // a different one.
                    var firstAction = el.rememberedValue()
                    if (firstAction === Composer.Empty) {
                        firstAction = PreviewActionCallback(19)
                        el.updateRememberedValue(firstAction)
                    }
                    var secondAction = el.rememberedValue()
                    if (secondAction === Composer.Empty) {
                        secondAction = PreviewActionCallback(20)
                        el.updateRememberedValue(secondAction)
                    }
                    // The third argument is null, so this preview shows the account route with no
                    // token balance. The last integer merges fixed flag bits with the stability
                    // values of AddressInfo and of Modal.Model.Chain, the latter shifted left by
                    // 3.
                    AccountRouteScreens.AccountRoute(accountDataPreview, ethereumChain, null, valueCallback as Function1<*, *>, firstAction as Function0<*>, secondAction as Function0<*>, el, 0x36d80 or AddressInfo.`$stable` or (Modal.Model.Chain.`$stable` shl 3))
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    // Reached when shouldExecute says no work is needed; the composer jumps over
                    // this group and keeps what it emitted last time.
                    el.skipToGroupEnd()
                }
                Unit
            }
            11 ->
            {
                val el = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (el.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-775812677, i, -0x1, "com.reown.appkit.ui.routes.account.account.ComposableSingletons\$AccountRouteKt.lambda\$-775812677.<anonymous> (AccountRoute.kt:141)")
                    }
                    val accountDataPreview = PreviewData.getAccountDataPreview()
                    val ethereumChain = PreviewData.getEthereumChain()
                    // Unlike case 10, this preview passes a balance built from the preview chain's
                    // token and a fixed amount string.
                    val balance = TokenBalance(PreviewData.getEthereumChain().token, "0000000")
                    var valueCallback = el.rememberedValue()
                    if (valueCallback === Composer.Empty) {
                        // This case uses its own callback variants (7, 17, 18), apart from those
                        // in case 10. Each preview stores its own instances in its own slots.
                        valueCallback = PreviewValueCallback(7)
                        el.updateRememberedValue(valueCallback)
                    }
                    var firstAction = el.rememberedValue()
                    if (firstAction === Composer.Empty) {
                        firstAction = PreviewActionCallback(17)
                        el.updateRememberedValue(firstAction)
                    }
                    var secondAction = el.rememberedValue()
                    if (secondAction === Composer.Empty) {
                        secondAction = PreviewActionCallback(18)
                        el.updateRememberedValue(secondAction)
                    }
                    val flags = 0x36c00 or AddressInfo.`$stable` or (Modal.Model.Chain.`$stable` shl 3)
                    // Because a real balance is passed here, TokenBalance's stability value,
                    // shifted left by 6, is OR-ed into the flags, on top of the same chain and
                    // address bits used in case 10.
                    AccountRouteScreens.AccountRoute(accountDataPreview, ethereumChain, balance, valueCallback as Function1<*, *>, firstAction as Function0<*>, secondAction as Function0<*>, el, (TokenBalance.`$stable` shl 6) or flags)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    el.skipToGroupEnd()
                }
                Unit
            }
            12 ->
            {
                val el = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (el.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1931802894, i, -0x1, "com.pelvevan.app.screens.mainmenu.main.accountsettings.ComposableSingletons\$AccountSettingsScreenKt.lambda\$-1931802894.<anonymous> (AccountSettingsScreen.kt:122)")
                    }
                    // The settings screen needs only the composer and a zero flag word; it takes
                    // no preview data.
                    AccountSettingsScreens.AccountSettingsScreen(el, 0)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    el.skipToGroupEnd()
                }
                Unit
            }
            13 ->
            {
                val el = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (el.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-2074321512, i, -0x1, "com.reown.appkit.ui.components.internal.commons.entry.ComposableSingletons\$ActionEntryKt.lambda\$-2074321512.<anonymous> (ActionEntry.kt:75)")
                    }
                    var onClick = el.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = PreviewActionCallback(25)
                        el.updateRememberedValue(onClick)
                    }
                    // Renders an entry labelled "Action without icon", with the icon argument null
                    // and the boolean false. Only the remembered click handler is supplied.
                    ActionEntries.ActionEntry("Action without icon", null, null, false, null, onClick as Function0<*>, el, 196614, 30)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    el.skipToGroupEnd()
                }
                Unit
            }
            14 ->
            {
                val el = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (el.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1127154569, i, -0x1, "com.reown.appkit.ui.components.internal.commons.entry.ComposableSingletons\$ActionEntryKt.lambda\$-1127154569.<anonymous> (ActionEntry.kt:76)")
                    }
                    var onClick = el.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = PreviewActionCallback(24)
                        el.updateRememberedValue(onClick)
                    }
                    // The same label and handler shape as case 13, but with different trailing
                    // flag integers and its own callback instance (24).
                    ActionEntries.ActionEntry("Action without icon", null, null, false, null, onClick as Function0<*>, el, 199686, 22)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    el.skipToGroupEnd()
                }
                Unit
            }
            15 ->
            {
                val el = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (el.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-179987626, i, -0x1, "com.reown.appkit.ui.components.internal.commons.entry.ComposableSingletons\$ActionEntryKt.lambda\$-179987626.<anonymous> (ActionEntry.kt:77)")
                    }
                    // The icon comes from a shared holder, so this case and case 16 each show a
                    // fixed icon without creating a new one on every composition.
                    val icon = ActionEntrySingletons.firstIcon
                    var onClick = el.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = PreviewActionCallback(21)
                        el.updateRememberedValue(onClick)
                    }
                    // The icon is cast to IconContent at the call. If the shared value is not an
                    // IconContent, the composition throws here.
                    ActionEntries.ActionEntry("Action with icon", null, icon as IconContent, false, null, onClick as Function0<*>, el, 196998, 26)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    el.skipToGroupEnd()
                }
                Unit
            }
            16 ->
            {
                val el = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (el.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(767179317, i, -0x1, "com.reown.appkit.ui.components.internal.commons.entry.ComposableSingletons\$ActionEntryKt.lambda\$767179317.<anonymous> (ActionEntry.kt:78)")
                    }
                    val icon = ActionEntrySingletons.secondIcon
                    var onClick = el.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = PreviewActionCallback(26)
                        el.updateRememberedValue(onClick)
                    }
                    // Uses the second shared icon and its own handler (26). Otherwise it matches
                    // case 15 except for the flag integers.
                    ActionEntries.ActionEntry("Action with icon", null, icon as IconContent, false, null, onClick as Function0<*>, el, 200070, 18)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    el.skipToGroupEnd()
                }
                Unit
            }
            17 ->
            {
                val el = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (el.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1591369129, i, -0x1, "com.reown.appkit.ui.components.internal.commons.entry.ComposableSingletons\$ActionEntryKt.lambda\$1591369129.<anonymous> (ActionEntry.kt:86)")
                    }
                    var onCopied = el.rememberedValue()
                    if (onCopied === Composer.Empty) {
                        onCopied = PreviewActionCallback(23)
                        el.updateRememberedValue(onCopied)
                    }
                    // The boolean is false and a copied handler is remembered. The trailing
                    // integers (0x30, 0x1) differ from those in case 18 (0x36, 0x0).
                    ActionEntries.CopyActionEntry(false, onCopied as Function0<*>, el, 0x30, 0x1)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    el.skipToGroupEnd()
                }
                Unit
            }
            18 ->
            {
                val el = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (el.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1980307734, i, -0x1, "com.reown.appkit.ui.components.internal.commons.entry.ComposableSingletons\$ActionEntryKt.lambda\$-1980307734.<anonymous> (ActionEntry.kt:87)")
                    }
                    var onCopied = el.rememberedValue()
                    if (onCopied === Composer.Empty) {
                        onCopied = PreviewActionCallback(22)
                        el.updateRememberedValue(onCopied)
                    }
                    // The same copy entry as case 17, with a separate remembered handler (22) and
                    // different trailing flags.
                    ActionEntries.CopyActionEntry(false, onCopied as Function0<*>, el, 0x36, 0x0)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    el.skipToGroupEnd()
                }
                Unit
            }
            19 ->
            {
                val el = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (el.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1856186716, i, -0x1, "com.reown.appkit.ui.routes.connect.all_wallets.ComposableSingletons\$AllWalletsRouteKt.lambda\$-1856186716.<anonymous> (AllWalletsRoute.kt:176)")
                    }
                    // A fixed 76 by 96 dp tile. The background is applied after the size, so it
                    // covers exactly that area.
                    val sizedModifier = Modifier.width(Dp(76.0f)).height(Dp(96.0f))
                    val columnModifier = sizedModifier.background(AppKitTheme.getColors(el, 6).grayGlass02)
                    val centerHorizontally = Alignment.CenterHorizontally
                    // The column centres its children both vertically, through Arrangement.Center,
                    // and horizontally.
                    val measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.Center, centerHorizontally, el, 54)
                    // Before the node is emitted, this reads the composite key hash, the current
                    // local map and the materialized modifier, so they reflect the composer's
                    // position at the start of this node.
                    val hashCode = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(el, 0).hashCode()
                    val localMap = el.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(el, columnModifier)
                    val constructor = ComposeUiNode.Constructor
                    // Emitting a layout node needs an applier; without one, invalidApplier is
                    // called before any node work starts.
                    if (el.applier == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier()
                    }
                    // startReusableNode has to come before createNode or useNode, and the endNode
                    // below closes it. Children emitted in between become children of this node.
                    el.startReusableNode()
                    // A new node is created only on first insertion; on recomposition the existing
                    // node is reused.
                    if (el.inserting) {
                        el.createNode(constructor)
                    } else {
                        el.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(el)
                    // Applies the measure policy and composition locals to the node through the
                    // updater.
                    NodeUpdaterOutlines.setPolicyAndLocals(ComposeUiNode.Companion, updater.composer, measurePolicy, updater.composer, localMap)
                    // Sets the materialized modifier together with the key-hash setter, so the
                    // node gets the new hash and modifier on update.
                    updater.set(materialized, NodeUpdaterOutlines.keyHashModifierSetter(ComposeUiNode.Companion, updater.composer, hashCode, updater.composer))
                    // A 54 dp placeholder image, clipped to 16 dp rounded corners with a 1 dp
                    // border drawn on the same shape, so the border follows the clip.
                    Image(painterResource(Drawables.wallet_placeholder, el, 0), "Wallet loader", Modifier.size(Dp(54.0f)).clip(RoundedCornerShape(Dp(16.0f))).border(Dp(1.0f), AppKitTheme.getColors(el, 6).grayGlass10, RoundedCornerShape(Dp(16.0f))), null, null, 0f, null, el, IconStability.`$stable` or 0x30, 0x78)
                    // 8 dp of vertical space between the image and the label.
                    SpacersKt.VerticalSpacer(Dp(8.0f), el, 0x6)
                    val empty = String.empty
                    val tiny500 = AppKitTheme.getTypo(el, 6).tiny500
                    val center = TextAlign.Center
                    val ellipsis = TextOverflow.Ellipsis
                    // Centered label in tiny500 type with 2 dp side padding. It ellipsizes on
                    // overflow, soft wrap is off and the max-lines argument is 1, so long text
                    // stays on one line.
                    androidx.compose.material.Text(empty, Modifier.padding(horizontal = Dp(2.0f)), 0L, 0L, null, null, null, 0L, null, center, 0L, ellipsis, false, 0x1, 0x0, null, tiny500, el, 0x30, 0xc30, 0xd5fc)
                    // Closes the node opened by startReusableNode. Leaving it out would make later
                    // siblings children of this column.
                    el.endNode()
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    el.skipToGroupEnd()
                }
                Unit
            }
            20 ->
            {
                val el = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (el.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-272285418, i, -0x1, "com.reown.appkit.ui.routes.connect.all_wallets.ComposableSingletons\$AllWalletsRouteKt.lambda\$-272285418.<anonymous> (AllWalletsRoute.kt:283)")
                    }
                    // Empty paging data: this preview shows the wallet list with nothing loaded,
                    // and the search text is "".
                    val pagingData = WalletsPagingData.empty()
                    var firstValueCallback = el.rememberedValue()
                    if (firstValueCallback === Composer.Empty) {
                        firstValueCallback = PreviewValueCallback(9)
                        el.updateRememberedValue(firstValueCallback)
                    }
                    var firstAction = el.rememberedValue()
                    if (firstAction === Composer.Empty) {
                        firstAction = PreviewActionCallback(28)
                        el.updateRememberedValue(firstAction)
                    }
                    var secondAction = el.rememberedValue()
                    if (secondAction === Composer.Empty) {
                        secondAction = PreviewActionCallback(29)
                        el.updateRememberedValue(secondAction)
                    }
                    var secondValueCallback = el.rememberedValue()
                    if (secondValueCallback === Composer.Empty) {
                        secondValueCallback = PreviewValueCallback(10)
                        el.updateRememberedValue(secondValueCallback)
                    }
                    var thirdAction = el.rememberedValue()
                    if (thirdAction === Composer.Empty) {
                        thirdAction = WalletsPreviewAction(0)
                        el.updateRememberedValue(thirdAction)
                    }
                    // Takes five remembered callbacks in a fixed order: value, action, action,
                    // value, action. Cases 21, 22 and 23 pass callbacks in the same positions, and
                    // only the paging data changes between them.
                    AllWalletsScreens.AllWalletsContent(pagingData, "", firstValueCallback as Function1<*, *>, firstAction as Function0<*>, secondAction as Function0<*>, secondValueCallback as Function1<*, *>, thirdAction as Function0<*>, el, WalletsPagingData.`$stable` or 0x1b6db0)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    el.skipToGroupEnd()
                }
                Unit
            }
            21 ->
            {
                val el = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (el.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-524901783, i, -0x1, "com.reown.appkit.ui.routes.connect.all_wallets.ComposableSingletons\$AllWalletsRouteKt.lambda\$-524901783.<anonymous> (AllWalletsRoute.kt:291)")
                    }
                    // Paging data built by submitting the test wallets, so the list shows loaded
                    // items.
                    val pagingData = WalletsPagingData.submit(PreviewData.getTestWallets())
                    var firstValueCallback = el.rememberedValue()
                    if (firstValueCallback === Composer.Empty) {
                        firstValueCallback = PreviewValueCallback(13)
                        el.updateRememberedValue(firstValueCallback)
                    }
                    var firstAction = el.rememberedValue()
                    if (firstAction === Composer.Empty) {
                        firstAction = WalletsPreviewAction(4)
                        el.updateRememberedValue(firstAction)
                    }
                    var secondAction = el.rememberedValue()
                    if (secondAction === Composer.Empty) {
                        secondAction = WalletsPreviewAction(5)
                        el.updateRememberedValue(secondAction)
                    }
                    var secondValueCallback = el.rememberedValue()
                    if (secondValueCallback === Composer.Empty) {
                        secondValueCallback = PreviewValueCallback(14)
                        el.updateRememberedValue(secondValueCallback)
                    }
                    var thirdAction = el.rememberedValue()
                    if (thirdAction === Composer.Empty) {
                        thirdAction = WalletsPreviewAction(6)
                        el.updateRememberedValue(thirdAction)
                    }
                    AllWalletsScreens.AllWalletsContent(pagingData, "", firstValueCallback as Function1<*, *>, firstAction as Function0<*>, secondAction as Function0<*>, secondValueCallback as Function1<*, *>, thirdAction as Function0<*>, el, WalletsPagingData.`$stable` or 0x1b6db0)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    el.skipToGroupEnd()
                }
                Unit
            }
            22 ->
            {
                val el = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (el.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1355114376, i, -0x1, "com.reown.appkit.ui.routes.connect.all_wallets.ComposableSingletons\$AllWalletsRouteKt.lambda\$1355114376.<anonymous> (AllWalletsRoute.kt:299)")
                    }
                    // Paging data in the refresh state, with no wallet list given, for the
                    // loading-while-refreshing view.
                    val pagingData = WalletsPagingData.refresh()
                    var firstValueCallback = el.rememberedValue()
                    if (firstValueCallback === Composer.Empty) {
                        firstValueCallback = PreviewValueCallback(15)
                        el.updateRememberedValue(firstValueCallback)
                    }
                    var firstAction = el.rememberedValue()
                    if (firstAction === Composer.Empty) {
                        firstAction = WalletsPreviewAction(7)
                        el.updateRememberedValue(firstAction)
                    }
                    var secondAction = el.rememberedValue()
                    if (secondAction === Composer.Empty) {
                        secondAction = WalletsPreviewAction(8)
                        el.updateRememberedValue(secondAction)
                    }
                    var secondValueCallback = el.rememberedValue()
                    if (secondValueCallback === Composer.Empty) {
                        secondValueCallback = PreviewValueCallback(16)
                        el.updateRememberedValue(secondValueCallback)
                    }
                    var thirdAction = el.rememberedValue()
                    if (thirdAction === Composer.Empty) {
                        thirdAction = PreviewActionCallback(27)
                        el.updateRememberedValue(thirdAction)
                    }
                    AllWalletsScreens.AllWalletsContent(pagingData, "", firstValueCallback as Function1<*, *>, firstAction as Function0<*>, secondAction as Function0<*>, secondValueCallback as Function1<*, *>, thirdAction as Function0<*>, el, WalletsPagingData.`$stable` or 0x1b6db0)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    el.skipToGroupEnd()
                }
                Unit
            }
            23 ->
            {
                val el = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (el.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-238753729, i, -0x1, "com.reown.appkit.ui.routes.connect.all_wallets.ComposableSingletons\$AllWalletsRouteKt.lambda\$-238753729.<anonymous> (AllWalletsRoute.kt:307)")
                    }
                    // The test wallets passed through append, for the view where more items are
                    // loading at the end of the list.
                    val pagingData = WalletsPagingData.append(PreviewData.getTestWallets())
                    var firstValueCallback = el.rememberedValue()
                    if (firstValueCallback === Composer.Empty) {
                        firstValueCallback = PreviewValueCallback(11)
                        el.updateRememberedValue(firstValueCallback)
                    }
                    var firstAction = el.rememberedValue()
                    if (firstAction === Composer.Empty) {
                        firstAction = WalletsPreviewAction(1)
                        el.updateRememberedValue(firstAction)
                    }
                    var secondAction = el.rememberedValue()
                    if (secondAction === Composer.Empty) {
                        secondAction = WalletsPreviewAction(2)
                        el.updateRememberedValue(secondAction)
                    }
                    var secondValueCallback = el.rememberedValue()
                    if (secondValueCallback === Composer.Empty) {
                        secondValueCallback = PreviewValueCallback(12)
                        el.updateRememberedValue(secondValueCallback)
                    }
                    var thirdAction = el.rememberedValue()
                    if (thirdAction === Composer.Empty) {
                        thirdAction = WalletsPreviewAction(3)
                        el.updateRememberedValue(thirdAction)
                    }
                    AllWalletsScreens.AllWalletsContent(pagingData, "", firstValueCallback as Function1<*, *>, firstAction as Function0<*>, secondAction as Function0<*>, secondValueCallback as Function1<*, *>, thirdAction as Function0<*>, el, WalletsPagingData.`$stable` or 0x1b6db0)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    el.skipToGroupEnd()
                }
                Unit
            }
            24 ->
            {
                val el = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (el.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1076166220, i, -0x1, "com.pelvevan.ui.components.custom.ComposableSingletons\$AnimatedSwitchComponentKt.lambda\$-1076166220.<anonymous> (AnimatedSwitchComponent.kt:126)")
                    }
                    // Four fixed option labels; "Second" is passed as the selected value, so it
                    // must match one of these strings to show as chosen.
                    val items = listOf("First", "Second", "Third", "Forth")
                    var onValueSelected = el.rememberedValue()
                    if (onValueSelected === Composer.Empty) {
                        onValueSelected = PreviewValueCallback(17)
                        el.updateRememberedValue(onValueSelected)
                    }
                    // Null modifier and zero colour values are passed, and the integers after the
                    // composer mark which of them are left to defaults. Only the items, the
                    // selection and the remembered callback are set here.
                    AnimatedSwitchComponents.AnimatedSwitchComponent(null, items, "Second", 0L, 0L, 0L, 0L, onValueSelected as Function1<*, *>, el, 12583344, 0x79)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    el.skipToGroupEnd()
                }
                Unit
            }
            25 ->
            {
                val el = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (el.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1623416733, i, -0x1, "com.pelvevan.app.common.views.composeui.ComposableSingletons\$AppThemeButtonKt.lambda\$1623416733.<anonymous> (AppThemeButton.kt:66)")
                    }
                    // Night-theme icon with null content description, so it is shown without a
                    // label of its own.
                    Image(painterResource(AppDrawables.ic_app_theme_night, el, 0), null, null, null, null, 0f, null, el, 0x30, 0x7c)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    el.skipToGroupEnd()
                }
                Unit
            }
            26 ->
            {
                val el = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (el.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(1208089916, i, -0x1, "com.pelvevan.app.common.views.composeui.ComposableSingletons\$AppThemeButtonKt.lambda\$1208089916.<anonymous> (AppThemeButton.kt:72)")
                    }
                    // Same as case 25 but with the day-theme drawable.
                    Image(painterResource(AppDrawables.ic_app_theme_day, el, 0), null, null, null, null, 0f, null, el, 0x30, 0x7c)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    el.skipToGroupEnd()
                }
                Unit
            }
            27 ->
            {
                val el = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (el.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(857497709, i, -0x1, "com.pelvevan.app.screens.mainmenu.main.balanceoverview.ComposableSingletons\$BalanceOverviewScreenKt.lambda\$857497709.<anonymous> (BalanceOverviewScreen.kt:127)")
                    }
                    // Mocked price data with a remembered refresh callback. PriceInfo's stability
                    // value is shifted left by 3 into the flag word.
                    val priceInfo = PriceInfo.mocked()
                    var onRefresh = el.rememberedValue()
                    if (onRefresh === Composer.Empty) {
                        onRefresh = PreviewValueCallback(18)
                        el.updateRememberedValue(onRefresh)
                    }
                    BalanceOverviewScreens.BalanceOverviewScreen(null, priceInfo, onRefresh as Function1<*, *>, el, (PriceInfo.`$stable` shl 0x3) or 0x180, 0x1)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    el.skipToGroupEnd()
                }
                Unit
            }
            28 ->
            {
                val el = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (el.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1268751927, i, -0x1, "com.pelvevan.app.screens.mainmenu.main.balanceoverview.ComposableSingletons\$BalanceOverviewScreenKt.lambda\$-1268751927.<anonymous> (BalanceOverviewScreen.kt:138)")
                    }
                    // The same screen fed price data with no currencies found, so the preview
                    // shows that state.
                    val priceInfo = PriceInfo.mockedNoCurrenciesFound()
                    var onRefresh = el.rememberedValue()
                    if (onRefresh === Composer.Empty) {
                        onRefresh = PreviewValueCallback(19)
                        el.updateRememberedValue(onRefresh)
                    }
                    BalanceOverviewScreens.BalanceOverviewScreen(null, priceInfo, onRefresh as Function1<*, *>, el, (PriceInfo.`$stable` shl 0x3) or 0x180, 0x1)
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    el.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Reached for every caseIndex not matched above. It builds a full-size box with a
                // loading indicator inside.
                val el = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (el.shouldExecute(i and 0x3 != 0x2, i and 0x1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-1271413032, i, -0x1, "com.pelvevan.featurecommon.view.compose.ComposableSingletons\$BaseActivityUIKt.lambda\$-1271413032.<anonymous> (BaseActivityUI.kt:22)")
                    }
                    val boxModifier = Modifier.fillMaxSize()
                    // The box uses top-start alignment, and false is passed for the
                    // parent-constraints flag, so the same cached measure policy can be reused.
                    val measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val hashCode = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHashCode(el, 0).hashCode()
                    val localMap = el.currentCompositionLocalMap
                    val materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(el, boxModifier)
                    val constructor = ComposeUiNode.Constructor
                    if (el.applier == null) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier()
                    }
                    el.startReusableNode()
                    if (el.inserting) {
                        el.createNode(constructor)
                    } else {
                        el.useNode()
                    }
                    val updater = Updater<ComposeUiNode>(el)
                    // applyPolicyAndLocals sets the measure policy and locals and returns the
                    // setter used below for the key hash.
                    val setKeyHash = NodeUpdaterHelpers.applyPolicyAndLocals(ComposeUiNode.Companion, updater.composer, measurePolicy, updater.composer, localMap)
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from the current hash, which avoids extra node updates on
                    // recomposition.
                    if (updater.composer.inserting || updater.composer.rememberedValue() != hashCode) {
                        NodeUpdaterHelpers.updateKeyHash(hashCode, updater.composer, hashCode, setKeyHash)
                    }
                    // The modifier is set after the key hash, through the standard SetModifier
                    // setter.
                    updater.set(materialized, ComposeUiNode.SetModifier)
                    // A loading indicator with every argument left at its default, shown as the
                    // only child of the box.
                    LoadingIndicators.LoadingIndicator(null, null, false, false, 0L, 0L, el, 0, 63)
                    // Closes the box node. Everything emitted between startReusableNode and here
                    // belongs to it.
                    el.endNode()
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd()
                    }
                } else {
                    el.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
