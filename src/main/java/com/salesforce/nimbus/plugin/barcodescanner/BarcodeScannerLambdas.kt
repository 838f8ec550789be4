package com.salesforce.nimbus.plugin.barcodescanner

/**
 * Lazy initializer that takes no target; [kind] selects the value it builds (19 is TableauPlugin's
 * instrumentation).
 */
class BarcodeScannerLambdas(
    @JvmField val kind: Int
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            else -> throw IllegalStateException("kind $kind")
        }
    }
}
