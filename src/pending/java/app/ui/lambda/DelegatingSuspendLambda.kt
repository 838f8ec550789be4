package app.ui.lambda

import kotlinx.coroutines.CoroutineScope

// Coroutine body that runs the binding's suspend block with the binding itself as argument.
fun FlipperBindingBase.suspendDelegate(): suspend CoroutineScope.() -> Unit = {
    val binding = this@suspendDelegate
    val block = binding.block
    block(binding)
}
