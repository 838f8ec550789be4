/*
 * Failure handler that posts false to the LiveData from any thread and always returns true.
 */
package app.home

import androidx.lifecycle.MutableLiveData

internal class FailureCallback(val viewModel: MutableLiveData<Boolean>): (Throwable) -> Boolean {
    override fun invoke(t: Throwable): Boolean {
        viewModel.postValue(false)
        return true
    }
}
