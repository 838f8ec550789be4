/*
 * Jackson type token for deserializing JSON into a UserInfo.
 */
package com.salesforce.monthlycalendar.data

import com.fasterxml.jackson.core.type.TypeReference
import com.salesforce.nitro.data.model.UserInfo

class UserInfoTypeReference : TypeReference<UserInfo>()
