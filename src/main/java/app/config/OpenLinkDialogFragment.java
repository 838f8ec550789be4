package app.config;

import com.salesforce.chatter.R;
import dialog.AlertDialogBuilder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.fragment.app.DialogFragment;

import com.google.android.gms.internal.mlkit_vision_barcode.m8_2;

/*
 *   Dialog that shows a link and asks before opening it.
 */
public class OpenLinkDialogFragment extends DialogFragment
{

    public String url;

    /**
     * Any failure to start the view activity, such as no app able to handle the URL, is logged and
     * not thrown.
     */
    public final void openLink( final Context context )
    {
        try
        {
            //  Create a new Intent to open the "url" passed to the dialog...
            context.startActivity( new Intent( "android.intent.action.VIEW", Uri.parse( this.url ) ) );
        }
        catch ( final Exception error )
        {
            m8_2.b( this, "openLinks", "Couldn't open link " + error );
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The lead text alone is bold: the span runs from 0 to its length and stops before the
        // blank line and the URL.
        final String leadTxt = getString( R.string.open_link_lead_txt );
        final StringBuilder sb = new StringBuilder( leadTxt );
        final String msgTxt = sb.append( "\n\n" ).append( this.url ).toString();
        final SpannableString msg = new SpannableString( msgTxt );
        final StyleSpan style = new StyleSpan( Typeface.BOLD );
        msg.setSpan( style, 0, leadTxt.length(), 0 );

        final AlertDialogBuilder builder = new AlertDialogBuilder( requireContext(), R.style.ConfirmDialogTheme );

        builder.setMessage( msg );
        builder.setPositiveButton(
                R.string.open_link_positive_button,
                new LinkDialogClickListener( this, 0 )
        );
        builder.setNegativeButton(
                android.R.string.cancel,
                new LinkDialogClickListener( this, 1 )
        );
        // The third button is the neutral one, with the text and a listener using index
        // 2.
        final CharSequence txt = builder.getContext().getText(
                R.string.open_link_text );
        final LinkDialogClickListener listener = new LinkDialogClickListener( this, 2 );
        builder.setNeutralButton( txt, listener );
        //  Create the AlertDialog object and return it...
        return builder.create();
    }
}
