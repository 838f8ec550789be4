package com.salesforce.nitro.data.model

import io.requery.converter.EnumStringConverter

/**
 * BottomTab is handed the enum class so it can convert UserRowType values.
 */
class UserTypeConverter : EnumStringConverter<UserRowType>(UserRowType::class.java)
