/*
 * Holds a SQL statement and its arguments, and binds those arguments to a SqlProgram according to
 * their Java types. The two untyped fields serve two shapes. The (source, values) constructor
 * takes SQL text and an Object[] of arguments, which getSql and bind use. The int constructor,
 * given 2, starts source as an empty HashMap, and getBindMap later caches an unmodifiable copy of
 * that map in values.
 */
package app.sqlite;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import sqlitedb.FrameworkProgram;

public final class SqlStatement implements SqlBindable {

    public Object source;

    public Object values;

    @Override
    public void bind(SqlProgram program) {
        // A null values array binds nothing. Indices are 1-based: i is incremented before any bind
        // call, so args[0] goes to index 1.
        Object[] args = (Object[]) this.values;
        if (args != null) {
            int length = args.length;
            int i = 0;
            while (i < length) {
                Object obj = args[i];
                i++;
                if (obj == null) {
                    ((FrameworkProgram) program).bindNull(i);
                } else if (obj instanceof byte[]) {
                    ((FrameworkProgram) program).bindBlob(i, (byte[]) obj);
                } else if (obj instanceof Float) {
                    ((FrameworkProgram) program).bindDouble(i, (double) ((Float) obj).floatValue());
                } else if (obj instanceof Double) {
                    ((FrameworkProgram) program).bindDouble(i, ((Double) obj).doubleValue());
                } else {
                    // Integral types widen to long. A Boolean binds as 1 for true, and as 0 for
                    // false through this starting value.
                    long value = 0;
                    if (obj instanceof Long) {
                        value = ((Long) obj).longValue();
                    } else if (obj instanceof Integer) {
                        value = (long) ((Integer) obj).intValue();
                    } else if (obj instanceof Short) {
                        value = (long) ((Short) obj).shortValue();
                    } else if (obj instanceof Byte) {
                        value = (long) ((Byte) obj).byteValue();
                    } else {
                        if (obj instanceof String) {
                            ((FrameworkProgram) program).bindString(i, (String) obj);
                            // continue skips the bindLong call below, since the string is already
                            // bound.
                            continue;
                        } else if (!(obj instanceof Boolean)) {
                            // Any other type, such as a Character, stops binding with
                            // IllegalArgumentException; arguments before it stay bound.
                            throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i
                                    + " Supported types: null, byte[], float, double, long, int, short, byte, string");
                        } else if (((Boolean) obj).booleanValue()) {
                            value = 1;
                        }
                    }
                    ((FrameworkProgram) program).bindLong(i, value);
                }
            }
        }
    }

    @Override
    public String getSql() {
        return (String) this.source;
    }

    public SqlStatement(int i) {
        if (i != 2) {
            return;
        }
        this.source = new HashMap();
    }

    /**
     * Synchronized so that concurrent first calls build one copy. The copy is taken on the first
     * call only, so later changes to the source map do not show. source must be a Map, as the int
     * constructor sets it when given 2.
     */
    public synchronized Map getBindMap() {
        if (this.values == null) {
            this.values = Collections.unmodifiableMap(new HashMap((Map) this.source));
        }
        return (Map) this.values;
    }

    public SqlStatement(Object source, Object values) {
        this.source = source;
        this.values = values;
    }
}
