/*
 * Pairs a numeric id with a user id; toString prints both indented, with margins stripped.
 */
package com.salesforce.securitysdk.model

data class UserReference (

    val id: Long,
    val userId: String
) {
    override fun toString(): String {
        return """
  |UserReference [
  |  id: $id
  |  userId: $userId
  |]
  """.trimMargin()
    }
}
