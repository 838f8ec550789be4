/*
 * Immutable ThemeObject value that holds fourteen int colors. Its only constructor sets them to
 * fixed constants, so any two instances are equal. The getters return the fields directly. equals,
 * hashCode and toString each walk the same fourteen fields in declaration order. Adding or
 * removing a color therefore means updating the field, its getter, the constructor and all three
 * of those methods together, so that equal objects keep equal hashes.
 */
package app.theme.sf;

import app.hashing.HashCombiner;

import com.salesforce.mobileui.core.designsystem.theme.ThemeObject;

import app.encoding2.ToStringHelper;

public final class SfColorSpec implements ThemeObject {
   /**
    * The fields are public and final, so callers can read them directly or through the ThemeObject
    * getters, which return the same values.
    */
   public final int brandInvertedColor;
   public final int brandPrimaryColor;
   public final int brandSecondaryColor;
   public final int contrastInvertedColor;
   public final int contrastPrimaryColor;
   public final int contrastQuaternaryColor;
   public final int contrastQuinaryColor;
   public final int contrastSecondaryColor;
   public final int contrastTertiaryColor;
   public final int feedbackPrimaryColor;
   public final int feedbackSecondaryColor;
   public final int feedbackSelectedColor;
   public final int navbarColor;
   public final int navbarInvertedColor;

   /**
    * This getter and each one after it override ThemeObject and return the field unchanged, with
    * no conversion.
    */
   @Override
   public final int getBrandInvertedColor() {
      return this.brandInvertedColor;
   }

   @Override
   public final int getBrandPrimaryColor() {
      return this.brandPrimaryColor;
   }

   @Override
   public final int getBrandSecondaryColor() {
      return this.brandSecondaryColor;
   }

   @Override
   public final int getContrastInvertedColor() {
      return this.contrastInvertedColor;
   }

   @Override
   public final int getContrastPrimaryColor() {
      return this.contrastPrimaryColor;
   }

   @Override
   public final int getContrastQuaternaryColor() {
      return this.contrastQuaternaryColor;
   }

   @Override
   public final int getContrastQuinaryColor() {
      return this.contrastQuinaryColor;
   }

   @Override
   public final int getContrastSecondaryColor() {
      return this.contrastSecondaryColor;
   }

   @Override
   public final int getContrastTertiaryColor() {
      return this.contrastTertiaryColor;
   }

   @Override
   public final int getFeedbackPrimaryColor() {
      return this.feedbackPrimaryColor;
   }

   @Override
   public final int getFeedbackSecondaryColor() {
      return this.feedbackSecondaryColor;
   }

   @Override
   public final int getFeedbackSelectedColor() {
      return this.feedbackSelectedColor;
   }

   @Override
   public final int getNavbarColor() {
      return this.navbarColor;
   }

   @Override
   public final int getNavbarInvertedColor() {
      return this.navbarInvertedColor;
   }

   /**
    * Several roles share a value. Brand inverted, contrast inverted, feedback selected and navbar
    * inverted are all -1, and navbarColor repeats brandPrimaryColor's -8373570. These are separate
    * fields, so editing one leaves the others as they are.
    */
   public SfColorSpec() {
      this.brandInvertedColor = -1;
      this.brandPrimaryColor = -8373570;
      this.brandSecondaryColor = -13993296;
      this.contrastInvertedColor = -1;
      this.contrastPrimaryColor = -16777216;
      this.contrastQuaternaryColor = -1644821;
      this.contrastQuinaryColor = -1118482;
      this.contrastSecondaryColor = -12303292;
      this.contrastTertiaryColor = -6313291;
      this.feedbackPrimaryColor = -4048588;
      this.feedbackSecondaryColor = -15481693;
      this.feedbackSelectedColor = -1;
      this.navbarColor = -8373570;
      this.navbarInvertedColor = -1;
   }

