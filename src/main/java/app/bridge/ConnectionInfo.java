/*
 * Packs one boolean and five strings into the inherited map under keys 1793 to 1798, tagged
 * MessageType.EXIT.
 */
package app.bridge;

public class ConnectionInfo extends SettingsBundle {
    private ConnectionInfo(final boolean isInternal, final String label, final String error, final String location, final String body, final String locale) {
        super(MessageType.EXIT);

        values.put(1793, isInternal);
        values.put(1794, label);
        // Error is stored at 1796 and location at 1795, out of argument order, so getSecondValue
        // returns location and getFifthValue returns error.
        values.put(1796, error);
        values.put(1795, location);
        values.put(1797, body);
        values.put(1798, locale);
    }

    public String getThirdValue() {
        return getString(1797);
    }

    public String getFirstValue() {
        return getString(1794);
    }

    public String getSecondValue() {
        return getString(1795);
    }

    public String getFourthValue() {
        return getString(1798);
    }

    public String getFifthValue() {
        return getString(1796);
    }

    public boolean isFlagSet() {
        return getBoolean(1793);
    }


}
