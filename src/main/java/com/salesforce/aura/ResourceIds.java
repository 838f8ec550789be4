/*
 * Declares empty nested holder classes, one per Android resource type such as layout, string,
 * dimen, color and drawable, none with any fields. The outer class and every nested class are
 * final with a private constructor, so none can be subclassed or instantiated from outside and
 * each serves only as a name.
 */
package com.salesforce.aura;

public final class ResourceIds {
   private ResourceIds() {
   }

   public static final class xml {
      private xml() {
      }
   }

   public static final class style {
      private style() {
      }
   }

   public static final class string {
      private string() {
      }
   }

   public static final class styleable {
      private styleable() {
      }
   }

   public static final class raw {
      private raw() {
      }
   }

   public static final class plurals {
      private plurals() {
      }
   }

   public static final class menu {
      private menu() {
      }
   }

   public static final class layout {
      private layout() {
      }
   }

   public static final class interpolator {
      private interpolator() {
      }
   }

   public static final class integer {
      private integer() {
      }
   }

   /**
    * Id is capitalised, unlike every other holder here, so code must refer to it as
    * ResourceIds.Id.
    */
   public static final class Id {
      private Id() {
      }
   }

   public static final class fraction {
      private fraction() {
      }
   }

   public static final class font {
      private font() {
      }
   }

   public static final class drawable {
      private drawable() {
      }
   }

   public static final class dimen {
      private dimen() {
      }
   }

   public static final class color {
      private color() {
      }
   }

   public static final class bool {
      private bool() {
      }
   }

   public static final class attr {
      private attr() {
      }
   }

   public static final class array {
      private array() {
      }
   }

   public static final class animator {
      private animator() {
      }
   }

   public static final class anim {
      private anim() {
      }
   }
}
