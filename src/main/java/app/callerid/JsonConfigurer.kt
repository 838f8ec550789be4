package app.callerid

import dp.f_2

// Json builder settings used when decoding caller ID records
val JsonConfigurer: f_2.() -> Unit = {
    c = true
}
