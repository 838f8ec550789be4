/*
 * Abstract persistable shape of a favorite entry, with an empty nested builder base that
 * FavoriteBuilder extends; Favorite2 supplies the stored values and the equality rules.
 */
package app.model;

import io.requery.Persistable;

import java.util.Date;

public abstract class FavoriteModel implements Persistable {

    public abstract static class FavoriteModelBuilder {
    }

    public abstract int getAccessCount();

    public abstract String getContentUrl();

    public abstract String getIconColor();

    public abstract String getIconUrl();

    public abstract String getId();

    public abstract Date getLastAccessDate();

    public abstract String getName();

    public abstract String getObjectType();

    public abstract int getSortOrder();

    public abstract String getSubtitle();

    public abstract String getTarget();

    public abstract String getTargetType();
}
