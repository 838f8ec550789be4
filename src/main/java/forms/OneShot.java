package forms;

/**
 * Holds a value that take returns at most once.
 */
public final class OneShot {
    public final Object value;
    public boolean consumed = false;


    public OneShot(Object value) {
        this.value = value;
    }

    /**
     * Synchronized so two threads cannot both receive the value.
     */
    public final synchronized Object take() {
        // After the first call, or when the value is null, this returns null.
        Object v = (value != null && !consumed) ? value : null;
        consumed = true;
        return v;
    }
}
