/*
 * An immutable triple of major, minor and patch, with value equality over all three fields.
 */
package app.version;

import app.encoding2.ToStringHelper;
import app.hashing.HashCombiner;

public final class VersionCode {
   public final int major;
   public final int minor;
   public final int patch;

   public VersionCode(int major, int minor, int patch) {
      this.major = major;
      this.minor = minor;
      this.patch = patch;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VersionCode)) {
         return false;
      } else {
         VersionCode version = (VersionCode) other;
         // Compares major, then minor, then patch, and stops at the first difference.
         if (this.major != version.major) {
            return false;
         } else if (this.minor != version.minor) {
            return false;
         } else {
            return this.patch == version.patch;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Major's hash times 31 is passed with minor to HashCombiner.combine, and patch's hash is
      // added to that result, so equal versions give equal hashes.
      int result = Integer.hashCode(this.major) * 31;
      int combined = HashCombiner.combine(this.minor, result, 31);
      return Integer.hashCode(this.patch) + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("VersionCode(major=").append(this.major).append(", minor=").append(this.minor)
            .append(", patch=");
      // The builder holds the text up to "patch="; ToStringHelper.finish receives the patch, the
      // closing parenthesis and the builder.
      return ToStringHelper.finish(this.patch, ")", builder);
   }
}
