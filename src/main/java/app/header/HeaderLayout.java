/*
 * Exposes a list-item binding's two text views as a header's title and subtitle, stripping HTML
 * from a non-empty title and falling back to a string resource when the title is null or empty.
 */
package app.header;

import com.salesforce.chatter.R;
import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import org.jetbrains.annotations.Nullable;

import ui.list.ListItemBinding;
import app.text2.StringHelper;

public final class HeaderLayout
    extends ConstraintLayout {

  /**
   * Not assigned in this class, so callers must set it before any getter or setter runs, or those
   * calls throw NullPointerException.
   */
  public ListItemBinding binding;

  public HeaderLayout(Context context,
      AttributeSet attrs,
      int defStyleAttr) {
    super(context,
        attrs,
        defStyleAttr);

  }

  @Nullable
  public final CharSequence getSubtitle() {

    return binding.title.getText();

  }

  @Nullable
  public final CharSequence getTitle() {

    return binding.subtitle.getText();

  }

  public final void setSubtitle(@Nullable CharSequence value) {

    binding.title.setText(value);

  }

  public final void setTitle(@Nullable CharSequence value) {

    ListItemBinding binding = this.binding;
    // Both null and zero-length input take the fallback branch, so clearing the title shows the
    // resource text rather than nothing.
    if (value != null && value.length() > 0) {

      binding.subtitle.setText(StringHelper.stripHtml(value.toString()));

    } else {

      // Fallback text from a string resource when no title is given
      binding.subtitle.setText(getContext().getText(R.string.header_layout_text));

    }

  }

}
