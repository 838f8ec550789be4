package app.collection.ui;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.ComposableLambdas;

import com.salesforce.easdk.impl.ui.collection.view.CollectionAssetsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Content lambda that hosts the collection assets content in a full-size surface
public final class CollectionAssetsContent2 implements Function2 {
    public final CollectionAssetsFragment fragment;
    
    public CollectionAssetsContent2(CollectionAssetsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer)composerArg;
        int flags = ((Number)changedArg).intValue();
        // The low two bits of the changed flags equal 2 only when no parameter changed; skipping
        // is allowed just then and if the composer also reports skipping, otherwise the surface is
        // recomposed.
        if ((flags & 3) != 2 || !composer.getSkipping()) {
            Modifier.Companion companion = Modifier.Companion;
            FillElement fillMaxSize = SizeKt.FillWholeMaxSize;
            // The returned modifier is discarded; the surface receives the fill element itself.
            companion.then(fillMaxSize);
            MaterialTheme.INSTANCE.getClass();
            // The trailing two ints are the changed and default masks Compose passes along; the
            // nulls and zeros take the defaults those masks select.
            SurfaceKt.Surface(
                fillMaxSize,
                null,
                MaterialTheme.getColorScheme(composer).surface,
                0L,
                0.0f,
                0.0f,
                ComposableLambdas.composableLambda(126245001,
                    new CollectionAssetsContent(fragment, 0), composer),
                composer,
                12582918,
                122
            );
        } else {
            // Nothing changed, so the previous output of this group is kept as is.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
