package com.salesforce.aura

import android.content.Context

/**
 * Returns true when the click was handled.
 */
interface OnLinkClickListener {
    fun onLinkClick(context: Context, url: String): Boolean
}
