package com.salesforce.feedsdk.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.salesforce.feedsdk.FeedManager;
import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.feedsdk.ui.branding.FeedBranding;

import java.io.Serializable;

/**
 * Base for feed fragments: resolves a FeedContainer on attach and takes its FeedManager, and
 * renders then brands the view on each resume.
 */
public abstract class BaseFragment extends Fragment {

    protected FeedManager feedMgr;
    protected FeedContainer feedContainer;

    /**
     * Gets a boolean value from the supplied Bundle objects. Use the first Bundle object unless
     * it does not contain the parameter, in which case use the second Bundle object. If neither
     * Bundle object contains the parameter, return defaultValue.
     * @param paramKey - The key of the desired parameter in the bundles.
     * @param primaryBundle - Primary bundle to use for retrieving the parameter value.
     * @param secondaryBundle - Secondary bundle, which is used if primary does not have the
     *                        needed parameter value.
     * @param defaultValue - The default value to return if the parameter is not found.
     * @return boolean value from the Bundle object.
     */
    public boolean getBooleanFromBundle(String paramKey, Bundle primaryBundle,
                                              Bundle secondaryBundle, boolean defaultValue) {
        // containsKey is checked rather than the value, so a stored false in the primary Bundle is
        // returned and does not fall through to the secondary.
        if (primaryBundle != null && primaryBundle.containsKey(paramKey)) {
            return primaryBundle.getBoolean(paramKey);
        } else if (secondaryBundle != null && secondaryBundle.containsKey(paramKey)) {
            return secondaryBundle.getBoolean(paramKey);
        } else {
            return defaultValue;
        }
    }

    /**
     * Gets an int value from the supplied Bundle objects. If the second Bundle object is given,
     * its value is returned whenever it differs from the first one's; otherwise the first Bundle
     * object's value is used. If neither Bundle object is given, return 0.
     * @param paramKey - The key of the desired parameter in the bundles.
     * @param primaryBundle - Primary bundle to use for retrieving the parameter value.
     * @param secondaryBundle - Secondary bundle, whose value takes precedence when it differs
     *                        from the primary one.
     * @return int value from the Bundle object.
     */
    public int getIntFromBundle(String paramKey, Bundle primaryBundle, Bundle secondaryBundle) {
        // A missing key or a missing primary Bundle both give 0, so 0 cannot be told apart from
        // "not set".
        int intValue = primaryBundle != null ?  primaryBundle.getInt(paramKey) : 0;
        // The secondary value wins whenever it differs, even when the secondary Bundle lacks the
        // key: primary 5 with the key absent from secondary gives 0.
        if (secondaryBundle != null && intValue != secondaryBundle.getInt(paramKey)) {
            intValue = secondaryBundle.getInt(paramKey);
        }
        return intValue;
    }

    /**
     * Gets a Parcelable value from the supplied Bundle objects. Use the first Bundle object
     * unless its parameter value is null, in which case use the second Bundle object. If the
     * parameter value is null in both Bundle objects, return null.
     * @param paramKey - The key of the desired parameter in the bundles.
     * @param primaryBundle - Primary bundle to use for retrieving the parameter value.
     * @param secondaryBundle - Secondary bundle, which is used if primary does not have the
     *                        needed parameter value.
     * @return Parcelable object from the Bundle object.
     */
    @Nullable
    public Parcelable getParcelableFromBundle(String paramKey, Bundle primaryBundle,
                                                    Bundle secondaryBundle) {
        Parcelable o = null;
        if (primaryBundle != null) {
            o = primaryBundle.getParcelable(paramKey);
        }

        // Falls back only on null, so a key stored with a null value in the primary is treated the
        // same as an absent key.
        if (o == null && secondaryBundle != null) {
            o = secondaryBundle.getParcelable(paramKey);
        }
        return o;
    }

