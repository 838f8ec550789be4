/*
 * Immutable record of eleven text, flag and count values copied field by field from a
 * TextInfoBuilder. Later changes to the builder do not reach an existing TextInfo, and builder
 * fields left unset stay null here.
 */
package app.encoding2;

public final class TextInfo {

   public final String title;
   public final String subtitle;
   public final String description;
   public final String url;
   public final AuthDependencies kind;
   public final String label;
   public final Boolean flagA;
   public final Boolean flagB;
   public final Boolean flagC;
   public final Integer count;
   public final Integer total;

   /**
    * A null builder throws NullPointerException on the first field read.
    */
   public TextInfo(TextInfoBuilder builder) {
      this.title = builder.title;
      this.subtitle = builder.subtitle;
      this.description = builder.description;
      this.url = builder.url;
      this.kind = builder.kind;
      this.label = builder.label;
      this.flagA = builder.flagA;
      this.flagB = builder.flagB;
      this.flagC = builder.flagC;
      this.count = builder.count;
      this.total = builder.total;
   }
}
