/*
 * Marker interface that carries the SDK's PushNotificationInterface contract under this package,
 * adding nothing.
 */
package com.salesforce.msdkabstraction.interfaces

import com.salesforce.androidsdk.push.PushNotificationInterface

interface PushInterface : PushNotificationInterface
