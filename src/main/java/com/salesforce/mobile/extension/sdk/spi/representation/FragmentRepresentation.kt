/*
 * A Representation backed by an Android Fragment, with a preferred presentation style and an
 * optional name.
 */
package com.salesforce.mobile.extension.sdk.spi.representation

import androidx.fragment.app.Fragment
import app.nav.presentation.PresentationStyle

interface FragmentRepresentation : Representation {

    fun preferredPresentation(): PresentationStyle

    fun fragment() : Fragment

    val name: String?

}
