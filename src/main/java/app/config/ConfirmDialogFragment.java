/*
 * Shows a themed confirmation dialog built with AlertDialogBuilder. The positive and cancel
 * buttons share the DestinationTypeMapping listener type and differ only by their index.
 */
package app.config;

import com.salesforce.chatter.R;
import dialog.AlertDialogBuilder;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public class ConfirmDialogFragment extends DialogFragment
{

    @Override
    public final Dialog onCreateDialog(final Bundle savedInstanceState )
    {
        final AlertDialogBuilder builder = new AlertDialogBuilder( requireContext(), R.style.ConfirmDialogTheme );

        // The message is read from resources through the builder context before the buttons are
        // added.
        builder.setMessage( builder.getContext().getText( R.string.confirm_g ) );

        // Index 0 marks the positive button and index 1 the cancel button, so the listener knows
        // which was pressed.
        builder.setPositiveButton( R.string.confirm_positive_button, new DestinationTypeMapping( this, 0 ) );

        builder.setNegativeButton( android.R.string.cancel, new DestinationTypeMapping( this, 1 ) );

        return builder.create();
    }
}
