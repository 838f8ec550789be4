/*
 * Lists the feed types a user can choose and keeps that choice per account and community. The
 * choice is stored in shared preferences as an enum ordinal and read back as a position in the
 * list allowed for the user, with STREAMS handled outside those lists. A chosen stream is recorded
 * in the entity store instead: its id and name are upserted on the IO scheduler, and
 * getSelectedStreamData reads it back later as a Single.
 */
package com.salesforce.chatter.feedsdk;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.component.AppComponentHolder;
import io.requery.reactivex.ReactiveEntityStore;
import app.log.AppLogger;
import app.log.PreferenceHelper;
import app.model.Stream2;
import app.model.Streams;
import app.model.StreamsBuilder;
import io.reactivex.Single;
import rx.Schedulers;
import app.userauth.UserAccountData;

import com.google.common.collect.T1_2;
import com.salesforce.feedsdk.FeedType;
import com.salesforce.msdkabstraction.interfaces.UserProvider;
import com.salesforce.util.CommunityState;

import com.google.common.collect.ImmutableList;

public enum FeedTypeOption {

    WHAT_I_FOLLOW(FeedType.WHAT_I_FOLLOW, R.string.what_i_follow_title),
    TO_ME(FeedType.TO_ME, R.string.to_me_title),
    BOOKMARKED(FeedType.BOOKMARKED, R.string.bookmarks),
    ALL_COMPANY(FeedType.ALL_COMPANY, R.string.all_company_title),
    STREAMS(FeedType.STREAM, R.string.streams);

    public static final ImmutableList internalFeedTypes;
    public static final ImmutableList externalFeedTypes;

    static {
        // STREAMS is in neither list, and both lists keep declaration order, so each entry's list
        // position equals its ordinal.
        Object[] internal = {WHAT_I_FOLLOW, TO_ME, BOOKMARKED, ALL_COMPANY};
        T1_2.a(4, internal);
        internalFeedTypes = ImmutableList.copyOf(internal);
        Object[] external = {WHAT_I_FOLLOW, TO_ME, BOOKMARKED};
        T1_2.a(3, external);
        externalFeedTypes = ImmutableList.copyOf(external);
    }

    public static ImmutableList values(boolean isExternalUser) {
        // A non-internal community gets the shorter list even for an internal user, so ALL_COMPANY
        // is offered only to internal users in an internal community.
        if (isExternalUser || !CommunityState.isInternalCommunity()) {
            return externalFeedTypes;
        }

        return internalFeedTypes;
    }

    public final FeedType feedType;

    @StringRes
    public final int titleResId;

    FeedTypeOption(final FeedType feedType, @StringRes int titleResId) {
        this.feedType = feedType;
        this.titleResId = titleResId;
    }

    @NonNull
    public static FeedTypeOption getSelectedFeedType(@Nullable final Context context, @NonNull final UserProvider userProvider) {
        final int selectedIndex = getSelectedIndex(context, userProvider);
        // STREAMS has ordinal 4 but belongs to neither list, so it has to be matched before the
        // list lookup.
        if (selectedIndex == STREAMS.ordinal()) {
            return STREAMS;
        }

        try {
            // Example: an external user with a stored 3 (ALL_COMPANY) indexes the three-entry
            // list, which throws, so the preference is reset to WHAT_I_FOLLOW and that is
            // returned.
            return (FeedTypeOption) ((ImmutableList) values(userProvider.isExternalUser())).get(selectedIndex);
        } catch (IndexOutOfBoundsException ex) {
            AppLogger.logWarningWithCause("Selected feed type index out of bounds. Resetting and returning What I Follow.", ex);
            setSelectedFeedType(context, WHAT_I_FOLLOW, userProvider);
            return WHAT_I_FOLLOW;
        }
    }

    public static int getSelectedIndex(final @Nullable Context c, final @NonNull UserProvider userProvider) {
        if (c == null) {
            // With no context nothing is read, and ordinal 0 is returned.
            return WHAT_I_FOLLOW.ordinal();
        }

        final UserAccountData account = userProvider.getCurrentUserAccount();
        // Both the stored ordinal and its default of 0 are looked up per account and community id,
        // so switching community can give a different selection.
        return PreferenceHelper.getPreferences(c, "feed_type_preference", account,
                CommunityState.getCommunityId()).getInt("feed_type", WHAT_I_FOLLOW.ordinal());
    }

