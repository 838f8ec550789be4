// Stands in for the shrunk class j_2 under the preference library's package into which the shrinker
// merged small dialog button listeners; the app's code makes only kind 2, the cancel button of its
// upload name dialog, which dismisses the dialog fragment.
package androidx.preference;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

public final class j_2 implements DialogInterface.OnClickListener {
    private final DialogFragment owner;

    public j_2(DialogFragment owner, int kind) {
        if (kind != 2) {
            throw new IllegalArgumentException("Unknown listener kind " + kind);
        }
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        owner.dismiss();
    }
}
