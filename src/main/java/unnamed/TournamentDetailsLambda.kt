/*
 * Builds one composable-lambda class that serves two call sites, and the constructor used decides
 * which one. The first draws a card with section chips and the HTML text of the chosen section;
 * the second hands everything to DetailsHeader. Both constructors store the same state, content
 * and onSelect; only the argument order and the resulting tag differ, and invoke branches on that
 * tag. In the card branch the column node is emitted by hand through the composer: start the node,
 * set its measure policy, locals, key hash and modifier, emit the children, then end the node.
 */
package unnamed

import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.node.ComposeUiNode

class TournamentDetailsLambda : ComposableLambdaFunction<ComposeScope, Composer, Int, Any?> {
    /**
     * Set only by the constructor that runs: 0 for the (state, onSelect, content) order and 1 for
     * (state, content, onSelect). invoke treats any non-zero value as the header branch.
     */
    @JvmField val tag: Int
    @JvmField val state: TournamentDetailsState
    @JvmField val content: TournamentDetails
    @JvmField val onSelect: (InfoSection) -> Unit

    constructor(state: TournamentDetailsState, onSelect: (InfoSection) -> Unit, content: TournamentDetails) {
        this.tag = 0
        this.state = state
        this.content = content
        this.onSelect = onSelect
    }

    constructor(state: TournamentDetailsState, content: TournamentDetails, onSelect: (InfoSection) -> Unit) {
        this.tag = 1
        this.state = state
        this.content = content
        this.onSelect = onSelect
    }

