package unnamed;

/** Rows of boolean values. */
public interface BooleanTable {
    /** Reads the boolean at a column index of the current row. */
    interface BooleanSource {
        boolean readBoolean(int index);
    }
}
