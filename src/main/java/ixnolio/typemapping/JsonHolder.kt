package ixnolio.typemapping

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.Json

// Shared Json instance used to decode bundled mock resources
public class JsonHolder {

    // Configures the Json builder
    public class HolderJsonConfig : Function1<JsonBuilder, Unit> {
        /**
         * Sets ignoreUnknownKeys, matching the client configs.
         */
        override fun invoke(builder: JsonBuilder) {
            builder.ignoreUnknownKeys = true
        }

        public companion object {
            public val instance: HolderJsonConfig = HolderJsonConfig()
        }
    }

    public companion object {
        /**
         * Built once per process and reused for every mock decode.
         */
        public val json: Json = Json(builderAction = HolderJsonConfig.instance)
    }
}
