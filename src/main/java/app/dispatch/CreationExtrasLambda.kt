/*
 * Supplies ViewModel creation extras from a lazily resolved owner. These are the owner's default
 * extras when it offers a default factory, or otherwise CreationExtras.Empty.
 */
package app.dispatch

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(val ownerLazy: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            val owner = ownerLazy.value
            return if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
