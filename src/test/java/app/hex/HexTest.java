/*
 * Checks Hex: byte arrays round-trip through lowercase hex text, fromHex also reads uppercase and
 * rejects odd-length or non-hex text with different exceptions, and appendIdentity writes a class
 * name and identity hash into a builder.
 */
package app.hex;

import static org.junit.Assert.*;

import org.junit.Test;

public class HexTest {
    @Test
    public void roundTripsBytes() {
        byte[] bytes = {0, 10, -1, 127, -128};
        // Each byte becomes two lowercase digits of its unsigned value: -1 gives ff, 127 gives 7f
        // and -128 gives 80.
        assertEquals("000aff7f80", Hex.toHex(bytes));
        assertArrayEquals(bytes, Hex.fromHex("000aff7f80"));
    }

    @Test
    public void fromHexReadsUpperCaseAndRejectsBadInput() {
        assertArrayEquals(new byte[] {10, -1}, Hex.fromHex("0AFF"));
        // Three digits cannot pair into whole bytes, so the odd length is refused.
        assertThrows(IllegalArgumentException.class, () -> Hex.fromHex("abc"));
        // The length is even here, so the bad digits fail as a number format error instead.
        assertThrows(NumberFormatException.class, () -> Hex.fromHex("0azz"));
    }

    @Test
    public void appendIdentity() {
        Object named = new HexTest();
        Object anon = new Object() {};
        StringBuilder sb = new StringBuilder("x");
        Hex.appendIdentity(null, sb);
        assertEquals("xnull", sb.toString());
        sb.setLength(0);
        Hex.appendIdentity(named, sb);
        assertEquals("HexTest{" + Integer.toHexString(System.identityHashCode(named)), sb.toString());
        sb.setLength(0);
        Hex.appendIdentity(anon, sb);
        // An anonymous class contributes its binary name, HexTest$1, not an empty simple name.
        assertEquals("HexTest$1{" + Integer.toHexString(System.identityHashCode(anon)), sb.toString());
    }
}
