/*
 * Receives list-update callbacks as an AbstractPlatformDataSource and relays each one to a weakly
 * held ListDataConsumer on FeedSchedulers.mainThread(). Calls that carry layout models first walk
 * every model's cell tree on a background scheduler, building spanned text at the layout factory's
 * maximum width, and only then hand the same models to the consumer. Calls that carry flags, an
 * index, an error or an entity swap skip that step and only change thread. The consumer is read
 * again at delivery time, because the weak reference can be cleared between scheduling and
 * delivery. Failures are logged in doOnError.
 */
package com.salesforce.feedsdk.ui.datasource;

import android.app.Activity;
import android.os.Looper;

import androidx.annotation.NonNull;

import io.reactivex.Completable;
import io.reactivex.Observable;

import com.salesforce.feedsdk.AbstractPlatformDataSource;
import com.salesforce.feedsdk.EntityId;
import com.salesforce.feedsdk.Error;
import com.salesforce.feedsdk.FeedPlatform;
import com.salesforce.feedsdk.LoggingPlatformService;
import com.salesforce.feedsdk.logging.LogUtil;
import com.salesforce.feedsdk.ui.layout.FeedLayoutCoordinator;
import com.salesforce.feedsdk.util.FeedSchedulers;
import com.salesforce.layout.LayoutCellModel;
import com.salesforce.layout.LayoutCellText;
import com.salesforce.layout.LayoutComponentModel;
import com.salesforce.layout.LayoutCoordinator;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.Callable;


import schedulers.BackgroundSchedulers;

/**
 * This class represents the LayoutEngineDataSource for the SDK
 * Once the layout engine processes the layout, the UI will be updated with
 * an instance of this class
 */
public class ListDataSource extends AbstractPlatformDataSource
{
    /**
     * Tag passed with every log call made from this class.
     */
    public static final String TAG = "ListDataSource";

    /**
     * Used only by logInfo and preCallSpan; the doOnError handlers log through FeedPlatform.LOGGER
     * instead.
     */
    private LoggingPlatformService loggingPlatformService;
    /**
     * Held weakly so this data source does not keep the consumer alive. A cleared reference turns
     * any update into a no-op.
     */
    private WeakReference<ListDataConsumer> dataConsumerRef;
    /**
     * Supplies resources and the text cache. preCallSpan casts it to FeedLayoutCoordinator to read
     * the maximum width, so it must be that type for any model-carrying call to succeed.
     */
    private LayoutCoordinator layoutCoordinator;

    /**
     * Ends a stream whose error doOnError has already logged, so the error stays contained.
     */
    private static final Consumer<Throwable> LOGGED_ERROR_CONSUMER = new Consumer<Throwable>()
    {
        // Used as the onError handler by addLayoutModels, insertLayoutModels, setLayoutModels and
        // updateLayoutModel.
        @Override
        public void accept(Throwable throwable)
        {
        }
    };

    /**
     * Only a weak reference to the consumer is kept, so the caller must hold the consumer strongly
     * for updates to arrive.
     */
    public ListDataSource(@NonNull ListDataConsumer dataConsumer, @NonNull LoggingPlatformService loggingPlatformService, @NonNull LayoutCoordinator layoutCoordinator)
    {
        this.dataConsumerRef = new WeakReference<>(dataConsumer);
        this.loggingPlatformService = loggingPlatformService;
        this.layoutCoordinator = layoutCoordinator;
    }

    /**
     * Logs through the platform service rather than FeedPlatform.LOGGER. It records calls that
     * were dropped because the consumer was gone.
     */
    private void logInfo(String message)
    {
        loggingPlatformService.log(TAG, (short) 2, message);
    }

    /**
     * Walks a cell tree depth-first, building spanned text for each cell that has text. If called
     * on the main thread it only logs a warning and still does the work. Example: a root and two
     * children, all with text, make three getSpannedString calls, root first.
     */
    private void preCallSpan(@NonNull LayoutCellModel layoutCellModel)
    {
        if (Looper.myLooper() == Looper.getMainLooper())
        {
            loggingPlatformService.log(TAG, (short) 4, "Precall shouldn't be called on the UI thread");
        }
        // A cell without text is skipped, but its children are still visited.
        LayoutCellText text = layoutCellModel.getText();
        if (text != null)
        {
            // The returned spanned text is not kept here. The cast throws ClassCastException if
            // the coordinator is not a FeedLayoutCoordinator, and that error then reaches the
            // doOnError logging of the calling method.
            text.getSpannedString(this.layoutCoordinator,
                    this.layoutCoordinator.getResources(),
                    null,
                    (int) (((FeedLayoutCoordinator)this.layoutCoordinator).factory.getMaxWidth()));
        }

        // The child count is read once; an empty child list ends the recursion at this cell.
        ArrayList<LayoutCellModel> children = layoutCellModel.getChildren();
        for (int i = 0, length = children.size(); i < length; i++)
        {
            preCallSpan(children.get(i));
        }
    }

