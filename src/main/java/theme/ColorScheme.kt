package theme

/**
 * The palette one color scheme supplies, as packed color values in the order its subclass passes
 * them (LightColors and DarkColors pass the same forty slots).
 */
abstract class ColorScheme(
	vararg val colors: Long
){
}
