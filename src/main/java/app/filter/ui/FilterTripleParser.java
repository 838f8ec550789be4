package app.filter.ui;

import com.google.android.gms.internal.mlkit_vision_barcode.l8_2;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.message.FilterOperator;

import java.util.List;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;

public final class FilterTripleParser {
   // The argument is an unused marker.
   public FilterTripleParser(int marker) {
      this();
   }

   private FilterTripleParser() {
   }

   // Reads the field, its values and its operator from a filter element.
   public static final Triple parseFilterTriple(FilterTripleParser companion, List element) {
      Object first = CollectionsKt.getOrNull(element, 0);
      Object field = first == null ? "" : first;
      // Values and operator code may be absent, and getOrNull yields null for them instead of
      // throwing.
      List values = l8_2.a(CollectionsKt.getOrNull(element, 1));
      String code = l8_2.b(CollectionsKt.getOrNull(element, 2));
      return new Triple<>(field, values, FilterOperator.Companion.fromCode(code));
   }
}
