package app.dispatch2

import kotlin.jvm.internal.Lambda

// Supplies the host activity's view model store (type 0) or its default creation extras
class ActivityStoreSupplier(val fragment: CardListHolder, val type: Int) : Lambda<Any>(0), Function0<Any> {
  /**
   * requireActivity throws when the fragment is not attached, so this may be called only while
   * attached.
   */
  override fun invoke(): Any {
    return when (type) {
      0 -> fragment.requireActivity().viewModelStore
      else -> fragment.requireActivity().defaultViewModelCreationExtras
    }
  }
}
