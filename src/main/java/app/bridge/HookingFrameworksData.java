package app.bridge;

/**
 * A HOOKING message: whether a hooking framework was found on the device, under key 1.
 */
public class HookingFrameworksData extends SettingsBundle {
    public HookingFrameworksData(boolean present) {
        super(MessageType.HOOKING);
        this.values.put(1, Boolean.valueOf(present));
    }

    /**
     * Whether hooking frameworks are present, in the form the Promon observer calls.
     */
    public boolean b() {
        return getBoolean(1);
    }
}
