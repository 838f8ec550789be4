package com.salesforce.easdk.impl.data

/**
 * "A container to specify the initial saved view state"
 */
class InitialSavedViews(
        private val userViewCount: Int = 0,
        val view: Map<String, Any>? = null
) {

    fun hasInitialSavedView() = view != null

    /**
     * A missing view, missing key or non-string value all yield an empty string rather than null.
     */
    fun getInitialViewId() = view?.get("id") as? String ?: ""

    fun getInitialViewName() = view?.get("label") as? String ?: ""

    fun hasSavedViews() = userViewCount > 0

    companion object {
        /** No initial view and no saved views. */
        @JvmField
        val EMPTY_INITIAL_SAVED_VIEWS = InitialSavedViews()
    }
}
