/*
 * One callback bound to an fd3, with kind choosing its job. Kind 0 and any kind above 1 push new
 * text into target.u through fd3.c together with target.v and target.w, while kind 1 reports
 * whether a layout result exists.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldCallback implements Function1 {
    public final int kind;
    public final fd3 target;

    public TextFieldCallback(fd3 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        int kind = this.kind;
        fd3 target = this.target;
        switch (kind) {
            // Autofill path: target.u is flagged as just autofilled with highlight on before the
            // text is applied. The text value is cast to String, so any other CharSequence throws.
            case 0:
                vk5 it = (vk5) arg;
                target.u.setJustAutofilled(true);
                target.u.setAutofillHighlightOn(true);
                tr8 autofillState = target.u;
                CharSequence textValue = it.getTextValue();
                fd3.c(autofillState, (String) textValue, target.v, target.w);
                break;
            case 1:
                // Adds the layout value to the supplied list and answers TRUE only when target.u
                // has a layout result; otherwise it returns FALSE and leaves the list untouched.
                List autofillTypes = (List) arg;
                if (target.u.getLayoutResult() != null) {
                    vjf layoutResult = target.u.getLayoutResult();
                    autofillTypes.add(layoutResult.getValue());
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            // Any kind other than 0 and 1 takes an nv and applies its text without setting the
            // autofill flags.
            default:
                nv it2 = (nv) arg;
                tr8 autofillState2 = target.u;
                String text = it2.getText();
                fd3.c(autofillState2, text, target.v, target.w);
                break;
        }
        // Kind 0 and the default branch always answer TRUE.
        return Boolean.TRUE;
    }
}
