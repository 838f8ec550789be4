/*
 * Click handler bound to an AddAssetFragment, whose behavior is chosen by an action code fixed at
 * construction. Code 0 triggers back navigation on the host activity. Every other code clears
 * focus from the search input, hides the soft keyboard and asks the fragment's view model to run a
 * search.
 */
package addasset;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;

import com.salesforce.easdk.impl.ui.collection.addasset.view.AddAssetFragment;

public final class AddAssetClickListener implements View.OnClickListener {

    public final int action;
    public final AddAssetFragment fragment;

    public AddAssetClickListener(AddAssetFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AddAssetFragment fragment = this.fragment;

        switch (action) {
            // Close the fragment
            case 0: {
                AddAssetFragment.Companion companion = AddAssetFragment.Companion;

                ComponentActivity fragmentActivity =  fragment.getActivity();

                // A fragment that is not attached has no activity; in that case the click does
                // nothing.
                if (fragmentActivity != null)
                    fragmentActivity.onBackPressed();

            } break;

            // ClearFocus
            default: {
                AddAssetFragment.Companion companion = AddAssetFragment.Companion;

                // getBinding is called without a null check, so this branch expects the fragment's
                // view binding to exist when the click arrives.
                fragment.getBinding().searchInput.clearFocus();

                Context context = fragment.getContext();
                InputMethodManager inputMethodManager = null;

                // A null context or a service that is not an InputMethodManager leaves the manager
                // null, and the hide call below is then skipped.
                Object service = (context != null) ? (context.getSystemService(Context.INPUT_METHOD_SERVICE)) : null;
                    if (service instanceof InputMethodManager)
                        inputMethodManager = (InputMethodManager)service;


                View view1 = fragment.getView();
                // With no view the token is null, but hideSoftInputFromWindow is still called with
                // it if a manager was found.
                IBinder token = (view1 != null) ? (view1.getWindowToken()) : null;

                if (inputMethodManager != null)
                    inputMethodManager.hideSoftInputFromWindow(token, 0);

                // The search runs whether or not the keyboard could be hidden.
                fragment.getViewModel().search();
            } break;
        }
    }
}
