package app.window.sizeclass

/** WindowHeightSizeClass describes the size class of a window's height. */
class WindowHeightSizeClass {
  /**
   * Equality and hashCode both use value alone.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is WindowHeightSizeClass || value != other.value) return false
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
  override fun toString() = "WindowHeightSizeClass: " +
    when (this) {
      compact -> "COMPACT"
      medium -> "MEDIUM"
      expanded -> "EXPANDED"
      else -> "UNKNOWN"
    }

  public companion object {
    /** Window height is compact. */
    @JvmField
    public val compact: WindowHeightSizeClass = WindowHeightSizeClass(0)

    /** Window height is medium. */
    @JvmField
    public val medium: WindowHeightSizeClass = WindowHeightSizeClass(1)

    /** Window height is expanded. */
    @JvmField
    public val expanded: WindowHeightSizeClass = WindowHeightSizeClass(2)
  }
}
