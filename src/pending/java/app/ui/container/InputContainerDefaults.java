/*
 * Holds a Compose composition local for the MobileUiDimensionScheme. ComposableRowHost.createLocal
 * creates it once at class load, from DefaultDimensionSchemeFactory.INSTANCE.
 */
package app.ui.container;

import androidx.compose.runtime.ProvidableCompositionLocal;

import app.encoders.ComposableRowHost;
import com.salesforce.mobileui.core.designsystem.theme.dimensions.MobileUiDimensionScheme;

public abstract class InputContainerDefaults {
    public static final ProvidableCompositionLocal<MobileUiDimensionScheme> defaults = ComposableRowHost.createLocal(DefaultDimensionSchemeFactory.INSTANCE);
}
