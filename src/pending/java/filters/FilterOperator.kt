package filters

import kotlinx.serialization.Serializable

/**
 * The comparison a record list filter applies to a field's value.
 */
@Serializable
enum class FilterOperator {
    Equals,
    NotEquals,
    Contains,
    DoesNotContain,
    StartsWith,
    EndsWith,
    GreaterThan,
    GreaterThanOrEquals,
    LessThan,
    LessThanOrEquals,
    Before,
    OnOrBefore,
    After,
    OnOrAfter,
}
