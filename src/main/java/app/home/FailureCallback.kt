package app.home

import androidx.lifecycle.Z_2

/**
 * Any failure sets the flag to false and reports it as handled.
 */
internal class FailureCallback(val viewModel: Z_2<Boolean>): (Throwable) -> Boolean {
    override fun invoke(t: Throwable): Boolean {
        viewModel.j(false)
        return true
    }
}
