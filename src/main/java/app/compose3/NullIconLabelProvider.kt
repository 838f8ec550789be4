/*
 * Supplies no FeatureIconLabel, returning null on every call.
 */
package app.compose3

internal object NullIconLabelProvider : () -> FeatureIconLabel? { override fun invoke(): FeatureIconLabel? = null }
