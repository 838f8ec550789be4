// Stands in for the shrunk appcompat class d_2, the ActionBarDrawerToggle that the app's one-shot
// drawer toggles (MainDrawerToggle, NoTabDrawerToggle) extend in its (activity, toolbar, drawer)
// form; it hands on to the real toggle, with its own arrow drawable and no open/close
// descriptions (the shrunk form shows none).
package androidx.appcompat.app;

import android.app.Activity;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class d_2 extends ActionBarDrawerToggle {
    public d_2(Activity activity, Toolbar toolbar, DrawerLayout drawerLayout) {
        super(activity, toolbar, drawerLayout, null, 0, 0);
    }
}
