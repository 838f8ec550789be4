/*
 * Consumer that clears the selected flag on each WaveValue passed to it.
 */
package app.ui.layout;

import com.salesforce.easdk.impl.ui.data.WaveValue;

import java.util.function.Consumer;

public final class WaveValueDeselector implements Consumer {
    @Override
    public final void accept(final Object o) {
        ((WaveValue)o).setSelected(false);
    }
}
