package icons.glyph;

/**
 * Utility icons sit in the Private Use Area between the action and the standard ranges: they start
 * at U+EAB4 and rise by one per constant in declaration order.
 */
public enum UtilityIcon {
  UtilityAdduser("\ueab4"),
  UtilityAttach("\ueab5"),
  UtilityBan("\ueab6"),
  UtilityBookmark("\ueab7"),
  UtilityCall("\ueab8"),
  UtilityCheck("\ueab9"),
  UtilityChevrondown("\ueaba"),
  UtilityChevronleft("\ueabb"),
  UtilityChevronright("\ueabc"),
  UtilityChevronup("\ueabd"),
  UtilityClear("\ueabe"),
  UtilityClose("\ueabf"),
  UtilityComments("\ueac0"),
  UtilityDelete("\ueac1"),
  UtilityDesktop("\ueac2"),
  UtilityDislike("\ueac3"),
  UtilityDown("\ueac4"),
  UtilityEdit("\ueac5"),
  UtilityEmail("\ueac6"),
  UtilityEvent("\ueac7"),
  UtilityFile("\ueac8"),
  UtilityFilterList("\ueac9"),
  UtilityImage("\ueaca"),
  UtilityInfo("\ueacb"),
  UtilityLike("\ueacc"),
  UtilityLink("\ueacd"),
  UtilityList("\ueace"),
  UtilityLogACall("\ueacf"),
  UtilityPeople("\uead0"),
  UtilityPhoto("\uead1"),
  UtilityPreview("\uead2"),
  UtilityQuestion("\uead3"),
  UtilityRefresh("\uead4"),
  UtilityRows("\uead5"),
  UtilitySearch("\uead6"),
  UtilitySort("\uead7"),
  UtilitySuccess("\uead8"),
  UtilityThreedots("\uead9"),
  UtilityWarning("\ueada");

  /**
   * One private-use character, drawn with the icon font.
   */
  public final String glyph;

  UtilityIcon(String glyph) {
    this.glyph = glyph;
  }
}
