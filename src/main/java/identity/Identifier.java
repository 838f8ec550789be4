package identity;

import app.text2.IdUtils;

/**
 * A record id of the org's server (an org, user, community or record id). Two identifiers are
 * equal when their first 15 characters are, so the 15 and 18 character forms of an id match.
 */
public class Identifier implements CharSequence {

    public final String value;

    protected Identifier(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Identifier && IdUtils.equalsFifteen(value, ((Identifier) other).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : (value.length() > 15 ? value.substring(0, 15) : value).hashCode();
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public int length() {
        return value == null ? 0 : value.length();
    }

    @Override
    public char charAt(int index) {
        return value.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return value.subSequence(start, end);
    }
}
