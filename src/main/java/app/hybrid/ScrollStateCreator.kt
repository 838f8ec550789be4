/*
 * Rebuilds a ScrollState from a parcel, reading scrollX and then scrollY, the order
 * ScrollState.writeToParcel writes them.
 */
package app.hybrid

import android.os.Parcel
import android.os.Parcelable

/**
 * Creator for constructing scroll state.
 */
class ScrollStateCreator : Parcelable.Creator<ScrollState?> {
    override fun createFromParcel(parcel: Parcel): ScrollState {
        return ScrollState(parcel.readInt(), parcel.readInt())
    }

    override fun newArray(size: Int): Array<ScrollState?> {
        return arrayOfNulls(size)
    }
}
