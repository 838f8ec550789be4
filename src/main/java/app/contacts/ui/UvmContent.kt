/*
 * Draws the root view of a UVM response so it fills the available space.
 */
package app.contacts.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.uvm.UvmResponse
import com.salesforce.mobilecustomization.framework.models.UVMMapper

@Composable
fun UvmContent(result: Result<UvmResponse>) {

    // getOrThrow rethrows a failed result's exception during composition instead of drawing an
    // error state.
    UVMMapper(modifier = Modifier.fillMaxSize(), result.getOrThrow().root.view)
}
