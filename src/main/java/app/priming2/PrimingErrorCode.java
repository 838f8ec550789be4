/*
 * Five priming error codes. A Kotlin EnumEntries list of values() is built once when the class
 * loads, and getEntries returns that same list on every call.
 */
package app.priming2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum PrimingErrorCode {
   LSDK_SERVICE_NOT_AVAILABLE,
   NATIVE_PRIMING_NOT_AVAILABLE,
   OBJECT_FULL_LAYOUT_SERVICE_NOT_AVAILABLE,
   LDS_PRIMING_ERROR,
   OTHER_ERROR;

   public static final EnumEntries<PrimingErrorCode> allEntries = EnumEntriesKt.enumEntries(values());

   @NotNull
   public static EnumEntries<PrimingErrorCode> getEntries() {
      return allEntries;
   }
}
