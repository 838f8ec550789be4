/*
 * Wraps one boolean under key 1537, tagged MessageType.KEY, which isEnabledOne reads back.
 */
package app.bridge;

public class EnabledFlagOne extends SettingsBundle {
	private EnabledFlagOne(final boolean appEnabled) {
		super(MessageType.KEY);

		values.put(1537, appEnabled);
		}

	public boolean isEnabledOne() {
		return getBoolean(1537);
		}

	}
