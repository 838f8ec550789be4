/*
 * Shows a themed alert explaining a snapshot incompatibility, with a single acknowledgement button
 * whose click goes to DialogClickHandler.
 */
package app.dashboard.async;

import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.salesforce.easdk.R;

import dialogs.AlertDialogBuilder;

public class InfoDialogFragment extends DialogFragment {
    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialogBuilder builder = new AlertDialogBuilder(requireContext(), R.style.EASDK_DashboardIncompatibilityDialogTheme);
        builder.setMessage(builder.getContext().getText(R.string.easdk_snapshot_incompatibility_message));
        // Mode 0 tells the shared DialogClickHandler which action this fragment's button runs.
        builder.setPositiveButton(R.string.easdk_tip_got_it, new DialogClickHandler(this, 0));
        return builder.create();
    }
}
