package savelens;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.salesforce.easdk.impl.data.home.HomeFolder;

import java.util.HashMap;

/**
 * The save-lens screen's arguments: the lens being saved (null or empty for "save as") and the
 * folder to preselect (null lets the view model choose its default folder).
 */
public class SaveLensFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  private SaveLensFragmentArgs() {
  }

  public SaveLensFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SaveLensFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SaveLensFragmentArgs __result = new SaveLensFragmentArgs();
    bundle.setClassLoader(SaveLensFragmentArgs.class.getClassLoader());
    __result.arguments.put("lensId", bundle.containsKey("lensId") ? bundle.getString("lensId") : null);
    __result.arguments.put("folder", bundle.containsKey("folder") ? (HomeFolder) bundle.getSerializable("folder") : null);
    return __result;
  }

  @Nullable
  public String getLensId() {
    return (String) arguments.get("lensId");
  }

  @Nullable
  public HomeFolder getFolder() {
    return (HomeFolder) arguments.get("folder");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("lensId")) {
      __result.putString("lensId", getLensId());
    } else {
      __result.putString("lensId", null);
    }
    if (arguments.containsKey("folder")) {
      __result.putSerializable("folder", getFolder());
    } else {
      __result.putSerializable("folder", null);
    }
    return __result;
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLensId(@Nullable String lensId) {
      this.arguments.put("lensId", lensId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setFolder(@Nullable HomeFolder folder) {
      this.arguments.put("folder", folder);
      return this;
    }

    @NonNull
    public SaveLensFragmentArgs build() {
      return new SaveLensFragmentArgs(arguments);
    }
  }
}
