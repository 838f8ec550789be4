package com.salesforce.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.salesforce.chatter.R

/**
 * Shown in place of a tab that has nothing to launch. The caller puts the name of an
 * [EmptyStateReason] in the arguments under [reasonKey].
 */
class EmptyStateFragment : Fragment() {

    val reasonKey: String = "EmptyStateFragment.reason"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Same labels as the blank tab items: a community gets its own, any other reason the app one.
        val reason = arguments?.getString(reasonKey)
        val textId = if (EmptyStateReason.NoCommunity.name == reason) R.string.no_community_title else R.string.no_app_latest
        val textView = TextView(inflater.context)
        textView.gravity = Gravity.CENTER
        textView.setText(textId)
        return textView
    }
}
