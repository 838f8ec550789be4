/*
 * Reads a TextInfoParcel back from a parcel. It loops over field headers until the data position
 * reaches the bound returned by SafeParcelReader.y, and it fills local variables according to each
 * field id before building the object.
 */
package app.encoding2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.SafeParcelReader;

public final class TextInfoParcelCreator implements Parcelable.Creator {
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.y(parcel);
      // These are the defaults for ids that never appear: a parcel holding only ids 1 and 5 yields
      // enabled false and secondText, thirdText and fourthText null.
      boolean enabled = false;
      int count = 0;
      String firstText = null;
      String secondText = null;
      String thirdText = null;
      String fourthText = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // Casting to char keeps the header's low 16 bits as the id, and a repeated id overwrites
         // the earlier value.
         switch ((char)header) {
            case 1:
               firstText = SafeParcelReader.createString(parcel, header);
               break;
            case 2:
               secondText = SafeParcelReader.createString(parcel, header);
               break;
            case 3:
               thirdText = SafeParcelReader.createString(parcel, header);
               break;
            case 4:
               enabled = SafeParcelReader.readBoolean(parcel, header);
               break;
            case 5:
               count = SafeParcelReader.t(parcel, header);
               break;
            case 6:
               fourthText = SafeParcelReader.createString(parcel, header);
               break;
            // Ids outside 1 to 6 are passed to SafeParcelReader.x together with their header.
            default:
               SafeParcelReader.x(parcel, header);
         }
      }

      SafeParcelReader.m(parcel, end);
      return new TextInfoParcel(count, firstText, secondText, thirdText, fourthText, enabled);
   }

   public final Object[] newArray(int size) {
      return new TextInfoParcel[size];
   }
}
