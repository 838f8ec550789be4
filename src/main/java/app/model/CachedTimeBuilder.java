/*
 * Collects id and lastCachedTime, both required, then returns a CachedTime; each unset value is
 * named in the IllegalStateException, e.g. "Missing required properties: id lastCachedTime" when
 * neither is set.
 */
package app.model;

public final class CachedTimeBuilder extends CachedTimeModel.CachedTimeModelBuilder {

    public String id;
    public Long lastCachedTime;

    public final CachedTime build() {
        String missing = "";
        if (this.id == null) {
            missing = " id";
        }
        if (this.lastCachedTime == null) {
            missing = missing + " lastCachedTime";
        }
        if (missing.isEmpty()) {
            return new CachedTime(this.id, this.lastCachedTime.longValue());
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
