package com.salesforce.easdk.impl.ui.home.vm

import app.list.selector.StatusMessage
import com.salesforce.easdk.R

/**
 * Where the user stands with the home page's prompt to pin collections; only [ToBeSeen] carries a
 * prompt to show.
 */
enum class PinSeen(val status: StatusMessage?) {
    Hidden(null),
    Seen(null),
    Unseen(null),
    ToBeSeen(StatusMessage(icon = R.drawable.slds_icon_utility_pin));
}
