/*
 * Holds a Kotlin Lazy whose initializer runs once, on first access, and whose result is reused
 * afterwards.
 */
package app.events2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LazyHolder {

    public static final LazyHolder instance = new LazyHolder();

    public static final Lazy
            barcodeScanner = LazyKt.lazy(new com.salesforce.nimbus.plugin.barcodescanner.i_2(13));

    private LazyHolder() {}
}
