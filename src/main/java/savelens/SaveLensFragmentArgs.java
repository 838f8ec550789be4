/*
 * Carries the two save-lens arguments in a map keyed "lensId" and "folder". fromBundle reads both
 * keys from a Bundle into the map, the Builder puts in only the keys it is given, the getters cast
 * the values back out, and toBundle writes back only the keys the map holds.
 */
package savelens;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.salesforce.easdk.impl.data.home.HomeFolder;

import java.util.HashMap;

/**
 * Navigation arguments for the save-lens dialog: the lens being saved (null or empty for a new
 * lens) and the folder chosen up front. Both are optional and may hold null.
 */
public class SaveLensFragmentArgs implements NavArgs {
    public final HashMap arguments = new HashMap();

    private SaveLensFragmentArgs() {
    }

    @NonNull
    public static SaveLensFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SaveLensFragmentArgs args = new SaveLensFragmentArgs();
        // Set before reading, in line with the other generated argument classes.
        bundle.setClassLoader(SaveLensFragmentArgs.class.getClassLoader());
        // Both keys go into the map even when the bundle lacks them, so toBundle on parsed args
        // always writes lensId and folder back, as null where they were missing.
        args.arguments.put("lensId", bundle.containsKey("lensId") ? bundle.getString("lensId") : null);
        // A folder stored as some other Serializable type fails here with ClassCastException.
        args.arguments.put("folder", bundle.containsKey("folder") ? (HomeFolder) bundle.getSerializable("folder") : null);
        return args;
    }

    @Nullable
    public String getLensId() {
        return (String) this.arguments.get("lensId");
    }

    @Nullable
    public HomeFolder getFolder() {
        return (HomeFolder) this.arguments.get("folder");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Keys are tested with containsKey, not for null, so a key set to null still lands in the
        // bundle, while a key the Builder never set is left out.
        if (this.arguments.containsKey("lensId")) {
            bundle.putString("lensId", getLensId());
        }
        if (this.arguments.containsKey("folder")) {
            bundle.putSerializable("folder", getFolder());
        }
        return bundle;
    }

    public static final class Builder {
        public final HashMap arguments = new HashMap();

        public Builder() {
        }

        @NonNull
        public Builder setLensId(@Nullable String lensId) {
            this.arguments.put("lensId", lensId);
            return this;
        }

        @NonNull
        public Builder setFolder(@Nullable HomeFolder folder) {
            this.arguments.put("folder", folder);
            return this;
        }

        @NonNull
        public SaveLensFragmentArgs build() {
            SaveLensFragmentArgs args = new SaveLensFragmentArgs();
            // The entries are copied, so setting more on this Builder after build leaves args
            // built earlier unchanged.
            args.arguments.putAll(this.arguments);
            return args;
        }
    }
}
