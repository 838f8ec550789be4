/*
 * Returns a new SfShapes from its no-argument constructor on every call.
 */
package app.theme.sf

object DefaultShapesFactory : () -> SfShapes {
    override fun invoke(): SfShapes {
        return SfShapes()
    }
}
