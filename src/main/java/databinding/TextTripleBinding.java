/*
 * Binds the text_triple layout's three text views and lock icon to typed fields of a LinearLayout
 * root. inflate builds the view tree and passes its root to bind. bind looks each child up by id
 * in turn and stops at the first missing one, so any returned binding has all four set.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

import com.salesforce.chatter.R;

import views.ViewFinder;

/**
 * View binding for layout text_triple: its views by id.
 */
public final class TextTripleBinding implements ViewBinding {
    @NonNull
    public final TextView externalFilterTitle;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final ImageView lockIcon;
    @NonNull
    private final LinearLayout rootView;

    private TextTripleBinding(@NonNull LinearLayout rootView, @NonNull TextView externalFilterTitle, @NonNull TextView secondText, @NonNull TextView thirdText, @NonNull ImageView lockIcon) {
        this.rootView = rootView;
        this.externalFilterTitle = externalFilterTitle;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.lockIcon = lockIcon;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static TextTripleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters and the inflater
        // returns the layout's own root, which is what bind needs. Attaching is done separately
        // below.
        View root = inflater.inflate(R.layout.text_triple, parent, false);
        // parent may be null only when attachToParent is false; with true and a null parent,
        // addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so a layout missing a child has already been added to the
        // parent when the exception is thrown.
        return bind(root);
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static TextTripleBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the failure branch names the view just searched
        // for. If second_text is absent, the message names its resource even though
        // external_filter_title was found.
        int id = R.id.external_filter_title;
        TextView externalFilterTitle = (TextView) ViewFinder.find(id, rootView);
        if (externalFilterTitle == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.second_text;
        TextView secondText = (TextView) ViewFinder.find(id, rootView);
        if (secondText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.third_text;
        TextView thirdText = (TextView) ViewFinder.find(id, rootView);
        if (thirdText == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.lock_icon;
        ImageView lockIcon = (ImageView) ViewFinder.find(id, rootView);
        if (lockIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The LinearLayout cast is the last check; a root of another class throws
        // ClassCastException here.
        return new TextTripleBinding((LinearLayout) rootView, externalFilterTitle, secondText, thirdText, lockIcon);
    }
}
