/*
 * Builds the navigation action that shows the select-collection dialog for one asset. The
 * constructor requires an asset id and an AssetType and stores both in the argument map.
 * getArguments writes the id as a string and picks a Parcelable or Serializable slot for the type
 * at run time. The getters, equals, hashCode and toString read back the same map.
 */
package app.navigation3;

import com.salesforce.chatter.R;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.salesforce.easdk.impl.data.shared.AssetType;

import java.io.Serializable;
import java.util.HashMap;

public final class SelectCollectionDialogDirections
        implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * assetId is checked before assetType, so when both are null the exception names assetId;
     * either null makes construction fail.
     */
    public SelectCollectionDialogDirections(String assetId, AssetType assetType) {
        if (assetId != null) {
            this.arguments.put("assetId", assetId);
            if (assetType != null) {
                this.arguments.put("assetType", assetType);
                return;
            }
            throw new IllegalArgumentException("Argument \"assetType\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Argument \"assetId\" is marked as non-null but was passed a null value.");
    }

    @Override
    public int getActionId() {
        return R.id.action_select_collection_dialog;
    }

    @Override
    public Bundle getArguments() {
        Serializable serializable;
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("assetId")) {
            bundle.putString("assetId", (String) this.arguments.get("assetId"));
        }
        if (this.arguments.containsKey("assetType")) {
            // Assigning an AssetType to a Serializable local compiles only because AssetType is
            // Serializable. Which Bundle method is used is still decided below by run-time type
            // checks.
            serializable = (AssetType)this.arguments.get("assetType");
            // Parcelable is preferred when AssetType implements it. A null value also goes through
            // putParcelable, since casting null succeeds for any type. Otherwise the value is
            // stored with putSerializable.
            if (Parcelable.class.isAssignableFrom(AssetType.class) || serializable == null) {
                bundle.putParcelable("assetType", (Parcelable)Parcelable.class.cast(serializable));
            } else if (Serializable.class.isAssignableFrom(AssetType.class)) {
                bundle.putSerializable("assetType", (Serializable)Serializable.class.cast(serializable));
            } else {
                throw new UnsupportedOperationException(AssetType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    public String getAssetId() {
        return (String) this.arguments.get("assetId");
    }

    public AssetType getAssetType() {
        return (AssetType) this.arguments.get("assetType");
    }

    /**
     * Key presence and values must both match, and two null values count as equal.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && SelectCollectionDialogDirections.class == object.getClass()) {
            object = (SelectCollectionDialogDirections)object;
            if (this.arguments.containsKey("assetId") != ((SelectCollectionDialogDirections)object).arguments.containsKey("assetId")) {
                return false;
            }
            if (this.getAssetId() != null ? !this.getAssetId().equals(((SelectCollectionDialogDirections)object).getAssetId()) : ((SelectCollectionDialogDirections)object).getAssetId() != null) {
                return false;
            }
            if (this.arguments.containsKey("assetType") != ((SelectCollectionDialogDirections)object).arguments.containsKey("assetType")) {
                return false;
            }
            return this.getAssetType() == null ? ((SelectCollectionDialogDirections)object).getAssetType() == null : this.getAssetType().equals(((SelectCollectionDialogDirections)object).getAssetType());
        }
        return false;
    }

    /**
     * With asset id hash a and type hash t, the result is ((a+31)*31+t)*31 plus the action id,
     * wrapping on int overflow.
     */
    public int hashCode() {
        int assetTypeHash = 0;
        int result = this.getAssetId() != null ? this.getAssetId().hashCode() : 0;
        result = (result + 31) * 31;
        if (this.getAssetType() != null) {
            assetTypeHash = this.getAssetType().hashCode();
        }
        return (result + assetTypeHash) * 31 + R.id.action_select_collection_dialog;
    }

    public String toString() {
        return "ShowSelectCollectionDialog(actionId=2131429147){assetId=" + this.getAssetId() + ", assetType=" + this.getAssetType() + "}";
    }
}
