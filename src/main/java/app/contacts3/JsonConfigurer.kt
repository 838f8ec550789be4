package app.contacts3

import dp.f_2

/**
 * Configures the JSON instance used to decode compact layouts.
 */
object JsonConfigurer : (f_2) -> Unit {
    override fun invoke(
        jsonBuilder: f_2
    ) {
        // Sets two builder flags for the layout decoder, which is built by
        // ContactLayoutRepository.
        jsonBuilder.c = true
        jsonBuilder.b = false
    }
}
