/*
 * Acts as an RxJava consumer and completion action together: each emitted BestResult stores its id
 * on the presenter, and on completion the presenter is notified and then refreshes its results.
 */
package com.salesforce.chatter.search;

import com.salesforce.search.data.BestResult;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public final class BestResultHandler implements Action, Consumer<BestResult> {
  public final SearchResultsFragment2 presenter;

  public BestResultHandler(SearchResultsFragment2 presenter) {
    this.presenter = presenter;
  }

  @Override
  public void accept(BestResult bestResult) {
    presenter.bestResultId = bestResult.getId();
  }

  @Override
  public void run() {
    presenter.onBestResultsTerminates();
    presenter.refreshResults();
  }
}
