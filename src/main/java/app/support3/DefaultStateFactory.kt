package app.support3

/**
 * The tips that StateHolder.defaultState gives where no screen provides its own: a TipsComposables
 * with no platform API, whose keys read as not seen and whose sort and view-all tips stay hidden.
 */
object DefaultStateFactory : () -> TipsComposables {
    override fun invoke(): TipsComposables = TipsComposables(null)
}
