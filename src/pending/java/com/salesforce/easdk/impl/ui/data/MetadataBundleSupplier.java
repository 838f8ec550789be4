/*
 * Adapts one of four MetadataBundle builders to a Kotlin no-argument function, so the work runs
 * only when invoke is called. The type code picks the builder: 0 to 2 each select a map, and any
 * other value finds the main dataset XMD.
 */
package com.salesforce.easdk.impl.ui.data;

import kotlin.jvm.functions.Function0;

public final class MetadataBundleSupplier implements Function0 {
   public final int type;
   public final MetadataBundle bundle;

   public MetadataBundleSupplier(MetadataBundle bundle, int type) {
      this.type = type;
      this.bundle = bundle;
   }

   @Override
   public final Object invoke() {
      // The type selects which lazily built value of the bundle is produced
      switch(this.type) {
      case 0:
         return MetadataBundle.buildXmdJSMap(this.bundle);
      case 1:
         return MetadataBundle.buildDataSetNameMap(this.bundle);
      case 2:
         return MetadataBundle.buildDataSetIdMap(this.bundle);
      default:
         return MetadataBundle.findMainDatasetXmd(this.bundle);
      }
   }
}
