/*
 * Finds the columns of a statement's result by name.
 */
package app.core;

public final class StatementColumns {
    private StatementColumns() {
    }

    public static int columnIndexOrThrow(SqlStatement statement, String name) {
        int index = statement.columnIndex(name);
        if (index < 0) {
            throw new IllegalArgumentException("Column '" + name + "' does not exist");
        }
        return index;
    }
}
