/*
 * Packs the arguments of one of two composable calls into a two-argument function so the call can
 * be replayed with a composer. The field kind, fixed by whichever constructor ran, picks between a
 * PDF attachment block and a button.
 */
package unnamed;

import io.intercom.android.sdk.blocks.lib.models.BlockAttachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BlockContentFactory implements Function2 {
    public final Object content;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Holds the long passed to either constructor, either the attachment shape or the caret blink
     * duration, and forwards it unchanged.
     */
    public final long seed;
    public final int changedFlags;
    public final int flags;

    public final int kind;
    public BlockContentFactory(BlockAttachment block, boolean includeTopSpacing, Modifier modifier, long pdfAttachmentBlockShape, int changed, int default_0) {
        this.kind = 0;
        this.content = block;
        this.enabled = includeTopSpacing;
        this.modifier = modifier;
        this.seed = pdfAttachmentBlockShape;
        this.changedFlags = changed;
        this.flags = default_0;
    }

    public BlockContentFactory(Modifier modifier, boolean enabled, Function2 onClick, long caretBlinkDurationMillis, int changed, int default_0) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.content = onClick;
        this.seed = caretBlinkDurationMillis;
        this.changedFlags = changed;
        this.flags = default_0;
    }

    @Override
    public final Object invoke(Object composerArg, Object unused) {
        switch (kind) {
            case 0: {
                BlockAttachment block = (BlockAttachment) content;
                // The second argument is cast to Integer and unboxed, but its value is never used;
                // a non-Integer argument throws ClassCastException.
                Composer composer = (Composer) composerArg;
                ((Integer) unused).intValue();
                // Sets the lowest bit of the captured flags before calling updateChangedFlags, on
                // every invocation.
                int $changed = ChangedFlags.updateChangedFlags(changedFlags | 1);
                PdfAttachmentBlockKt.PdfAttachmentBlock_ww6aTOc(block, enabled, modifier, seed, composer, $changed, flags);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 is treated as the button case, and content is cast to
            // Function2.
            default: {
                Function2 onClick = (Function2) content;
                Composer composer = (Composer) composerArg;
                ((Integer) unused).intValue();
                int $changed = ChangedFlags.updateChangedFlags(changedFlags | 1);
                ButtonComposable.Button_ww6aTOc(modifier, enabled, onClick, seed, composer, $changed, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
