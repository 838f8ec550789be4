/*
 * Kotlin no-argument function that returns one of three objects for an AddAssetFragment, chosen by
 * the kind code given at construction. Kind 0 yields a CollectionVMFactory built from the
 * fragment's arguments. Kind 1 yields a StatusMessage built from two string resources. Any other
 * kind yields an AddAssetAdapter whose callback is bound to the fragment. Each invoke creates a
 * new object; nothing is cached here.
 */
package addasset;

import com.salesforce.chatter.R;
import androidx.fragment.app.Fragment;

import collection.ui.CollectionVMFactory;

import app.list.selector.StatusMessage;

import app.ui.callbacks.LambdaSwitch2;

import com.salesforce.easdk.impl.ui.collection.addasset.view.AddAssetFragment;

import kotlin.jvm.functions.Function0;

public final class AddAssetLazyProvider implements Function0 <Object> {
    public final AddAssetFragment fragment;
    public final int kind;

    public AddAssetLazyProvider(AddAssetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                AddAssetFragment.Companion companion = AddAssetFragment.Companion;
                // The fragment's arguments are passed as returned, which may be null if none were
                // set.
                return new CollectionVMFactory(fragment.getArguments());
            }

            case 1: {
                AddAssetFragment.Companion companion = AddAssetFragment.Companion;

                // getString needs the fragment attached to a context; otherwise it throws
                // IllegalStateException.
                String messagePrimaryText = fragment.getString(
                        R.string.add_asset_lazy_provider_text_2
                );

                String messageSecondaryText = fragment.getString(
                        R.string.add_asset_lazy_provider_text
                );

                return new StatusMessage(
                        messagePrimaryText,
                        R.drawable.card_provider_status_message,
                        8,
                        0,
                        messageSecondaryText
                );
            }
        }

        // Any kind other than 0 or 1 reaches this point.
        AddAssetFragment.Companion companion = AddAssetFragment.Companion;

        LambdaSwitch2 adapterCallback =
                new LambdaSwitch2(fragment, 21);

        return new AddAssetAdapter(adapterCallback);
    }
}
