/*
 * Captures every argument of a BasicText call so the call can be replayed later: invoke casts its
 * first argument to ComposerHandle, unboxes the int flags without using them, and calls
 * BasicText_RWo7tUw with the stored values. It returns Unit.INSTANCE on every call.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BasicTextLambda
        implements Function2
{
    public final AnnotatedText text;
    public final UiModifier modifier;
    public final TextStyling textStyle;
    public final Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final Map inlineContent;
    public final TextColorSource colors;
    public final int changedFlags;
    public final int forceRecomposeFlags;

    @Override
    public final Object invoke(Object obj, Object flags){
        ComposerHandle composer = (ComposerHandle)obj;
        ((Integer)flags).intValue();
        // OR-ing 1 into changedFlags sets the lowest bit on every replay before updateChangedFlags
        // runs, e.g. a stored 6 is passed in as 7.
        BasicTextComposables.BasicText_RWo7tUw(this.text, this.modifier, this.textStyle, this.onTextLayout, this.overflow, this.softWrap, this.maxLines, this.minLines, this.inlineContent, this.colors, composer, RecomposeFlags.updateChangedFlags(this.changedFlags | 1), this.forceRecomposeFlags);
        return Unit.INSTANCE;
    }
    public BasicTextLambda(final AnnotatedText $text, final UiModifier $modifier, final TextStyling $style, final Function1 $onTextLayout, final int $overflow, final boolean $softWrap, final int $maxLines, final int $minLines, final Map $inlineContent, final TextColorSource $colors, final int $changed, final int forceRecomposeFlags) {
        this.text = $text;
        this.modifier = $modifier;
        this.textStyle = $style;
        this.onTextLayout = $onTextLayout;
        this.overflow = $overflow;
        this.softWrap = $softWrap;
        this.maxLines = $maxLines;
        this.minLines = $minLines;
        this.inlineContent = $inlineContent;
        this.colors = $colors;
        this.changedFlags = $changed;
        this.forceRecomposeFlags = forceRecomposeFlags;
    }
}
