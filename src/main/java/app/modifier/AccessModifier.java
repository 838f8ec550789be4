/*
 * Twelve constants, each named after a Java modifier keyword; their ordinals follow declaration
 * order.
 */
package app.modifier;

public enum AccessModifier {
   PUBLIC,
   PROTECTED,
   PRIVATE,
   ABSTRACT,
   DEFAULT,
   STATIC,
   FINAL,
   TRANSIENT,
   VOLATILE,
   SYNCHRONIZED,
   NATIVE,
   STRICTFP;
}
