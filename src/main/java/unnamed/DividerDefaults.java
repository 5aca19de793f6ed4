/*
 * Supplies default divider values: thickness is read once from DividerTokenValues when the class
 * loads, and getColor resolves the token colour through ColorSchemeValues for the current
 * composition, bracketed by trace start and end events only while tracing is active.
 */
package unnamed;

public final class DividerDefaults {
    public static final int $stable = 0;
    public static final DividerDefaults INSTANCE = new DividerDefaults();
    public static final float thickness = DividerTokenValues.INSTANCE.getThickness_D9Ej5fM();

    public final long getColor(ComposerHandle $composer, int $changed) {
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventStart(77461041, $changed, -1, "androidx.compose.material3.DividerDefaults.<get-color> (Divider.kt:116)");
        }
        long value = ColorSchemeValues.getValue(DividerTokenValues.INSTANCE.getColor(), $composer, 6);
        if (ComposeTracing.isTraceInProgress()) {
            ComposeTracing.traceEventEnd();
        }
        return value;
    }

    public final float getThickness_D9Ej5fM() {
        return thickness;
    }
}
