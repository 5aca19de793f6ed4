/*
 * Mirrors the R.color ids that code reads through this class into public static int fields of the
 * same name, like the other resource-id tables.
 */
package unnamed;

public final class AppResources {
    public static int background_lobby = R.color.background_lobby;
    public static int background_primary = R.color.background_primary;
    public static int paper_white = R.color.paper_white;
}
