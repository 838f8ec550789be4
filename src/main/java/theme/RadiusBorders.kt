/*
 * Abstract holder for five CornerShape values used as border radii.
 */
package theme

import shape.CornerShape

abstract class RadiusBorders(
	val radiusBorder1: CornerShape,
	val radiusBorder2: CornerShape,
	val radiusBorder3: CornerShape,
	val radiusBorder4: CornerShape,
	val radiusBorderCircle: CornerShape
){
}
