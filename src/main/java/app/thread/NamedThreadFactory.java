package app.thread;

/**
 * Creates threads named after a prefix, under the name these callers use; see
 * {@link com.salesforce.android.common.concurrent.NamedThreadFactory}.
 */
public final class NamedThreadFactory extends com.salesforce.android.common.concurrent.NamedThreadFactory {

    public NamedThreadFactory(String namePrefix) {
        super(namePrefix);
    }
}
