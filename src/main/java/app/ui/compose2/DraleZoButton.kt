/*
 * Renders a promotion button from a UVM view description. The "text" parameter is resolved to a
 * localized label, and the "action" parameter is treated as a link. The button appears only while
 * FPViewModel's promotionState is true. Clicking it dismisses the dialog supplied through
 * DialogLocal and asks the platform navigation to open the link. The close icon reads the same
 * DialogLocal.
 */
package app.ui.compose2

import android.app.Dialog
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ButtonDefaults
import android.net.Uri
import navigation.NavigationRequest
import androidx.compose.foundation.shape.RoundedCornerShape as CornerShape
import app.compose.ui2.ExportButtonComposable
import app.compose3.LocalPlatformAPI
import app.encoders.UVMViewParams
import app.strings.StringResolver
import com.salesforce.dralezo.ui.FPViewModel
import com.salesforce.uemservice.models.UVMView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.colorResource
import androidx.lifecycle.viewmodel.compose.viewModel

object DraleZoButton {

    /**
     * The default is null, so outside a provider a click only navigates. Being static, replacing
     * the provided dialog recomposes the whole subtree below it.
     */
    val DialogLocal = staticCompositionLocalOf<Dialog?> { null }


    @Composable
    fun renderButton(prefModifier: Modifier?, view: UVMView) {
        val context = LocalContext.current
        // A missing "text" or "action" parameter falls back to an empty string instead of failing.
        val testId = UVMViewParams.getStringParam(view, "text", "")
        val localizedText = StringResolver.getString(context, testId)
        val onClick = UVMViewParams.getStringParam(view, "action", "")
        val platformAPI = LocalPlatformAPI.current
        val dialog = DialogLocal.current
        // viewModel returns the instance scoped to the nearest ViewModelStoreOwner, so screens
        // under the same owner share one promotionState.
        val viewModel: FPViewModel = viewModel(FPViewModel::class.java)

        // observeAsState starts at false until the LiveData emits, so the button stays hidden on
        // the first frames.
        val promotionViewModel = viewModel.promotionState.observeAsState(false)

        // The comparison with true is needed because the observed value is a nullable Boolean.
        if (promotionViewModel.value == true) {
            ExportButtonComposable(
                modifier = Modifier.padding(
                    top = dimensionResource(R.dimen.slds_spacing_2xs),
                    bottom = dimensionResource(R.dimen.slds_spacing_2xs)
                ).height(dimensionResource(R.dimen.drale_zo_button_size))
                    .shadow(0.dp)
                    .testTag("Feature Promotion Button")
                    .fillMaxWidth(1f),
                contentPadding = PaddingValues(0.dp),
                shape = CornerShape(12),
                colors = ButtonDefaults.buttonColors(
                    colorResource(R.color.slds_colorTextOnBrand)
                ),
                onClick = {
                    dialog?.dismiss()
                    // The action is a link the navigation opens.
                    platformAPI.navigation?.goto(NavigationRequest(14, Uri.parse(onClick), null))
                },
                content = {
                    Text(
                        localizedText,
                        textAlign = TextAlign.Center,
                        style = TextStyle(fontSize = 13.sp)
                    )
                }
            )
        }
    }
}
