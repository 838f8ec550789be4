/*
 * Keeps a text cell's content as an unconverted Jackson ArrayNode.
 */
package com.salesforce.easdk.impl.data.repeater

import com.fasterxml.jackson.databind.node.ArrayNode

data class TextRepeaterCellContent(val content: ArrayNode) : RepeaterCellContent
