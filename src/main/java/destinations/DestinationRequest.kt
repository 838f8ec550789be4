package destinations

/** A page reference destination (JSON, org), under the name S1MainFragmentActivity uses for the onboarding request. */
typealias DestinationRequest = navigation.PageReference
