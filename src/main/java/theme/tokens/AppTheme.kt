/*
 * Every token lookup is served from one object that builds each of the four token sets once, when
 * AppTheme is first used, and then hands that same instance to every caller. The many accessor
 * names differ only in spelling and in which of the four sets they return, so any two names that
 * read one set see identical values. The forms that take a Composer ignore it, so a value never
 * differs between compositions or subtrees, and it changes only when the token classes themselves
 * are edited.
 */
package theme.tokens

import androidx.compose.runtime.Composer

/**
 * The app's design tokens for its Compose screens: colors, dimensions, typography and shapes.
 * Each name below reads one of the four shared token sets; the forms taking a Composer are the
 * ones the screens call with their composer.
 */
object AppTheme {
    /**
     * Each set holds only fixed vals, so sharing one instance across all screens carries no state
     * from one screen to another.
     */
    private val colorTokens = ThemeColors()
    private val dimensionTokens = ThemeDimensions()
    private val typographyTokens = ThemeTypography()
    private val shapeTokens = ThemeShapes()

    /**
     * account, borders and current each return the dimension set; for example,
     * AppTheme.borders.borderWidth is ThemeDimensions.borderWidth, 1.dp.
     */
    val account: ThemeDimensions get() = dimensionTokens

    val borders: ThemeDimensions get() = dimensionTokens

    val colorScheme: ThemeColors get() = colorTokens

    fun colors(): ThemeColors = colorTokens

    /**
     * The composer is accepted and never read, so this and every other Composer form return
     * exactly what the matching parameterless form or property returns.
     */
    @Suppress("UNUSED_PARAMETER")
    fun colors(composer: Composer): ThemeColors = colorTokens

    val colors: ThemeColors get() = colorTokens

    val current: ThemeDimensions get() = dimensionTokens

    fun currentColors(): ThemeColors = colorTokens

    fun currentShapes(): ThemeShapes = shapeTokens

    fun currentSpacing(): ThemeDimensions = dimensionTokens

    fun currentTheme(): ThemeDimensions = dimensionTokens

    fun currentTypography(): ThemeTypography = typographyTokens

    @Suppress("UNUSED_PARAMETER")
    fun dimens(composer: Composer): ThemeDimensions = dimensionTokens

    val dimens: ThemeDimensions get() = dimensionTokens

    fun dimensions(): ThemeDimensions = dimensionTokens

    @Suppress("UNUSED_PARAMETER")
    fun dimensions(composer: Composer): ThemeDimensions = dimensionTokens

    val dimensions: ThemeDimensions get() = dimensionTokens

    /**
     * The account property already compiles to a JVM getter named getAccount() with no parameters,
     * so this function gets the JVM name getAccountTokens to avoid a clash; Kotlin callers still
     * write getAccount(). getSession, getSettings and getShapes below are renamed for the same
     * reason.
     */
    @JvmName("getAccountTokens")
    fun getAccount(): ThemeDimensions = dimensionTokens

    /**
     * No JVM rename is needed here, because the colors property's getter takes no parameters and
     * this function takes one, so their signatures differ.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getColors(composer: Composer): ThemeColors = colorTokens

    @Suppress("UNUSED_PARAMETER")
    fun getCurrentColors(composer: Composer): ThemeColors = colorTokens

    @Suppress("UNUSED_PARAMETER")
    fun getDimens(composer: Composer): ThemeDimensions = dimensionTokens

    @Suppress("UNUSED_PARAMETER")
    fun getDimensions(composer: Composer): ThemeDimensions = dimensionTokens

    /**
     * session, like colorScheme and palette, returns the color set; its Composer overload below
     * needs no rename because its parameter list differs from the property getter's.
     */
    @JvmName("getSessionTokens")
    fun getSession(): ThemeColors = colorTokens

    @Suppress("UNUSED_PARAMETER")
    fun getSession(composer: Composer): ThemeColors = colorTokens

    /**
     * settings returns the typography set in both its property and its function forms.
     */
    @JvmName("getSettingsTokens")
    fun getSettings(): ThemeTypography = typographyTokens

    @Suppress("UNUSED_PARAMETER")
    fun getSettings(composer: Composer): ThemeTypography = typographyTokens

    @JvmName("getShapesTokens")
    fun getShapes(): ThemeShapes = shapeTokens

    @Suppress("UNUSED_PARAMETER")
    fun getTypography(composer: Composer): ThemeTypography = typographyTokens

    val palette: ThemeColors get() = colorTokens

    val session: ThemeColors get() = colorTokens

    val settings: ThemeTypography get() = typographyTokens

    fun shapes(): ThemeShapes = shapeTokens

    @Suppress("UNUSED_PARAMETER")
    fun shapes(composer: Composer): ThemeShapes = shapeTokens

    val shapes: ThemeShapes get() = shapeTokens

    fun sizes(): ThemeDimensions = dimensionTokens

    val sizes: ThemeDimensions get() = dimensionTokens

    fun space(): ThemeDimensions = dimensionTokens

    @Suppress("UNUSED_PARAMETER")
    fun spacing(composer: Composer): ThemeDimensions = dimensionTokens

    val spacing: ThemeDimensions get() = dimensionTokens

    /**
     * tokens returns only the dimension set, in both forms.
     */
    fun tokens(): ThemeDimensions = dimensionTokens

    @Suppress("UNUSED_PARAMETER")
    fun tokens(composer: Composer): ThemeDimensions = dimensionTokens

    @Suppress("UNUSED_PARAMETER")
    fun typography(composer: Composer): ThemeTypography = typographyTokens

    val typography: ThemeTypography get() = typographyTokens
}
