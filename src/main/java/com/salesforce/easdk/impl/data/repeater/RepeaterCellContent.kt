/*
 * Empty marker interface shared by image, number and text cell contents.
 */
package com.salesforce.easdk.impl.data.repeater

interface RepeaterCellContent {
}
