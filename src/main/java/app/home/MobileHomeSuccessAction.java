/*
 * As an RxJava Action, run publishes home items to the view model. As a JSContextFunction, execute
 * fills the grain fields of the column data into the given JSContext. Each method casts data and
 * callback to the types of one constructor. So execute on the home form, or run with notify true
 * on the column form, throws ClassCastException.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import app.runtime.JSContext;

import com.salesforce.analytics.foundation.JSContextFunction;
import com.salesforce.easdk.impl.bridge.runtime.runtime2.JSInsightsRuntimeStep;
import com.salesforce.mobilehome.viewmodel.MobileHomeViewModel;

import io.reactivex.functions.Action;

import java.util.List;

// Shared by two callbacks; which fields hold what depends on the constructor used.
public final class MobileHomeSuccessAction implements Action, JSContextFunction {
   public final Object data;
   public final Object callback;
   public final List items;
   public final boolean notify;

   /**
    * Home form: data holds the view model, callback holds the MutableLiveData flag that receives TRUE after
    * publishing.
    */
   public MobileHomeSuccessAction(boolean notify, MobileHomeViewModel viewModel, List items, MutableLiveData loaded) {
      this.notify = notify;
      this.data = viewModel;
      this.items = items;
      this.callback = loaded;
   }

   /**
    * Column form: data holds the column data, and callback holds the columns list passed with
    * items and notify to populateGrainFieldsInContext.
    */
   public MobileHomeSuccessAction(JSInsightsRuntimeStep.AvailableColumnData columnData, List items, boolean notify, List columns) {
      this.data = columnData;
      this.items = items;
      this.notify = notify;
      this.callback = columns;
   }

   @Override
   public void execute(JSContext context) {
      ((JSInsightsRuntimeStep.AvailableColumnData) this.data).populateGrainFieldsInContext(this.items, this.notify, (List) this.callback, context);
   }

   @Override
   public void run() {
      // With notify false, run posts nothing, neither the items nor the loaded flag.
      if (this.notify) {
         MutableLiveData liveData = ((MobileHomeViewModel) this.data).dataLiveData;
         LoadState state = LoadState.SUCCESS;
         List items = this.items;
         // Items are posted as SUCCESS before TRUE is posted on the callback LiveData.
         liveData.postValue(new MobileHomeDataWrapper(items, state));
         Boolean loaded = Boolean.TRUE;
         ((MutableLiveData) this.callback).postValue(loaded);
      }
   }
}