    override fun ComposeScope.invoke(
        parameter1: Composer,
        parameter2: Int,
    ): Any? {
        val it: Composer = parameter1
        val changed: Int = parameter2
        // tag 0 renders the info section card, any other tag the details header
        when (tag) {
            0 -> {
                // The body runs only when shouldExecute says it must; otherwise skipToGroupEnd
                // keeps the output of the previous composition.
                if (it.shouldExecute(changed and 0b0001_0001 != 0b0001_0000, changed and 0b0001)) {
                    // Trace start and trace end are guarded by the same check, so they always come
                    // in pairs on the normal path.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1326111280, changed, -1,
                            "com.pelvevan.app.screens.mainmenu.main.tournaments.details.howToPlayTab.<anonymous> (TournamentDetailsScreen.kt:380)"
                        )
                    }
                    val modifierCompanion = Modifier.Companion
                    val fullWidth = SizeKt.`fillMaxWidth$default`(modifierCompanion, 0.0f, 1, null)
                    val theme = AppTheme.INSTANCE
                    // Wraps the full-width modifier in two nested padding calls, both using the
                    // theme's extra-large spacing.
                    val padded = PaddingKt.`padding_VpY3zN4$default`(
                        PaddingKt.`padding_qDBjuR0$default`(
                            fullWidth, 0.0f,
                            theme.getSpacing(it, 6).getExtraLarge_D9Ej5fM(), 0.0f, 0.0f, 13, null
                        ),
                        theme.getSpacing(it, 6).getExtraLarge_D9Ej5fM(), 0.0f, 2, null
                    )
                    val elevation = theme.getSpacing(it, 6).getExtraLarge_D9Ej5fM()
                    val largeShape = theme.getShapes(it, 6).getLarge()
                    val shadowColor = theme.getColors(it, 6).getShadowColor_0d7_KjU()
                    // Modifier order matters here: shadow first, then clip to the large shape,
                    // then the card background, then medium inner padding. With this order the
                    // fill is cut to the rounded shape and the children sit inset inside it.
                    val cardModifier = PaddingKt.padding_3ABfNKs(
                        BackgroundKt.`background_bw27NRU$default`(
                            ClipKt.clip(
                                ShadowKt.`shadow_s4CzXII$default`(
                                    padded, elevation, largeShape, false,
                                    theme.getColors(it, 6).getShadowColor_0d7_KjU(), shadowColor, 4, null
                                ),
                                theme.getShapes(it, 6).getLarge()
                            ),
                            theme.getColors(it, 6).getBgCard_0d7_KjU(), null, 2, null
                        ),
                        theme.getSpacing(it, 6).getMedium_D9Ej5fM()
                    )
                    // The column stacks its children with the theme's column arrangement and
                    // aligns them to the start edge.
                    val measurePolicy = ColumnKt.columnMeasurePolicy(
                        ThemeArrangements.columnArrangement(theme, it, 6, Arrangement.INSTANCE),
                        Alignment.Companion.getStart(), it, 0
                    )
                    // The key hash, composition locals and materialized modifier are read before
                    // the node starts, because they are applied to that node through the updater
                    // below.
                    val compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(it, 0).hashCode()
                    val localMap = it.currentCompositionLocalMap
                    val materialized = ComposedModifierKt.materializeModifier(it, cardModifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor: () -> ComposeUiNode = nodeCompanion.Constructor
                    if (it.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    // Every startReusableNode here must be matched by the endNode after the
                    // children. A new node is created only while the composer is inserting; on
                    // recomposition the existing node is reused.
                    it.startReusableNode()
                    if (it.inserting) {
                        it.createNode(constructor)
                    } else {
                        it.useNode()
                    }
                    val updater = Updater.constructor_impl(it)
                    val setCompositeKeyHash =
                        ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, updater, measurePolicy, updater, localMap)
                    // The key hash is written on first insertion, or when the remembered value no
                    // longer equals the current hash.
                    if (updater.inserting || updater.rememberedValue() != compositeKeyHash) {
                        ComposeHelpers.applyCompositeKeyHash(compositeKeyHash, updater, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater.set_impl(updater, materialized, nodeCompanion.SetModifier)
                    val selectedInfoSection = state.selectedInfoSection
                    // Remember pattern: the wrapper around onSelect is built when the slot is
                    // still Empty (first composition) or when onSelect itself changed. Otherwise
                    // the stored instance is reused, so InfoSectionChips gets the same callback
                    // across recompositions.
                    val onSelectChanged = it.changed(onSelect)
                    var onSectionSelected = it.rememberedValue()
                    if (onSelectChanged || onSectionSelected == Composer.Empty) {
                        onSectionSelected = CallbackLambda(onSelect, 28)
                        it.updateRememberedValue(onSectionSelected)
                    }
                    @Suppress("UNCHECKED_CAST")
                    TournamentDetailsScreenKt.InfoSectionChips(
                        selectedInfoSection,
                        onSectionSelected as (InfoSection) -> Unit,
                        it,
                        0
                    )
                    // Maps the selected section to the matching HTML field of content; any other
                    // value goes to noWhenBranchMatched and leaves invoke with null.
                    val htmlContent = when (state.selectedInfoSection) {
                        InfoSection.HOW_TO_PLAY -> content.howToPlayHtml
                        InfoSection.TOURNAMENT_TYPE -> content.tournamentTypeHtml
                        InfoSection.TERMS_AND_CONDITIONS -> content.termsAndConditionsHtml
                        else -> {
                            ComposeHelpers.noWhenBranchMatched()
                            return null
                        }
                    }
                    // Null, empty or whitespace-only HTML shows the localized
                    // "tournament_details_no_information" text instead, in the secondary
                    // foreground colour and bodyMedium style. The two replace groups use different
                    // keys, so switching between text and fallback replaces the slot contents
                    // instead of mixing them.
                    if (htmlContent != null && htmlContent.isNotBlank()) {
                        it.startReplaceGroup(-2111072845)
                        HtmlTextKt.HtmlText_jA1GFJw(htmlContent, null, null, 0L, 0L, it, 0, 30)
                        it.endReplaceGroup()
                    } else {
                        it.startReplaceGroup(-2111310553)
                        val noInformation = AppStrings.getAppString("tournament_details_no_information", arrayOf<Any>(), it, 6)
                        val bodyMedium = theme.getTypography(it, 6).getBodyMedium()
                        AppText.Text_Nvy7gAk(
                            noInformation, null, theme.getColors(it, 6).getFgSecondary_0d7_KjU(), null, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, it, 0, 0,
                            131066
                        )
                        it.endReplaceGroup()
                    }
                    it.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    it.skipToGroupEnd()
                }
            }

            else -> {
                if (it.shouldExecute(changed and 0b0001_0001 != 0b0001_0000, changed and 0b0001)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1832388221, changed, -1,
                            "com.pelvevan.app.screens.mainmenu.main.tournaments.details.TournamentDetailsBody.<anonymous>.<anonymous>.<anonymous> (TournamentDetailsScreen.kt:130)"
                        )
                    }
                    // The header branch forwards the state, content and callback unchanged and
                    // emits nothing of its own.
                    TournamentDetailsScreenKt.DetailsHeader(state, content, onSelect, it, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    it.skipToGroupEnd()
                }
            }
        }
        // Unit is returned on every path that reaches the end, including a skipped group.
        return Unit
    }
}
