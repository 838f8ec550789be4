/*
 * Marker interface: a View touch listener type that adds no members of its own.
 */
package com.salesforce.aura

import android.view.View

interface BridgeStatusTouchListener: View.OnTouchListener
