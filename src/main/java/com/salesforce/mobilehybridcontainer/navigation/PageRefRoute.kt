/*
 * A route that holds one page reference string and parcels it as that single string.
 */
package com.salesforce.mobilehybridcontainer.navigation

import android.os.Parcel
import android.os.Parcelable

data class PageRefRoute(
    val pageReference: String
) : Route {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // This is the only field written, and createFromParcel reads it back in the same order.
        out.writeString(pageReference)
    }

    class PageRefRouteCreator : Parcelable.Creator<PageRefRoute> {
        /**
         * The !! throws if the parcel holds null, because the property is non-null.
         */
        override fun createFromParcel(parcel: Parcel) = PageRefRoute(parcel.readString()!!)

        override fun newArray(size: Int): Array<PageRefRoute?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up this static CREATOR field to rebuild instances from a parcel.
         */
        @JvmField val CREATOR: Parcelable.Creator<PageRefRoute> = PageRefRouteCreator()
    }
}
