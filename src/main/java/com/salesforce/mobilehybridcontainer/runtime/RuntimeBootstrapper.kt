package com.salesforce.mobilehybridcontainer.runtime

/**
 * Only failure is reported through boot's callback. Success arrives later through the plugin's
 * load callback.
 */
interface RuntimeBootstrapper {

    /**
     * Boots the webruntime. A non-null opt Error argument represents failure.
     *
     * @param callback Return void. The Error? argument indicates success(nil) or failure(not-nil).
     */
    fun boot(callback: ((kotlin.Error?) -> Unit))
}
