package optional;

import java.util.NoSuchElementException;

/**
 * A value that may be absent, for streams that cannot carry null: {@link #EMPTY} stands for no
 * value.
 */
public final class OptionalResult<T> {

    @SuppressWarnings("rawtypes")
    public static final OptionalResult EMPTY = new OptionalResult<>(null);

    private final T value;

    /** No value: {@link #EMPTY}, typed for the caller. */
    @SuppressWarnings("unchecked")
    public static <T> OptionalResult<T> empty() {
        return (OptionalResult<T>) EMPTY;
    }

    public OptionalResult(T value) {
        this.value = value;
    }

    public boolean isPresent() {
        return value != null;
    }

    /** The value, or null when there is none. */
    public T getValue() {
        return value;
    }

    /** The value; throws NoSuchElementException when there is none. */
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
}
