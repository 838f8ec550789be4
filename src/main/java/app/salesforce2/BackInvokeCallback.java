package app.salesforce2;

import android.window.OnBackInvokedCallback;

import com.salesforce.androidsdk.ui.ScreenLockActivity;

/**
 * Handles a back gesture by reading ScreenLockActivity.e and nothing else, so going back takes no
 * action.
 */
public final class BackInvokeCallback implements OnBackInvokedCallback
{
    public final void onBackInvoked() {
        final String tag = ScreenLockActivity.e;
    }
}
