package com.salesforce.ui.binders;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.component.AppComponentHolder;

import com.salesforce.branding.interfaces.BrandingProvider;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.RowType;
import com.salesforce.chatter.RowBindingSpec;
import com.salesforce.chatter.imagemgr.ImageMgr;
import com.facebook.drawee.view.SimpleDraweeView;
import com.salesforce.core.interfaces.OrgSettingsProvider;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for cursor row binders; the injected collaborators are filled in by the constructor, so
 * subclasses can use them right after super().
 */
public class BaseRowBinder extends com.salesforce.chatter.BaseRowBinder {

    @Inject
    protected UserProvider userProvider;

    @Inject
    protected OrgSettingsProvider orgSettingsProvider;

    @Inject
    public ImageMgr imageMgr;

    @Inject
    protected ChatterApp chatterApp;

    @Inject
    protected EventBus eventBus;

    @Inject
    protected BrandingProvider brandingProvider;

    public BaseRowBinder() {
        // Injection runs in the constructor, so every field is set before any bind call on the
        // instance.
        AppComponentHolder.component().inject(this);
    }

    // Reads the column as a string with any HTML tags removed.
    public static String getStrippedColumn(String colName, Cursor cursor, RowBindingSpec spec) {
        // The column index comes from the spec's field filter rather than straight from the
        // cursor.
        int colIdx = spec.fieldFilter.getColumnIndex(cursor, colName);
        String val = cursor.getString(colIdx);
        if (val == null) {
            return null;
        }
        // The pattern is non-greedy, so "<b>Hi</b> there" becomes "Hi there" rather than losing
        // everything between the first and last bracket.
        return val.replaceAll("<.*?>", "");
    }

    /**
     * Looks for a tag on v and then on up to levelsToCheck ancestors; levelsToCheck 0 checks v
     * alone. A null key reads the default tag.
     */
    public static Object findTagInAncestors(View v, Integer key, int levelsToCheck) {
        if (levelsToCheck < 0) {
            return null;
        }

        Object val;
        if (key == null) {
            val = v.getTag();
        } else {
            val = v.getTag(key);
        }
        if (val == null) {
            // The parent is cast to View; a parent that is not a View throws ClassCastException,
            // and reaching the root with levels left passes null on.
            View parent = (View) v.getParent();
            return findTagInAncestors(parent, key, levelsToCheck - 1);
        }
        return val;
    }

    /** Sets the text of the child view with the given ID to a value already read from the row. */
    protected void bindText(View v, int id, String value) {
        setText(v, id, value);
    }

    /** Sets the text of a view the holder already holds. */
    protected TextView setText(TextView tv, CharSequence str) {
        tv.setText(str);
        return tv;
    }

    /** Sets the text of a view the holder already holds to a string resource. */
    protected TextView setText(Context ctx, TextView tv, int strId) {
        tv.setText(ctx.getString(strId));
        return tv;
    }

    /** Shows or hides (GONE) a view the holder already holds. */
    protected void bindVisible(View v, boolean visible) {
        v.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows the image whose URI the row holds in field fName on the view viewId below v (or on v
     * itself when viewId is 0), tagging it with the entity it shows (null: none).
     */
    protected SimpleDraweeView bindImage(Context ctx, View v, int viewId, String fName, Cursor c, RowType rowType, Object entityId) {
        return bindImage(ctx, v, viewId, fName, c, rowType, entityId, getUri(ctx, fName, c, rowType));
    }

    /** As above, with a tap on the image handled by the listener. */
    protected SimpleDraweeView bindImage(Context ctx, View v, int viewId, String fName, Cursor c, RowType rowType, Object entityId,
                                         View.OnClickListener listener) {
        SimpleDraweeView view = bindImage(ctx, v, viewId, fName, c, rowType, entityId);
        if (view != null) {
            view.setOnClickListener(listener);
        }
        return view;
    }

    /** As above, for a URI the caller already has; a row without one shows the default image. */
    protected SimpleDraweeView bindImage(Context ctx, View v, int viewId, String fName, Cursor c, RowType rowType, Object entityId,
                                         Uri uri) {
        return bindImage(ctx, v, viewId, fName, c, rowType, entityId, uri, false);
    }

    /**
     * As above; with keepPlaceholder a row without a URI keeps what the view shows (the caller
     * has set its default already).
     */
    protected SimpleDraweeView bindImage(Context ctx, View v, int viewId, String fName, Cursor c, RowType rowType, Object entityId,
                                         Uri uri, boolean keepPlaceholder) {
        SimpleDraweeView view = (SimpleDraweeView) (viewId == 0 ? v : v.findViewById(viewId));
        if (view == null) {
            return null;
        }
        view.setTag(R.id.view_tag_entity_id, entityId);
        if (uri != null) {
            view.setImageURI(uri);
        } else if (!keepPlaceholder) {
            view.setImageURI((Uri) null);
            bindDefaultImage(ctx, rowType, view, c, fName);
        }
        return view;
    }

    /** Shows the image at the URI on the view, as bindImage does for a row's URI (the dashboard preview). */
    public void fetchImage(SimpleDraweeView view, Uri uri) {
        view.setImageURI(uri);
    }

    /**
     * What an image view shows when its row has no image; subclasses give their type's icon.
     */
    protected SimpleDraweeView bindDefaultImage(Context ctx, RowType rowType, SimpleDraweeView imageView, Cursor cursor,
                                                String fieldName) {
        return imageView;
    }

    /**
     * Starts the activity of a row's tap from the context the row was bound with.
     */
    protected static void startActivity(Intent intent, Context context) {
        context.startActivity(intent);
    }
}
