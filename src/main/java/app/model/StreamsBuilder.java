/*
 * Collects a userId, streamId and name and builds Streams; only userId is required, so leaving it
 * unset throws "Missing required properties: userId".
 */
package app.model;

public final class StreamsBuilder extends Stream2.Builder {

    public String userId;
    public String streamId;
    public String name;

    public final Streams build() {
        String missing = "";
        if (this.userId == null) {
            missing = " userId";
        }
        if (missing.isEmpty()) {
            return new Streams(this.userId, this.streamId, this.name);
        }
        throw new IllegalStateException("Missing required properties:" + missing);
    }
}
