/*
 * Returns the first character of a trimmed name, or an empty string for blank input.
 */
package unnamed;

public class InitialExtractor {
    public static String getInitial(String name) {
        name = name.trim();
        if (name.isEmpty()) {
            return "";
        }
        return String.valueOf(name.charAt(0));
    }
}
