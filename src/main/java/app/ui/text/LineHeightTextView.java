/*
 * Text view that, after a text appearance is applied, reads a line height from that appearance
 * style and sets it, unless a theme flag disables this.
 */
package app.ui.text;

import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.resources.MaterialResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import com.salesforce.chatter.R;

public final class LineHeightTextView extends AppCompatTextView
{
  private void setLineHeightAttrFromTextAppearance(Context context, int resId)
  {
    // The flag defaults to true when the theme does not define it.
    if (MaterialAttributes.resolveBoolean(context, R.attr.textAppearanceLineHeightEnabled, true)) {
      TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(resId, R.styleable.MaterialTextAppearance);
      Context context2 = getContext();
      // Use the first non-negative line height among the candidate attribute indices.
      int[] indices = {1, 2};
      int index = 0;
      int lineHeight;
      // Reads index 1 first and index 2 only if that gave -1, the default for an unset attribute;
      // any value from 0 up stops the loop.
      for (lineHeight = -1; index < 2 && lineHeight < 0; lineHeight = MaterialResources.getDimensionPixelSize(context2, obtainStyledAttributes, indices[index], -1), index++) {}
      obtainStyledAttributes.recycle();
      if (lineHeight >= 0)
        setLineHeight(lineHeight);
    }
  }

  @Override
  public final void setTextAppearance(Context context, int i) {
    super.setTextAppearance(context, i);
    setLineHeightAttrFromTextAppearance(context, i);
  }

  public LineHeightTextView(Context context, AttributeSet set, int i) {
    super(context, set, i);
  }
}
