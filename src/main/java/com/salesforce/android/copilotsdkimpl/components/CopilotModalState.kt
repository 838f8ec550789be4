/*
 * Marker type with no members; the modal view model's state holds values of it.
 */
package com.salesforce.android.copilotsdkimpl.components

interface CopilotModalState
