/*
 * Holds no fields, so all instances are equal, hash to 0 and print the same text.
 */
package app.window.sizeclass

/**
 * Describes a window by its [WindowWidthSizeClass] and [WindowHeightSizeClass].
 */
class WindowSizeClass {

  override fun toString(): String {
    return "WindowSizeClass {windowWidthSizeClass=" + null +
      ", windowHeightSizeClass=" + null +
      " }"
  }

  override fun hashCode(): Int = 0

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // The exact class check keeps subclass instances from ever equalling a plain instance.
    if (other?.javaClass != WindowSizeClass::class.java) return false
    other as WindowSizeClass
    return true
  }

  public companion object
}
