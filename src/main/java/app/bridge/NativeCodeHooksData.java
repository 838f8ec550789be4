package app.bridge;

/**
 * A NATIVE_HOOKS message: whether hooks in the app's native code were found, under key 1.
 */
public class NativeCodeHooksData extends SettingsBundle {
    public NativeCodeHooksData(boolean present) {
        super(MessageType.NATIVE_HOOKS);
        this.values.put(1, Boolean.valueOf(present));
    }

    /**
     * Whether native code hooks are present, in the form the Promon observer calls.
     */
    public boolean a() {
        return getBoolean(1);
    }
}
