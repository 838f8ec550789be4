/*
 * Extensions that search a UVM view tree by definition and read a view's label through the string
 * resolver.
 */
package com.salesforce.mobilecustomization.framework.models

import android.content.Context
import app.strings.StringResolver
import com.salesforce.uemservice.models.UVMView

fun UVMView.viewByDefinition(definition: String): UVMView? {
    if (this.definition == definition) {
        return this
    }
    // Depth-first search: children are tried in order, and the first subtree that contains a match
    // supplies the result.
    return this.regions.components?.components?.firstNotNullOfOrNull {
        it.viewByDefinition(definition)
    }
}

fun UVMView.getChildViewCount(definition: String): Int {
    // Counts only the direct children of the first matching view, and returns 0 when nothing
    // matches or that view has no components.
    viewByDefinition(definition)?.let { view ->
        return view.regions.components?.components?.size ?: 0
    }
    return 0
}

fun UVMView.getLabelProperty(context: Context): String? {
    this.properties["label"]?.let { data ->
        return StringResolver.getString(context, data.toString())
    }
    return null
}
