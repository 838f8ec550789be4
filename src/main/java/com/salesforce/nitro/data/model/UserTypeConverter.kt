/*
 * Lets requery store UserRowType values as their enum name strings.
 */
package com.salesforce.nitro.data.model

import io.requery.converter.EnumStringConverter as BottomTab

class UserTypeConverter : BottomTab<UserRowType>(UserRowType::class.java)
