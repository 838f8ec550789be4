package app.analytics

import app.factory.ViewType

/**
 * The product tags the analytics summaries log their events under.
 */
typealias DDLTSConstants = ViewType
