/*
 * Captures every argument of one p83.ConversationBottomBar_HPAO_JA call so the call can be
 * replayed later as a two-argument function. The constructor only stores values. invoke receives
 * an ew2 composer and an Integer, then calls the composable again with the same captured inputs,
 * the new composer and the flag words passed through doc.updateChangedFlags. No field is ever
 * reassigned, so every replay uses identical arguments.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class ConversationBottomBarWrapper implements Function2 {
    public final ps9 modifier;
    public final fe1 bottomBarState;
    public final Function2 binaryCallback;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function1 firstHandler;
    public final float spacing;
    public final Function1 secondHandler;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final SharedFlow events;
    public final y2h transcriptionState;
    public final StateFlow stateFlow;
    public final Function0 seventhAction;
    public final Function0 eighthAction;
    public final Function0 ninthAction;
    public final Function0 tenthAction;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function0 eleventhAction;
    /**
     * changed, changed1 and changed2 are bit words handed back on each replay. Only changed gets
     * bit 1 forced on before conversion, and defaultFlags is passed unchanged.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaultFlags;

    /**
     * Stores all 26 values as given, with no null checks, in the same order as the parameters of
     * the composable call in invoke.
     */
    public ConversationBottomBarWrapper(ps9 modifier, fe1 bottomBarState, Function2 binaryCallback, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function1 firstHandler, float spacing, Function1 secondHandler, Function0 fifthAction, Function0 sixthAction, SharedFlow events, y2h transcriptionState, StateFlow stateFlow, Function0 seventhAction, Function0 eighthAction, Function0 ninthAction, Function0 tenthAction, Function1 thirdHandler, Function1 fourthHandler, Function0 eleventhAction, int changed, int changed1, int changed2, int defaultFlags) {
        this.modifier = modifier;
        this.bottomBarState = bottomBarState;
        this.binaryCallback = binaryCallback;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.firstHandler = firstHandler;
        this.spacing = spacing;
        this.secondHandler = secondHandler;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.events = events;
        this.transcriptionState = transcriptionState;
        this.stateFlow = stateFlow;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.ninthAction = ninthAction;
        this.tenthAction = tenthAction;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.eleventhAction = eleventhAction;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaultFlags = defaultFlags;
    }

    // Re-invokes the composable with the captured arguments and updated change flags.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not an ew2 fails here with ClassCastException before anything
        // is called.
        ew2 composer = (ew2) obj;
        ((Integer) obj2).intValue();
        // Arguments must stay in the callee's exact order, with the composer after eleventhAction.
        // For example, changed = 4 is sent as updateChangedFlags(5), while changed1 = 4 is sent as
        // updateChangedFlags(4).
        p83.ConversationBottomBar_HPAO_JA(this.modifier, this.bottomBarState, this.binaryCallback, this.firstAction, this.secondAction, this.thirdAction, this.fourthAction, this.firstHandler, this.spacing, this.secondHandler, this.fifthAction, this.sixthAction, this.events, this.transcriptionState, this.stateFlow, this.seventhAction, this.eighthAction, this.ninthAction, this.tenthAction, this.thirdHandler, this.fourthHandler, this.eleventhAction, composer, doc.updateChangedFlags(this.changed | 1), doc.updateChangedFlags(this.changed1), doc.updateChangedFlags(this.changed2), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
