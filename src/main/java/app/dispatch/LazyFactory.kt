/*
 * Turns a lazily resolved ViewModelStoreOwner into a function that returns that owner's
 * ViewModelStore. Building the object does not resolve the owner. The first invoke reads
 * ownerLazy.value, and later calls get whatever that Lazy returns again.
 */
package app.dispatch

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Supplies the [ViewModelStore] of a lazily resolved owner; every selector yields the same store. */
class LazyFactory(val ownerLazy: Lazy<ViewModelStoreOwner>, val selector: Int) : () -> ViewModelStore {
        /**
         * Each call reads viewModelStore from the owner afresh instead of keeping it. If the owner
         * later hands out another store, that store is the one returned.
         */
        override fun invoke(): ViewModelStore {
            // The selector is not range-checked. Negative values and values above 28 go to the
            // else branch, so no Int is rejected.
            return when (selector) {
                0 -> ownerLazy.value.viewModelStore
                1 -> ownerLazy.value.viewModelStore
                2 -> ownerLazy.value.viewModelStore
                3 -> ownerLazy.value.viewModelStore
                4 -> ownerLazy.value.viewModelStore
                5 -> ownerLazy.value.viewModelStore
                6 -> ownerLazy.value.viewModelStore
                7 -> ownerLazy.value.viewModelStore
                8 -> ownerLazy.value.viewModelStore
                9 -> ownerLazy.value.viewModelStore
                10 -> ownerLazy.value.viewModelStore
                11 -> ownerLazy.value.viewModelStore
                12 -> ownerLazy.value.viewModelStore
                13 -> ownerLazy.value.viewModelStore
                14 -> ownerLazy.value.viewModelStore
                15 -> ownerLazy.value.viewModelStore
                16 -> ownerLazy.value.viewModelStore
                17 -> ownerLazy.value.viewModelStore
                18 -> ownerLazy.value.viewModelStore
                19 -> ownerLazy.value.viewModelStore
                20 -> ownerLazy.value.viewModelStore
                21 -> ownerLazy.value.viewModelStore
                22 -> ownerLazy.value.viewModelStore
                23 -> ownerLazy.value.viewModelStore
                24 -> ownerLazy.value.viewModelStore
                25 -> ownerLazy.value.viewModelStore
                26 -> ownerLazy.value.viewModelStore
                27 -> ownerLazy.value.viewModelStore
                28 -> ownerLazy.value.viewModelStore
                else -> ownerLazy.value.viewModelStore
            }
        }
    }
