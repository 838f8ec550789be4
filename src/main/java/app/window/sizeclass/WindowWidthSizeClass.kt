package app.window.sizeclass

/** WindowWidthSizeClass describes the size class of a window's width. */
class WindowWidthSizeClass {
  /**
   * Equality and hashCode both use value alone.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WindowWidthSizeClass || value != other.value) return false
    return true
  }

  override fun hashCode(): Int {
    return value
  }

  @JvmField
  val value: Int

  constructor(value: Int) { this.value = value }

  /**
   * Matching uses equals, so a new instance with value 1 prints MEDIUM; values outside 0 to 2
   * print UNKNOWN.
   */
  override fun toString() = "WindowWidthSizeClass: " +
    when (this) {
      compact -> "COMPACT"
      medium -> "MEDIUM"
      expanded -> "EXPANDED"
      else -> "UNKNOWN"
    }

  public companion object {
    /** Window width is compact. */
    @JvmField
    public val compact: WindowWidthSizeClass = WindowWidthSizeClass(0)

    /** Window width is medium. */
    @JvmField
    public val medium: WindowWidthSizeClass = WindowWidthSizeClass(1)

    /** Window width is expanded. */
    @JvmField
    public val expanded: WindowWidthSizeClass = WindowWidthSizeClass(2)
  }
}
