/*
 * Value object wrapping an int stringId. Both equals and hashCode use only that id, so errors with
 * equal ids match each other in sets and maps.
 */
package app.home2;

import app.encoding2.ToStringHelper;

public final class FavoritesError {
    public final int stringId;

    public FavoritesError(int stringId) {
        this.stringId = stringId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FavoritesError) {
                FavoritesError other = (FavoritesError) o;
                if (stringId == other.stringId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(stringId);
    }

    @Override
    public final String toString() {
        // The helper receives the id and the closing parenthesis to finish the text begun here.
        StringBuilder builder = new StringBuilder("FavoritesError(stringId=");
        return ToStringHelper.appendWithSuffix(stringId, ")", builder);
    }
}
