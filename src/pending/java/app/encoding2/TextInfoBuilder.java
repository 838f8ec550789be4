/*
 * Mutable holder for the eleven values that TextInfo's constructor copies; any left unset stay
 * null.
 */
package app.encoding2;

public final class TextInfoBuilder {
   public String description;
   public String label;
   public String subtitle;
   public String title;
   public String url;
   public AuthDependencies kind;
   public Boolean flagA;
   public Boolean flagB;
   public Boolean flagC;
   public Integer count;
   public Integer total;
}
