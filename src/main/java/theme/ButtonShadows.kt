/*
 * Abstract holder for the box shadows of a button's active state.
 */
package theme

abstract class ButtonShadows(
	val buttonShadowActive: List<BoxShadow>
){
}
