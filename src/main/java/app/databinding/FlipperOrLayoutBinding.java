/*
 * Gives two layout variants one base type, exposing both through the shared container and content
 * fields. One is a view flipper with two child bindings, and the other is a relative layout with a
 * text view.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.BaseObservable;
import androidx.databinding.v_2;

import com.salesforce.easdk.databinding.TcrmFragmentOaReportFilterActionButtonsBinding;

public abstract class FlipperOrLayoutBinding extends v_2 {

    public final ViewGroup container;
    public final Object content;
    /**
     * Only the flipper constructor sets this. The relative-layout constructor leaves it null, and
     * FlipperFilterBinding casts it back to RangeSelectorBinding.
     */
    public BaseObservable measureContent;

    public FlipperOrLayoutBinding(DataBindingComponent bindingComponent, View rootView, ViewFlipper viewFlipper, TcrmFragmentOaReportFilterActionButtonsBinding calendarMode, RangeSelectorBinding rangeSelectorBinding) {
        super(rootView, 2, bindingComponent);
        this.container = viewFlipper;
        this.content = calendarMode;
        this.measureContent = rangeSelectorBinding;
    }

    public FlipperOrLayoutBinding(DataBindingComponent bindingComponent, View rootView, RelativeLayout relativeLayout, TextView textView) {
        super(rootView, 1, bindingComponent);
        this.container = relativeLayout;
        this.content = textView;
    }
}
