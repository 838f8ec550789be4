/*
 * Binds the prompt layout's seven required children to typed fields of a LinearLayout root. bind
 * looks each one up by id, stops at the first that is absent, and hands the found views to the
 * private constructor. Every field of a built binding is therefore set. There is no inflate here,
 * so the caller inflates the layout and passes its root to bind.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import com.salesforce.chatter.R;

import views.ViewFinder;

/**
 * View binding for layout prompt: its views by id.
 */
public final class PromptBinding implements ViewBinding {
    /**
     * Set only through the constructor, and bind calls that only with views it has checked for
     * null, so none of these fields is null on a built binding.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView title;
    @NonNull
    public final SimpleDraweeView highlightPromptIllo;
    @NonNull
    public final TextView button;
    @NonNull
    public final ImageView buttonIcon;
    @NonNull
    public final TextView body;
    @NonNull
    public final Button closeButton;
    /**
     * Exposed through getRoot as the same LinearLayout bind received. bind casts the root to this
     * type only after every child lookup succeeds.
     */
    @NonNull
    private final LinearLayout rootView;

    private PromptBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout container, @NonNull TextView title, @NonNull SimpleDraweeView highlightPromptIllo, @NonNull TextView button, @NonNull ImageView buttonIcon, @NonNull TextView body, @NonNull Button closeButton) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
        this.highlightPromptIllo = highlightPromptIllo;
        this.button = button;
        this.buttonIcon = buttonIcon;
        this.body = body;
        this.closeButton = closeButton;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /** Throws NullPointerException naming the first view the layout lacks. */
    @NonNull
    public static PromptBinding bind(@NonNull View rootView) {
        // One id variable is reused for every lookup, so each failure branch reports the resource
        // name of the view just searched for. The checks run in field order, container first and
        // close_button last. If both title and body are absent, the message names title.
        int id = R.id.container;
        FrameLayout container = (FrameLayout) ViewFinder.find(id, rootView);
        if (container == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.title;
        TextView title = (TextView) ViewFinder.find(id, rootView);
        if (title == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.highlight_prompt_illo;
        SimpleDraweeView highlightPromptIllo = (SimpleDraweeView) ViewFinder.find(id, rootView);
        if (highlightPromptIllo == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // button is typed TextView, not Button, so any TextView subclass at that id passes the
        // cast.
        id = R.id.button;
        TextView button = (TextView) ViewFinder.find(id, rootView);
        if (button == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.button_icon;
        ImageView buttonIcon = (ImageView) ViewFinder.find(id, rootView);
        if (buttonIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.body;
        TextView body = (TextView) ViewFinder.find(id, rootView);
        if (body == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        id = R.id.close_button;
        Button closeButton = (Button) ViewFinder.find(id, rootView);
        if (closeButton == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a LinearLayout throws ClassCastException here, even though all seven
        // children were found.
        return new PromptBinding((LinearLayout) rootView, container, title, highlightPromptIllo, button, buttonIcon, body, closeButton);
    }
}
