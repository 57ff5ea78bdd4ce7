/*
 * Static text helpers: one writes an object's class name and identity hash, and the other two
 * convert between bytes and lowercase hex, two characters per byte.
 */
package app.hex;

public class Hex {
    public static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Appends "null" for null; otherwise it appends the simple class name, '{' and the identity
     * hash in hex, for example "Foo{1b6d3586". No closing brace is added here.
     */
    public static void appendIdentity(Object obj, StringBuilder sb) {
        String str;
        if (obj == null) {
            str = "null";
        } else {
            str = obj.getClass().getSimpleName();
            // Anonymous classes have an empty simple name. The full name is used instead, trimmed
            // to what follows the last '.' when that lies past index 0.
            if (str.length() <= 0) {
                str = obj.getClass().getName();
                int lastIndexOf = str.lastIndexOf('.');
                if (lastIndexOf > 0) {
                    str = str.substring(lastIndexOf + 1);
                }
            }
            sb.append(str);
            sb.append('{');
            str = Integer.toHexString(System.identityHashCode(obj));
        }
        sb.append(str);
    }

    public static String toHex(byte[] bytes) {
        char[] chars = new char[(bytes.length * 2)];
        int i = 0;
        for (byte b : bytes) {
            // Masking with 255 maps a negative byte into 0..255, so -1 becomes 255 and yields "ff"
            // instead of a negative array index.
            int value = b & 255;
            chars[i++] = HEX_DIGITS[value >>> 4];
            chars[i++] = HEX_DIGITS[value & 15];
        }
        return new String(chars);
    }

    /**
     * Each pair of characters is parsed as base 16 in either case and cast to a byte, so "ff"
     * gives -1. Odd lengths throw IllegalArgumentException, and a pair that is not hex throws
     * NumberFormatException.
     */
    public static byte[] fromHex(String str) {
        int length = str.length();
        if (length % 2 == 0) {
            byte[] bytes = new byte[(length / 2)];
            for (int i = 0; i < length; i += 2) {
                bytes[i / 2] = (byte) Integer.parseInt(str.substring(i, i + 2), 16);
            }
            return bytes;
        }
        throw new IllegalArgumentException("Hex string has odd number of characters");
    }
}
