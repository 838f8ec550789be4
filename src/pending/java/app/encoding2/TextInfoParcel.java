/*
 * Parcelable holding four strings, a count and an enabled flag, written as six SafeParcel fields
 * and rebuilt by TextInfoParcelCreator, which reads the same ids.
 */
package app.encoding2;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;

public final class TextInfoParcel extends AbstractSafeParcelable {
   public static final Parcelable.Creator<TextInfoParcel> CREATOR = new TextInfoParcelCreator();
   public final boolean enabled;
   public final String firstText;
   public final String fourthText;
   public final int count;
   public final String secondText;
   public final String thirdText;

   /**
    * The parameter order differs from the field ids: id 1 is firstText, 2 secondText, 3 thirdText,
    * 4 enabled, 5 count and 6 fourthText.
    */
   public TextInfoParcel(int count, String firstText, String secondText, String thirdText, String fourthText, boolean enabled) {
      this.firstText = firstText;
      this.secondText = secondText;
      this.thirdText = thirdText;
      this.fourthText = fourthText;
      this.count = count;
      this.enabled = enabled;
   }

   public final void writeToParcel(Parcel parcel, int flags) {
      int header = SafeParcelWriter.beginObjectHeader(parcel, 20293);
      SafeParcelWriter.writeString(parcel, 1, this.firstText, false);
      SafeParcelWriter.writeString(parcel, 2, this.secondText, false);
      SafeParcelWriter.writeString(parcel, 3, this.thirdText, false);
      SafeParcelWriter.p(parcel, 4, 4);
      // The flag is written as int 1 or 0 under id 4, which the creator reads back with
      // readBoolean. The count follows under id 5, and fourthText is written last under id 6.
      parcel.writeInt(this.enabled ? 1 : 0);
      SafeParcelWriter.p(parcel, 5, 4);
      parcel.writeInt(this.count);
      SafeParcelWriter.writeString(parcel, 6, this.fourthText, false);
      SafeParcelWriter.finishObjectHeader(parcel, header);
   }
}