    public static Single getSelectedStreamData(@NonNull final UserProvider userProvider) {
        final ReactiveEntityStore dataStore = AppComponentHolder.component().datastoreProvider().getDataStore();
        final UserAccountData account = userProvider.getCurrentUserAccount();
        Single streamData;

        if (account != null) {
            final String userId = account.getUserId();
            StreamsBuilder builder = new StreamsBuilder();

            builder.streamId = null;
            builder.name = null;
            if (userId != null) {
                builder.userId = userId;
                final Streams streams = builder.build();
                final SelectedStreamCallable callable = new SelectedStreamCallable(dataStore, userId, streams);
                // fromCallable runs the lookup only when the Single is subscribed; any error it
                // raises is replaced by the record that holds just the user id.
                streamData = Single.fromCallable(callable).onErrorReturnItem(streams);
            } else {
                // A missing user id throws at call time, while a missing account is reported
                // through the returned Single.
                throw new NullPointerException("Null userId");
            }
        } else {
            streamData = Single.error(new Exception("User Account is null"));
        }
        return streamData;
    }


    public static void setSelectedFeedType(final @Nullable Context c, @NonNull FeedTypeOption feedType, final @NonNull UserProvider userProvider) {
        if (c == null) {
            return;
        }

        final String communityId = CommunityState.getCommunityId();

        if (userProvider.getCurrentUserAccount() != null) {
            final SharedPreferences.Editor prefs = PreferenceHelper.getPreferences(c,
                    "feed_type_preference", userProvider.getCurrentUserAccount(), communityId).edit();

            prefs.putInt("feed_type", feedType.ordinal());
            // Putting a null string removes the key, so choosing any feed other than streams drops
            // the saved stream id.
            if (!feedType.equals(STREAMS)) {
                prefs.putString("stream_id", null);
            }

            // apply updates the in-memory preferences at once and writes them to disk in the
            // background.
            prefs.apply();
        }
    }

    public static void setSelectedStream(@Nullable final Context c, @NonNull final UserProvider userProvider,
                                         @Nullable final String streamId, @Nullable final String streamName) {
        final UserAccountData account = userProvider.getCurrentUserAccount();
        final String communityId = CommunityState.getCommunityId();

        if (c == null || userProvider.getCurrentUserAccount() == null) {
            return;
        }

        // A null stream id leaves the saved feed type unchanged, but a record with a null id is
        // still upserted below.
        if (streamId != null) {
            final SharedPreferences.Editor prefs = PreferenceHelper.getPreferences(c,
                    "feed_type_preference", account, communityId).edit();

            prefs.putInt("feed_type", STREAMS.ordinal());
            prefs.apply();
        }
        final String userId = account.getUserId();
        StreamsBuilder builder = new StreamsBuilder();
        if (userId != null) {
            builder.userId = userId;
            builder.streamId = streamId;
            builder.name = streamName;
            final Streams streams = builder.build();
            final ReactiveEntityStore dataStore = AppComponentHolder.component().datastoreProvider().getDataStore();
            // Mode 0 upserts the record inside a transaction; the map with mode 1 then emits the
            // built record itself rather than what upsert returned.
            final Single rxSingle = dataStore.runInTransaction(new StoreUpsertFunction(streams, 0));
            io.reactivex.functions.Function<Stream2, Stream2> func = new StoreUpsertFunction(streams, 1);
            Single streamData = rxSingle.map(func);

            // Subscribes on the IO scheduler and returns before the write finishes; the three
            // handlers receive success, error and completion, in the order Maybe.subscribe takes
            // them.
            streamData.subscribeOn(Schedulers.IO)
                    .toMaybe()
                    .subscribe(new StreamDbHandler(streamId, 1), new StreamDbHandler(streamId, 2), new StreamDbHandler(streamId, 3));
        } else {
            throw new NullPointerException("Null userId");
        }
    }
}