    /**
     * Gets a Serializable value from the supplied Bundle objects. Use the first Bundle object
     * unless its parameter value is null, in which case use the second Bundle object. If the
     * parameter value is null in both Bundle objects, return null.
     * @param paramKey - The key of the desired parameter in the bundles.
     * @param primaryBundle - Primary bundle to use for retrieving the parameter value.
     * @param secondaryBundle - Secondary bundle, which is used if primary does not have the
     *                        needed parameter value.
     * @return Serializable object from the Bundle object.
     */
    @Nullable
    public Serializable getSerializableFromBundle(String paramKey, Bundle primaryBundle,
                                                  Bundle secondaryBundle) {
        Serializable o = null;
        if (primaryBundle != null) {
            o = primaryBundle.getSerializable(paramKey);
        }

        if (o == null && secondaryBundle != null) {
            o = secondaryBundle.getSerializable(paramKey);
        }
        return o;
    }

    /**
     * Gets a String value from the supplied Bundle objects. Use the first Bundle object unless
     * its parameter value is null, in which case use the second Bundle object. If the parameter
     * value is null in both Bundle objects, return null.
     * @param paramKey - The key of the desired parameter in the bundles.
     * @param primaryBundle - Primary bundle to use for retrieving the parameter value.
     * @param secondaryBundle - Secondary bundle, which is used if primary does not have the
     *                        needed parameter value.
     * @return String object from the Bundle object.
     */
    @Nullable
    public String getStringFromBundle(String paramKey, Bundle primaryBundle,
                                            Bundle secondaryBundle) {
        String str = null;
        if (primaryBundle != null) {
            str = primaryBundle.getString(paramKey);
        }

        if (str == null && secondaryBundle != null) {
            str = secondaryBundle.getString(paramKey);
        }
        return str;
    }

    /**
     * Gets a Parcelable value from the supplied Bundle object, and falls back to the fragment's
     * arguments Bundle if its parameter value is null.
     * @param paramKey - The key of the desired parameter in the bundles.
     * @param primaryBundle - Primary bundle to use for retrieving the parameter value.
     * @return Parcelable object from the Bundle object.
     */
    @Nullable
    public Parcelable getParcelableFromBundle(String paramKey, Bundle primaryBundle) {
        // The fragment's arguments are the fallback, so a value in the supplied Bundle (often the
        // saved state) overrides the one given at creation.
        return getParcelableFromBundle(paramKey, primaryBundle, getArguments());
    }

    /**
     * Gets a Serializable value from the supplied Bundle object, and falls back to the fragment's
     * arguments Bundle if its parameter value is null.
     * @param paramKey - The key of the desired parameter in the bundles.
     * @param primaryBundle - Primary bundle to use for retrieving the parameter value.
     * @return Serializable object from the Bundle object.
     */
    @Nullable
    public Serializable getSerializableFromBundle(String paramKey, Bundle primaryBundle) {
        return getSerializableFromBundle(paramKey, primaryBundle, getArguments());
    }

    /**
     * Gets a String value from the supplied Bundle object, and falls back to the fragment's
     * arguments Bundle if its parameter value is null.
     * @param paramKey - The key of the desired parameter in the bundles.
     * @param primaryBundle - Primary bundle to use for retrieving the parameter value.
     * @return String value from the Bundle object.
     */
    @Nullable
    public String getStringFromBundle(String paramKey, Bundle primaryBundle) {
        return getStringFromBundle(paramKey, primaryBundle, getArguments());
    }

    /**
     * Gets an int value from the supplied Bundle object and the fragment's arguments Bundle;
     * the arguments' value is used when present and different from the supplied Bundle's.
     * @param paramKey - The key of the desired parameter in the bundles.
     * @param primaryBundle - Primary bundle to use for retrieving the parameter value.
     * @return int value from the Bundle object.
     */
    public int getIntFromBundle(String paramKey, Bundle primaryBundle) {
        // Because of the int rule above, the arguments' value replaces the supplied Bundle's
        // whenever the arguments exist and differ.
        return getIntFromBundle(paramKey, primaryBundle, getArguments());
    }

