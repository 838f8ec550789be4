/*
 * Eleven text slot constants, with no fields or methods.
 */
package app.theme.sf;

public enum ContentSlot {
   SectionSemiBold,
   Section,
   TitleSemiBold,
   Title,
   BodySemiBold,
   Body,
   LabelSemiBold,
   Label,
   CaptionMedium,
   Caption,
   Small
}
