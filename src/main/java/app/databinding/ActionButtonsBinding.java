/*
 * Holds typed references to the views of a layout with two buttons, a progress area, a list and an
 * empty or error state view, so callers can use them without looking views up. The constructor
 * passes the root view to v_2 with 0 as the second argument, then stores each view in a final
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.salesforce.easdk.impl.ui.common.EmptyOrErrorStateView;

public abstract class ActionButtonsBinding extends v_2 {
    public final EmptyOrErrorStateView emptyState;
    public final RecyclerView list;
    public final MaterialButton primaryButton;
    public final FrameLayout progressContainer;
    public final LinearProgressIndicator progress;
    public final MaterialButton secondaryButton;
    /**
     * The two MaterialButton arguments are told apart only by position: the first becomes
     * primaryButton and the second becomes secondaryButton. Swapping them at a call site would
     * swap their roles without any error.
     */
    public ActionButtonsBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, MaterialButton materialButton2, FrameLayout frameLayout, LinearProgressIndicator linearProgressIndicator, RecyclerView recyclerView, EmptyOrErrorStateView emptyOrErrorStateView) {
        super(view, 0, dataBindingComponent);
        this.primaryButton = materialButton;
        this.secondaryButton = materialButton2;
        this.progressContainer = frameLayout;
        this.progress = linearProgressIndicator;
        this.list = recyclerView;
        this.emptyState = emptyOrErrorStateView;
    }
}
