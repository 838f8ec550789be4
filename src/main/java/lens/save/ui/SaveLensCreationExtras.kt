/*
 * Builds view-model creation extras on demand and reads the owner only when invoked. Owners
 * without a default factory yield CreationExtras.Empty.
 */
package lens.save.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class SaveLensCreationExtras(val ownerLazy: Lazy<ViewModelStoreOwner>) :
  Lambda<CreationExtras>(0), () -> CreationExtras {
  override fun invoke(): CreationExtras {
    // The first read here is what initializes the lazy owner.
    val owner = ownerLazy.value
    return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
  }
}
