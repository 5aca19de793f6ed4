/*
 * Captures every argument of one SubcomposeAsyncImageContent call so Compose can replay it later.
 * When invoked with a Composer and an Integer, it calls SubcomposeAsyncImageContent again with the
 * same scope, modifier, painter, description, alignment, scale, alpha, filter and clipping flag.
 * The stored flag ints are adjusted before the call, and Unit is returned.
 */
package unnamed;

import coil.compose.SubcomposeAsyncImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SubcomposeImageContentFunction implements Function2 {
    public final SubcomposeImageScope $this_SubcomposeAsyncImageContent;
    public final Modifier $modifier;
    public final ImagePainter $painter;
    public final String $contentDescription;
    public final ImageAlignment $alignment;
    public final ContentScale $contentScale;
    public final float $alpha;
    public final ImageColorFilter $colorFilter;
    public final boolean $clipToBounds;
    /**
     * The change bitmask from the captured call; invoke sets bit 0 on it before handing it to
     * ComposeFlags.updateChangedFlags.
     */
    public final int $$changed;
    /**
     * The defaults mask, passed back unchanged so the same parameters keep their defaults on every
     * replay.
     */
    public final int $$default;

    public SubcomposeImageContentFunction(final SubcomposeImageScope $this_SubcomposeAsyncImageContent, final Modifier $modifier, final ImagePainter $painter, final String $contentDescription, final ImageAlignment $alignment, final ContentScale $contentScale, final float $alpha, final ImageColorFilter $colorFilter, final boolean $clipToBounds, final int $$changed, final int $$default) {
        this.$this_SubcomposeAsyncImageContent = $this_SubcomposeAsyncImageContent;
        this.$modifier = $modifier;
        this.$painter = $painter;
        this.$contentDescription = $contentDescription;
        this.$alignment = $alignment;
        this.$contentScale = $contentScale;
        this.$alpha = $alpha;
        this.$colorFilter = $colorFilter;
        this.$clipToBounds = $clipToBounds;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((Integer)o2).intValue();
        // The first argument is cast to Composer. For example, a $$changed of 0b0110 becomes
        // 0b0111 before updateChangedFlags processes it.
        SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(this.$this_SubcomposeAsyncImageContent, this.$modifier, this.$painter, this.$contentDescription, this.$alignment, this.$contentScale, this.$alpha, this.$colorFilter, this.$clipToBounds, (Composer)o, ComposeFlags.updateChangedFlags(this.$$changed | 0x1), this.$$default);
        return Unit.INSTANCE;
    }
}
