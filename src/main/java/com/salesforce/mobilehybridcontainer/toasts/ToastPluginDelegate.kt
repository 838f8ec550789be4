/*
 * Contract for the component that actually displays a toast described by a ToastModel.
 */
package com.salesforce.mobilehybridcontainer.toasts

interface ToastPluginDelegate {
    fun showToast(toast: ToastModel)
}
