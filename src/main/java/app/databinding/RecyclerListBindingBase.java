/*
 * Holds a root view, a container, a text view and a recycler list as final fields, each assigned
 * once in the constructor. The rootView argument goes to super() while a separate root argument
 * fills the root field, so the two can be different views. ROOT_INDEX is set to 0 in a static
 * block rather than as a constant.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base class for the recycler list view binding.
 */
public abstract class RecyclerListBindingBase extends v_2 {

    public static final int ROOT_INDEX;

    static {
        ROOT_INDEX = 0;
    }

    public final View root;

    public final LinearLayout container;

    public final TextView text;

    public final RecyclerView list;

    public RecyclerListBindingBase(DataBindingComponent bindingComponent, View rootView,
            View root, LinearLayout container, TextView text, RecyclerView list) {
        super(rootView, ROOT_INDEX, bindingComponent);

        this.root = root;
        this.container = container;
        this.text = text;
        this.list = list;
    }
}
