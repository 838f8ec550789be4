/*
 * A `Function0` whose result depends on `kind`. Kind 0 builds a `CollectionVMFactory` from the
 * fragment's arguments, and any other kind returns a pixel dimension from the fragment's
 * resources.
 */
package app.dispatch;

import androidx.fragment.app.Fragment;

import collection.ui.CollectionVMFactory;

import com.salesforce.easdk.impl.ui.collection.editor.view.CollectionEditorFragment;

import kotlin.jvm.functions.Function0;

public final class EditorLazyProvider implements Function0 {
   public final int kind;
   public final CollectionEditorFragment fragment;

   public EditorLazyProvider(CollectionEditorFragment fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      Fragment fragment = this.fragment;
      switch(this.kind) {
      case 0:
         return new CollectionVMFactory(fragment.getArguments());
      default:
         // `getResources` throws if the fragment is not attached to a context.
         return fragment.getResources().getDimensionPixelSize(R.dimen.editor_lazy_provider_size);
      }
   }
}
