package theme

/**
 * The theme's spacing scale: eleven increasing steps, then four small values.
 *
 * The values are accepted by the constructor but not kept; nothing reads them.
 */
abstract class SpacingScale(
	step1: Float,
	step2: Float,
	step3: Float,
	step4: Float,
	step5: Float,
	step6: Float,
	step7: Float,
	step8: Float,
	step9: Float,
	step10: Float,
	step11: Float,
	small1: Float,
	small2: Float,
	small3: Float,
	small4: Float
){
}
