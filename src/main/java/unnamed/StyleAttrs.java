/*
 * Mirrors the app's own R.style ids that code reads through this class into public static int
 * fields of the same name, like the other resource-id tables.
 */
package unnamed;

public final class StyleAttrs {
    public static int App_DatePicker = R.style.App_DatePicker;
    public static int App_FakeBottomSheet = R.style.App_FakeBottomSheet;
}