    /**
     * Gets a boolean value from the supplied Bundle object, and falls back to the fragment's
     * arguments Bundle if it does not contain the parameter.
     * @param paramKey - The key of the desired parameter in the bundles.
     * @param primaryBundle - Primary bundle to use for retrieving the parameter value.
     * @param defaultValue - The default value to return if the parameter is not found.
     * @return boolean value from the Bundle object.
     */
    public boolean getBooleanFromBundle(String paramKey, Bundle primaryBundle,
                                              boolean defaultValue) {
        return getBooleanFromBundle(paramKey, primaryBundle, getArguments(), defaultValue);
    }

    @CallSuper
    public void applyBranding(View view, FeedBranding feedBranding) {
        // This should be used for baseline fragment UI changes which are required by branding
    }

    public abstract void renderView(@Nullable View view);

    public abstract void restoreState(Bundle savedInstanceState);

    /**
     * Walks from parentFragment up through each ancestor fragment, then tries parentContext; the
     * nearest fragment that implements clazz wins over the host context.
     */
    public <T> T getImplementer(@NonNull Class<T> clazz, Fragment parentFragment, Context parentContext) {
        // Only interfaces are accepted; a class argument throws IllegalArgumentException before
        // any lookup.
        if (!clazz.isInterface()) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not an interface.");
        }

        Fragment parent = parentFragment;
        while (parent != null) {
            if (clazz.isInstance(parent)) {
                return clazz.cast(parent);
            }
            parent = parent.getParentFragment();
        }

        if (clazz.isInstance(parentContext)) {
            return clazz.cast(parentContext);
        }

        // No implementer anywhere is a hard failure rather than a null return, so callers never
        // receive null.
        throw new ClassCastException(parentContext + " or one of the parent fragments of "
                + getClass().getSimpleName() + " must implement " + clazz.getSimpleName());
    }

    public void logDebug(String tag, String message) {
        // The short passed is the log level: debug 1, info 2, warning 3, error 4.
        FeedPlatform.LOGGER.log(tag, (short) 1, message);
    }

    public void logError(String tag, @NonNull String message) {
        FeedPlatform.LOGGER.log(tag, (short) 4, message);
    }

    public void logInfo(String tag, String message) {
        FeedPlatform.LOGGER.log(tag, (short) 2, message);
    }

    public void logWarning(String tag, @NonNull String message) {
        FeedPlatform.LOGGER.log(tag, (short) 3, message);
    }

    @Override
    public void onAttach(Context context) {
        // Throws ClassCastException if neither a parent fragment nor the host context implements
        // FeedContainer.
        FeedContainer temp = getImplementer(FeedContainer.class, getParentFragment(), context);
        feedContainer = temp;
        // A FeedManager already assigned, for example by a subclass before this runs, is kept;
        // only a null one is taken from the container.
        if (feedMgr == null) {
            feedMgr = temp.getFeedManager();
        }

        // The check runs before super.onAttach, so a missing FeedManager fails during attach and
        // not later inside renderAndBrandView.
        if (feedMgr == null) {
            throw new IllegalStateException("FeedManager is null. Make sure `FeedContainer.getFeedManager()` returns a non-null FeedManager.");
        }
        super.onAttach(context);
    }

    public boolean onBackButtonPress() {
        return false;
    }

    @Override
    public void onDetach() {
        // The container is released on detach, but feedMgr is kept, so the next onAttach keeps the
        // earlier manager.
        feedContainer = null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Skips render and branding when no FeedManager is set, since renderAndBrandView
        // dereferences feedMgr.
        if (feedMgr != null) {
            View v = getView();
            renderAndBrandView(v);
        }
    }

    /**
     * Rendering comes before branding so that branding applies to the view as renderView has left
     * it; a null view does nothing.
     */
    public void renderAndBrandView(@Nullable View view) {
        if (view != null) {
            renderView(view);
            applyBranding(view, feedMgr.getFeedBranding());
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // State is restored before super.onViewCreated, and with savedInstanceState null on a
        // first creation, so restoreState must handle null.
        restoreState(savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
    }
}
