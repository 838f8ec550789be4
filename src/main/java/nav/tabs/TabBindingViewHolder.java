package nav.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.salesforce.easdk.impl.R;

import app.databinding.RecyclerPanelBinding3;
import app.ui.layout.AnchorView;
import app.ui.layout.ItemStyle;

/**
 * The view of one navigation (tabs) widget: a row of page tabs in a recycler, with an empty view
 * shown when the dashboard has no visible page. The registry lays its pages out
 * (WidgetPresenterRegistry.layoutPages), and the tabs widget sets its styles.
 */
public final class TabBindingViewHolder extends AnchorView {

    public final RecyclerPanelBinding3 binding;

    /** The style of every tab (font size, text colour, and the border that pads the row). */
    public ItemStyle primaryStyle;

    /** The style of the selected tab; it applies only with a primary style. */
    public ItemStyle secondaryStyle;

    public TabBindingViewHolder(Context context, TabsWidget widget) {
        super(context, widget);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.tcrm_widget_navigation_panel, this, true, null);
    }

    @Override
    public View getBorderFromBinding() {
        return binding.root;
    }

    @Override
    public View getContentView() {
        return binding.container;
    }
}
