package ixnolio.typemapping

import dp.f_2
import kotlin.jvm.functions.Function1

// Configures the Json builder
public class PlannerJsonConfig : Function1<f_2, Unit> {
    /**
     * Sets option c on the builder; every config class here sets the same one.
     */
    override fun invoke(builder: f_2) {
        builder.c = true
    }

    public companion object {
        public val instance: PlannerJsonConfig = PlannerJsonConfig()
    }
}
