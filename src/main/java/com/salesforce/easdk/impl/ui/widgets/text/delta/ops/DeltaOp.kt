package com.salesforce.easdk.impl.ui.widgets.text.delta.ops

/**
 * Base Delta Op structure describes rich text change to be made.
 */
interface DeltaOp
