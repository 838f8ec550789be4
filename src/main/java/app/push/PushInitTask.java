/*
 * Runs as a VersionMigration. When an entity store can be resolved, it runs one callable in a
 * store transaction and subscribes a dispatcher to the outcome; with no store it does nothing.
 */
package app.push;

import android.content.Context;

import app.colorspace.ActionCallable;
import app.collection.ui.CallbackDispatcher;
import app.cache.ResolveOptionalKt;
import app.recentrecord.RecentRecordDispatcher;

import com.salesforce.chatter.VersionMigration;
import com.salesforce.nitro.dagger.RestComponentHolder;

import io.requery.reactivex.ReactiveEntityStore;

import kotlin.Unit;

public final class PushInitTask extends VersionMigration
{
    public static final int DEFAULT_FLAG = 0;

    static {
        new NestedStub(0);
    }

    /**
     * The two fixed numbers are passed unchanged to the VersionMigration constructor.
     */
    public PushInitTask() {
        super(230030000, 230040000);
    }

    @Override
    public final void migrate(Context context) {
        final Object value = ResolveOptionalKt.resolveOptional(RestComponentHolder.Companion).getValue();
        // The resolved value is cast to a ReactiveEntityStore, so any other type held there would
        // fail the cast.
        if (value != null) {
            ((ReactiveEntityStore)value).runInTransaction(new ActionCallable(27)).subscribe(new RecentRecordDispatcher(new CallbackDispatcher(4), 3));
            final Unit instance = Unit.INSTANCE;
        }
    }

    public static final class NestedStub { private NestedStub() {} public NestedStub(int foo) {
        this();
    } }
}
