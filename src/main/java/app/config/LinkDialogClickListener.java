package app.config;

import android.content.DialogInterface;
import android.net.Uri;

import app.prefs.UserPrefs;

import com.salesforce.easdk.util.sharedprefs.EaSdkPrefsFactory;

/*
 *  Click listener for the link dialog's buttons; the index selects the action.
 */
public final class LinkDialogClickListener implements DialogInterface.OnClickListener
{  
    public final OpenLinkDialogFragment dialog;
    public final int index;

    public LinkDialogClickListener( OpenLinkDialogFragment dialog, int index)
    {
        // The index sets the button action: 0 opens, 1 cancels, any other value trusts the host
        // and opens.
        this.index = index;
        this.dialog = dialog;
        return;
    }

    @Override
    public final void onClick( final DialogInterface dialog, final int which )
    {
        switch ( this.index )
        {
            case 0:
            {
                //  "Open" clicked, just open the given "url"...
                this.dialog.openLink( this.dialog.getContext() );
                return;
            }
            case 1:
            {
                //  "Cancel" clicked, just close the current dialog...
                this.dialog.dismiss();
                return;
            }
            default:
            {
                //  Mark the link's host as trusted, then open the link...
                final Uri trustedUri = Uri.parse( this.dialog.url );
                // getHost may return null when the URL has no host; that value goes to setTrusted
                // unchanged.
                final String trustedHost = trustedUri.getHost();
                UserPrefs.instance.getClass();
                final EaSdkPrefsFactory sdkFactory = (EaSdkPrefsFactory) UserPrefs.prefsFactory.getValue();
                //  Set the 'trust' flag for the host to true...
                sdkFactory.createTrustedHostsPrefs().setTrusted( trustedHost, true );
                final OpenLinkDialogFragment fragment = this.dialog;
                fragment.openLink( fragment.getContext() );
                return;
            }
        }
    }
}
