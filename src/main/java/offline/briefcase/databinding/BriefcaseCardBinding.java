package offline.briefcase.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.nitro.data.model.BriefcaseRecord;

/**
 * Base binding for one briefcase record card; it observes no live data, hence zero slots.
 */
public abstract class BriefcaseCardBinding extends v_2 {

    public static final int NUM_BINDINGS = 0;
    public BriefcaseRecord briefcaseRecord;
    public final ImageView badge;
    public final SimpleDraweeView thumbnail;
    public final TextView subtitleView;
    public final TextView titleView;

    public BriefcaseCardBinding(DataBindingComponent bindingComponent, View view, SimpleDraweeView simpleDraweeView, TextView textView, TextView textView2, ImageView imageView) {
        super(view, 0, bindingComponent);
        thumbnail = simpleDraweeView;
        subtitleView = textView;
        titleView = textView2;
        badge = imageView;
    }

    /**
     * Subclasses store the record and schedule a rebind.
     */
    public abstract void setRecord(BriefcaseRecord NumberPicker);
}
