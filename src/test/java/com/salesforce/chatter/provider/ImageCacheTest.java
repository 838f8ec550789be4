package com.salesforce.chatter.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ImageView;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.chatter.ChatterApp;
import com.salesforce.chatter.R;
import com.salesforce.chatter.Uris;
import com.salesforce.chatter.localdb.DBOperations;
import com.salesforce.chatter.screen.UserInfoDetailScreen;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayDeque;
import java.util.Base64;
import java.util.Deque;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import standin.OrgServer;

/**
 * A person's photo: the user's page fetches it from the org and caches it on disk, and
 * ImageLoader$ImageManagerService, which the fetch starts, flushes the photo's access and size to
 * the image cache's table once its 60 s idle timer fires.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageCacheTest extends AppTestBase {

    /** Casey Colleague (org-data.json). */
    private static final String CASEY = "005U00000000002AAA";

    @Test
    public void aPersonsPhotoIsCachedAndItsAccessFlushedWhenTheServiceIdles() throws Exception {
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        for (JSONObject user : OrgServer.start().records("User")) {
            if (CASEY.equals(user.getString("Id"))) {
                user.put("Photo", Base64.getEncoder().encodeToString(png.toByteArray()));
            }
        }
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity page = AppStart.follow(new Intent(ChatterApp.APP, UserInfoDetailScreen.class)
                .setData(Uris.personDetailUri(CASEY)), stack, true);

        // The page shows the photo, which is now in the disk cache
        Uri shown = (Uri) ((ImageView) page.findViewById(R.id.user_info_photo)).getTag(R.id.loadedUriTag);
        assertNotNull(shown);
        File cached = ImageLoader.getFileForUri(page, shown);
        assertTrue(cached.length() > 0);

        // The fetch started the service, as the device starts it, with a new file to count
        Intent start = shadowOf(page.getApplication()).getNextStartedService();
        while (!ImageLoader.ImageManagerService.class.getName().equals(start.getComponent().getClassName())) {
            start = shadowOf(page.getApplication()).getNextStartedService();
        }
        ServiceController<ImageLoader.ImageManagerService> service =
                Robolectric.buildService(ImageLoader.ImageManagerService.class, start).create().startCommand(0, 1);
        ScheduledFuture<?> flush = ReflectionHelpers.getField(service.get(), "lastFlushSubmitted");
        assertEquals(60, flush.getDelay(TimeUnit.SECONDS), 1);
        assertEquals(-1, recordedSize(shown));

        // Its timer fires (the service's executor runs on the machine's time, not the host's clock)
        ((Runnable) flush).run();
        assertEquals(cached.length(), recordedSize(shown));
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
    }

    /** The image's size as the cache's table records it; -1 when it holds no row for it. */
    private static long recordedSize(Uri image) {
        try (Cursor row = DBOperations.getOpenHelper(ChatterApp.APP).getReadableDatabase()
                .rawQuery("SELECT fileSize FROM ImageInfo WHERE uri=?", new String[] {image.toString()})) {
            return row.moveToFirst() ? row.getLong(0) : -1;
        }
    }
}
