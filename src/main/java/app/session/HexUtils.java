package app.session;

import app.text.ResourceUriBuilder;

/**
 * The hexadecimal number utility class.
 */
public class HexUtils {

    public static final String[] HEX_DIGITS = { "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "A",
            "B", "C", "D", "E", "F" };
    /**
     * Indexed by char code, so only chars below 256 can be looked up. Entries for non-hex chars
     * stay 0.
     */
    public static final int[] NIBBLES = new int[256];

    static {
        int len = HEX_DIGITS.length;
        for (int i = 0; i < len; i++) {
            String h = HEX_DIGITS[i];
            // Upper- and lower-case digits map to the same value, so "aF" and "Af" decode alike.
            NIBBLES[h.charAt(0)] = i;
            NIBBLES[h.toLowerCase().charAt(0)] = i;
        }
    }

    /**
     * Converts hex numbers to a byte[], like { "0123456789abcdef" }.
     *
     * @param hexes {@link String} may be null, empty or of odd length, like { "0123456789abcdef" }.
     * @return New {@code byte[]} for hexes param. Returns {@code new byte[] {}} for hexes is null or "".
     */
    public static byte[] hexToBytes(String hexes) {
        int len = hexes == null ? 0 : hexes.length();
        if (len == 0) {
            return new byte[]{};
        } else {
            // Odd-length input is treated as having a leading zero, and len is raised by one to
            // match. For example, "abc" becomes "0abc", which gives {0x0A, 0xBC}.
            if (len % 2 != 0) {
                hexes = ResourceUriBuilder.prefix(hexes, "0");
                len += 1;
            }

            byte[] bytes = new byte[len / 2];
            for (int i = 0; i < len; i += 2) {
                // A char of 256 or above throws ArrayIndexOutOfBoundsException. Any other non-hex
                // char is read as 0.
                int high = NIBBLES[hexes.charAt(i)];
                int lower = NIBBLES[hexes.charAt(i + 1)];
                bytes[(i >> 1)] = (byte) (high << 4 | lower);
            }
            return bytes;
        }
    }

}
