/*
 * A TextProvider whose static initializer creates one instance and keeps no reference to it.
 */
package app.compose;

import com.salesforce.mobileui.core.designsystem.TextProvider;

public final class SldsTextProvider implements TextProvider {

    static {
        new SldsTextProvider();
    }

    private SldsTextProvider() {
    }
}
