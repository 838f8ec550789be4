/*
 * Composable lambda that renders the first component of the view's regions as a UVMMap. Its
 * modifier is built by P_2.n from Modifier.Companion and four theme spacings: medium, medium,
 * medium, then small.
 */
package app.search6;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.salesforce.mobilecustomization.framework.models.UVMMapKt;
import com.salesforce.uemservice.models.UVMComponents;
import com.salesforce.uemservice.models.UVMView;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

public final class UvmMapContent implements Function2 {
    public final UVMView view;

    public UvmMapContent(UVMView view) {
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The low-two-bits-equal-2 test combined with skipping leaves the previous output in
        // place.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            UVMComponents uVMComponents = this.view.getRegions().getComponents();
            List components;
            UVMView first;
            // A null components object and a null list both lead to first being null, and so does
            // an empty list through firstOrNull.
            if (uVMComponents != null && (components = uVMComponents.getComponents()) != null) {
                first = (UVMView) CollectionsKt.firstOrNull(components);
            } else {
                first = null;
            }
            // With no first component nothing is emitted at all, not even an empty placeholder.
            if (first != null) {
                Modifier.Companion companion = Modifier.Companion;
                // Theme spacing is read again for each value; all reads return the same current
                // theme within this composition.
                float start = AppTheme.current(composer).spacing.medium;
                float end = AppTheme.current(composer).spacing.medium;
                UVMMapKt.UVMMap(androidx.compose.foundation.layout.P_2.n(companion, start, AppTheme.current(composer).spacing.medium, end, AppTheme.current(composer).spacing.small), first, composer, 0, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
