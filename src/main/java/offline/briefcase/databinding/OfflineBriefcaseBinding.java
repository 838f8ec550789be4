/*
 * Declares the abstract binding for the offline briefcase screen. It holds a search field, a
 * MotionLayout, a RecyclerView and three included bindings (downloadingBinding, incompleteBinding,
 * detailBinding), along with the OfflineBriefcaseViewModel and a progress value. Subclasses supply
 * setViewModel, and inflate builds the binding from offline_briefcase_layout through
 * DataBindingUtil.
 */
package offline.briefcase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.v_2;
import androidx.recyclerview.widget.RecyclerView;

import com.salesforce.offline.R;
import com.salesforce.android.common.ui.EditTextWithSearchIconView;
import com.salesforce.offline.ui.OfflineBriefcaseViewModel;

public abstract class OfflineBriefcaseBinding extends v_2 {

    public OfflineBriefcaseViewModel viewModel;
    public final OfflineBriefcaseDetailBinding detailBinding;
    public final OfflineBriefcaseLabelBinding incompleteBinding;
    public final MotionLayout motionLayout;
    public final RecyclerView recyclerView;
    public final EditTextWithSearchIconView searchView;
    public final ConstraintLayoutBinding downloadingBinding;

    public OfflineBriefcaseBinding(DataBindingComponent bindingComponent, View view, EditTextWithSearchIconView editTextWithSearchIconView, ConstraintLayoutBinding constraintLayoutBinding, OfflineBriefcaseLabelBinding offlineBriefcaseLabelBinding, MotionLayout motionLayout, RecyclerView recyclerView, OfflineBriefcaseDetailBinding offlineBriefcaseDetailBinding) {
        // Passes 4 to the superclass. motionLayout and recyclerView are assigned through this
        // because the parameters have the same names as the fields.
        super(view, 4, bindingComponent);
        searchView = editTextWithSearchIconView;
        downloadingBinding = constraintLayoutBinding;
        incompleteBinding = offlineBriefcaseLabelBinding;
        this.motionLayout = motionLayout;
        this.recyclerView = recyclerView;
        detailBinding = offlineBriefcaseDetailBinding;
    }

    public abstract void setViewModel(OfflineBriefcaseViewModel viewModel);

    /**
     * The sync's progress, from 0 to 1, that the screen shows while the briefcase downloads.
     */
    public Float progress;

    /**
     * Only stores the value, which may be null because it is a boxed Float. Unlike setViewModel in
     * subclasses, it sets no dirty flag.
     */
    public void setProgress(Float progress) {
        this.progress = progress;
    }

    /**
     * Inflates offline_briefcase_layout and binds it through the data binding mapper.
     */
    public static OfflineBriefcaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.offline_briefcase_layout, root, attachToRoot);
    }
}
