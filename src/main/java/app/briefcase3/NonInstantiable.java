/*
 * Final class whose public constructor ignores its int and delegates privately.
 */
package app.briefcase3;

public final class NonInstantiable
{
    public NonInstantiable( int i )
    {
        this();
    }

    private NonInstantiable( )
    {
        // empty
    }
}
