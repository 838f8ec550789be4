/*
 * Holds direct references to the views of a row layout, so callers reach them without lookups: two
 * icons, two dividers, an options container and a label. The constructor only stores what a
 * subclass passes in. inflate() delegates to DataBindingUtil, which builds the concrete binding
 * for the tcrm_table_cell_header_text layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class ActionRowBinding extends androidx.databinding.v_2 {
    public static final int DEFAULT_FLAG;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final View topDivider;
    public final View bottomDivider;
    public final LinearLayoutCompat optionsLayout;
    public final TextView label;

    static {
        DEFAULT_FLAG = 0;
    }

    public ActionRowBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, ImageView imageView2, View view2, View view3, LinearLayoutCompat linearLayoutCompat, TextView textView) {
        // Every binding in this package passes 0 at this position except SaveAsBinding, which
        // passes 1.
        super(view, 0, dataBindingComponent);
        this.firstIcon = imageView;
        this.secondIcon = imageView2;
        this.topDivider = view2;
        this.bottomDivider = view3;
        this.optionsLayout = linearLayoutCompat;
        this.label = textView;
    }

    /**
     * attachToParent goes straight to DataBindingUtil.inflate, which adds the inflated root to
     * parent when it is true.
     */
    public static ActionRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.tcrm_table_cell_header_text, parent, attachToParent);
    }
}
