/*
 * Marker type for navigation destinations, so every implementation must be Parcelable.
 */
package com.salesforce.mobilehybridcontainer.navigation

import android.os.Parcelable

interface Route : Parcelable
