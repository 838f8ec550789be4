package app.hybrid

import android.os.Parcel
import android.os.Parcelable

/**
 * Maintains the scroll location of a hybrid experience's view.
 */
class ScrollState(
    @JvmField val scrollX: Int,
    @JvmField val scrollY: Int
) : Parcelable {
    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match ScrollStateCreator.createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(scrollX)
        out.writeInt(scrollY)
    }

    /**
     * Android finds the creator through this static CREATOR field by name, so the name must not
     * change.
     */
    companion object {
        /**
         * Creator for generating scroll state.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScrollState?> = ScrollStateCreator()
    }
}
