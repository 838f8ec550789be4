package com.salesforce.chatter.screen;

import androidx.fragment.app.Fragment;

import com.salesforce.chatter.R;
import com.salesforce.chatter.fragment.AbstractGridFragment;

/**
 * The content of one tab of a {@link TabHostScreen} on tablets: the grid that buildGridFragment
 * gives, run by the tab host as its child.
 */
public abstract class TabChildGridFragmentActivity extends ChatterScreen {

    protected AbstractGridFragment mGridFragment;

    @Override
    protected void setView() {
        super.setView();
        setContentView(R.layout.main_one_frag);
        // After a configuration change the fragment manager has already restored the grid.
        final Fragment currentFrag = getSupportFragmentManager().findFragmentById(R.id.frag);
        if (currentFrag instanceof AbstractGridFragment) {
            mGridFragment = (AbstractGridFragment) currentFrag;
        } else {
            mGridFragment = buildGridFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.frag, mGridFragment).commit();
        }
    }

    @Override
    protected void renderViewNormal() {
        if (mGridFragment != null && mGridFragment.isAdded()) {
            mGridFragment.startRender();
        }
    }

    protected abstract AbstractGridFragment buildGridFragment();
}
