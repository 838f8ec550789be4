package app.ai2

import json.JsonBuilder

val JsonConfigurer: JsonBuilder.() -> Unit = {

    this.ignoreUnknownKeys = true

}
