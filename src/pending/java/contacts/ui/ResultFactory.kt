package contacts.ui

import W.h1_2

/** Factory that ignores both arguments and returns a new [h1_2]. */
object ResultFactory : (Int, Int) -> Any? {
    /**
     * A new instance is made on every call; nothing is cached.
     */
    override fun invoke(p1: Int, p2: Int): Any? = h1_2()
}
