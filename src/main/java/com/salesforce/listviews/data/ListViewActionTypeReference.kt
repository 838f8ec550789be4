/*
 * Jackson type token so deserialization can target ActionBarItem2.
 */
package com.salesforce.listviews.data

import actionbar.ActionBarItem2
import com.fasterxml.jackson.core.type.TypeReference

internal class ListViewActionTypeReference : TypeReference<ActionBarItem2>()
