package databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.salesforce.android.common.ui.EditTextWithSearchIconView;

/**
 * View binding for layout calendar as the report picker dialog inflates it: the edit icon, the
 * title, the search row with its clear button and field, and the report list.
 */
public final class CalendarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView accountEditImg;
    @NonNull
    public final TextView selectReportTxt;
    @NonNull
    public final ConstraintLayout searchIconLayout;
    @NonNull
    public final RecyclerView reportList;
    @NonNull
    public final ImageView closeSearch;
    @NonNull
    public final EditTextWithSearchIconView searchText;
    // Shown in place of the list when there is nothing to list: an image and a message.
    public final ConstraintLayout reportListInfoContainer;
    public final ImageView reportListInfoImage;
    public final TextView reportListInfoText;

    public CalendarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView accountEditImg,
            @NonNull TextView selectReportTxt, @NonNull ConstraintLayout searchIconLayout,
            @NonNull RecyclerView reportList, @NonNull ImageView closeSearch,
            @NonNull EditTextWithSearchIconView searchText) {
        this.rootView = rootView;
        this.accountEditImg = accountEditImg;
        this.selectReportTxt = selectReportTxt;
        this.searchIconLayout = searchIconLayout;
        this.reportList = reportList;
        this.closeSearch = closeSearch;
        this.searchText = searchText;
        this.reportListInfoContainer = rootView.findViewById(report.ui.R.id.report_list_info_container);
        this.reportListInfoImage = rootView.findViewById(report.ui.R.id.report_list_info_image);
        this.reportListInfoText = rootView.findViewById(report.ui.R.id.report_list_info_text);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
