/*
 * Declares the abstract binding for one briefcase record card. It holds the thumbnail, badge,
 * title and subtitle views handed in by a subclass, keeps the current record in a public field,
 * and offers two inflate helpers that build the card from offline_briefcase_record through
 * DataBindingUtil.
 */
package offline.briefcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.v_2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.offline.R;
import com.salesforce.nitro.data.model.BriefcaseRecord;

public abstract class BriefcaseCardBinding extends v_2 {

    public static final int NUM_BINDINGS = 0;
    public BriefcaseRecord briefcaseRecord;
    public final ImageView badge;
    public final SimpleDraweeView thumbnail;
    public final TextView subtitleView;
    public final TextView titleView;

    public BriefcaseCardBinding(DataBindingComponent bindingComponent, View view, SimpleDraweeView simpleDraweeView, TextView textView, TextView textView2, ImageView imageView) {
        // Passes 0, the same value as NUM_BINDINGS. The views are stored in parameter order, so
        // the first TextView becomes subtitleView and the second becomes titleView.
        super(view, 0, bindingComponent);
        thumbnail = simpleDraweeView;
        subtitleView = textView;
        titleView = textView2;
        badge = imageView;
    }

    public abstract void setRecord(BriefcaseRecord NumberPicker);

    /**
     * Inflates offline_briefcase_record and binds it through the data binding mapper.
     */
    public static BriefcaseCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.offline_briefcase_record, root, attachToRoot);
    }

    /**
     * Inflates offline_briefcase_record without a parent.
     */
    public static BriefcaseCardBinding inflate(LayoutInflater inflater) {
        // Uses a null root with attachToRoot false, so the caller must add the returned card's
        // views to a parent itself.
        return inflate(inflater, null, false);
    }
}
