/*
 * Screen action chosen by kind: 0 forces a layout reload, and any other value clears the view
 * model's loaded flag.
 */
package app.renbevex.list

internal class ScreenCallback(
   private val kind: Int,
   private val screen: BaseSalesScreenFragment) : () -> Unit {
   override fun invoke() {
      when(kind) {
         0 -> screen.loadLayout(true)
         else -> screen.viewModel.loaded = false
      }
   }
}
