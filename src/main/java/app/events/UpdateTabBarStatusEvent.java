/*
 * Immutable tab-bar status event that wraps one list, which may be null, and compares by value on
 * that list.
 */
package app.events;

import java.util.List;

public final class UpdateTabBarStatusEvent extends TabBarStatusEvent{

    public final List lexAppList;

    public UpdateTabBarStatusEvent(List lexAppList) {
        this.lexAppList = lexAppList;
    }

    @Override
    public List getLexAppList() {
        return lexAppList;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any TabBarStatusEvent, not only this class, by comparing lists; two null lists
        // count as equal.
        if (obj instanceof TabBarStatusEvent) {
            TabBarStatusEvent that = (TabBarStatusEvent) obj;
            if (this.lexAppList != null ? this.lexAppList.equals(that.getLexAppList()) :  that.getLexAppList() == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: a null list hashes to 1000003; otherwise the list's hash is XORed with 1000003.
        return ((1000003) ^ (lexAppList == null ? 0 : lexAppList.hashCode()));
    }

    @Override
    public String toString() {
        return "UpdateTabBarStatusEvent{"
                +  "lexAppList=" + lexAppList
                + "}";
    }

}
