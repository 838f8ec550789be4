// Kinds of another version that nothing in this tree builds; kept out of the build.
package app.collection.ui;

import com.salesforce.nimbus.plugin.barcodescanner.BarcodeScannerPlugin;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class CollectionsActions implements Function0 {

    /**
     * invoke switches on this value, and the only constructor shown always sets it to 2.
     */
    public final int kind;
    public final Object callback;
    public final Object handler;
    public final Object input;
    public final Object target;

    /**
     * Kind 2 forwards its arguments to the barcode scanner plugin.
     */
    public CollectionsActions(BarcodeScannerPlugin barcodeScannerPlugin, String input,
            Function0 callback, Function1 target) {
        super();
        this.kind = 2;
        // The constructor's arguments are stored as Objects and cast back to their declared types
        // in invoke, so they reach the plugin call unchanged.
        this.handler = barcodeScannerPlugin;
        this.input = input;
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Object target = this.target;
        Object input = this.input;
        Object handler = this.handler;
        Object callback = this.callback;
        switch (this.kind) {
            case 2:
                // Whatever the plugin call returns becomes the result of invoke.
                return BarcodeScannerPlugin.b((BarcodeScannerPlugin) handler, (String) input,
                        (Function0) callback,
                        (Function1) target);
        }
        // Any kind without a case reaches this throw, so an unhandled kind fails instead of
        // returning null.
        throw new IllegalStateException("Unknown kind: " + this.kind);
    }
}
