package identity;

import java.util.Objects;

/**
 * The identifiers of deep links and launches: which org, user and community (or record) they are
 * for. The internal community is written with fifteen zeros.
 */
public final class AuthIdentifier extends Identifier {

    private static final String INTERNAL_COMMUNITY = "000000000000000";

    private AuthIdentifier(String value) {
        super(value);
    }

    /** The identifier of an id that must be present. */
    public static AuthIdentifier of(String id) {
        return new AuthIdentifier(Objects.requireNonNull(id, "id"));
    }

    /** Same as {@link #of}. */
    public static AuthIdentifier parse(String id) {
        return of(id);
    }

    /** Same as {@link #of}. */
    public static AuthIdentifier from(String id) {
        return of(id);
    }

    /** The identifier of a community; no community id means the internal one. */
    public static AuthIdentifier ofCommunity(String communityId) {
        return of(communityId == null || communityId.isEmpty() ? INTERNAL_COMMUNITY : communityId);
    }

    /** The identifier of an id that may be absent; null when it is. */
    public static AuthIdentifier ofNullable(String id) {
        return id == null ? null : of(id);
    }

    /** Same as {@link #ofNullable}. */
    public static AuthIdentifier ofOrNull(String id) {
        return ofNullable(id);
    }

    /** Same as {@link #ofNullable}, for ids read back from text. */
    public static AuthIdentifier fromString(String id) {
        return ofNullable(id);
    }
}
