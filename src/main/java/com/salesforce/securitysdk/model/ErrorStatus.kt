/*
 * Jackson-mapped status code, 0 by default, with an optional description.
 */
package com.salesforce.securitysdk.model

import com.fasterxml.jackson.annotation.JsonProperty

class ErrorStatus {
  @JsonProperty
  internal var status = 0

  @JsonProperty
  internal var description: String? = null
}
