/*
 * Captures every argument of an alert dialog content call so it can be replayed later as a
 * two-argument function. Invoking it forwards all stored values unchanged to
 * ii.AlertDialogContent_4hvqGtA, adding the first invoke argument cast to ew2 and recomputing two
 * flag words through doc.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AlertDialogContentInvoker implements Function2 {
    public final Function2 content;
    public final ps9 theme;
    public final Function2 confirmButton;
    public final Function2 dismissButton;
    public final Function2 title;
    public final h5e shape;
    public final long containerColor;
    public final float tonalElevation;
    public final long contentColor;
    public final long titleColor;
    public final long textColor;
    public final long borderColor;
    public final int flagsA;
    public final int flagsB;
    public final int changedFlags;

    public AlertDialogContentInvoker(Function2 content, ps9 theme, Function2 confirmButton, Function2 dismissButton, Function2 title, h5e shape, long containerColor, float tonalElevation, long contentColor, long titleColor, long textColor,
                                     long borderColor, int flagsA, int flagsB, int changedFlags) {
        this.content = content;
        this.theme = theme;
        this.confirmButton = confirmButton;
        this.dismissButton = dismissButton;
        this.title = title;
        this.shape = shape;
        this.containerColor = containerColor;
        this.tonalElevation = tonalElevation;
        this.contentColor = contentColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.borderColor = borderColor;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // flagsA has its lowest bit forced on before conversion, so flagsA = 6 yields
        // updateChangedFlags(7); flagsB is converted as is and changedFlags passes through
        // untouched.
        ii.AlertDialogContent_4hvqGtA(content, theme, confirmButton, dismissButton, title, shape, containerColor, tonalElevation, contentColor, titleColor, textColor, borderColor, (ew2) obj, doc.updateChangedFlags(this.flagsA | 1), doc.updateChangedFlags(flagsB), changedFlags);
        return Unit.INSTANCE;
    }
}
