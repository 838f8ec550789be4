package com.salesforce.lmr.workers.interfaces

/**
 * Delegate responsible for evaluating the bundle code on the native side
 *
 */
interface NativeEvalDelegate {
    /**
     * Called to evaluate the bundle blob on the native side
     *
     * @param codeBlob The bundle blob to evaluate
     * @return Returns true if eval is successful
     */
    suspend fun evalCodeBlob(codeBlob: String): Boolean
}
