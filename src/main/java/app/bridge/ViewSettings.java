package app.bridge;

import android.os.IInterface;

/**
 * Read-only view settings exposed as a binder interface.
 */
public interface ViewSettings extends IInterface {

    public boolean isEnabled();

    public int getMode();

    public int getDensity();

    public int getOrientation();
}
