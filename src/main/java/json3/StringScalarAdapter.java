/*
 * Single shared ScalarAdapter; the private constructor blocks further instances.
 */
package json3;

public final class StringScalarAdapter extends ScalarAdapter {
    public static final StringScalarAdapter instance = new StringScalarAdapter();

    private StringScalarAdapter() {
    }
}
