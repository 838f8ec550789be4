package analytics.device

/**
 * The schema an analytics event is stored under.
 */
enum class SchemaType {
    LightningInteraction,
    LightningPageView,
    LightningPerformance,
    LightningError
}
