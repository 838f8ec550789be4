/*
 * Groups theme attribute resource ids into per-widget int arrays held as constants, with a private
 * constructor so the class serves only as a namespace.
 */
package ui.theme.attrs;

import com.salesforce.chatter.R;

public final class AttrIds {
  /**
   * Any code that reads these values back by position depends on the order of ids, so keep that
   * order when editing.
   */
  public static final int[] buttonStyleAttrs = {
    R.attr.cardButtonText, R.attr.cardSecondaryButtonText
  };
  public static final int[] iconAttrs = {R.attr.cardTitle};
  public static final int[] chipAttrs = {R.attr.toolbarBottomTitle, R.attr.toolbarNavigationIcon};
  public static final int[] sliderAttrs = {R.attr.sliderValueFrom, R.attr.sliderValueTo};
  public static final int[] listAttrs =
      {R.attr.listItemTitle, R.attr.listItemSubtitle, R.attr.toolbarTitle};

  /**
   * cardTitle and the button text attributes recur across several arrays; each array is
   * independent, so editing one leaves the others unchanged.
   */
  public static final int[] fabAttrs =
      {R.attr.cardTitle, R.attr.cardButtonText, R.attr.cardSecondaryButtonText};
  public static final int[] cardViewAttrs =
      {R.attr.cardTitle, R.attr.cardBodyText, R.attr.cardButtonText};

  public static final int[] tabLayoutAttrs = {
    R.attr.toolbarDescription,
    R.attr.toolbarIcon,
    R.attr.toolbarSubtitle,
    R.attr.toolbarSubtitleTextAppearance,
    R.attr.toolbarTitleTextAppearance,
    R.attr.toolbarTitleCentered,
    R.attr.toolbarTitle
  };

  public static final int[] switchAttrs = {R.attr.elevationSize, R.attr.elevationShadowInset};

  private AttrIds() {}
}
