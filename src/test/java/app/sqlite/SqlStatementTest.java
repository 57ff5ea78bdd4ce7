/*
 * Checks how SqlStatement binds argument values into a compiled SQLite statement, reports a value
 * it cannot bind, and exposes its bind map as a read-only snapshot.
 */
package app.sqlite;

import static org.junit.Assert.*;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sqlitedb.FrameworkProgram;

@RunWith(RobolectricTestRunner.class)
public class SqlStatementTest {
    @Test
    public void bindsEachTypeAtItsIndex() {
        // One value of each Java type bind accepts, placed so each column shows how that type was
        // stored.
        Object[] args = {null, new byte[] {10, -1}, 1.5f, 2.25, 1L << 40, -7, (short) 300,
                (byte) -128, true, false, "hi"};
        try (SQLiteDatabase db = SQLiteDatabase.create(null)) {
            db.execSQL("CREATE TABLE t(c0,c1,c2,c3,c4,c5,c6,c7,c8,c9,c10)");
            SQLiteStatement stmt = db.compileStatement("INSERT INTO t VALUES (?,?,?,?,?,?,?,?,?,?,?)");
            new SqlStatement("", args).bind(new FrameworkProgram(stmt));
            stmt.executeInsert();
            // SQLite typeof and quote show the storage: float and double become real, the integral
            // types become integer (1L << 40 is 1099511627776), booleans become 1 and 0, and bytes
            // become a blob.
            String[] expected = {"null NULL", "blob X'0AFF'", "real 1.5", "real 2.25",
                    "integer 1099511627776", "integer -7", "integer 300", "integer -128",
                    "integer 1", "integer 0", "text 'hi'"};
            for (int i = 0; i < expected.length; i++) {
                // Each column is read back alone so a wrong type or value names its column.
                try (Cursor c = db.rawQuery("SELECT typeof(c" + i + ") || ' ' || quote(c" + i + ") FROM t", null)) {
                    c.moveToFirst();
                    assertEquals(expected[i], c.getString(0));
                }
            }
        }
    }

    @Test
    public void unsupportedTypeNamesOneBasedIndex() {
        try (SQLiteDatabase db = SQLiteDatabase.create(null)) {
            SQLiteStatement stmt = db.compileStatement("SELECT ?, ?");
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                    () -> new SqlStatement("", new Object[] {1, 'c'}).bind(new FrameworkProgram(stmt)));
            // The message counts positions from 1, as SQL parameters do, so the second value is
            // index 2.
            assertTrue(e.getMessage(), e.getMessage().contains("at index 2 "));
        }
    }

    @Test
    public void bindMapIsUnmodifiableSnapshot() {
        SqlStatement s = new SqlStatement(2);
        // The test writes to source directly to see what getBindMap captured.
        Map<String, Integer> source = (Map<String, Integer>) s.source;
        source.put("a", 1);
        Map map = s.getBindMap();
        source.put("b", 2);
        // Adding "b" after the first call does not show in the map already returned.
        assertEquals(Map.of("a", 1), map);
        // A second call hands back the same map object, even though source has changed since.
        assertSame(map, s.getBindMap());
        assertThrows(UnsupportedOperationException.class, () -> map.put("c", 3));
    }
}
