/*
 * Base binding that holds a RangeSelectorView and a Toolbar, extended by
 * RangeSelectorToolbarBinding, which sets no values on either.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.salesforce.easdk.impl.ui.rangeselector.RangeSelectorView;

public abstract class RangeSelectorBindingBase extends v_2
{
    public final RangeSelectorView rangeSelector;
    public final Toolbar toolbar;
    
    public RangeSelectorBindingBase(final DataBindingComponent dataBindingComponent, final View view, final RangeSelectorView rangeSelector, final Toolbar toolbar) {
        super(view, 0, dataBindingComponent);
        this.rangeSelector = rangeSelector;
        this.toolbar = toolbar;
    }
}
