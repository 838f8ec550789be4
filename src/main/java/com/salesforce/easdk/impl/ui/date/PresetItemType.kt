package com.salesforce.easdk.impl.ui.date

/**
 * A marker annotation kept only in source, not in compiled classes.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PresetItemType
