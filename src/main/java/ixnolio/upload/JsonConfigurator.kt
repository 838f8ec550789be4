package ixnolio.upload

import dp.f_2

/**
 * Receiver block for f_2; it sets c and f to true and changes nothing else.
 */
internal val JsonConfigurator: f_2.() -> kotlin.Unit = {
    c = true
    f = true
}
