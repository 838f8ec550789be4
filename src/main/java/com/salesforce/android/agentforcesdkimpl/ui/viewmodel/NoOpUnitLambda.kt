/*
 * A singleton zero-argument function that does nothing, for use wherever a () -> Unit callback is
 * needed.
 */
package com.salesforce.android.agentforcesdkimpl.ui.viewmodel

internal object NoOpUnitLambda : Function0<Unit> {
    override fun invoke() {
        // NoOp
    }
}
