package app.text2;

/**
 * Record id checks under the name the app's callers use; each hands on to {@link IdUtils}.
 */
public final class SfId {

    private SfId() {
    }

    public static boolean equalsFifteen(String id1, String id2) {
        return IdUtils.equalsFifteen(id1, id2);
    }

    public static boolean isSupportedKeyPrefix(String sfid) {
        return IdUtils.isSupportedKeyPrefix(sfid);
    }

    public static boolean hasIdPrefix(String sfid, String prefix) {
        return IdUtils.hasIdPrefix(sfid, prefix);
    }

    public static boolean isBlankId(String sfid) {
        return IdUtils.isBlankId(sfid);
    }

    public static boolean isValidId(String sfid) {
        return IdUtils.isValidId(sfid);
    }

    /**
     * Same test as {@link #isValidId}: a 15 or 18 character alphanumeric id containing a digit.
     */
    public static boolean isValid(String sfid) {
        return IdUtils.isValidId(sfid);
    }

    /**
     * True for a null or zero-length id.
     */
    public static boolean isEmpty(String sfid) {
        return sfid == null || sfid.length() == 0;
    }

    public static String abbreviateIds(CharSequence value) {
        return IdUtils.abbreviateIds(value);
    }

    public static String to18CharId(String id) {
        return IdUtils.to18CharId(id);
    }
}
