package app.contacts2

import dp.f_2

/**
 * Settings applied when building the Json instance
 */
val JsonConfigurator: f_2.() -> Unit = {
    c = true
    b = false
}
