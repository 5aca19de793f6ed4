/*
 * Stores the arguments of one of three Compose screen or widget calls and replays that call when
 * invoked with a Composer and an int. The constructor used sets variant, which picks the target:
 * variant 0 draws the authorized main menu screen, variant 1 the expanded authorized toolbar, and
 * any other value the bordered card. The six generic Object slots are shared, and each constructor
 * maps its arguments onto them in its own order.
 */
package unnamed;

import java.util.List;

import com.pelvevan.casino.ui.screens.game.GameOverlayToolbarUIKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenComposableLambda implements Function2 {
    /**
     * Generic slots whose meaning depends on variant; invoke must cast each slot back to the type
     * its constructor stored there.
     */
    public final Object second;
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final boolean flag;
    public final Function callback;
    public final int changed;
    /**
     * Selects the branch in invoke: 0, 1 or 2, fixed by the constructor used.
     */
    public final int variant;

    public ScreenComposableLambda(MainMenuParams mainMenuParams, ProcessMessage processMessage, String str, MainMenuStructure mainMenuStructure, CurrencyPosition currencyPosition, List list, boolean flag, Function1 callback, int changed) {
        this.variant = 0;
        this.first = mainMenuParams;
        this.second = processMessage;
        this.third = str;
        this.fourth = mainMenuStructure;
        this.fifth = currencyPosition;
        this.sixth = list;
        this.flag = flag;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Unlike variant 0, the three actions go into third, fourth and sixth, with currencyPosition
     * in fifth.
     */
    public ScreenComposableLambda(Modifier modifier, boolean flag, ProcessMessage processMessage, CurrencyPosition currencyPosition, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function1 callback, int changed) {
        this.variant = 1;
        this.first = modifier;
        this.flag = flag;
        this.second = processMessage;
        this.fifth = currencyPosition;
        this.third = firstAction;
        this.fourth = secondAction;
        this.sixth = thirdAction;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Here callback is a Function2, while the other variants store a Function1.
     */
    public ScreenComposableLambda(Function0 action, Modifier modifier, boolean flag, CardShape cardShape, CardColors cardColors, BorderStroke borderStroke, MutableEventFlow mutableEventFlow, Function2 callback, int changed) {
        this.variant = 2;
        this.first = action;
        this.second = modifier;
        this.flag = flag;
        this.third = cardShape;
        this.fourth = cardColors;
        this.fifth = borderStroke;
        this.sixth = mutableEventFlow;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.variant) {
            case 0: {
                MainMenuParams mainMenuParams = (MainMenuParams) this.first;
                ProcessMessage processMessage = (ProcessMessage) this.second;
                String str = (String) this.third;
                MainMenuStructure mainMenuStructure = (MainMenuStructure) this.fourth;
                CurrencyPosition currencyPosition = (CurrencyPosition) this.fifth;
                List list = (List) this.sixth;
                Function1 callback = (Function1) this.callback;
                // Unboxing p2 on the next line fails with NullPointerException if it is null; its
                // value is otherwise unused.
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                AuthorizedMainMenuScreenKt.AuthorizedMainMenuScreenImpl(mainMenuParams, processMessage, str, mainMenuStructure, currencyPosition, list, this.flag, callback, composer, ComposerHelper.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Modifier modifier = (Modifier) this.first;
                ProcessMessage processMessage = (ProcessMessage) this.second;
                CurrencyPosition currencyPosition = (CurrencyPosition) this.fifth;
                Function0 firstAction = (Function0) this.third;
                Function0 secondAction = (Function0) this.fourth;
                Function0 thirdAction = (Function0) this.sixth;
                Function1 callback = (Function1) this.callback;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                GameOverlayToolbarUIKt.ExpandedAuthorizedToolbar(modifier, this.flag, processMessage, currencyPosition, firstAction, secondAction, thirdAction, callback, composer, ComposerHelper.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Every variant other than 0 and 1 ends up here.
            default: {
                Function0 action = (Function0) this.first;
                Modifier modifier = (Modifier) this.second;
                CardShape cardShape = (CardShape) this.third;
                CardColors cardColors = (CardColors) this.fourth;
                BorderStroke borderStroke = (BorderStroke) this.fifth;
                MutableEventFlow mutableEventFlow = (MutableEventFlow) this.sixth;
                Function2 callback = (Function2) this.callback;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                BorderedCardKt.BorderedCard(action, modifier, this.flag, cardShape, cardColors, borderStroke, mutableEventFlow, callback, composer, ComposerHelper.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
