/*
 * Holds a stream record of a user id, stream id and name in final fields, built by StreamsBuilder.
 * userId is required and dereferenced in equals and hashCode; streamId and name may be null and
 * are compared null-safely.
 */
package app.model;

public final class Streams extends Stream2 {
    public final String name;
    public final String streamId;
    public final String userId;

    /**
     * Stores the arguments unchecked; a null userId makes equals and hashCode throw, which
     * StreamsBuilder prevents.
     */
    public Streams(String userId, String streamId, String name) {
        this.userId = userId;
        this.streamId = streamId;
        this.name = name;
    }

    @Override
    public final String getUserId() {
        return this.userId;
    }

    @Override
    public final String getStreamId() {
        return this.streamId;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        return "Streams{userId=" + this.userId + ", streamId=" + this.streamId + ", name=" + this.name + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any Stream2, so equality depends only on the three getter values.
        if (!(o instanceof Stream2)) {
            return false;
        }
        Stream2 that = (Stream2) o;
        // A userId mismatch falls through to the final return false; only on a match are the two
        // optional fields compared.
        if (this.userId.equals(that.getUserId())) {
            if (this.streamId == null) {
                if (that.getStreamId() != null) {
                    return false;
                }
            } else if (!this.streamId.equals(that.getStreamId())) {
                return false;
            }
            if (this.name == null) {
                if (that.getName() != null) {
                    return false;
                }
            } else if (!this.name.equals(that.getName())) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds userId, then streamId, then name, each XORed in and multiplied by 1000003 except
        // the last; null fields add 0.
        int hash = (this.userId.hashCode() ^ 1000003) * 1000003;
        hash = (hash ^ (this.streamId == null ? 0 : this.streamId.hashCode())) * 1000003;
        return hash ^ (this.name == null ? 0 : this.name.hashCode());
    }
}
