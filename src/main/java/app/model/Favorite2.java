/*
 * Holds one favorite entry in final fields: an id, display data (name, object type, subtitle, icon
 * url and color), a target and target type, a content url, a last-access date, an access count and
 * a sort order. id, target and targetType are dereferenced without guards in equals and hashCode,
 * so they must be non-null, which FavoriteBuilder checks; every other object field may be null.
 * Equality and hashing cover all twelve fields and read the other object only through
 * FavoriteModel getters.
 */
package app.model;

import java.util.Date;

public final class Favorite2 extends FavoriteModel {
    public final int accessCount;
    public final String contentUrl;
    public final String id;
    public final String iconColor;
    public final String iconUrl;
    /**
     * Stored and returned as the same Date instance that was passed in, so changing that instance
     * changes what equals and hashCode see.
     */
    public final Date lastAccessDate;
    public final String name;
    public final String objectType;
    public final int sortOrder;
    public final String subtitle;
    public final String target;
    public final String targetType;

    /**
     * Arguments are stored unchecked; a null id, target or targetType makes equals and hashCode
     * throw NullPointerException.
     */
    public Favorite2(String id, String name, String objectType, String subtitle, String target, String targetType, String iconUrl, String iconColor, String contentUrl, Date lastAccessDate, int accessCount, int sortOrder) {
        this.id = id;
        this.name = name;
        this.objectType = objectType;
        this.subtitle = subtitle;
        this.target = target;
        this.targetType = targetType;
        this.iconUrl = iconUrl;
        this.iconColor = iconColor;
        this.contentUrl = contentUrl;
        this.lastAccessDate = lastAccessDate;
        this.accessCount = accessCount;
        this.sortOrder = sortOrder;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getObjectType() {
        return this.objectType;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final String getTarget() {
        return this.target;
    }

    @Override
    public final String getTargetType() {
        return this.targetType;
    }

    @Override
    public final String getIconUrl() {
        return this.iconUrl;
    }

    @Override
    public final String getIconColor() {
        return this.iconColor;
    }

    @Override
    public final String getContentUrl() {
        return this.contentUrl;
    }

    @Override
    public final Date getLastAccessDate() {
        return this.lastAccessDate;
    }

    @Override
    public final int getAccessCount() {
        return this.accessCount;
    }

    @Override
    public final int getSortOrder() {
        return this.sortOrder;
    }

    @Override
    public final String toString() {
        return "Favorite{id=" + this.id + ", name=" + this.name + ", objectType=" + this.objectType + ", subtitle=" + this.subtitle + ", target=" + this.target + ", targetType=" + this.targetType + ", iconUrl=" + this.iconUrl + ", iconColor=" + this.iconColor + ", contentUrl=" + this.contentUrl + ", lastAccessDate=" + this.lastAccessDate + ", accessCount=" + this.accessCount + ", sortOrder=" + this.sortOrder + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any FavoriteModel can match, since only its getters are read.
        if (!(o instanceof FavoriteModel)) {
            return false;
        }
        FavoriteModel that = (FavoriteModel) o;
        // id is required and compared directly; the nullable fields that follow count two nulls as
        // equal.
        if (!this.id.equals(that.getId())) {
            return false;
        }
        if (this.name == null) {
            if (that.getName() != null) {
                return false;
            }
        } else if (!this.name.equals(that.getName())) {
            return false;
        }
        if (this.objectType == null) {
            if (that.getObjectType() != null) {
                return false;
            }
        } else if (!this.objectType.equals(that.getObjectType())) {
            return false;
        }
        if (this.subtitle == null) {
            if (that.getSubtitle() != null) {
                return false;
            }
        } else if (!this.subtitle.equals(that.getSubtitle())) {
            return false;
        }
        // target and targetType are the other two required fields, so they are compared without a
        // null check.
        if (!this.target.equals(that.getTarget()) || !this.targetType.equals(that.getTargetType())) {
            return false;
        }
        if (this.iconUrl == null) {
            if (that.getIconUrl() != null) {
                return false;
            }
        } else if (!this.iconUrl.equals(that.getIconUrl())) {
            return false;
        }
        if (this.iconColor == null) {
            if (that.getIconColor() != null) {
                return false;
            }
        } else if (!this.iconColor.equals(that.getIconColor())) {
            return false;
        }
        if (this.contentUrl == null) {
            if (that.getContentUrl() != null) {
                return false;
            }
        } else if (!this.contentUrl.equals(that.getContentUrl())) {
            return false;
        }
        // Date.equals compares millisecond instants, so two distinct Date objects for the same
        // moment are equal.
        if (this.lastAccessDate == null) {
            if (that.getLastAccessDate() != null) {
                return false;
            }
        } else if (!this.lastAccessDate.equals(that.getLastAccessDate())) {
            return false;
        }
        if (this.accessCount != that.getAccessCount() || this.sortOrder != that.getSortOrder()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Same fold as the other value classes: XOR each field into the running hash, then
        // multiply by 1000003, letting int overflow wrap; a null field contributes 0.
        int hash = (this.id.hashCode() ^ 1000003) * 1000003;
        hash = (hash ^ (this.name == null ? 0 : this.name.hashCode())) * 1000003;
        hash = (hash ^ (this.objectType == null ? 0 : this.objectType.hashCode())) * 1000003;
        hash = (hash ^ (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 1000003;
        hash = (hash ^ this.target.hashCode()) * 1000003;
        hash = (hash ^ this.targetType.hashCode()) * 1000003;
        hash = (hash ^ (this.iconUrl == null ? 0 : this.iconUrl.hashCode())) * 1000003;
        hash = (hash ^ (this.iconColor == null ? 0 : this.iconColor.hashCode())) * 1000003;
        hash = (hash ^ (this.contentUrl == null ? 0 : this.contentUrl.hashCode())) * 1000003;
        hash = (hash ^ (this.lastAccessDate == null ? 0 : this.lastAccessDate.hashCode())) * 1000003;
        hash = (hash ^ this.accessCount) * 1000003;
        // sortOrder is XORed last without a trailing multiply: a running hash of 6 with sortOrder
        // 3 gives 5.
        return hash ^ this.sortOrder;
    }
}
