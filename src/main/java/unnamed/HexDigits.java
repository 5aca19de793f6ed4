/*
 * Builds a 128-entry lookup table once, at class initialization, so that a character is converted
 * with a single array read; a character at or above 128 used as an index throws
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

public abstract class HexDigits {
    // Maps ASCII characters to their hex digit value; -1 marks non-digits and '.' maps to -4.
    public static final byte[] hexValues = new byte[128];

    static {
        int i = 0;
        while (true) {
            byte[] table = hexValues;
            if (i < table.length) {
                // Every slot starts at -1, so any character not set below, such as 'g' or a space,
                // reads as -1.
                table[i] = -1;
                i++;
            } else {
                for (char c = '0'; c <= '9'; c = (char) (c + 1)) {
                    hexValues[c] = (byte) (c - '0');
                }
                for (char c = 'A'; c <= 'F'; c = (char) (c + 1)) {
                    // Subtracting '7' (55) maps 'A' (65) to 10 and 'F' (70) to 15, and subtracting
                    // 'W' (87) below maps 'a' (97) to 10 in the same way.
                    hexValues[c] = (byte) (c - '7');
                }
                for (char c = 'a'; c <= 'f'; c = (char) (c + 1)) {
                    hexValues[c] = (byte) (c - 'W');
                }
                for (char c = '.'; c <= '.'; c = (char) (c + 1)) {
                    hexValues['.'] = -4;
                }
                break;
            }
        }
    }
}
