/*
 * Single shared ScalarAdapter; the private constructor blocks further instances.
 */
package json3;

public final class NumberScalarAdapter extends ScalarAdapter {
    public static final NumberScalarAdapter instance = new NumberScalarAdapter();

    private NumberScalarAdapter() {
    }
}
