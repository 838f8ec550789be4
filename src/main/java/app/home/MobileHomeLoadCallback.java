/*
 * Turns the result of a mobile home load into a MobileHomeDataWrapper posted on the view model's
 * dataLiveData: SUCCESS with the list, or FAILURE with null data. A list that is the data source's
 * own items object is not posted. Instead, the view model saves a mutable copy of its default
 * data, passing true.
 */
package app.home;

import com.salesforce.mobilehome.data.MobileHomeDataSource;
import com.salesforce.mobilehome.viewmodel.MobileHomeViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Shared by two callbacks: kind 0 handles loaded data, any other kind handles a load error.
public final class MobileHomeLoadCallback implements Function1 {
   public final int kind;
   public final MobileHomeViewModel viewModel;

   public MobileHomeLoadCallback(MobileHomeViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      switch (this.kind) {
      case 0:
         List list = (List) value;
         MobileHomeDataSource.Companion.getClass();
         ArrayList items = (ArrayList) MobileHomeDataSource.Companion.getItems();
         // This is an identity test, not equals, so an equal but separate list is posted as
         // SUCCESS unchanged.
         if (list == items) {
            this.viewModel.saveData(CollectionsKt.toMutableList((Collection) this.viewModel.getDefaultDataInfo()), true);
         } else {
            this.viewModel.dataLiveData.postValue(new MobileHomeDataWrapper(list, LoadState.SUCCESS));
         }
         return Unit.INSTANCE;
      default:
         Throwable error = (Throwable) value;
         // The wrapper's items are null whenever its state is FAILURE, and the Throwable itself is
         // not passed on.
         this.viewModel.dataLiveData.postValue(new MobileHomeDataWrapper(null, LoadState.FAILURE));
         return Unit.INSTANCE;
      }
   }
}
