package app.sqlite;

/**
 * A statement whose SQL text and arguments can be bound into a program.
 */
public interface SqlBindable {
    void bind(SqlProgram program);

    String getSql();
}
