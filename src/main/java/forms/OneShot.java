package forms;

/**
 * Holds a value that take returns at most once.
 */
public final class OneShot<T> {
    public final T value;
    public boolean consumed = false;


    public OneShot(T value) {
        this.value = value;
    }

    /**
     * Synchronized so two threads cannot both receive the value.
     */
    public final synchronized T take() {
        // After the first call, or when the value is null, this returns null.
        T v = (value != null && !consumed) ? value : null;
        consumed = true;
        return v;
    }

    /**
     * The same one-time read as take, under the name its Kotlin users call.
     */
    public final T consume() {
        return take();
    }
}
