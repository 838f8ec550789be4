package com.salesforce.nitro.data.model

import converter.BottomTab

/**
 * BottomTab is handed the enum class so it can convert UserRowType values.
 */
class UserTypeConverter : BottomTab(UserRowType::class.java)
