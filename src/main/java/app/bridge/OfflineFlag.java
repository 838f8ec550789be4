/*
 * Wraps one boolean under key 769, tagged MessageType.FOCUS, which isEnabled reads.
 */
package app.bridge;

public class OfflineFlag extends SettingsBundle {
	private OfflineFlag(final boolean enabled) {
		super(MessageType.FOCUS);

		values.put(769, enabled);
	}

	public boolean isEnabled() {
		return getBoolean(769);
	}
}
