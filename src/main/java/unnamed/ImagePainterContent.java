/*
 * Runs as the content of a constraints-measuring box. It records the box's current constraints
 * into the shared ConstraintsState, then calls the supplied content lambda with a scope that
 * bundles the box scope with the painter and its drawing settings. Callers use the generic
 * three-argument invoke, which unboxes its arguments and forwards them to the typed overload.
 */
package unnamed;

import coil.compose.AsyncImagePainter;

import kotlin.Unit;

public final class ImagePainterContent implements ComposableLambdaFunction {
    public final Alignment2 $alignment;
    public final boolean $clipToBounds;
    public final ColorFilterWrapper $colorFilter;
    public final ComposableLambdaFunction<ContentScope, ComposerHandle, Integer, Unit> $content;
    public final ImageContentScale $contentScale;
    public final String $contentDescription;
    public final float $alpha;
    public final AsyncImagePainter $painter;
    public final ConstraintsState $boxState;

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        invoke((BoxConstraintsScope) scope, (ComposerHandle) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public ImagePainterContent(ConstraintsState constraintsState, ComposableLambdaFunction content, AsyncImagePainter painter, String contentDescription, Alignment2 alignment, ImageContentScale contentScale, float alpha, ColorFilterWrapper colorFilter, boolean clipToBounds) {
        this.$boxState = constraintsState;
        this.$content = content;
        this.$painter = painter;
        this.$contentDescription = contentDescription;
        this.$alignment = alignment;
        this.$contentScale = contentScale;
        this.$alpha = alpha;
        this.$colorFilter = colorFilter;
        this.$clipToBounds = clipToBounds;
    }

    public final void invoke(BoxConstraintsScope $this$BoxWithConstraints, ComposerHandle $composer, int $changed) {
        int $dirty = $changed;
        // The low flag bits (mask 14) describe the scope argument. When they are zero, the
        // composer is asked whether the scope changed, which sets 4 if it did and 2 if it did not.
        if (($changed & 14) == 0) {
            $dirty |= $composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        // The body is skipped only when the masked flags equal 18 and the composer is skipping;
        // otherwise it runs again.
        if ((($dirty & 91) == 18 && $composer.getSkipping()) == true) {
            $composer.skipToGroupEnd();
            return;
        }
        // The constraints are stored before the content is invoked, so anything that reads
        // $boxState during this pass sees this pass's constraints.
        this.$boxState.setConstraints_BRTryo0($this$BoxWithConstraints.getConstraints_msEJaDk());
        // Passing 0 gives the content no change hints, so it evaluates its own inputs.
        this.$content.invoke(new ImagePainterContentState($this$BoxWithConstraints, this.$painter, this.$contentDescription, this.$alignment, this.$contentScale, this.$alpha, this.$colorFilter, this.$clipToBounds), $composer, 0);
    }
}
