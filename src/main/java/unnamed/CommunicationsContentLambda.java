/*
 * Three-argument composable lambda whose classId picks one of two bodies: 0 renders the preference
 * types from the state, and any other value renders its channels. Both bodies follow one pattern:
 * skip when the Composer allows it, bracket the work with trace events when tracing is on,
 * remember a callback built from onChange, and pass the list and the callback to
 * SelectableOptionList. The first argument is ignored; the second must be a Composer and the third
 * an Integer of change flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CommunicationsContentLambda implements kotlin.jvm.functions.Function3 {
    public final int classId;
    public final CommunicationsState state;
    public final Function1 onChange;

    public CommunicationsContentLambda(CommunicationsState communicationsState, Function1 function1, int i) {
        this.classId = i;
        this.state = communicationsState;
        this.onChange = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.classId;
        Function1 function1 = this.onChange;
        CommunicationsState communicationsState = this.state;
        Composer composer = (Composer) obj2;
        // The third argument carries the change flags; a non-Integer fails the cast.
        int intValue = (Integer) obj3;
        switch (i) {
            case 0:
                // (intValue & 17) != 16 is false only when bit 4 is set and bit 0 is clear; for
                // example flags 16 give false, while 0 or 17 give true, and shouldExecute also
                // receives bit 0.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // The trace key and source label are fixed for this body and used only
                        // while a trace is in progress.
                        ComposerKt.traceEventStart(-1951678699, intValue, -1, "com.example.app.screens.mainmenu.main.accountsettings.communications.Body.<anonymous>.<anonymous>.<anonymous> (CommunicationsScreen.kt:103)");
                    }
                    List<CommunicationsState.Preference.Type> types = communicationsState.getTypes();
                    boolean changed = composer.changed(function1);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is rebuilt only when onChange changed or nothing is remembered
                    // yet, so recompositions with the same onChange reuse one instance.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // The callback hands the switched type to onChange; the channel branch
                        // does the same for a channel.
                        rememberedValue = (Function1<Object, Unit>) preference -> {
                            function1.invoke(preference);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(rememberedValue);
                    }
                    CommunicationsScreenKt.SelectableOptionList(types, (Function1) rememberedValue, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // When skipped, skipToGroupEnd keeps the Composer's group structure in step
                    // with the previous composition.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Any classId other than 0 renders the channel list.
            default:
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1691230349, intValue, -1, "com.example.app.screens.mainmenu.main.accountsettings.communications.Body.<anonymous>.<anonymous>.<anonymous> (CommunicationsScreen.kt:120)");
                    }
                    List<CommunicationsState.Preference.Channel> channels = communicationsState.getChannels();
                    boolean changed2 = composer.changed(function1);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = (Function1<Object, Unit>) preference -> {
                            function1.invoke(preference);
                            return Unit.INSTANCE;
                        };
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    CommunicationsScreenKt.SelectableOptionList(channels, (Function1) rememberedValue2, composer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
