package com.salesforce.chatter.search;

import android.content.Intent;
import android.os.Bundle;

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
  public int selectedTab;

  public SearchPagerAdapter(FragmentActivity searchPresenter, FragmentManager fm) {
    super(searchPresenter, fm);
  }

  /**
   * Empties the adapter. With buildFiltered the pages added next are collected in filteredPages
   * until showFilteredPages() puts them all in the pager at once.
   */
  public void clear(boolean buildFiltered) {
    pages.clear();
    filteredPages.clear();
    fragmentCache.clear();
    appendAtEnd = false;
    showFiltered = buildFiltered;
  }

  public void showFilteredPages() {
    showFiltered = false;
    pages.addAll(filteredPages);
    filteredPages.clear();
  }

  public int addPage(Bundle args, String title, String tag) {
    return addPage(new PageInfo2(title, tag, args));
  }

  /**
   * The MORE page goes last; pages added after it are put before it, so lastIndex() is MORE.
   */
  public void addMoreEntry(Intent intent, String title) {
    addPage(new PageInfo2(intent, title));
    appendAtEnd = true;
  }

  public Intent getMoreIntent() {
    int last = lastIndex();
    return last < 0 ? null : ((PageInfo2) pages.get(last)).intent;
  }

  public PageInfo2 getCurrentFragmentPageInfo() {
    return currentFragment;
  }

  public void setCurrentFragmentPageInfo(PageInfo2 pageInfo) {
    currentFragment = pageInfo;
  }

  /**
   * Keeps the page as the current one (re-added on each rebuild) and adds it; returns its position.
   */
  public int setCurrentFragmentPageInfoForPosition(Bundle args, String title, String tag) {
    currentFragment = new PageInfo2(title, tag, args);
    return addPage(currentFragment);
  }

  public int getSelectedTab() {
    return selectedTab;
  }

  public void setSelectedTab(int selectedTab) {
    this.selectedTab = selectedTab;
  }

  public int getSize() {
    return getCount();
  }
}