   @Override
   public final boolean equals(Object other) {
      // The identity shortcut skips all fourteen comparisons when an object is compared with
      // itself.
      if (this == other) {
         return true;
      }
      // instanceof is false for null, so null returns false here; the class is final, so no
      // subclass can reach the cast.
      if (!(other instanceof SfColorSpec)) {
         return false;
      }
      SfColorSpec spec = (SfColorSpec) other;
      // Fields are compared in declaration order, and the method returns false at the first
      // mismatch.
      if (this.brandInvertedColor != spec.brandInvertedColor) {
         return false;
      }
      if (this.brandPrimaryColor != spec.brandPrimaryColor) {
         return false;
      }
      if (this.brandSecondaryColor != spec.brandSecondaryColor) {
         return false;
      }
      if (this.contrastInvertedColor != spec.contrastInvertedColor) {
         return false;
      }
      if (this.contrastPrimaryColor != spec.contrastPrimaryColor) {
         return false;
      }
      if (this.contrastQuaternaryColor != spec.contrastQuaternaryColor) {
         return false;
      }
      if (this.contrastQuinaryColor != spec.contrastQuinaryColor) {
         return false;
      }
      if (this.contrastSecondaryColor != spec.contrastSecondaryColor) {
         return false;
      }
      if (this.contrastTertiaryColor != spec.contrastTertiaryColor) {
         return false;
      }
      if (this.feedbackPrimaryColor != spec.feedbackPrimaryColor) {
         return false;
      }
      if (this.feedbackSecondaryColor != spec.feedbackSecondaryColor) {
         return false;
      }
      if (this.feedbackSelectedColor != spec.feedbackSelectedColor) {
         return false;
      }
      if (this.navbarColor != spec.navbarColor) {
         return false;
      }
      // Reached only when the first thirteen fields match, so this last field decides the result.
      return this.navbarInvertedColor == spec.navbarInvertedColor;
   }

   @Override
   public final int hashCode() {
      // Integer.hashCode returns the int itself, so the seed is brandInvertedColor times 31; with
      // the constructor's -1 that gives -31.
      int result = Integer.hashCode(this.brandInvertedColor) * 31;
      // Each call takes the next field, the running result and the multiplier 31, and its output
      // feeds the next call, so field order changes the hash.
      result = HashCombiner.combine(this.brandPrimaryColor, result, 31);
      result = HashCombiner.combine(this.brandSecondaryColor, result, 31);
      result = HashCombiner.combine(this.contrastInvertedColor, result, 31);
      result = HashCombiner.combine(this.contrastPrimaryColor, result, 31);
      result = HashCombiner.combine(this.contrastQuaternaryColor, result, 31);
      result = HashCombiner.combine(this.contrastQuinaryColor, result, 31);
      result = HashCombiner.combine(this.contrastSecondaryColor, result, 31);
      result = HashCombiner.combine(this.contrastTertiaryColor, result, 31);
      result = HashCombiner.combine(this.feedbackPrimaryColor, result, 31);
      result = HashCombiner.combine(this.feedbackSecondaryColor, result, 31);
      result = HashCombiner.combine(this.feedbackSelectedColor, result, 31);
      result = HashCombiner.combine(this.navbarColor, result, 31);
      // navbarInvertedColor is added without another multiply, which closes the chain.
      return Integer.hashCode(this.navbarInvertedColor) + result;
   }

   @Override
   public final String toString() {
      // Builds "DefaultThemeObject(" followed by name=value pairs separated by ", ", in the same
      // field order as equals and hashCode.
      StringBuilder builder = new StringBuilder();
      builder.append("DefaultThemeObject(brandInvertedColor=");
      builder.append(this.brandInvertedColor);
      builder.append(", brandPrimaryColor=");
      builder.append(this.brandPrimaryColor);
      builder.append(", brandSecondaryColor=");
      builder.append(this.brandSecondaryColor);
      builder.append(", contrastInvertedColor=");
      builder.append(this.contrastInvertedColor);
      builder.append(", contrastPrimaryColor=");
      builder.append(this.contrastPrimaryColor);
      builder.append(", contrastQuaternaryColor=");
      builder.append(this.contrastQuaternaryColor);
      builder.append(", contrastQuinaryColor=");
      builder.append(this.contrastQuinaryColor);
      builder.append(", contrastSecondaryColor=");
      builder.append(this.contrastSecondaryColor);
      builder.append(", contrastTertiaryColor=");
      builder.append(this.contrastTertiaryColor);
      builder.append(", feedbackPrimaryColor=");
      builder.append(this.feedbackPrimaryColor);
      builder.append(", feedbackSecondaryColor=");
      builder.append(this.feedbackSecondaryColor);
      builder.append(", feedbackSelectedColor=");
      builder.append(this.feedbackSelectedColor);
      builder.append(", navbarColor=");
      builder.append(this.navbarColor);
      builder.append(", navbarInvertedColor=");
      // The last value, the closing parenthesis and the builder go to
      // ToStringHelper.appendAndBuild, and its string is returned.
      return ToStringHelper.appendAndBuild(this.navbarInvertedColor, ")", builder);
   }
}
