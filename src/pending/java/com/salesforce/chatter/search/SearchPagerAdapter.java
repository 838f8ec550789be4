package com.salesforce.chatter.search;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;

import app.pager.PageInfo2;
import app.pager.TabPagerAdapter;

/**
 * The pager adapter, which provides the pages to the view pager widget.
 */
public final class SearchPagerAdapter extends TabPagerAdapter {
  /**
   * Public fields that other code sets directly; this adapter has no logic of its own beyond the
   * base class.
   */
  public int pageCount;
  public PageInfo2 currentFragment;

  public SearchPagerAdapter(FragmentActivity searchPresenter, FragmentManager fm) {
    super(searchPresenter, fm);
  }
}
