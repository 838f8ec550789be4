package ixnolio.typemapping

import dp.f_2
import kotlin.jvm.functions.Function1

// Configures the Json builder
public class ChatJsonConfig : Function1<f_2, Unit> {

    /**
     * Sets option c, matching PlannerJsonConfig.
     */
    override fun invoke(builder: f_2) {
        builder.c = true
    }

    public companion object {
        public val instance: ChatJsonConfig = ChatJsonConfig()
    }
}
