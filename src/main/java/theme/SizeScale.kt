package theme

/**
 * The theme's sizing scale: ten increasing sizes.
 *
 * The values are accepted by the constructor but not kept; nothing reads them.
 */
abstract class SizeScale(
	size1: Float,
	size2: Float,
	size3: Float,
	size4: Float,
	size5: Float,
	size6: Float,
	size7: Float,
	size8: Float,
	size9: Float,
	size10: Float
){
}
