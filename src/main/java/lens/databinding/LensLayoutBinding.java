/*
 * Abstract data binding for the briefcase_compose_fragment layout, holding its ComposeView and
 * ConstraintLayout as final fields. The static inflate call lets DataBindingUtil supply the
 * generated subclass that fills these fields.
 */
package lens.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.v_2;

import com.salesforce.briefcase.R;

public abstract class LensLayoutBinding extends v_2 {

    public static final int DEFAULT_VALUE = 0;

    public final ComposeView composeView;

    public final ConstraintLayout constraintLayout;

    public LensLayoutBinding(DataBindingComponent dataBindingComponent, View view, ComposeView composeView, ConstraintLayout constraintLayout) {
        super(view, 0, dataBindingComponent);
        this.composeView = composeView;
        this.constraintLayout = constraintLayout;
    }

    /**
     * Inflates briefcase_compose_fragment and binds it through the data binding mapper.
     */
    public static LensLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The result is cast to this type on return, so a layout bound to another binding class
        // fails here with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.briefcase_compose_fragment, root, attachToRoot);
    }
}
