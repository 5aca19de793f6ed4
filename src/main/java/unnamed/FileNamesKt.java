/*
 * Draws a file name on one line so that its end stays visible when space runs short. splitFileName
 * cuts the name into a head and a tail, and fileNameLayoutDirection picks the direction from the
 * first strongly directional character. TruncatedFileName places the head in a weighted,
 * ellipsized Text and the tail in a second Text in one row. It skips its body when nothing changed
 * and registers itself for restart with the same arguments, and the preview renders a prepared
 * sample inside the theme wrapper.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class FileNamesKt {
    public static final void TruncatedFileName_cf5BqRc(final String fileName, final TextStyle textStyle, final long color, Modifier modifier, Composer composer, final int changedFlags, final int defaultFlags) {
        Modifier modifier2;
        Modifier modifier3;
        int dirty;
        // These getClass calls reject a null file name or style with NullPointerException before
        // any group is started.
        fileName.getClass();
        textStyle.getClass();
        Composer startRestartGroup = composer.startRestartGroup(1868816674);
        // Each parameter has its own bit group in dirty. A defaulted parameter gets both bits (6,
        // 48, 384, 3072). Otherwise, when the caller gave no information, the composer compares
        // the value and adds 4, 32, 256 or 2048 if it changed, or 2, 16, 128 or 1024 if it did
        // not.
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            dirty = (startRestartGroup.changed((Object) fileName) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 48) == 0) {
            dirty |= startRestartGroup.changed((Object) textStyle) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changedFlags & 384) == 0) {
            dirty |= startRestartGroup.changed(color) ? 256 : 128;
        }
        int modifierDefault = defaultFlags & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
            modifier3 = modifier;
        } else if ((changedFlags & 3072) == 0) {
            modifier3 = modifier;
            dirty |= startRestartGroup.changed((Object) modifier3) ? 2048 : 1024;
        } else {
            modifier3 = modifier;
        }
        // 1171 is the low force bit plus each group's unchanged bit (1+2+16+128+1024), so the body
        // is skipped only when all four parameters are unchanged or defaulted, the force bit is
        // clear and the composer is skipping.
        if ((dirty & 1171) == 1170 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
            modifier2 = modifier3;
        } else {
            if (modifierDefault != 0) {
                // The default modifier is substituted only after the skip decision, and modifier2
                // carries the resolved value into both the row and the restart lambda.
                modifier3 = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1868816674, dirty, -1, "io.intercom.android.sdk.m5.conversation.ui.components.row.TruncatedFileName (TruncatedFileName.kt:35)");
            }
            // The split is recomputed on every execution of the body; only the array below is
            // remembered.
            Pair<String, String> splitFileName = splitFileName(fileName);
            final String head = (String) splitFileName.component1();
            final String tail = (String) splitFileName.component2();
            startRestartGroup.startReplaceGroup(-1185502188);
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                // One-element array created only when the slot is empty. The layout block and the
                // head text's callback both capture this same instance, so a value one writes is
                // the value the other reads.
                rememberedValue = new float[1];
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            final float[] measuredWidth = (float[]) rememberedValue;
            startRestartGroup.endReplaceGroup();
            modifier2 = modifier3;
            // The file name's own direction overrides the ambient layout direction for the whole
            // row, so for a right-to-left name the start arrangement places the head at the right
            // edge.
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(fileNameLayoutDirection(fileName)), (Function2) ComposableLambdaKt.rememberComposableLambda(241943650, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer composer, int flags) {
                    // Same skip rule as the outer call, applied to this lambda's own flags.
                    if ((flags & 3) != 2 || !composer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(241943650, flags, -1, "io.intercom.android.sdk.m5.conversation.ui.components.row.TruncatedFileName.<anonymous> (TruncatedFileName.kt:39)");
                        }
                        composer.startReplaceGroup(-1484292970);
                        boolean changed = composer.changed((Object) fileName);
                        String name = fileName;
                        Object rememberedValue = composer.rememberedValue();
                        // Rebuilt only when the file name changes, and clearAndSetSemantics drops
                        // the semantics of the two text pieces, so accessibility sees only what
                        // this block sets.
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new FileNameSemantics(name, 17);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 function1 = (Function1) rememberedValue;
                        composer.endReplaceGroup();
                        Modifier clearAndSetSemantics = SemanticsKt.clearAndSetSemantics(modifier2, function1);
                        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                        int hashCode = Long.hashCode(ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0));
                        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier materializeModifier = ComposeModifierKt.materializeModifier(composer, clearAndSetSemantics);
                        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = companion.getConstructor();
                        // The row node is created when the composer is inserting and reused
                        // otherwise, then given its measure policy, composition locals, key hash
                        // and modifier in that order.
                        if (composer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        Composer updater = ComposeUiNodeHelper.constructor_impl(composer);
                        ModuleDeclarationKt.setMeasurePolicyAndLocalMap(companion, updater, rowMeasurePolicy, updater, currentCompositionLocalMap);
                        ComposeUiNodeHelper.set_impl(updater, materializeModifier, ModuleDeclarationKt.updateCompositeKeyHash(companion, updater, hashCode, updater));
                        RowScope rowScope = RowScopeInstance.INSTANCE;
                        int ellipsis_gIe3tQ8 = TextOverflow.Companion.getEllipsis_gIe3tQ8();
                        // Weight 1 without fill means the head is measured after the tail and
                        // takes at most the space that remains; only the head receives the
                        // Ellipsis overflow value.
                        Modifier weight = rowScope.weight(Modifier.Companion, 1.0f, false);
                        float[] fArr = measuredWidth;
                        composer.startReplaceGroup(-1795885624);
                        boolean changedInstance = composer.changedInstance(fArr);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (changedInstance || rememberedValue2 == Composer.Companion.getEmpty()) {
                            // Both lambdas are keyed on the remembered array instance, so in
                            // practice each is created once per call site.
                            rememberedValue2 = new LayoutMeasureLambda(fArr, 21);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        ComposableLambdaFunction measureBlock = (ComposableLambdaFunction) rememberedValue2;
                        composer.endReplaceGroup();
                        Modifier layout = LayoutModifierKt.layout(weight, measureBlock);
                        composer.startReplaceGroup(-1795895087);
                        boolean changedInstance2 = composer.changedInstance(fArr);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (changedInstance2 || rememberedValue3 == Composer.Companion.getEmpty()) {
                            rememberedValue3 = new BindingAction(fArr, 14);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function1 function12 = (Function1) rememberedValue3;
                        composer.endReplaceGroup();
                        String headText = head;
                        long textColor = color;
                        TextStyle style = textStyle;
                        TextComponents.Text_Nvy7gAk(headText, layout, textColor, null, 0L, null, null, null, 0L, null, null, 0L, ellipsis_gIe3tQ8, false, 1, 0, function12, style, composer, 0, 24960, 45048);
                        TextComponents.Text_Nvy7gAk(tail, null, textColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null, style, composer, 0, 27648, 106490);
                        composer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                }
            }, startRestartGroup, 54), startRestartGroup, ProvidedValue.$stable | 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When the group can restart, a recomposer holding the original arguments and flags is
        // registered, so that a later invalidation reruns this function on its own.
        RecomposeScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TruncatedFileNameRecomposer(fileName, textStyle, color, modifier2, changedFlags, defaultFlags));
        }
    }

    public static final void TruncatedFileNamePreview(Composer composer, final int i) {
        Composer startRestartGroup = composer.startRestartGroup(910144061);
        // Any nonzero flag forces the preview to run; otherwise it runs only when the composer is
        // not skipping.
        if (i != 0 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(910144061, i, -1, "io.intercom.android.sdk.m5.conversation.ui.components.row.TruncatedFileNamePreview (TruncatedFileName.kt:86)");
            }
            IntercomThemeKt.IntercomTheme(null, null, null, ComposableSingletons.INSTANCE.getLambda_1$intercom_sdk_base_release(), startRestartGroup, 3072, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new PreviewRecomposer(i, 0));
        }
    }

    /**
     * Returns the direction of the first code point with strong directionality: RIGHT_TO_LEFT (1)
     * or RIGHT_TO_LEFT_ARABIC (2) give Rtl, LEFT_TO_RIGHT (0) gives Ltr, and weak or neutral ones
     * such as digits and punctuation are passed over. For example, "_42.txt" skips '_', '4', '2'
     * and '.' and returns Ltr at 't'. A name with no strong code point falls back to Ltr.
     */
    public static final LayoutDirection fileNameLayoutDirection(String str) {
        str.getClass();
        int i = 0;
        while (i < str.length()) {
            int codePointAt = str.codePointAt(i);
            int directionality = Character.getDirectionality(codePointAt);
            if (directionality == 1 || directionality == 2) {
                return LayoutDirection.Rtl;
            }
            if (directionality == 0) {
                return LayoutDirection.Ltr;
            }
            // Advancing by charCount steps over both halves of a surrogate pair, so characters
            // outside the Basic Multilingual Plane are classified as whole code points.
            i += Character.charCount(codePointAt);
        }
        return LayoutDirection.Ltr;
    }

    public static final Pair<String, String> splitFileName(String str) {
        str.getClass();
        int dotIndex = StringsKt.p(str, '.', 0, 6);
        // When p gives 0 or a negative index, the whole length is used as the cut point; for a
        // 9-character name the split then falls at 5 and the tail holds the last four characters.
        if (dotIndex <= 0) {
            dotIndex = str.length();
        }
        // The last four characters before the extension stay with the extension part.
        int coerceAtLeast = RangesKt.coerceAtLeast(dotIndex - 4, 0);
        // For an index of 10 in a 14-character name the split is at 6, so the head is characters 0
        // to 5 and the tail the remaining 8; for an index of 3 the split clamps to 0 and the head
        // is empty.
        String substring = str.substring(0, coerceAtLeast);
        String substring2 = str.substring(coerceAtLeast);
        return Tuples.to(substring, substring2);
    }
}
