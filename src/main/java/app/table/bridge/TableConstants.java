package app.table.bridge;

public final class TableConstants {
    // The argument is only a marker and is ignored
    public TableConstants(int marker) {
        this();
    }

    private TableConstants() {}
}
