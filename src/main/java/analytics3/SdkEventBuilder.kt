/*
 * Fluent wrapper that fills fields of an InstrumentationEventBuilder from abstraction-layer types
 * and then builds the event. Each setter writes one builder field and returns this for chaining,
 * and the enum inputs are first mapped to the SDK's own enums. Callers get an instance from the
 * companion factory, chain setters in any order, and call buildEvent last, which rethrows the
 * SDK's build failure as EventBuildException.
 */
package analytics3

import analytics.device.EventActor
import analytics.device.SchemaType
import android.content.Context
import com.salesforce.androidsdk.analytics.model.InstrumentationEvent
import com.salesforce.androidsdk.analytics.model.InstrumentationEventBuilder
import com.salesforce.msdkabstraction.interfaces.EventBuilder
import org.json.JSONObject

class SdkEventBuilder(@JvmField val builder: InstrumentationEventBuilder) : EventBuilder {
    override fun attributes(attributes: JSONObject?): SdkEventBuilder {
        builder.f = attributes
        return this
    }

    /**
     * Only InstrumentationEventBuilder.EventBuilderException is converted, keeping its message;
     * any other exception passes through unchanged.
     */
    override fun buildEvent(): InstrumentationEvent {
        return try {
            builder.a()
        } catch (e: InstrumentationEventBuilder.EventBuilderException) {
            throw EventBuildException(e.message)
        }
    }

    /**
     * A null time leaves builder.d untouched, unlike the JSONObject and String setters, which
     * store null as given.
     */
    override fun endTime(time: Long?): SdkEventBuilder {
        time?.run { builder.d = this }
        return this
    }

    /**
     * A null actor skips the assignment, so builder.k keeps its earlier value; any value outside
     * the four listed is recorded as the user event type.
     */
    override fun eventType(eventType: EventActor?): SdkEventBuilder {
        eventType?.run {
            when (eventType) {
                EventActor.user -> InstrumentationEvent.EventType.user
                EventActor.system -> InstrumentationEvent.EventType.system
                EventActor.error -> InstrumentationEvent.EventType.error
                EventActor.crud -> InstrumentationEvent.EventType.crud
                else -> InstrumentationEvent.EventType.user
            }
        }?.run {
            builder.k = this
        }
        return this
    }

    override fun marks(p: JSONObject?): SdkEventBuilder {
        builder.p = p
        return this
    }

    override fun name(name: String?): SdkEventBuilder {
        builder.e = name
        return this
    }

    override fun page(page: JSONObject?): SdkEventBuilder {
        builder.o = page
        return this
    }

    /**
     * Follows the same pattern as eventType: null skips the assignment to builder.j, and unmatched
     * values map to LightningInteraction.
     */
    override fun schemaType(schemaType: SchemaType?): SdkEventBuilder {
        schemaType?.run { when (schemaType) {
            SchemaType.LightningInteraction -> InstrumentationEvent.SchemaType.LightningInteraction
            SchemaType.LightningPageView -> InstrumentationEvent.SchemaType.LightningPageView
            SchemaType.LightningPerformance -> InstrumentationEvent.SchemaType.LightningPerformance
            SchemaType.LightningError -> InstrumentationEvent.SchemaType.LightningError
            else -> InstrumentationEvent.SchemaType.LightningInteraction
        }
        }?.run {
            builder.j = this
        }
        return this
    }

    override fun senderContext(senderContext: JSONObject?): SdkEventBuilder {
        builder.i = senderContext
        return this
    }

    override fun senderId(senderId: String?): SdkEventBuilder {
        builder.h = senderId
        return this
    }

    override fun senderParentId(senderParentId: String?): SdkEventBuilder {
        builder.m = senderParentId
        return this
    }

    override fun sessionId(sessionId: String?): SdkEventBuilder {
        builder.g = sessionId
        return this
    }

    override fun startTime(time: Long?): SdkEventBuilder {
        time?.run {
            builder.c = this
        }
        return this
    }

    companion object EventBuilderFactory {
        /**
         * Passes analyticsManager.manager.a and the nullable context to
         * InstrumentationEventBuilder.getInstance, and wraps whatever builder that returns.
         */
        fun createEventBuilder(analyticsManager: SdkAnalyticsManager, context: Context?): SdkEventBuilder {
            val builder = InstrumentationEventBuilder.getInstance(analyticsManager.manager.a, context)
            return SdkEventBuilder(builder)
        }
    }
}
