/*
 * Empty marker interface; NumberCellBinding and TextCellBinding implement it.
 */
package com.salesforce.easdk.impl.data.repeater

interface RepeaterCellBinding {
}
