package theme;

import androidx.compose.runtime.Composer;

import layout.LayoutParams;

/**
 * Gives access to the theme values provided through composition locals.
 */
public final class AppTheme {

  /**
   * The getters are static, so this shared instance holds no state of its own.
   */
  public static final AppTheme INSTANCE = new AppTheme();

  private AppTheme() {}

  /**
   * Returns the value currently provided by {@link SessionLocal}.
   */
  public static ColorScheme getSession(Composer $composer) {
     // Each getter reads the value for the current composition and casts it. A value of any other
     // type throws ClassCastException.
     return (ColorScheme) $composer.consume(SessionLocal.LOCAL);
  }

  /**
   * Returns the value currently provided by {@link AccountLocal}.
   */
  public static LayoutParams getAccount(Composer $composer) {
     return (LayoutParams) $composer.consume(AccountLocal.LOCAL);
  }

  /**
   * Returns the value currently provided by {@link ThemeLocal}.
   */
  public static RadiusBorders getTheme(Composer $composer) {
     return (RadiusBorders) $composer.consume(ThemeLocal.LOCAL);
  }

  /**
   * Returns the value currently provided by {@link SettingsLocal}.
   */
  public static FontScales getSettings(Composer $composer) {
     return (FontScales) $composer.consume(SettingsLocal.LOCAL);
  }

  /**
   * The current theme's dimensions, in dp, in the form the Java screens read them: the values of
   * the same tokens in theme.tokens.ThemeDimensions (its sizes and spacing).
   */
  public static Dimensions current(Composer $composer) {
     return Dimensions.INSTANCE;
  }

  /** The sizes and spacing the screens read. */
  public static final class Dimensions {
     static final Dimensions INSTANCE = new Dimensions();
     public final Sizes sizes = new Sizes();
     public final Spacing spacing = new Spacing();

     public static final class Sizes {
        public final float avatar = 24f;
        public final float icon = 24f;
     }

     public static final class Spacing {
        public final float medium = 16f;
        public final float small = 8f;
     }
  }
}
