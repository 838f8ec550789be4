/*
 * Immutable progress event carrying one visibility flag. equals accepts any ProgressEvent with the
 * same isVisible result, and toString labels the flag as visibility.
 */
package feed.events;

import strings.StringUtils;

public final class ShowProgressEvent extends ProgressEvent {

    public final boolean visible;

    public ShowProgressEvent(boolean visible) {
        this.visible = visible;
    }

    @Override
    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            boolean result = false;

            if (o instanceof ProgressEvent) {
                ProgressEvent other = (ProgressEvent) o;

                if (this.visible == other.isVisible()) {
                    result = true;
                }
            }

            return result;
        }
    }

    @Override
    public int hashCode() {
        // Xors 1000003 with Boolean's hash constants, 1231 for true and 1237 for false, giving
        // 1000003 ^ 1231 or 1000003 ^ 1237.
        int hash = 1000003;
        hash ^= (visible ? 1231 : 1237);
        return hash;
    }

    @Override
    public String toString() {
        return StringUtils.appendAndBuild(new StringBuilder("ShowProgressEvent{visibility="), visible, "}");
    }
}
