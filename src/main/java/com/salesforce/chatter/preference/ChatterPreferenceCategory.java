/*
 * Restyles a settings category header in two steps. onCreateView runs when the header view is
 * made: it sets a border background, a fixed height and a left padding, all taken from resources.
 * onBindView then recolours and resizes the title each time data is bound. All sizes are read as
 * whole pixels through getDimensionPixelSize.
 */
package com.salesforce.chatter.preference;

import android.content.Context;
import android.content.res.Resources;
import android.preference.PreferenceCategory;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;

import com.salesforce.chatter.R;

public class ChatterPreferenceCategory extends PreferenceCategory
{
  public ChatterPreferenceCategory(Context context)
  {
    super(context);
  }

  public ChatterPreferenceCategory(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public ChatterPreferenceCategory(Context context,
      AttributeSet attrs,
      int defStyle)
  {
    super(context, attrs, defStyle);
  }

  @Override
  protected View onCreateView(ViewGroup parent)
  {
    Resources res = parent.getResources();
    View v = super.onCreateView(parent);
    v.setBackgroundResource(R.drawable.settings_category_border);
    // The header sits in a list, so it takes AbsListView.LayoutParams. It fills the width, and its
    // height comes from preference_category_height.
    v.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.FILL_PARENT,
                                                   res.getDimensionPixelSize(R.dimen.preference_category_height)));
    // Only the left padding is replaced. Top, right and bottom keep whatever super.onCreateView
    // set.
    v.setPadding(res.getDimensionPixelSize (R.dimen.padding_default),
                 v.getPaddingTop(),
                 v.getPaddingRight(),
                 v.getPaddingBottom());

    return v;
  }

  @Override
  public void onBindView(View view)
  {
    super.onBindView(view);
    Resources res = view.getResources();
    TextView title = (TextView)view.findViewById(android.R.id.title);
    // The title is found by the platform id and is styled only when that view exists.
    if(title != null)
    {
      title.setTextColor(res.getColor(R.color.text_color_2));
      // COMPLEX_UNIT_PX is used because getDimensionPixelSize already converted the dimension to
      // pixels; a density-scaled unit would scale it twice.
      title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
          res.getDimensionPixelSize(R.dimen.text_default));
    }
  }
}
