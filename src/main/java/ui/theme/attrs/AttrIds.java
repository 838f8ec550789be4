package ui.theme.attrs;

/**
 * Styleable attribute arrays; the index of each id in its array is the index used to read its
 * value from TypedArray.
 */
public final class AttrIds {
  public static final int[] buttonStyleAttrs = {
    2130968752, 2130969720
  };
  /**
   * The same id also appears in fabAttrs and cardViewAttrs, so one attribute can be shared by
   * several styles.
   */
  public static final int[] iconAttrs = {2130968676};
  public static final int[] chipAttrs = {2130968723, 2130969559};
  public static final int[] sliderAttrs = {2130969063, 2130969064};
  public static final int[] listAttrs =
      {2130969612, 2130969659, 2130969988};

  public static final int[] fabAttrs =
      {2130968676, 2130968752, 2130969720};
  public static final int[] cardViewAttrs =
      {2130968676, 2130968711, 2130968752};

  /**
   * Keep ids in ascending order, as styleable arrays are expected to be sorted.
   */
  public static final int[] tabLayoutAttrs = {
    2130969560,
    2130969561,
    2130969650,
    2130969651,
    2130969652,
    2130969653,
    2130969988
  };

  public static final int[] switchAttrs = {2130969044, 2130969264};

  private AttrIds() {}
}
