package ixnolio.typemapping

import com.google.android.gms.internal.mlkit_vision_barcode.r8_2
import dp.f_2
import dp.q_2
import kotlin.jvm.functions.Function1

// Shared Json instance used to decode bundled mock resources
public class JsonHolder {

    // Configures the Json builder
    public class HolderJsonConfig : Function1<f_2, Unit> {
        /**
         * Sets option c, matching the client configs.
         */
        override fun invoke(builder: f_2) {
            builder.c = true
        }

        public companion object {
            public val instance: HolderJsonConfig = HolderJsonConfig()
        }
    }

    public companion object {
        /**
         * Built once per process and reused for every mock decode.
         */
        public val json: q_2 = r8_2.a(HolderJsonConfig.instance)
    }
}
