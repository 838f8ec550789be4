/*
 * Lazily supplies one of two values for a filter owner: a new explorer filter presenter built on
 * the owner's model, or the set of every field listed under the date entries of the dataset
 * metadata.
 */
package app.filter.ui;

import com.salesforce.easdk.impl.data.Xmd;
import com.salesforce.easdk.impl.data.XmdDate;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;

public final class DatasetFieldsProvider implements Function0 {
   // 0 creates the presenter, any other value collects the dataset's date fields.
   public final int caseIndex;
   public final FilterData owner;

   public DatasetFieldsProvider(FilterData owner, int caseIndex) {
      this.caseIndex = caseIndex;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      switch (this.caseIndex) {
         case 0:
            return new ExplorerFilterPresenter(this.owner.model);
         default:
            Xmd datasetXMD = this.owner.model.getWidgetState().getMetadata().getDatasetXMD();
            List<XmdDate> dates;
            Set fields;
            // A missing metadata object or a missing date list yields an empty set rather than
            // null.
            if (datasetXMD != null && (dates = datasetXMD.getDates()) != null) {
               ArrayList collected = new ArrayList<>();

               for (XmdDate date : (Iterable<XmdDate>) dates) {
                  CollectionsKt.addAll(collected, (Iterable) date.getFields().values());
               }

               // Converting to a set drops duplicates, so two dates whose field maps hold a, b and
               // b, c give {a, b, c}.
               fields = CollectionsKt.toSet(collected);
            } else {
               fields = null;
            }

            return fields == null ? SetsKt.emptySet() : fields;
      }
   }
}
