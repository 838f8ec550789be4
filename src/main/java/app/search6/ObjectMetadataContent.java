/*
 * Composable lambda that draws an agent avatar. Its modifier comes from s0_2.m applied to the
 * current theme's avatar size. It passes the metadata's theme info, or null when there is no
 * metadata, along with the stored name.
 */
package app.search6;

import androidx.compose.foundation.layout.s0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.salesforce.android.lanmera.data.ObjectMetadata;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.AppTheme;

public final class ObjectMetadataContent implements Function2 {
    public final ObjectMetadata metadata;
    public final String name;

    public ObjectMetadataContent(ObjectMetadata metadata, String name) {
        this.metadata = metadata;
        this.name = name;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed argument equal 2 and the composer is skipping, the
        // avatar is not redrawn; for example 6 & 3 = 2 skips, while 3 & 3 = 3 always draws.
        if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            Modifier modifier = s0_2.m(companion, AppTheme.current(composer).sizes.avatar);
            ObjectMetadata objectMetadata = this.metadata;
            // A null metadata is not an error here: the avatar simply gets null theme info.
            AvatarComposables.AgentAvatar(modifier, objectMetadata != null ? objectMetadata.getThemeInfo() : null, null, this.name, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
