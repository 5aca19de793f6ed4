/*
 * Holds the arguments of one of six composable calls and replays the chosen one when it is invoked
 * with a Composer and an Int of changed flags. The secondary constructors map named parameters
 * onto the shared slots (first through fifth, firstFunction, secondFunction, firstInt and
 * secondInt) and fix id at 0, 4 or 5; ids 1 to 3 are built through the primary constructor. Id 0
 * emits a whole dialog layout node by node, while every other id forwards the stored values to a
 * single composable function. Each branch casts the slots back to the types its constructor stored
 * there, so a constructor's slot order and its branch's casts must always change together.
 */
package unnamed

import android.view.ViewParent
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import coil3.compose.SingletonAsyncImageKt
import io.intercom.android.sdk.models.Part

// Several composable lambdas merged into one class; [id] selects the body that runs.
class ComposeContentLambda2(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val firstFunction: Function<*>?,
    val secondFunction: Function<*>?,
    val firstInt: Int,
    val secondInt: Int,
    val id: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the id 5 call for PermissionDeniedDialog. icon goes into first so the slots keep the
     * shared layout, changed goes into firstInt and defaults into secondInt, and the else branch
     * of invoke reads them back in that same order.
     */
    constructor(
        modifier: Modifier?,
        title: String?,
        message: String?,
        actionText: String?,
        icon: Int?,
        onAction: Function0<*>?,
        onDismiss: Function0<*>?,
        changed: Int,
        defaults: Int
    ) : this(icon, modifier, title, message, actionText, onAction, onDismiss, changed, defaults, 5)

    /**
     * Builds the id 4 call for SearchTextField. modifier is stored in second and onValueChange in
     * fourth, so branch 4 must read them from those slots rather than in parameter order.
     */
    constructor(
        value: SearchFieldValue?,
        onValueChange: Function1<*, *>?,
        hint: String?,
        onClear: Function0<*>?,
        modifier: Modifier?,
        leadingIcon: Function2<*, *, *>?,
        trailingIcon: Function2<*, *, *>?,
        changed: Int,
        defaults: Int
    ) : this(value, modifier, hint, onValueChange, onClear, leadingIcon, trailingIcon, changed, defaults, 4)

    /**
     * Builds the id 0 dialog content. iconRes lands in firstInt and errorIconRes in secondInt, so
     * for this id those two Ints carry resource ids, with -1 meaning none, and are not change
     * flags.
     */
    constructor(
        position: DialogPosition?,
        modifier: Modifier?,
        imageUrl: String?,
        iconRes: Int,
        errorIconRes: Int,
        buttons: Function2<*, *, *>?,
        footer: Function2<*, *, *>?,
        title: String?,
        message: String?
    ) : this(position, modifier, imageUrl, title, message, buttons, footer, iconRes, errorIconRes, 0)

    /**
     * Dispatches on id. p1 must be the current Composer and p2 an Int. Every branch returns Unit,
     * except the id 0 branch when the position is not one of the four handled values; that case
     * returns null without emitting anything.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (id) {
            0 -> {
                // Content of the base dialog: image, scrollable texts, optional buttons row and footer
                val position = first as DialogPosition
                val modifier = second as Modifier
                val imageUrl = third as String
                var imageModel: Any? = imageUrl
                // buttons may be null, in which case no row is emitted. footer on the next line is
                // cast to a non-null type, so a null footer makes that cast fail before anything
                // is drawn.
                val buttons = firstFunction as Function2<Any?, Any?, Any?>?
                val footer = secondFunction as Function2<Any?, Any?, Any?>
                val title = fourth as String?
                val message = fifth as String?
                val composer = p1 as Composer
                val changed = p2 as Int
                // zero is passed as the changed flags to both slot lambdas, buttons and footer,
                // further down.
                val zero = 0
                // The body runs unless the low two bits of changed equal 2. For example, changed 2
                // gives 2, so skipToGroupEnd keeps the previous output, while changed 0 or 3 runs
                // the body. The second argument passes bit 0 along.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-670311103, changed, -1,
                                "com.pelvevan.ui.components.custom.BaseDialog.<anonymous> (AppPopoverComponent.kt:153)")
                    }
                    // This content must sit directly in a dialog window. The parent of the current
                    // view is cast to DialogWindowProvider, and a host of any other type makes the
                    // cast throw.
                    val parent: ViewParent = composer.consume(AndroidCompositionLocals_androidKt.getLocalView()).getParent()
                    val windowProvider = parent as DialogWindowProvider
                    // Gravity is set on the dialog window each time the body executes, before any
                    // layout node is emitted.
                    when (position) {
                        // Gravity.TOP
                        DialogPosition.TOP -> windowProvider.getWindow().setGravity(48)
                        // Gravity.CENTER
                        DialogPosition.CENTER -> windowProvider.getWindow().setGravity(17)
                        // Gravity.BOTTOM
                        DialogPosition.BOTTOM -> windowProvider.getWindow().setGravity(80)
                        // Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL
                        DialogPosition.BOTTOM_CENTER -> windowProvider.getWindow().setGravity(81)
                        else -> {
                            ComposeHelpers.noWhenBranchMatched()
                            return null
                        }
                    }
                    // The page_background painter is obtained first so it can key the remembered
                    // draw block below.
                    val background: Painter = PainterResources_androidKt.painterResource(R.drawable.page_background, composer, 0)
                    val theme = AppTheme.INSTANCE
                    // Only the bottom padding is set, to the theme's extraLarge spacing. The width
                    // is then filled, the height wraps its content, and the result is clipped to
                    // the large shape. Because clipping comes before drawBehind, the background
                    // stays inside the rounded shape.
                    val dialogModifier = ClipKt.clip(SizeKt.`wrapContentHeight$default`(SizeKt.`fillMaxWidth$default`(PaddingKt.`padding_qDBjuR0$default`(modifier,
                            0.0f, 0.0f, 0.0f, theme.getSpacing(composer, 6).getExtraLarge_D9Ej5fM(), 7, null), 0.0f, 1, null),
                            null, false, 3, null), theme.getShapes(composer, 6).getLarge())
                    // The draw lambda is cached in the composition slot and rebuilt only when the
                    // background painter is a different instance or the slot is still empty.
                    // drawBehind therefore receives the same lambda across recompositions while
                    // the painter is unchanged.
                    val changedInstance = composer.changedInstance(background)
                    var drawBlock = composer.rememberedValue()
                    if (changedInstance || drawBlock === Composer.Companion.getEmpty()) {
                        drawBlock = PainterDrawLambda(background, 10)
                        composer.updateRememberedValue(drawBlock)
                    }
                    // Vertical padding of extraLarge is added after drawBehind, so it sits inside
                    // the painted area and the content keeps that gap from the top and bottom
                    // edges.
                    val backgroundModifier = PaddingKt.`padding_VpY3zN4$default`(DrawModifierKt.drawBehind(dialogModifier, drawBlock as Function1<*, *>), 0.0f,
                            theme.getSpacing(composer, 6).getExtraLarge_D9Ej5fM(), 1, null)
                    val alignment: Alignment.Companion = Alignment.Companion
                    val centerHorizontally: Alignment.Horizontal = alignment.getCenterHorizontally()
                    val arrangement = Arrangement.INSTANCE
                    // The outer column spaces its children by extraLarge and centers them
                    // horizontally. It holds the optional header image and the scrolling column.
                    val outerPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.spacedBy_D5KLDUw(theme.getSpacing(composer, 6)
                            .getExtraLarge_D9Ej5fM(), alignment.getCenterVertically()), centerHorizontally, composer, 48)
                    // The following steps emit one layout node by hand. They read the key hash,
                    // locals and materialized modifier, create the node on first composition or
                    // reuse the existing one otherwise, and then push policy, locals and modifier
                    // through the Updater. The same sequence repeats for the scroll column, the
                    // texts column and the buttons row.
                    val outerHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val outerLocals: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val outerModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier)
                    val nodeCompanion: ComposeUiNode.Companion = ComposeUiNode.Companion
                    val outerConstructor: Function0<ComposeUiNode> = nodeCompanion.getConstructor()
                    // Emitting a node needs an applier, so invalidApplier is called when none is
                    // attached, before any node is started.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(outerConstructor)
                    } else {
                        composer.useNode()
                    }
                    val outerUpdater = Updater.constructor_impl(composer)
                    val setOuterHash = ComposeHelpers.applyMeasurePolicyAndLocals(nodeCompanion, outerUpdater, outerPolicy, outerUpdater, outerLocals)
                    // The key hash is written only on first insertion or when the remembered hash
                    // differs, so it is not reset on every recomposition.
                    if (outerUpdater.getInserting() || outerUpdater.rememberedValue() != outerHash) {
                        ComposeHelpers.applyCompositeKeyHash(outerHash, outerUpdater, outerHash, setOuterHash)
                    }
                    Updater.set_impl(outerUpdater, outerModifier, nodeCompanion.getSetModifier())
                    // The column scope is needed to apply weight to the scrolling column below.
                    val columnScope: ColumnScope = ColumnScopeInstance.INSTANCE
                    // The header image appears when a URL is given or when iconRes is not -1. For
                    // example, with imageUrl "" and firstInt 12, the check passes through
                    // firstInt, the blank check sets imageModel to null, and AsyncImage loads 12.
                    if (imageUrl.length > 0 || firstInt != -1) {
                        composer.startReplaceGroup(165907197)
                        val imageModifier = SizeKt.height_3ABfNKs(SizeKt.`fillMaxWidth$default`(Modifier.Companion,
                                0.0f, 1, null), theme.getDimension(composer, 6).getIconExtraLarge_D9Ej5fM())
                        if (imageUrl.isBlank()) {
                            imageModel = null
                        }
                        SingletonAsyncImageKt.AsyncImage_10Xjiaw(imageModel ?: firstInt, null, imageModifier, null,
                                null, null, null, 0.0f, null, 0, false, composer, 48, 0, 2040)
                        composer.endReplaceGroup()
                    } else {
                        // The empty replace groups in the else branches keep a group present for
                        // both outcomes, so the composer can match its slots when the condition
                        // flips between recompositions.
                        composer.startReplaceGroup(166211307)
                        composer.endReplaceGroup()
                    }
                    val modifierCompanion: Modifier.Companion = Modifier.Companion
                    // The scroll column takes weight 1 without filling, so it can shrink to its
                    // content yet never grow past the height left in the outer column. It scrolls
                    // vertically from position 0 and has horizontal padding of extraLarge.
                    val scrollModifier = ScrollKt.`verticalScroll$default`(columnScope.weight(PaddingKt.`padding_VpY3zN4$default`(modifierCompanion,
                            theme.getSpacing(composer, 6).getExtraLarge_D9Ej5fM(), 0.0f, 2, null), 1.0f, false),
                            ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null)
                    val scrollCenterHorizontally: Alignment.Horizontal = alignment.getCenterHorizontally()
                    val scrollPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.spacedBy_0680j_4(theme.getSpacing(composer, 6)
                            .getExtraLarge_D9Ej5fM()), scrollCenterHorizontally, composer, 48)
                    val scrollHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val scrollLocals: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val scrollMaterialized = ComposedModifierKt.materializeModifier(composer, scrollModifier)
                    val scrollConstructor: Function0<ComposeUiNode> = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(scrollConstructor)
                    } else {
                        composer.useNode()
                    }
                    val scrollUpdater = Updater.constructor_impl(composer)
                    val setScrollHash = ComposeHelpers.applyMeasurePolicyAndLocals(nodeCompanion, scrollUpdater, scrollPolicy, scrollUpdater, scrollLocals)
                    if (scrollUpdater.getInserting()
                            || scrollUpdater.rememberedValue() != scrollHash) {
                        ComposeHelpers.applyCompositeKeyHash(scrollHash, scrollUpdater, scrollHash, setScrollHash)
                    }
                    Updater.set_impl(scrollUpdater, scrollMaterialized, nodeCompanion.getSetModifier())
                    val errorIconRes = secondInt
                    // For this id secondInt holds errorIconRes. A value of -1 skips the error
                    // icon; any other value is loaded, with the ic_dialog_error painter also
                    // passed to AsyncImage.
                    if (errorIconRes != -1) {
                        composer.startReplaceGroup(997617157)
                        val errorIconModifier = SizeKt.height_3ABfNKs(SizeKt.`fillMaxWidth$default`(modifierCompanion,
                                0.0f, 1, null), theme.getDimension(composer, 6).getIconExtraLarge_D9Ej5fM())
                        val errorPainter: Painter = PainterResources_androidKt.painterResource(R.drawable.ic_dialog_error, composer, 0)
                        SingletonAsyncImageKt.AsyncImage_x1rPTaM(errorIconRes, null, errorIconModifier, null, errorPainter, null, null, null, null, null,
                                null, 0.0f, null, 0, false, composer, 48, 0, 32744)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(997988661)
                        composer.endReplaceGroup()
                    }
                    val textsModifier = SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null)
                    // The texts column takes its spacing from the theme through
                    // ArrangementHelpers.themedSpacing and fills the width, so the centered title
                    // and message wrap within the dialog.
                    val textsPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(ArrangementHelpers.themedSpacing(theme, composer, 6, arrangement), alignment.getCenterHorizontally(), composer, 48)
                    val textsHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val textsLocals: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                    val textsMaterialized = ComposedModifierKt.materializeModifier(composer, textsModifier)
                    val textsConstructor: Function0<ComposeUiNode> = nodeCompanion.getConstructor()
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.getInserting()) {
                        composer.createNode(textsConstructor)
                    } else {
                        composer.useNode()
                    }
                    val textsUpdater = Updater.constructor_impl(composer)
                    val setTextsHash = ComposeHelpers.applyMeasurePolicyAndLocals(nodeCompanion, textsUpdater, textsPolicy, textsUpdater, textsLocals)
                    if (textsUpdater.getInserting()
                            || textsUpdater.rememberedValue() != textsHash) {
                        ComposeHelpers.applyCompositeKeyHash(textsHash, textsUpdater, textsHash, setTextsHash)
                    }
                    Updater.set_impl(textsUpdater, textsMaterialized, nodeCompanion.getSetModifier())
                    // Title and message each appear only when they are non-null and non-empty. A
                    // blank but non-empty string such as " " still renders.
                    if (title != null && title.length != 0) {
                        composer.startReplaceGroup(-1609975879)
                        val titleModifier = SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null)
                        val titleLarge: TextStyle = theme.getTypography(composer, 6).getTitleLarge()
                        TextKt.Text_Nvy7gAk(title, titleModifier, 0L, null, 0L, null, null, null, 0L, null,
                                TextAlign.box_impl(TextAlign.Companion.getCenter_e0LSkKk()), 0L, 0, false, 0, 0, null,
                                titleLarge, composer, 48, 0, 130044)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1609702273)
                        composer.endReplaceGroup()
                    }
                    if (message != null && message.length != 0) {
                        composer.startReplaceGroup(-1609614667)
                        val messageModifier = SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null)
                        // The message uses the secondary foreground colour and bodyMedium. The
                        // title above keeps the default colour with titleLarge. Both are centered.
                        val fgSecondary: Long = theme.getColors(composer, 6).getFgSecondary_0d7_KjU()
                        val center: Int = TextAlign.Companion.getCenter_e0LSkKk()
                        val bodyMedium: TextStyle = theme.getTypography(composer, 6).getBodyMedium()
                        TextKt.Text_Nvy7gAk(message, messageModifier, fgSecondary, null, 0L, null, null, null, 0L, null,
                                TextAlign.box_impl(center), 0L, 0, false, 0, 0, null, bodyMedium, composer, 48, 0,
                                130040)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1609275713)
                        composer.endReplaceGroup()
                    }
                    // This closes the texts column. The buttons row and the footer that follow are
                    // its siblings inside the scrolling column.
                    composer.endNode()
                    if (buttons == null) {
                        composer.startReplaceGroup(999081689)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(999081690)
                        val rowModifier = SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null)
                        val centerVertically: Alignment.Vertical = alignment.getCenterVertically()
                        // The buttons are laid out in a row that centers them both horizontally
                        // and vertically. The buttons lambda runs inside that node and receives
                        // changed 0.
                        val rowPolicy: MeasurePolicy = RowKt.rowMeasurePolicy(arrangement.getCenter(), centerVertically, composer, 54)
                        val rowHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                        val rowLocals: CompositionLocalMap = composer.getCurrentCompositionLocalMap()
                        val rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier)
                        val rowConstructor: Function0<ComposeUiNode> = nodeCompanion.getConstructor()
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.getInserting()) {
                            composer.createNode(rowConstructor)
                        } else {
                            composer.useNode()
                        }
                        val rowUpdater = Updater.constructor_impl(composer)
                        val setRowHash = ComposeHelpers.applyMeasurePolicyAndLocals(nodeCompanion, rowUpdater, rowPolicy, rowUpdater, rowLocals)
                        if (rowUpdater.getInserting()
                                || rowUpdater.rememberedValue() != rowHash) {
                            ComposeHelpers.applyCompositeKeyHash(rowHash, rowUpdater, rowHash, setRowHash)
                        }
                        Updater.set_impl(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier())
                        buttons.invoke(composer, zero)
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    // The footer always renders, after the optional buttons row and inside the
                    // scrolling column.
                    footer.invoke(composer, zero)
                    // These two endNode calls close the scrolling column and then the outer
                    // column, matching the startReusableNode calls made for them. Dropping either
                    // one would leave the node tree unbalanced.
                    composer.endNode()
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Re-invokes ClickableMessageRow with the stored arguments and the same composer.
            // firstInt is passed with bit 0 set through updateChangedFlags (for example, 6 becomes
            // 7), and secondInt is passed unchanged. p2 is only checked to be an Int.
            1 -> {
                val part = first as Part
                val modifier = second as Modifier
                val style = third as MessageRowStyle
                val horizontalAlignment = fourth as Alignment.Horizontal
                val padding = fifth as MessageRowPadding
                val onClick = firstFunction as Function0<*>
                val content = secondFunction as MessageRowContent
                val composer = p1 as Composer
                p2 as Int
                ClickableMessageRowKt.ClickableMessageRow(part, modifier, style, horizontalAlignment, padding, onClick, content, composer,
                        RecomposeScopeImplKt.updateChangedFlags(firstInt or 1), secondInt)
                return Unit
            }
            // Applies the same replay pattern to ConversationTopAppBar. The three Function0
            // callbacks sit in third to fifth, and the two Function1 callbacks sit in
            // firstFunction and secondFunction.
            2 -> {
                val state = first as ConversationTopBarState
                val style = second as ConversationTopBarStyle
                val onFirst = third as Function0<*>
                val onSecond = fourth as Function0<*>
                val onThird = fifth as Function0<*>
                val onFirstChange = firstFunction as Function1<*, *>
                val onSecondChange = secondFunction as Function1<*, *>
                val composer = p1 as Composer
                p2 as Int
                ConversationTopAppBarKt.ConversationTopAppBar(state, style, onFirst, onSecond, onThird, onFirstChange, onSecondChange, composer,
                        RecomposeScopeImplKt.updateChangedFlags(firstInt or 1), secondInt)
                return Unit
            }
            // Replays CreateTicketScreen. Here a Function1 lives in firstFunction and the last
            // Function0 callback in secondFunction, so the slot types differ from branch 2 even
            // though the pattern is the same.
            3 -> {
                val content = first as CreateTicketUiState.Content
                val onFirst = second as Function0<*>
                val onSecond = third as Function0<*>
                val onThird = fourth as Function0<*>
                val onFirstChange = fifth as Function1<*, *>
                val onSecondChange = firstFunction as Function1<*, *>
                val onFourth = secondFunction as Function0<*>
                val composer = p1 as Composer
                p2 as Int
                CreateTicketScreenKt.CreateTicketScreen(content, onFirst, onSecond, onThird, onFirstChange, onSecondChange, onFourth, composer,
                        RecomposeScopeImplKt.updateChangedFlags(firstInt or 1), secondInt)
                return Unit
            }
            // Reads the slots in the order of SearchTextField's parameters rather than in slot
            // order, matching the mapping done by the id 4 constructor.
            4 -> {
                val value = first as SearchFieldValue
                val onValueChange = fourth as Function1<*, *>
                val hint = third as String
                val onClear = fifth as Function0<*>
                val modifier = second as Modifier
                val leadingIcon = firstFunction as Function2<*, *, *>
                val trailingIcon = secondFunction as Function2<*, *, *>
                val composer = p1 as Composer
                p2 as Int
                SearchTextFieldKt.SearchTextField(value, onValueChange, hint, onClear, modifier, leadingIcon, trailingIcon, composer,
                        RecomposeScopeImplKt.updateChangedFlags(firstInt or 1), secondInt)
                return Unit
            }
            else -> {
                // Handles id 5 and any other unmatched id. icon is read from first as a nullable
                // Int, so a missing icon is allowed, while title, message and actionText must be
                // non-null Strings for their casts to succeed.
                val modifier = second as Modifier
                val title = third as String
                val message = fourth as String
                val actionText = fifth as String
                val icon = first as Int?
                val onAction = firstFunction as Function0<*>
                val onDismiss = secondFunction as Function0<*>
                val composer = p1 as Composer
                p2 as Int
                PermissionDeniedDialogKt.PermissionDeniedDialog(modifier, title, message, actionText, icon, onAction, onDismiss, composer,
                        RecomposeScopeImplKt.updateChangedFlags(firstInt or 1), secondInt)
                return Unit
            }
        }
    }
}
