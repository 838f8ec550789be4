/*
 * Builds a fresh ThemedColorScheme from a default SfColorSpec on each invoke call.
 */
package app.theme

import app.theme.sf.SfColorSpec

object ThemedColorSchemeFactory: () -> ThemedColorScheme {
  override fun invoke(): ThemedColorScheme {
    return ThemedColorScheme(SfColorSpec())
  }
}
