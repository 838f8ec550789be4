package bridge;

import androidx.fragment.app.DialogFragment;

import com.salesforce.chatter.providers.interfaces.BridgeProvider;

/**
 * The dialog of the actions a web page offers; a tapped action runs through the bridge's Cordova
 * controller (ActionClickListener) and the dialog closes. The bridge provider is injected
 * (ChatterFragmentInjector).
 */
public class WebDialogFragment extends DialogFragment {
    /**
     * The way the dialog lists its actions, shared by its instances.
     */
    public static int mode;

    public BridgeProvider bridgeProvider;
}
