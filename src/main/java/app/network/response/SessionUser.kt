/*
 * Holds a user id; the other constructor arguments are not stored.
 */
package app.network.response

class SessionUser(val userId: String, orgId: String, userName: String, displayName: String)
