package app.sqlite;

/**
 * A compiled statement that arguments are bound into; sqlitedb.FrameworkProgram is Android's.
 */
public interface SqlProgram {
}
