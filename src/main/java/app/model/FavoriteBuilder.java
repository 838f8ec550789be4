/*
 * Collects the fields of a Favorite2 in public, initially null fields, and build checks the five
 * required ones, id, target, targetType, accessCount and sortOrder, in that order. Every missing
 * one is listed in a single IllegalStateException, e.g. unset target and sortOrder give "Missing
 * required properties: target sortOrder".
 */
package app.model;

import java.util.Date;

public final class FavoriteBuilder extends FavoriteModel.FavoriteModelBuilder {

    /**
     * Boxed so that null means not set; unboxed only after the check passes, so 0 counts as a set
     * value.
     */
    public Integer accessCount;
    public String contentUrl;
    public String id;
    public String iconColor;
    public String iconUrl;
    public Date lastAccessDate;
    public String name;
    public String objectType;
    public Integer sortOrder;
    public String subtitle;
    public String target;
    public String targetType;

    public final Favorite2 build() {
        String missing = "";
        if (this.id == null) {
            missing = " id";
        }
        if (this.target == null) {
            missing = missing + " target";
        }
        if (this.targetType == null) {
            missing = missing + " targetType";
        }
        if (this.accessCount == null) {
            missing = missing + " accessCount";
        }
        if (this.sortOrder == null) {
            missing = missing + " sortOrder";
        }
        if (missing.isEmpty()) {
            return new Favorite2(this.id, this.name, this.objectType, this.subtitle, this.target, this.targetType, this.iconUrl, this.iconColor, this.contentUrl, this.lastAccessDate, this.accessCount.intValue(), this.sortOrder.intValue());
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
