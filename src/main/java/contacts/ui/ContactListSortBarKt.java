/*
 * Composable that draws the contact list's sort button. It reads the Android context and platform
 * API from composition locals and gets a ContactListRecordsViewModel. While that view model
 * reports loading, it returns early and draws nothing. Otherwise it builds the button's styling,
 * shape, modifier, colours and border from resources. It passes these to ExportButton along with a
 * click action and label content built from the same view model. Every exit registers a restart
 * scope so Compose can run the function again.
 */
package contacts.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.TestTagKt;

import com.google.android.gms.internal.mlkit_vision_barcode.B0_2;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import com.salesforce.contacts.ui.viewmodel.ContactListRecordsViewModel;
import com.salesforce.mobile.extension.sdk.api.PlatformAPI;

import app.compose3.LocalPlatformKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.ButtonElevation;
import app.compose.ui2.ButtonStyles;
import androidx.compose.material.ButtonColors;
import app.compose.ui2.ExportButtonComposable;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.unit.Dp;
import app.encoders.ShadowModifiers;
import androidx.compose.foundation.layout.P_2;
import briefcase.ui.ComposableSwitch;

public abstract class ContactListSortBarKt {
    public static final void ContactListSortBar(Composer composer, int $changed) {
        Composer $composer = composer.startRestartGroup(-472739543);
        // When $changed is 0 and Compose allows skipping, the body is skipped and only the restart
        // scope below is registered.
        if ($changed == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Context context = (Context) $composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            PlatformAPI localPlatformAPI = (PlatformAPI) $composer.consume(LocalPlatformKt.getLocalPlatformAPI());
            // Mask 30 marks the owner, key, factory and extras arguments as defaulted, so the view
            // model comes from the nearest store owner.
            final ContactListRecordsViewModel listRecordViewModel = (ContactListRecordsViewModel) ViewModelKt.viewModel(ContactListRecordsViewModel.class, null, null, null, null, $composer, 0, 30);
            // While loading, the group is closed early and a restart scope is registered, so the
            // bar can be recomposed later and drawn then.
            if (((Boolean) listRecordViewModel.isLoading().getValue()).booleanValue()) {
                ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.updateScope(new ComposableSwitch($changed, 24));
                    return;
                }
                return;
            }
            ButtonStyles buttonStyles = ButtonStyles.INSTANCE;
            float defaultJustifyContent = 0;
            float defaultAlignItems = 0;
            buttonStyles.getClass();
            ButtonElevation buttonPadding = ButtonStyles.buttonPadding(defaultJustifyContent, defaultAlignItems, defaultJustifyContent, $composer, 438, 24);
            // The Int overload takes a percentage, so each corner's radius is 12% of the shape's
            // smaller side.
            RoundedCornerShape cornerShape = RoundedCornerShapeKt.RoundedCornerShape(12);
            // The "Sort Button" test tag lets UI tests find this button.
            Modifier sortButtonModifier = P_2.m(TestTagKt.testTag(ShadowModifiers.shadow(Modifier.Companion, defaultJustifyContent, null, false, 30), "Sort Button"), PrimitiveResources_androidKt.dimensionResource(R.dimen.slds_card_spacing_medium, $composer, 0), 0.0f, 2);
            long buttonColor = ColorResources_androidKt.colorResource(R.color.contact_list_sort_bar_color_2, $composer, 0);
            // Only the background colour is set; mask 14 leaves the three 0L colour arguments at
            // their defaults.
            ButtonColors buttonColors = ButtonStyles.buttonColors(buttonColor, 0L, 0L, 0L, $composer, 0, 14);
            BorderStroke buttonBorder = B0_2.a(PrimitiveResources_androidKt.dimensionResource(R.dimen.slds_border_stroke_width_thin, $composer, 0), ColorResources_androidKt.colorResource(R.color.contact_list_sort_bar_color, $composer, 0));
            // The click model holds the platform API, context and view model. The content lambda
            // renders labels from the same view model; it is a composable lambda already.
            ExportButtonComposable.ExportButton(new SortContactsAction(localPlatformAPI, context, listRecordViewModel), sortButtonModifier, false, buttonPadding, cornerShape, buttonBorder, buttonColors, null, ContactButtonContentKt.ContactButtonContent(listRecordViewModel), $composer, 805306368, 132);
        }
        // Reached both after a skip and after drawing, so Compose can rerun this function with the
        // same $changed.
        ScopeUpdateScope endRestartGroup2 = $composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope(new ComposableSwitch($changed, 25));
        }
    }
}
