/*
 * List adapter that recomputes each row's UI state from the view model held in source just before
 * the row is bound. viewType 0 serves offline preferences: it sets visibility from the filter,
 * selection from the enabled entity set, and whether the selection limit blocks the row. Any other
 * viewType serves object search results: visibility comes from the search view model, and the
 * matched part of the label is bolded. source must hold the matching view model type before
 * binding starts, or the casts throw.
 */
package com.salesforce.chatter.offline.preferences;

import android.text.Spannable;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AbsListView;

import androidx.databinding.ViewDataBinding;

import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import app.text2.StringHelper;

import com.salesforce.chatter.search.more.FindObjectsViewModel;
import com.salesforce.chatter.search.more.SalesforceObject;

import java.util.regex.Matcher;

/**
 * Binding Adapter for object settings.
 */
public final class PreferenceBindingAdapter extends BindingListViewAdapter {
    /**
     * Cast to OfflinePreferencesViewModel or FindObjectsViewModel depending on viewType.
     */
    public Object source;
    public final int viewType;

    public PreferenceBindingAdapter(int layoutId, int mode) {
        super(layoutId);
        this.viewType = mode;
    }

    @Override
    public final void onBindBinding(ViewDataBinding viewDataBinding, int i, int i2, int i3, Object obj) {
        switch (this.viewType) {
            case 0: {
            OfflinePreferenceBase offlinePreferenceBase = (OfflinePreferenceBase)obj;
            String label = offlinePreferenceBase.getLabel();
            OfflinePreferencesViewModel offlinePreferencesViewModel = (OfflinePreferencesViewModel)this.source;
            // A blank filter shows every row. Otherwise find must match somewhere in the label;
            // for example, the pattern count matches Accounts.
            offlinePreferenceBase.visibility = (StringHelper.isBlank(offlinePreferencesViewModel.filterPattern.pattern()) || offlinePreferencesViewModel.filterPattern.matcher(label).find()) ? View.VISIBLE : View.GONE;
            if (offlinePreferenceBase.visibility == View.GONE) {
                // Hidden rows get match-parent width and wrap-content height layout params.
                viewDataBinding.getRoot().setLayoutParams(new AbsListView.LayoutParams(-1, -2));
            }
            OfflinePreferencesViewModel offlinePreferenceSettingsBindingAdapter = (OfflinePreferencesViewModel)this.source;
            // Selection is recomputed from enabledEntities on every bind, which overrides the
            // value read from the cursor. A null set means no row is selected.
            offlinePreferenceBase.selected = offlinePreferenceSettingsBindingAdapter.enabledEntities != null && offlinePreferenceSettingsBindingAdapter.enabledEntities.contains(offlinePreferenceBase.getEntityName());
            OfflinePreferencesViewModel offlinePreferenceSettingsBindingAdapter2 = (OfflinePreferencesViewModel)this.source;
            // limitReached is true only for an unselected row while enabledEntities is non-null
            // and already holds at least maxEntities. For example, with a max of 3 and 3 entities
            // enabled, every other row is blocked, while the 3 selected rows can still be cleared.
            offlinePreferenceBase.limitReached = !(offlinePreferenceBase.selected || offlinePreferenceSettingsBindingAdapter2.enabledEntities == null || offlinePreferenceSettingsBindingAdapter2.enabledEntities.size() < offlinePreferenceSettingsBindingAdapter2.maxEntities);
            // The flags are set before super so the binding reads the updated values.
            super.onBindBinding(viewDataBinding, i, i2, i3, offlinePreferenceBase);
            return;
            } default: {
        SalesforceObject salesforceObject = (SalesforceObject)obj;
        String findObjectLabel = salesforceObject.getPluralLabel();
        String findObjectApiName = salesforceObject.getApiName();
        FindObjectsViewModel findObjectsBindingAdapter = (FindObjectsViewModel)this.source;
        // The view model decides visibility from both the plural label and the API name.
        salesforceObject.visibility = findObjectsBindingAdapter.computeVisibility(findObjectLabel, findObjectApiName);
        FindObjectsViewModel findObjectsBindingAdapter2 = (FindObjectsViewModel)this.source;
            Spannable spannable = Spannable.Factory.getInstance().newSpannable(findObjectLabel);
            Matcher matcher = findObjectsBindingAdapter2.filterPattern.matcher(findObjectLabel);
            // Resets the whole label to normal style (0) and then bolds (1) only the first match,
            // using flag 34, SPAN_INCLUSIVE_INCLUSIVE. An empty pattern matches an empty range at
            // 0, so nothing is bolded.
            spannable.setSpan(new StyleSpan(0), 0, findObjectLabel.length(), 34);
            if (matcher.find()) {
                spannable.setSpan(new StyleSpan(1), matcher.start(), matcher.end(), 34);
            }
            salesforceObject.spannableLabel = spannable;
            // Unlike the preference branch, this branch also sets the root view's visibility
            // directly.
            viewDataBinding.getRoot().setVisibility(salesforceObject.visibility);
            if (salesforceObject.visibility == View.GONE) {
                viewDataBinding.getRoot().setLayoutParams(new AbsListView.LayoutParams(-1, -2));
            }
            super.onBindBinding(viewDataBinding, i, i2, i3, salesforceObject);
            return;
            }
        }
    }
}
