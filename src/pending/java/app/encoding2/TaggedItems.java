/*
 * Parcelable pair of a label and a list, written with SafeParcelWriter with the label as field 1
 * and the list as field 2, and read back by TaggedItemsCreator.
 */
package app.encoding2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

public final class TaggedItems extends AbstractSafeParcelable {
   public static final Parcelable.Creator<TaggedItems> CREATOR = new TaggedItemsCreator();
   public final String label;
   public final ArrayList value;

   /**
    * The constructor takes the list first and the label second, the reverse of their field ids.
    */
   public TaggedItems(ArrayList value, String label) {
      this.label = label;
      this.value = value;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      SafeParcelWriter.writeString(parcel, 1, this.label, false);
      SafeParcelWriter.m(parcel, 2, this.value, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
