/*
 * Wraps a one-argument event callback as a no-argument action, where the variant fixed at
 * construction decides which constant event value is sent on each invoke. The payloads mix
 * strings, a Boolean and singleton action objects. Each caller must therefore pair a variant with
 * a callback that accepts that payload type.
 */
package unnamed;

import com.pelvevan.app.screens.auth.resetpassword.setnewpassword.SetNewPasswordAction;
import com.pelvevan.app.screens.auth.verificationfailed.VerificationFailedAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventLambda implements Function0 {
    /**
     * Index into the switch in invoke; valid values are 0 to 28, and any other value falls to the
     * default branch.
     */
    public final int variant;
    public final Function1 onEvent;

    public EventLambda(Function1 onEvent, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Several variants send the same value: 1 and 2, 8 and 10, 9 and 11, 20 and 21, and 27 and
        // 28.
        switch (this.variant) {
            // Variants 0 to 2 send plain strings rather than action objects.
            case 0:
                this.onEvent.invoke("image_input");
                return Unit.INSTANCE;
            case 1:
                this.onEvent.invoke("camera_input");
                return Unit.INSTANCE;
            case 2:
                this.onEvent.invoke("camera_input");
                return Unit.INSTANCE;
            // Variant 3 sends Boolean.TRUE, so the callback must accept a Boolean here.
            case 3:
                this.onEvent.invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 4:
                this.onEvent.invoke(MenuAction.Close.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                this.onEvent.invoke(MenuAction.Open.INSTANCE);
                return Unit.INSTANCE;
            case 6:
                this.onEvent.invoke(MenuAction.Select.INSTANCE);
                return Unit.INSTANCE;
            case 7:
                this.onEvent.invoke(MenuAction.Back.INSTANCE);
                return Unit.INSTANCE;
            // Variants 8 to 11 toggle password and confirmation visibility on the set-new-password
            // screen.
            case 8:
                this.onEvent.invoke(SetNewPasswordAction.PasswordVisibilityToggled.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                this.onEvent.invoke(SetNewPasswordAction.ConfirmationVisibilityToggled.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                this.onEvent.invoke(SetNewPasswordAction.PasswordVisibilityToggled.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.onEvent.invoke(SetNewPasswordAction.ConfirmationVisibilityToggled.INSTANCE);
                return Unit.INSTANCE;
            // Variants 12 to 28 each send one dialog, consent, filter, navigation, prompt, sheet,
            // tab or list action singleton.
            case 12:
                this.onEvent.invoke(DialogAction.Dismiss.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                this.onEvent.invoke(ConsentAction.Accept.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.onEvent.invoke(ConsentAction.Decline.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                this.onEvent.invoke(FilterAction.Apply.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                this.onEvent.invoke(FilterAction.Reset.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                this.onEvent.invoke(FilterAction.Close.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                this.onEvent.invoke(NavigationAction.Next.INSTANCE);
                return Unit.INSTANCE;
            case 19:
                this.onEvent.invoke(NavigationAction.Skip.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                this.onEvent.invoke(NavigationAction.Back.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                this.onEvent.invoke(NavigationAction.Back.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                this.onEvent.invoke(PromptAction.Confirm.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                this.onEvent.invoke(SheetAction.Expand.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                this.onEvent.invoke(SheetAction.Collapse.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                this.onEvent.invoke(TabAction.Next.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                this.onEvent.invoke(TabAction.Previous.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                this.onEvent.invoke(ListAction.RefreshAction.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                this.onEvent.invoke(ListAction.RefreshAction.INSTANCE);
                return Unit.INSTANCE;
            // Reached for variant 29 and for any other value outside 0 to 28, including negative
            // ones, and sends the Retry action.
            default:
                this.onEvent.invoke(VerificationFailedAction.Retry.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
