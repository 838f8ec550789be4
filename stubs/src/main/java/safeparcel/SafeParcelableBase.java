/*
 * Stand-in for the abstract safe-parcelable base class of Google Play services
 * (AbstractSafeParcelable), under the name the app's code uses: a Parcelable whose contents hold no
 * file descriptors; each subclass writes itself with ParcelWriter.
 */
package safeparcel;

import android.os.Parcelable;

public abstract class SafeParcelableBase implements Parcelable {

    @Override
    public final int describeContents() {
        return 0;
    }
}
