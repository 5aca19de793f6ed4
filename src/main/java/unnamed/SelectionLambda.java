/*
 * Builds the modifier for a selection control inside composition, picking one of two behaviours by
 * `id`. Id 0 yields a selectable modifier driven by a no-argument click callback. Any other id
 * yields a toggleable modifier driven by a callback that takes a Boolean. Both paths read the
 * current Indication from the composition and, unless it is the DefaultIndication, remember one
 * MutableInteractionSource per call site. They then pass the captured selected, enabled and role
 * values to the builder.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionLambda implements ComposableLambdaFunction {
    /**
     * Chooses the branch: 0 gives selectable, every other value gives toggleable.
     */
    public final int id;
    public final boolean selected;
    public final boolean enabled;
    public final Role role;
    /**
     * Cast to Function0 for id 0 and to Function1 of Boolean otherwise, so the object passed in
     * must match the id or the cast throws ClassCastException.
     */
    public final Callback2 onClick;

    @Override // ComposableLambdaFunction
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.id) {
            case 0:
                final Function0<Unit> function0 = (Function0) this.onClick;
                // The incoming modifier is not used; the result is built from Modifier.Companion,
                // so the returned value holds only the selection behaviour.
                final Modifier Selectable = (Modifier) p1;
                Composer c = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                c.startReplaceGroup(-2124609672);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2124609672, intValue, -1, "androidx.compose.foundation.selection.selectable.<anonymous> (Selectable.kt:82)");
                }
                Indication localIndication = (Indication) c.consume(IndicationLocals.getLocalIndication());
                MutableEventFlow mutableEventFlow = null;
                // With DefaultIndication no interaction source is remembered and null is passed
                // on. Each branch still opens its own replace group so the slot table stays
                // aligned if the indication kind changes between compositions.
                if (localIndication instanceof DefaultIndication) {
                    c.startReplaceGroup(686451247);
                } else {
                    c.startReplaceGroup(686583865);
                    Object rememberedValue = c.rememberedValue();
                    Composer.Companion companion = Composer.Companion;
                    // Only the first composition finds the slot Empty and creates the source;
                    // later recompositions reuse the same instance, so press and hover state
                    // survives recomposition.
                    if (rememberedValue == companion.getEmpty()) {
                        rememberedValue = InteractionSourceKt.MutableInteractionSource();
                        c.updateRememberedValue(rememberedValue);
                    }
                    mutableEventFlow = (MutableEventFlow) rememberedValue;
                }
                // Closes whichever of the two branch groups was opened above; each branch opens
                // exactly one.
                c.endReplaceGroup();
                final boolean selected = this.selected;
                Modifier companion2 = Modifier.Companion;
                final boolean enabled = this.enabled;
                final Role role = this.role;
                Modifier Selectable2 = SelectableKt.selectable_O2vRcR0(companion2, selected, mutableEventFlow, localIndication, enabled, role, function0);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                // Closes the outer group opened before tracing, keeping start and end calls
                // balanced on every path.
                c.endReplaceGroup();
                return Selectable2;
            default:
                // Mirrors case 0 step for step, but with toggleable and a Boolean callback.
                final Function1<? super Boolean, Unit> function1 = (Function1) this.onClick;
                final Modifier toggleableReceiver = (Modifier) p1;
                Composer c2 = (Composer) p2;
                int intValue2 = ((Integer) p3).intValue();
                c2.startReplaceGroup(290332169);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(290332169, intValue2, -1, "androidx.compose.foundation.selection.toggleable.<anonymous> (Toggleable.kt:86)");
                }
                Indication localIndication2 = (Indication) c2.consume(IndicationLocals.getLocalIndication());
                MutableEventFlow mutableEventFlow2 = null;
                if (localIndication2 instanceof DefaultIndication) {
                    c2.startReplaceGroup(-778338818);
                } else {
                    c2.startReplaceGroup(-778206200);
                    Object rememberedValue2 = c2.rememberedValue();
                    Composer.Companion companion3 = Composer.Companion;
                    if (rememberedValue2 == companion3.getEmpty()) {
                        rememberedValue2 = InteractionSourceKt.MutableInteractionSource();
                        c2.updateRememberedValue(rememberedValue2);
                    }
                    mutableEventFlow2 = (MutableEventFlow) rememberedValue2;
                }
                c2.endReplaceGroup();
                final boolean selected2 = this.selected;
                Modifier companion4 = Modifier.Companion;
                final boolean enabled2 = this.enabled;
                final Role role2 = this.role;
                Modifier toggleable_O2vRcR0 = ToggleableKt.toggleable_O2vRcR0(companion4, selected2, mutableEventFlow2, localIndication2, enabled2, role2, function1);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                c2.endReplaceGroup();
                return toggleable_O2vRcR0;
        }
    }

    public SelectionLambda(boolean selected, boolean enabled, Role role, Callback2 onClick, int id) {
        this.id = id;
        this.selected = selected;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }
}
