package storage;

import java.util.NoSuchElementException;

import io.requery.reactivex.ReactiveEntityStore;

/**
 * The signed-in user's data store, or no store when its database could not be opened.
 */
public final class DatabaseHolder {

    private final ReactiveEntityStore<Object> value;

    public DatabaseHolder(ReactiveEntityStore<Object> value) {
        this.value = value;
    }

    public static DatabaseHolder empty() {
        return new DatabaseHolder(null);
    }

    public boolean isPresent() {
        return value != null;
    }

    /** The store, or null when there is none. */
    public ReactiveEntityStore<Object> getValue() {
        return value;
    }

    /** The store; throws NoSuchElementException when there is none. */
    public ReactiveEntityStore<Object> get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
}
