package com.salesforce.easdk.impl.ui.date

/**
 * Names the fragment result the full-screen date selector sends to its parent when the user
 * resets the range; the result bundle is empty.
 */
internal class DateSelectorExternalFragment {

    companion object {
        const val RESET_REQUEST_KEY = "DateSelectorExternalFragment.RESET_REQUEST_KEY"
    }
}
