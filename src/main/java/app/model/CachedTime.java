/*
 * Pairs an id with a last-cached time stamp in final fields, compares and hashes by both values,
 * and is what CachedTimeBuilder.build returns.
 */
package app.model;

public final class CachedTime extends CachedTimeModel {
    public final long lastCachedTime;
    public final String id;

    public CachedTime(String id, long lastCachedTime) {
        this.id = id;
        this.lastCachedTime = lastCachedTime;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final long getLastCachedTime() {
        return this.lastCachedTime;
    }

    @Override
    public final String toString() {
        return "CachedTime{id=" + this.id + ", lastCachedTime=" + this.lastCachedTime + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CachedTimeModel)) {
            return false;
        }
        CachedTimeModel that = (CachedTimeModel) o;
        // id is dereferenced without a guard, so callers of the constructor must pass a non-null
        // id, as CachedTimeBuilder ensures; any CachedTimeModel with equal getter values matches.
        if (this.id.equals(that.getId()) && this.lastCachedTime == that.getLastCachedTime()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The long is folded by XOR of its high and low halves, so 4294967297 adds 0 to the hash.
        return ((this.id.hashCode() ^ 1000003) * 1000003) ^ ((int) ((this.lastCachedTime >>> 32) ^ this.lastCachedTime));
    }
}
