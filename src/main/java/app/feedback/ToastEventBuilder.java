/*
 * Collects toast event properties in nullable fields and turns them into a ToastEventValue once
 * all four are set.
 */
package app.feedback;

public final class ToastEventBuilder extends ToastEvent.Builder {
    public String message;
    public ToastFlavor flavor;
    /**
     * Boxed Boolean fields let null mean unset, which build checks.
     */
    public Boolean sticky;
    public Boolean dismissible;

    /**
     * Each null property's name is appended, so a single exception lists all of them; for example,
     * a missing message and sticky gives "Missing required properties: message sticky".
     */
    public ToastEventValue build() {
        String missing = "";
        if (this.message == null) {
            missing = missing.concat(" message");
        }
        if (this.flavor == null) {
            missing = missing.concat(" flavor");
        }
        if (this.sticky == null) {
            missing = missing.concat(" sticky");
        }
        if (this.dismissible == null) {
            missing = missing.concat(" dismissible");
        }
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new ToastEventValue(this.message, this.flavor, this.sticky, this.dismissible);
    }
}
