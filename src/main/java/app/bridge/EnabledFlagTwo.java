/*
 * Wraps one boolean under key 513, tagged MessageType.GO, which isEnabledTwo reads.
 */
package app.bridge;

public class EnabledFlagTwo extends SettingsBundle {
	private EnabledFlagTwo(final boolean isEnabled) {
		super(MessageType.GO);

		values.put(513, isEnabled);
		}

	public boolean isEnabledTwo() {
		return getBoolean(513);
	}

}
