package app.security.storage

/** The Policies, PromonStatus and SecurityStatus queries, under the name the database builds them by. */
internal typealias PoliciesQueriesImpl = PolicyQueriesImpl
