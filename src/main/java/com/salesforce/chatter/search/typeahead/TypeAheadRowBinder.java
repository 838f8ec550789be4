/*
 * Binds type-ahead rows in a list view. Result rows get their name with the first match of the
 * current highlight pattern set in a medium font, plus either an entity-type icon or a photo.
 * Search-action rows get their visible text, accessibility text and query from the pattern's text.
 * The pattern comes from the shared TypeAheadState in model, and the base binder gets each item
 * only after these fields are set.
 */
package com.salesforce.chatter.search.typeahead;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.style.StyleSpan;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.v_2;

import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import app.di3.ComponentHolder;
import app.log.AppLogger;
import app.text.TypefaceSpan2;
import app.text2.StringHelper;

import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.chatter.R;
import com.salesforce.chatter.imagemgr.ImageMgr;

import java.net.MalformedURLException;
import java.util.regex.Matcher;

import javax.inject.Inject;

/**
 * A Typeahead row item adapter
 *
 */

public final class TypeAheadRowBinder extends BindingListViewAdapter {
    @Inject
    ImageMgr       imageMgr;
    /**
     * Shared state that supplies highlightPattern; it must be set before any row binds, or binding
     * throws a NullPointerException.
     */
    public TypeAheadState model;

    public TypeAheadRowBinder(int layoutID) {
        super(layoutID);
    }

    @Override
    public final void onBindBinding(ViewDataBinding viewDataBinding, int variableId, int layoutRes, int position, Object item) {
        v_2 binding = (v_2) viewDataBinding;
        ListItem thisitem = (ListItem) item;

        if (!thisitem.isSearchRow()) {
            TypeAheadItem2 model = (TypeAheadItem2) thisitem;
            String name = model.getName();
            Spannable result = Spannable.Factory.getInstance().newSpannable(name);
            // this.model is the shared state, not the local result row that is also called model.
            Matcher m = this.model.highlightPattern.matcher(name);
            StyleSpan spanStyle = new StyleSpan(Typeface.NORMAL);
            // A normal style covering the whole name is set first, so the text is a span even when
            // nothing matches.
            result.setSpan(spanStyle, 0, name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            // Only the first match gets the medium font. An empty pattern finds an empty match at
            // index 0, so nothing is highlighted, and if the font fails to load the name stays
            // plain.
            if (m.find()) {
                Typeface fontFace = ResourcesCompat.getFont(ComponentHolder.getComponent().app(), R.font.salesforce_sans_medium);
                if (fontFace != null)
                    result.setSpan(new TypefaceSpan2(fontFace), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            model.formattedText = result;

            SimpleDraweeView icon = binding.e.findViewById(R.id.typeahead_icon);

            SimpleDraweeView photo = binding.e.findViewById(R.id.typeahead_imageview);

            // A blank photo url falls back to the entity-type icon, and views missing from the
            // layout are skipped. Hiding uses INVISIBLE, so the hidden view keeps its space.
            if (StringHelper.isBlank(model.getPhotoUrl())) {
                if (icon != null) {
                    imageMgr.setImageUriForSObjectType(thisitem.getEntityName(), icon, true);
                    icon.setVisibility(View.VISIBLE);
                }

                if (photo != null) {
                    photo.setVisibility(View.INVISIBLE);
                }
            } else {
                if (icon != null) {
                    icon.setVisibility(View.INVISIBLE);
                }
                if (photo != null) {
                    photo.setVisibility(View.VISIBLE);
                    // If normalizeUrl throws, the error is logged and the photo's image is not
                    // set.
                    try {
                        photo.setImageURI(imageMgr.normalizeUrl(model.getPhotoUrl()));
                    } catch (MalformedURLException e) {
                        AppLogger.logErrorWithCause("unable to normalize uri", e);
                    }
                }
            }
        } else {
            SearchRowItem model = (SearchRowItem) thisitem;
            // The pattern's source text fills the format string; for example, the format Search
            // for %s with pattern acme gives Search for acme. That same text becomes the query
            // that performSearch posts.
            String formattedString = String.format(model.getSearchRowFormatString(), this.model.highlightPattern.toString());
            model.formattedText = formattedString;
            model.query = this.model.highlightPattern.toString();
            View v = binding.e;
            v.setVisibility(View.VISIBLE);

            // The accessibility format wraps the already formatted row text, and the result
            // becomes the content description.
            String accessibilityText = String.format(model.getSearchRowAccessibilityFormatString(), formattedString);
            v.setContentDescription(accessibilityText);
        }
        super.onBindBinding(binding, variableId, layoutRes, position, thisitem);
    }
}
