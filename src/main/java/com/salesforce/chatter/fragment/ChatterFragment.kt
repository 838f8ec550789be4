/*
 * Declares an empty Fragment subclass that adds no behaviour.
 */
package com.salesforce.chatter.fragment

import androidx.fragment.app.Fragment

class ChatterFragment : Fragment()
