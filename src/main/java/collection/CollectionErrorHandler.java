/*
 * Acts as a coroutine exception handler for a collection-selection view model: any exception it
 * receives puts the model's state back to Idle and then posts the throwable, wrapped in a OneShot,
 * to the model's errors stream.
 */
package collection;

import com.salesforce.easdk.impl.ui.collection.selection.vm.SelectCollectionVM;
import com.salesforce.easdk.impl.ui.collection.selection.vm.SelectCollectionVMImpl;

import forms.OneShot;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class CollectionErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final SelectCollectionVMImpl vm;

    /**
     * The key lets the coroutine context find this element as its exception handler.
     */
    public CollectionErrorHandler(CoroutineExceptionHandler.Key key, SelectCollectionVMImpl selectCollectionVMImpl) {
        super(key);
        this.vm = selectCollectionVMImpl;
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable th) {
        SelectCollectionVMImpl selectCollectionVMImpl = this.vm;
        selectCollectionVMImpl.getState().setValue(SelectCollectionVM.State.Idle.INSTANCE);
        selectCollectionVMImpl.getErrors().postValue(new OneShot(th));
    }
}
