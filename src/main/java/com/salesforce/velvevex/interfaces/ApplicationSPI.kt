/*
 * Supplies the Activity subclass that an implementer exposes, as a Class object.
 */
package com.salesforce.velvevex.interfaces

import android.app.Activity

interface ApplicationSPI {
    fun activityClass(): Class<out Activity>
}
