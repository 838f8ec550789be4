/*
 * Function object that builds a new TipsComposables without a platform API each call.
 */
package app.support3

class TipsProvider : () -> TipsComposables {
    override fun invoke() = TipsComposables(null)

    companion object {
        val instance = TipsProvider()
    }
}
