/*
 * Abstract binding that keeps a floating action button, a ViewPager and two ViewStubProxy holders
 * for the left and right nav items as public final fields. The constructor passes root, 0 and the
 * binding component to v_2. It then stores the four arguments as given, without null checks.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.v_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewStubProxy;

public abstract class FabPagerBindingBase extends v_2 {

    public final FloatingActionButton fab;
    public final ViewPager pager;
    public final ViewStubProxy leftNavItem;
    public final ViewStubProxy rightNavItem;

    /**
     * The nav items are ActivityVelveVexBinding instances, not views. They are stored as
     * given.
     */
    public FabPagerBindingBase(DataBindingComponent bindingComponent, View root,
                               FloatingActionButton fab, ViewPager pager,
                               ViewStubProxy leftNavItem, ViewStubProxy rightNavItem) {
        super(root, 0, bindingComponent);
        this.fab = fab;
        this.pager = pager;
        this.leftNavItem = leftNavItem;
        this.rightNavItem = rightNavItem;
    }
}
