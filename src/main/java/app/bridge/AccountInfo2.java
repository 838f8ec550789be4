/*
 * Stores a component name and two strings in the inherited values map under fixed integer keys,
 * tagged MessageType.ALERT, and the getters read the same keys back.
 */
package app.bridge;

import android.content.ComponentName;

public class AccountInfo2 extends SettingsBundle {
    public AccountInfo2(final ComponentName component, final String name, final String role) {
        super(MessageType.ALERT);

        values.put(12289, component);
        values.put(12290, name);
        values.put(12291, role);
    }

    /**
     * Reads key 12291, which holds the constructor's role argument.
     */
    public String getSecret() {
        return getString(12291);
    }

    public ComponentName getComponent() {
        return (ComponentName) values.get(12289);
    }

    public String getIdentifier() {
        return getString(12290);
    }
}