    /**
     * Appends models. Spans are built off the main thread, then the same list is given to the
     * consumer on the main thread. If the consumer is already gone on entry, nothing is scheduled
     * and the models are dropped after a log line.
     */
    @Override
    public void addLayoutModels(final ArrayList<LayoutComponentModel> layoutComponentModels)
    {
        ListDataConsumer dataConsumer = dataConsumerRef.get();
        if (dataConsumer == null)
        {
            logInfo("addLayoutModels called with null dataconsumer reference");
            return;
        }

        // fromCallable runs the span walk on the background scheduler, and observeOn moves
        // delivery to the main thread. The consumer therefore receives the models only after every
        // cell in every model has been processed.
        Observable.fromCallable(new Callable<ArrayList<LayoutComponentModel>>() {
            @Override
            public ArrayList<LayoutComponentModel> call() {
                for (LayoutComponentModel layoutComponentModel : layoutComponentModels)
                {
                    preCallSpan(layoutComponentModel.getRootCell());
                }
                // The caller's own list instance is passed on, not a copy.
                return layoutComponentModels;
            }
        })
                .subscribeOn(BackgroundSchedulers.backgroundThread)
                .observeOn(FeedSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable)
                    {
                        // After this logs, the throwable reaches LOGGED_ERROR_CONSUMER, so the
                        // consumer is never told that the append failed.
                        FeedPlatform.LOGGER.log(TAG, (short) 4, "Error in addLayoutModels: ");
                        LogUtil.printStacktrace(TAG, (short) 4, FeedPlatform.LOGGER, throwable);
                    }
                })
                .subscribe( new Consumer<ArrayList<LayoutComponentModel>>()
                {
                    @Override
                    public void accept(ArrayList<LayoutComponentModel> layoutComponentModels )
                    {
                        // Read again because the consumer may have been collected while the spans
                        // were being built.
                        ListDataConsumer dataConsumer = dataConsumerRef.get();
                        if (dataConsumer != null)
                        {
                            dataConsumer.addLayoutModels(layoutComponentModels);
                        }
                    }
                }, LOGGED_ERROR_CONSUMER);
    }

    /**
     * Only switches to the main thread; there is no background step. The index is passed unchanged
     * and is not checked against the consumer's list.
     */
    @Override
    public void deleteLayoutModelAtIndex(final int index)
    {
        final ListDataConsumer dataConsumer = dataConsumerRef.get();
        if (dataConsumer == null)
        {
            logInfo("deleteLayoutModelAtIndex called with null dataconsumer reference");
            return;
        }

        // just() emits the captured index, which the subscriber receives on the main thread.
        Observable.just(index)
                .observeOn(FeedSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable error)
                    {
                        FeedPlatform.LOGGER.log(TAG, (short) 4, "Error in deleteLayoutModelAtIndex: ");
                        LogUtil.printStacktrace(TAG, (short) 4, FeedPlatform.LOGGER, error);
                    }
                })
                .subscribe( new Consumer<Integer>()
                {
                    @Override
                    public void accept(@NonNull Integer index )
                    {
                        ListDataConsumer dataConsumer = dataConsumerRef.get();
                        if (dataConsumer != null)
                        {
                            dataConsumer.deleteLayoutModelAtIndex(index);
                        }
                    }
                });
    }

    /**
     * Forwards a platform Error to the consumer on the main thread. If the consumer is gone, the
     * error's text is written to the log instead.
     */
    @Override
    public void error(final Error error)
    {
        ListDataConsumer dataConsumer = dataConsumerRef.get();
        if (dataConsumer == null)
        {
            logInfo("error called with null dataconsumer reference. " + error.toString());
            return;
        }
        // The Error object itself is emitted and handed over unchanged.
        Observable.just(error)
                .observeOn(FeedSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable error)
                    {
                        FeedPlatform.LOGGER.log(TAG, (short) 4, "Error in error (method in ListDataSource): ");
                        LogUtil.printStacktrace(TAG, (short) 4, FeedPlatform.LOGGER, error);
                    }
                })
                .subscribe( new Consumer<Error>()
                {
                    @Override
                    public void accept(@NonNull Error error )
                    {
                        ListDataConsumer dataConsumer = dataConsumerRef.get();
                        if (dataConsumer != null)
                        {
                            dataConsumer.error(error);
                        }
                    }
                });
    }

    /**
     * Follows the same background-span then main-thread path as addLayoutModels, but the consumer
     * inserts the list at the given index. The final index is captured by the subscriber and used
     * unchanged.
     */
    @Override
    public void insertLayoutModels(final ArrayList<LayoutComponentModel> models, final int index)
    {
        ListDataConsumer dataConsumer = dataConsumerRef.get();
        if (dataConsumer == null)
        {
            logInfo("insertLayoutModels called with null dataconsumer reference");
            return;
        }
        Observable.fromCallable(new Callable<ArrayList<LayoutComponentModel>>()
        {
            @Override
            public ArrayList<LayoutComponentModel> call()
            {
                for (LayoutComponentModel layoutComponentModel : models)
                {
                    preCallSpan(layoutComponentModel.getRootCell());
                }
                // The same list passed in is returned, so the subscriber receives the caller's
                // instance.
                return models;
            }
        })
                .subscribeOn(BackgroundSchedulers.backgroundThread)
                .observeOn(FeedSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable)
                    {
                        FeedPlatform.LOGGER.log(TAG, (short) 4, "Error in insertLayoutModels: ");
                        LogUtil.printStacktrace(TAG, (short) 4, FeedPlatform.LOGGER, throwable);
                    }
                })
                .subscribe(new Consumer<ArrayList<LayoutComponentModel>>()
                {
                    @Override
                    public void accept(ArrayList<LayoutComponentModel> layoutComponentModels)
                    {
                        ListDataConsumer dataConsumer = dataConsumerRef.get();
                        if (dataConsumer != null)
                        {
                            dataConsumer.insertLayoutModels(layoutComponentModels, index);
                        }
                    }
                }, LOGGED_ERROR_CONSUMER);
    }

    /**
     * Relays the comment-bar flag on the main thread; there is nothing to measure, so no
     * background step runs.
     */
    @Override
    public void setCommentBarHidden(final boolean hidden)
    {
        ListDataConsumer dataConsumer = dataConsumerRef.get();
        if (dataConsumer == null)
        {
            logInfo("setCommentBarHidden called with null dataconsumer reference");
            return;
        }
        Observable.just(hidden)
                .observeOn(FeedSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable error)
                    {
                        FeedPlatform.LOGGER.log(TAG, (short) 4, "Error in setCommentBarHidden");
                        LogUtil.printStacktrace(TAG, (short) 4, FeedPlatform.LOGGER, error);
                    }
                })
                .subscribe( new Consumer<Boolean>()
                {
                    @Override
                    public void accept(@NonNull Boolean hidden )
                    {
                        ListDataConsumer dataConsumer = dataConsumerRef.get();
                        if (dataConsumer != null)
                        {
                            dataConsumer.setCommentBarHidden(hidden);
                        }
                    }
                });
    }

    /**
     * Replaces the whole list. Spans are built in the background, then on the main thread the text
     * cache is cleared just before the consumer receives the new models.
     */
    @Override
    public void setLayoutModels(final ArrayList<LayoutComponentModel> layoutComponentModels)
    {
        ListDataConsumer dataConsumer = dataConsumerRef.get();
        if (dataConsumer == null)
        {
            logInfo("setLayoutModels called with null dataconsumer reference");
            return;
        }

        Observable.fromCallable(new Callable<ArrayList<LayoutComponentModel>>()
        {
            @Override
            public ArrayList<LayoutComponentModel> call() {
                // Indexed loop over the list; an empty list goes straight to delivery and still
                // clears the cache.
                for (int i = 0, length = layoutComponentModels.size(); i < length; i++)
                {
                    preCallSpan(layoutComponentModels.get(i).getRootCell());
                }
                return  layoutComponentModels;
            }
        })
                .subscribeOn(BackgroundSchedulers.backgroundThread)
                .observeOn(FeedSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable)
                    {
                        FeedPlatform.LOGGER.log(TAG, (short) 4, "Error in setLayoutModels: ");
                        LogUtil.printStacktrace(TAG, (short) 4, FeedPlatform.LOGGER, throwable);
                    }
                })
                .subscribe( new Consumer<ArrayList<LayoutComponentModel>>()
                {
                    @Override
                    public void accept(ArrayList<LayoutComponentModel> layoutComponentModels )
                    {
                        ListDataConsumer dataConsumer = dataConsumerRef.get();
                        if (dataConsumer != null)
                        {
                            // The cache is cleared only when a consumer is present, and only on
                            // this replace path, not for add, insert or update.
                            layoutCoordinator.getTextUtils().clearCache();
                            dataConsumer.setLayoutModels(layoutComponentModels);
                        }
                    }
                }, LOGGED_ERROR_CONSUMER);
    }

    /**
     * Relays the load-more flag to the consumer on the main thread.
     */
    @Override
    public void setLoadMoreAvailable(final boolean loadMoreAvailable)
    {
        ListDataConsumer dataConsumer = dataConsumerRef.get();
        if (dataConsumer == null)
        {
            logInfo("setLoadMoreAvailable called with null dataconsumer reference");
            return;
        }
        Observable.just(loadMoreAvailable)
                .observeOn(FeedSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable error)
                    {
                        FeedPlatform.LOGGER.log(TAG, (short) 4, "Error in setLoadMoreAvailable");
                        LogUtil.printStacktrace(TAG, (short) 4, FeedPlatform.LOGGER, error);
                    }
                })
                .subscribe( new Consumer<Boolean>()
                {
                    @Override
                    public void accept(@NonNull Boolean loadMoreAvailable )
                    {
                        ListDataConsumer dataConsumer = dataConsumerRef.get();
                        if (dataConsumer != null)
                        {
                            dataConsumer.setLoadMoreAvailable(loadMoreAvailable);
                        }
                    }
                });
    }

    /**
     * Unlike the other relays, a missing consumer here returns without logging anything.
     */
    @Override
    public void setNewContentAvailable(final boolean newContentAvailable)
    {
        ListDataConsumer dataConsumer = dataConsumerRef.get();
        if (dataConsumer == null)
        {
            return;
        }
        Observable.just(newContentAvailable)
                .observeOn(FeedSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable error)
                    {
                        FeedPlatform.LOGGER.log(TAG, (short) 4, "Error in setNewContentAvailable: ");
                        LogUtil.printStacktrace(TAG, (short) 4, FeedPlatform.LOGGER, error);
                    }
                })
                .subscribe( new Consumer<Boolean>()
                {
                    @Override
                    public void accept(@NonNull Boolean newContentAvailable )
                    {
                        ListDataConsumer dataConsumer = dataConsumerRef.get();
                        if (dataConsumer != null)
                        {
                            dataConsumer.setNewContentAvailable(newContentAvailable);
                        }
                    }
                });
    }

    /**
     * Relays the search-bar flag on the main thread.
     */
    @Override
    public void setSearchBarHidden(final boolean searchBarHidden)
    {
        ListDataConsumer dataConsumer = dataConsumerRef.get();
        if (dataConsumer == null)
        {
            logInfo("setSearchBarHidden called with null dataconsumer reference");
            return;
        }
        Observable.just(searchBarHidden)
                .observeOn(FeedSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable error)
                    {
                        FeedPlatform.LOGGER.log(TAG, (short) 4, "Error in setSearchBarHidden");
                        LogUtil.printStacktrace(TAG, (short) 4, FeedPlatform.LOGGER, error);
                    }
                })
                .subscribe( new Consumer<Boolean>()
                {
                    @Override
                    public void accept(@NonNull Boolean hidden )
                    {
                        ListDataConsumer dataConsumer = dataConsumerRef.get();
                        if (dataConsumer != null)
                        {
                            // The captured parameter is delivered rather than the emitted value;
                            // both hold the same boolean.
                            dataConsumer.setSearchBarHidden(searchBarHidden);
                        }
                    }
                });
    }

    /**
     * Relays the stencil flag to the consumer on the main thread.
     */
    @Override
    public void showStencil(final boolean showStencil)
    {
        ListDataConsumer dataConsumer = dataConsumerRef.get();
        if (dataConsumer == null)
        {
            logInfo("showStencil called with null dataconsumer reference");
            return;
        }
        Observable.just(showStencil)
                .observeOn(FeedSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable error)
                    {
                        FeedPlatform.LOGGER.log(TAG, (short) 4, "Error in showStencil");
                        LogUtil.printStacktrace(TAG, (short) 4, FeedPlatform.LOGGER, error);
                    }
                })
                .subscribe( new Consumer<Boolean>()
                {
                    @Override
                    public void accept(@NonNull Boolean showStencil )
                    {
                        ListDataConsumer dataConsumer = dataConsumerRef.get();
                        if (dataConsumer != null)
                        {
                            dataConsumer.showStencil(showStencil);
                        }
                    }
                });
    }

    /**
     * Does not return when the consumer is gone. It logs, then still schedules the callable, which
     * checks again and does nothing. subscribeOn runs the callable itself on the main thread, and
     * the plain Object is returned because fromCallable needs a non-null value.
     */
    @Override
    public void success(final String action, final String actionId)
    {
        ListDataConsumer dataConsumer = dataConsumerRef.get();
        if (dataConsumer == null)
        {
            logInfo("success called with null dataconsumer reference. ");
        }
        Observable.fromCallable(new Callable<Object>()
        {
            @Override
            public Object call()
            {
                ListDataConsumer dataConsumer = dataConsumerRef.get();
                if (dataConsumer != null)
                {
                    dataConsumer.success(action, actionId);
                }
                return new Object();
            }
        })
                .subscribeOn(FeedSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable error)
                    {
                        FeedPlatform.LOGGER.log(TAG, (short) 4, "Error in success (method in ListDataSource): ");
                        LogUtil.printStacktrace(TAG, (short) 4, FeedPlatform.LOGGER, error);
                    }
                })
                .subscribe();
    }

    /**
     * Makes no check or log on entry. The swap runs on the main thread and is skipped if the
     * consumer was collected by then.
     */
    @Override
    public void swapEntity(final EntityId oldEntity, final EntityId newEntity)
    {
        // An already completed source delivered on the main thread runs the swap there
        Completable completable = Completable.complete().observeOn(FeedSchedulers.mainThread());
        Action swapAction = new Action()
        {
            @Override
            public void run()
            {
                ListDataConsumer dataConsumer = dataConsumerRef.get();
                if (dataConsumer != null)
                {
                    dataConsumer.swapEntity(oldEntity, newEntity);
                }
            }
        };
        // Subscribed with only an Action, so the completion path carries the work.
        completable.subscribe(swapAction);
    }

    /**
     * Replaces the model at the given index after building its spans in the background. Only this
     * one model's cell tree is walked.
     */
    @Override
    public void updateLayoutModel(final LayoutComponentModel updatedLayoutComponentModel, final int indexOfLayoutComponentModelToBeReplaced)
    {
        ListDataConsumer dataConsumer = dataConsumerRef.get();
        if (dataConsumer == null)
        {
            logInfo("updateLayoutModel called with null dataconsumer reference");
            return;
        }

        Observable.fromCallable(new Callable<LayoutComponentModel>() {
            @Override
            public LayoutComponentModel call() {
                // The model's whole cell tree is processed before the model is emitted, the same
                // as for list updates.
                preCallSpan(updatedLayoutComponentModel.getRootCell());
                return  updatedLayoutComponentModel;
            }
        })
                .subscribeOn(BackgroundSchedulers.backgroundThread)
                .observeOn(FeedSchedulers.mainThread())
                .doOnError(new Consumer<Throwable>()
                {
                    @Override
                    public void accept(Throwable throwable)
                    {
                        FeedPlatform.LOGGER.log(TAG, (short) 4, "Error in updateLayoutModel: ");
                        LogUtil.printStacktrace(TAG, (short) 4, FeedPlatform.LOGGER, throwable);
                    }
                })
                .subscribe(new Consumer<LayoutComponentModel>()
                {
                    @Override
                    public void accept(LayoutComponentModel layoutComponentModel)
                    {
                        ListDataConsumer dataConsumer = dataConsumerRef.get();
                        if (dataConsumer != null)
                        {
                            dataConsumer.updateLayoutModel(layoutComponentModel, indexOfLayoutComponentModelToBeReplaced);
                        }
                    }
                }, LOGGED_ERROR_CONSUMER);
    }

    /**
     * Receiving side of the relays, called on the main thread by this class. getActivity and
     * offlineDetected are never called from ListDataSource.
     */
    public interface ListDataConsumer
    {
        void addLayoutModels(ArrayList<LayoutComponentModel> layoutComponentModels);
        void deleteLayoutModelAtIndex(int index);
        void error(Error error);
        Activity getActivity();
        void insertLayoutModels(ArrayList<LayoutComponentModel> layoutComponentModels, int index);
        void offlineDetected(boolean someData);
        void setCommentBarHidden(boolean hidden);
        void setLayoutModels(ArrayList<LayoutComponentModel> layoutComponentModels);
        void setLoadMoreAvailable(boolean loadMoreAvailable);
        void setNewContentAvailable(boolean newContentAvailable);
        void setSearchBarHidden(boolean searchBarHidden);
        void showStencil(boolean showStencil);
        void success(String action, String actionId);
        void swapEntity(EntityId oldEntity, EntityId newEntity);
        void updateLayoutModel(LayoutComponentModel layoutComponentModel, int index);
    }
}
