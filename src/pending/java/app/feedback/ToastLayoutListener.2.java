// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.feedback;

import androidx.compose.ui.platform.C_2;

public final class ToastLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public void onGlobalLayout() {
        switch (kind) {
            default:
                ((C_2)owner).v();
        }
    }
}
