/*
 * Records a model's name with an optional local file path and an optional bundled asset path, and
 * toProto combines them with the given model info into a built value whose nested location part
 * holds one path and a source kind. equals and hashCode cover all three fields, so locations with
 * equal values compare equal and hash alike.
 */
package modelmanager;

import common.Checks;

import com.google.android.gms.internal.firebase_ml.V_2;
import com.google.android.gms.internal.firebase_ml.W_2;
import com.google.android.gms.internal.firebase_ml.X_2;
import com.google.android.gms.internal.firebase_ml.Y;
import com.google.android.gms.internal.firebase_ml.w3_2;
import com.google.android.gms.internal.firebase_ml.y3_2;

import java.util.Arrays;

public class ModelLocation {

    public final String name;
    public final String localPath;
    public final String assetPath;

    public ModelLocation(String modelName, String localPath, String assetPath) {
        this.name = modelName;
        this.localPath = localPath;
        this.assetPath = assetPath;
    }

    /**
     * Each write below follows a d() call on the same builder, for both the inner and the outer
     * builder; the inner builder is filled first and then set on the outer one.
     */
    public final Y toProto(com.google.firebase.ml.common.internal.modeldownload.d_2 modelInfo) {
        w3_2 builder = Y.j();

        W_2.a_2 locationBuilder = W_2.l();
        V_2 modelProto = modelInfo.zzno();
        locationBuilder.d();
        W_2.i((W_2) locationBuilder.b, modelProto);
        String assetPath = this.assetPath;
        String localPath = this.localPath;
        // The local file takes precedence over the bundled asset.
        String path = localPath == null ? assetPath : localPath;
        locationBuilder.d();
        W_2.k((W_2) locationBuilder.b, path);
        // The source follows the same precedence as the path: local path "/m.tflite" with asset
        // "a.tflite" gives "/m.tflite" and LOCAL, asset alone gives APP_ASSET, and both null give
        // SOURCE_UNKNOWN with a null path.
        X_2 source = localPath != null ? X_2.LOCAL : assetPath != null ? X_2.APP_ASSET : X_2.SOURCE_UNKNOWN;
        locationBuilder.d();
        W_2.j((W_2) locationBuilder.b, source);
        builder.d();
        Y.i((Y) builder.b, locationBuilder);
        return (Y) ((y3_2) builder.zzte());
    }
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        // instanceof admits subclasses, but equals and hashCode are final, so a subclass cannot
        // change the comparison.
        if (!(obj instanceof ModelLocation)) {
            return false;
        }
        ModelLocation other = (ModelLocation) obj;
        return Checks.equal((Object) this.name, (Object) other.name) && Checks.equal((Object) this.localPath, (Object) other.localPath) && Checks.equal((Object) this.assetPath, (Object) other.assetPath);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares; Arrays.hashCode counts a null element
        // as 0.
        return Arrays.hashCode(new Object[]{this.name, this.localPath, this.assetPath});
    }
}
