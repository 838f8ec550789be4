/*
 * Holds one int constant; the static block builds one instance through the private constructor.
 */
package app.constants2;

public final class Constants
{
    public static final int NUMBER_ZERO_ZERO = 0;

    static
    {
        new Constants();
    }

    private Constants( )
    {
        //  empty.
    }
}
