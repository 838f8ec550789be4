/*
 * Rebuilds a TaggedItems from a parcel by reading field headers until the data position reaches
 * the bound returned by SafeParcelReader.y. Id 1 fills the label and id 2 fills a list of
 * TextDataCopy objects; a field that never appears stays null.
 */
package app.encoding2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import safeparcel.SafeParcelReader;

public final class TaggedItemsCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.y(parcel);
      String label = null;
      ArrayList items = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The cast keeps the header's low 16 bits as the field id, and a repeated id overwrites
         // the earlier value.
         char fieldId = (char)header;
         if (fieldId != 1) {
            if (fieldId != 2) {
               SafeParcelReader.x(parcel, header);
            } else {
               items = SafeParcelReader.createTypedList(parcel, header, TextDataCopy.CREATOR);
            }
         } else {
            label = SafeParcelReader.createString(parcel, header);
         }
      }

      SafeParcelReader.m(parcel, end);
      return new TaggedItems(items, label);
   }

   public final Object[] newArray(int size) {
      return new TaggedItems[size];
   }
}
