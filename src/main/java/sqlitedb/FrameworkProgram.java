/*
 * Thin adapter: each bind method passes its index and value unchanged to the wrapped
 * SQLiteProgram, adding no checks of its own.
 */
package sqlitedb;

import android.database.sqlite.SQLiteProgram;

import app.sqlite.SqlProgram;

/**
 * The SqlProgram over Android's SQLiteProgram. Indexes are 1-based, as SQLite's are.
 */
public class FrameworkProgram implements SqlProgram {
    public final SQLiteProgram delegate;

    public FrameworkProgram(SQLiteProgram delegate) {
        this.delegate = delegate;
    }

    public void bindNull(int index) {
        delegate.bindNull(index);
    }

    public void bindLong(int index, long value) {
        delegate.bindLong(index, value);
    }

    public void bindDouble(int index, double value) {
        delegate.bindDouble(index, value);
    }

    /**
     * SQLiteProgram.bindString rejects null with IllegalArgumentException; bindBlob does the same,
     * so SQL NULL goes through bindNull.
     */
    public void bindString(int index, String value) {
        delegate.bindString(index, value);
    }

    public void bindBlob(int index, byte[] value) {
        delegate.bindBlob(index, value);
    }
}
