/*
 * Gives typed access to a ConstraintLayout form with two text inputs, a floating action button, a
 * Flow helper, and a progress indicator inside a frame. The constructor hands the root view to v_2
 * with 0 and fills each final field once, so the references never change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class ConstraintFormBinding extends v_2 {
    public final EditText codeInput;
    public final FloatingActionButton fab;
    public final Flow flow;
    public final EditText nameInput;
    public final FrameLayout progressContainer;
    public final LinearProgressIndicator progress;
    public final ConstraintLayout root;
    /**
     * The argument order differs from the field order. The first EditText becomes nameInput and
     * the second becomes codeInput, so callers must pass them in exactly that order.
     */
    public ConstraintFormBinding(DataBindingComponent dataBindingComponent, View view, ConstraintLayout constraintLayout, EditText editText, EditText editText2, FloatingActionButton floatingActionButton, Flow flow2, FrameLayout frameLayout, LinearProgressIndicator linearProgressIndicator) {
        super(view, 0, dataBindingComponent);
        this.root = constraintLayout;
        this.nameInput = editText;
        this.codeInput = editText2;
        this.fab = floatingActionButton;
        this.flow = flow2;
        this.progressContainer = frameLayout;
        this.progress = linearProgressIndicator;
    }
}
