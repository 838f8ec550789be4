/*
 * The start (README, "Start"): Robolectric is the app's host. The runner creates the manifest's
 * app, ChatterApp (robolectric.properties gives the other tests a plain Application, which is all
 * they need); this class does the rest of the host's part and no more. It starts the launch
 * activity that the manifest names, runs the main looper, and, as the device's activity manager
 * does, starts each activity that the app asks for and hands a finished one's result back to the
 * one below it; a drawer's slide that the app asks for ends as the device's animation ends it. It
 * prints each screen's texts as it comes, and writes a PNG of the last one:
 * target/app-start.png as a new user sees the app, target/app-start-account.png with the account
 * of the sign-in stand-in, whose data the org server stand-in answers. With -Dscreen naming an
 * activity of the manifest (its class name) or a link that the manifest's intent filters take, it
 * then starts that activity as the activity manager does for that intent (on a tab screen, its
 * shown tab's activity too, as its tab host does) and shows it too (target/app-start-screen.png).
 * Surefire runs it only when asked:
 * mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false [-Dscreen=...]
 */
package com.salesforce.chatter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.TabActivity;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Network;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.PersistableBundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import app.eula.EulaActivity;

import com.salesforce.androidsdk.accounts.UserAccountManager;
import com.salesforce.androidsdk.selbedex.store.DBOpenHelper;
import com.salesforce.auth.ChatterClientManager;
import com.salesforce.chatter.branding.BrandingManager;
import com.salesforce.chatter.fragment.NavigationFragment;
import com.salesforce.chatter.localdb.LocalDbRegistry;
import com.salesforce.chatter.navigation.LexNavigationPlan;
import com.salesforce.chatter.navigation.NavMenuNavigationPlan;
import com.salesforce.nitro.data.model.LexAppItem;
import com.salesforce.searchsdk.cache.CacheManagerImpl;
import com.salesforce.searchsdk.metadata.MetadataManagerImpl;
import com.salesforce.searchsdk.network.NetworkServiceManager;
import com.salesforce.searchsdk.search.SearchManager;
import com.salesforce.ui.pulltorefresh.ChatterPullToRefreshExpandableListView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import androidx.compose.ui.platform.AndroidUiDispatcher;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.text.AnnotatedString;
import androidx.core.app.JobIntentService;
import androidx.core.content.FileProvider;
import androidx.customview.widget.ViewDragHelper;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import kotlin.coroutines.ContinuationInterceptor;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import standin.OrgServer;
import standin.SignInStandIn;

@RunWith(RobolectricTestRunner.class)
@Config(application = ChatterApp.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /** The sign-in stand-in's user. */
    public static final String USERNAME = "user@example.com";

    /** How many screens one start follows at the most. */
    private static final int MAX_SCREENS = 8;

    /** How many steps of 100 ms the main looper's clock moves on, at the least, after each screen starts. */
    private static final int SETTLE_STEPS = 50;

    /** How long, in real time, the app's threads stay quiet before the main looper stops running. */
    private static final long QUIET_MILLIS = 300;

    /** How long the main looper runs, in real time, at the most, while the app's threads work. */
    private static final long SETTLE_MAX_MILLIS = 15000;

    /** How many more times the launch activity settles, at the most, while its launch task works. */
    private static final int MAX_LAUNCH_WAITS = 10;

    /** How many more times the main looper settles, at the most, while a test's condition doesn't hold. */
    private static final int MAX_SETTLES = 5;

    /**
     * One app, as one process: a new user first, who is sent to sign-in; then the stand-in's user
     * signs in and the app is launched again. The app's state is the process's, so both run in it.
     */
    @Test
    public void start() throws Exception {
        show(start(false), "app-start.png");
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        show(start(true, stack), "app-start-account.png");
        String screen = System.getProperty("screen", "");
        if (!screen.isEmpty()) {
            Activity shown = follow(screenIntent(screen), stack, true);
            if (shown instanceof TabActivity) {
                shown = openTab((TabActivity) shown, ((TabActivity) shown).getTabHost().getCurrentTab(), stack);
            }
            show(shown, "app-start-screen.png");
        }
    }

    /** The intent for an activity's class name (or .ShortName), or for a link to view. */
    public static Intent screenIntent(String screen) {
        Application app = RuntimeEnvironment.getApplication();
        if (screen.contains(":")) {
            Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(screen)).setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(view, 0);
            if (info == null) {
                throw new IllegalArgumentException("No activity of the manifest takes " + screen);
            }
            return view.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        }
        return new Intent().setClassName(app.getPackageName(), screen.startsWith(".") ? app.getPackageName() + screen : screen);
    }

    /**
     * Starts the app's launch activity, then each activity that the app starts, and answers the
     * one on top. With an account, the sign-in stand-in signs its user in first, and the user
     * accepts the app's EULA screen as they did when they signed in.
     */
    public static Activity start(boolean withAccount) throws Exception {
        return start(withAccount, new ArrayDeque<>());
    }

    public static Activity start(boolean withAccount, Deque<ActivityController<? extends Activity>> stack) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A device lets CookieSyncManager.getInstance() answer once the process has made a web
        // view (the sign-in page's); the host's web view doesn't, so the host does it here
        CookieSyncManager.createInstance(app);
        if (withAccount) {
            OrgServer.start();
            trustOrg();
            SignInStandIn.signIn(app, USERNAME);
            // The app was created before this sign-in, and asked then for sign-in itself: a device
            // that starts with the account stored never sees that request
            shadowOf(app).clearNextStartedActivities();
            bindable(app, com.salesforce.chatterbox.lib.offline.FileService.class);
        }
        return follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), stack, withAccount);
    }

    /**
     * The device trusts its org's certificate (the org server stand-in's, which serves the org's images over TLS),
     * as a device trusts its org's CA: the host's HTTPS connections trust it.
     */
    private static void trustOrg() throws Exception {
        KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        trust.load(null, null);
        trust.setCertificateEntry("org", OrgServer.certificate());
        TrustManagerFactory trusted = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trusted.init(trust);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, trusted.getTrustManagers(), null);
        HttpsURLConnection.setDefaultSSLSocketFactory(context.getSocketFactory());
    }

    /**
     * As the device's activity manager does for a service that the app binds: it creates the
     * service and hands its binder to each connection that binds it.
     */
    public static void bindable(Application app, Class<? extends android.app.Service> service) {
        Intent intent = new Intent(app, service);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.getComponent(),
                Robolectric.buildService(service, intent).create().get().onBind(intent));
    }

    /**
     * As the device's job scheduler does once the jobs' conditions are met: it creates the app's
     * job service that each pending job names and hands it the job (a one-off job leaves the
     * pending list as it starts). A JobIntentService takes the job's work on a thread of its own;
     * the host's scheduler keeps no work item, and the work that the app enqueues (the background
     * check of an activity's pause, job 1001) is the service's own intent, which it is handed.
     */
    public static void runJobs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = app.getSystemService(JobScheduler.class);
        Map<String, JobService> services = new HashMap<>();
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            Class<?> service = Class.forName(job.getService().getClassName());
            if (!JobService.class.isAssignableFrom(service) && !JobIntentService.class.isAssignableFrom(service)) {
                continue;
            }
            if (!job.isPeriodic()) {
                scheduler.cancel(job.getId());
            }
            if (JobIntentService.class.isAssignableFrom(service)) {
                android.app.Service worker = Robolectric.buildService(service.asSubclass(android.app.Service.class)).create().get();
                Thread work = new Thread(() -> ReflectionHelpers.callInstanceMethod(worker, "onHandleWork",
                        ClassParameter.from(Intent.class, new Intent().setComponent(job.getService()))));
                work.start();
                work.join();
                continue;
            }
            if (!services.containsKey(service.getName())) {
                services.put(service.getName(), Robolectric.buildService(service.asSubclass(JobService.class)).create().get());
            }
            String name = service.getName();
            services.get(name).onStartJob(ReflectionHelpers.callConstructor(JobParameters.class,
                    ClassParameter.from(IBinder.class, null), ClassParameter.from(String.class, null),
                    ClassParameter.from(int.class, job.getId()), ClassParameter.from(PersistableBundle.class, job.getExtras()),
                    ClassParameter.from(Bundle.class, job.getTransientExtras()), ClassParameter.from(ClipData.class, null),
                    ClassParameter.from(int.class, 0), ClassParameter.from(boolean.class, false),
                    ClassParameter.from(boolean.class, job.isExpedited()), ClassParameter.from(boolean.class, job.isUserInitiated()),
                    ClassParameter.from(Uri[].class, null), ClassParameter.from(String[].class, null),
                    ClassParameter.from(Network.class, null)));
        }
    }

    /** Starts the intent's activity on the stack, then each that the app starts; answers the top. */
    public static Activity follow(Intent intent, Deque<ActivityController<? extends Activity>> stack, boolean withAccount)
            throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity shown = stack.isEmpty() ? null : stack.peek().get();
        // The next started activity that a test hands on may be another app's (the permission prompt)
        intent = resolve(intent);
        int launchWaits = 0;
        for (int screen = 0; screen < MAX_SCREENS; screen++) {
            if (intent != null && (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0 && !stack.isEmpty()
                    && stack.peek().get().getClass() == activityClass(intent)) {
                // A single-top start of the activity on top reaches it as a new intent
                stack.peek().newIntent(intent);
            } else if (intent != null) {
                if (!stack.isEmpty()) {
                    stack.peek().pause().stop();
                }
                stack.push(Robolectric.buildActivity(activityClass(intent), intent).setup());
            } else if (stack.peek().get().isFinishing() && stack.size() > 1) {
                ActivityController<? extends Activity> finished = stack.pop();
                ShadowActivity shadow = shadowOf(finished.get());
                finished.pause().stop().destroy();
                // The activity manager hands a result back only to an activity that asked for one
                Map<?, ?> asked = ReflectionHelpers.getField(Shadow.extract(InstrumentationRegistry.getInstrumentation()),
                        "intentRequestCodeMap");
                if (asked.containsKey(new Intent.FilterComparison(finished.getIntent()))) {
                    shadowOf(stack.peek().get()).receiveResult(finished.getIntent(), shadow.getResultCode(),
                            shadow.getResultIntent());
                }
                stack.peek().restart().resume();
            } else if (withAccount && stack.peek().get() instanceof EulaActivity) {
                ((EulaActivity) stack.peek().get()).onAcceptEula(null);
            } else if (withAccount && stack.peek().get() instanceof Chatter && launchWaits++ < MAX_LAUNCH_WAITS) {
                // Signed in, the launch activity always hands on, once its launch task's background
                // work is done: a slower machine takes longer over it
                screen--;
            } else {
                break;
            }
            runMainLooper();
            if (stack.peek().get() != shown) {
                shown = stack.peek().get();
                printScreen(shown);
            }
            intent = resolve(shadowOf(app).getNextStartedActivity());
        }
        return stack.peek().get();
    }

    /**
     * Shows the tab screen's tab and starts its content, as a device's tab host has its activity
     * manager do; this host's tab host (Robolectric's) only keeps the tabs' specs.
     */
    public static Activity openTab(TabActivity screen, int tab, Deque<ActivityController<? extends Activity>> stack)
            throws Exception {
        TabHost host = screen.getTabHost();
        host.setCurrentTab(tab);
        ShadowTabHost.ShadowTabSpec spec = Shadow.extract(shadowOf(host).getCurrentTabSpec());
        return follow(spec.getContentAsIntent(), stack, true);
    }

    /**
     * The intent with the app's activity that takes it, as the activity manager resolves it; one
     * that no activity of the app takes (another app's) goes nowhere on this host: the next one.
     */
    private static Intent resolve(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        while (intent != null && intent.getComponent() == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
            if (info != null && app.getPackageName().equals(info.activityInfo.packageName)) {
                return intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
            }
            System.out.println("Started outside the app: " + intent);
            intent = shadowOf(app).getNextStartedActivity();
        }
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }

    /** A navigation menu item of the type, as the org's menu hands it to the app. */
    public static LexAppItem menuItem(String itemType) {
        LexAppItem item = new LexAppItem();
        item.setItemType(itemType);
        return item;
    }

    /** Opens the menu item on the main screen through the app's navigation plan, as its row does. */
    public static void openMenuItem(Activity main, LexAppItem item) throws InterruptedException {
        new NavMenuNavigationPlan().findNavigation(item).launchAsync(main).subscribe();
        runMainLooper();
    }

    /** Opens a Lightning navigation item of the page on the main screen through the app's Lex navigation plan. */
    public static void openLexItem(Activity main, String pageReference) throws InterruptedException {
        LexAppItem item = menuItem("Standard");
        item.setPageReference(pageReference);
        new LexNavigationPlan().findNavigation(item).launchAsync(main).subscribe();
        runMainLooper();
    }

    /** The org server's seed data (org-data.json), for a test that adds records of its own. */
    public static JSONObject orgData() throws IOException, JSONException {
        try (InputStream in = OrgServer.class.getResourceAsStream(OrgServer.ORG_DATA)) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The list of the older sliding menu (NavigationFragment) on a Chatter screen, once it has loaded. */
    public static ExpandableListView slidingMenu(Activity screen) throws InterruptedException {
        NavigationFragment nav = fragment(screen, NavigationFragment.class);
        runMainLooper();
        return ((ChatterPullToRefreshExpandableListView) nav.getView().findViewById(R.id.stageleft_list)).getRefreshableView();
    }

    /** Taps the menu's row at the packed position. */
    public static void clickRow(ExpandableListView list, long packedPosition) {
        int row = list.getFlatListPosition(packedPosition);
        list.performItemClick(null, row, list.getItemIdAtPosition(row));
    }

    /** A modal dialog's list (P1ModalDialog's items). */
    public static ListView modalItems(DialogFragment dialog) {
        return dialog.getDialog().findViewById(R.id.modalItems);
    }

    /** Taps the row of a modal dialog's list that reads the text. */
    public static void pick(DialogFragment dialog, String text) {
        pick(modalItems(dialog), text);
    }

    /** Taps the list's row that reads the text. */
    public static void pick(ListView list, String text) {
        int row = 0;
        while (!text.equals(list.getItemAtPosition(row))) {
            row++;
        }
        list.performItemClick(list.getChildAt(row), row, row);
    }

    /** The root semantics node of a Compose screen, whose first child is its compose view. */
    public static SemanticsNode composeRoot(ViewGroup screen) {
        return ((ViewRootForTest) screen.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** The texts of the Compose node and its children, in order. */
    public static List<String> texts(SemanticsNode node) {
        List<String> texts = new ArrayList<>();
        List<AnnotatedString> text = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsProperties.INSTANCE.getText());
        for (int i = 0; text != null && i < text.size(); i++) {
            texts.add(text.get(i).getText());
        }
        for (SemanticsNode child : node.getChildren()) {
            texts.addAll(texts(child));
        }
        return texts;
    }

    /** The first node, among this one and its children, that holds the key (with the value, if one is given). */
    public static SemanticsNode node(SemanticsNode node, SemanticsPropertyKey<?> key, Object value) {
        Object held = SemanticsConfigurationKt.getOrNull(node.getConfig(), key);
        if (held != null && (value == null || value.equals(held))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = node(child, key, value);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Turns the org's gates of the given names on, in the org server's data. */
    public static void gates(JSONObject org, String... names) throws JSONException {
        JSONArray gates = new JSONArray();
        for (int i = 0; i < names.length; i++) {
            gates.put(new JSONObject().put("Id", String.format("0Gt%012dAAA", i + 1)).put("Name", names[i]).put("value", true));
        }
        org.getJSONObject("records").put("Gate", gates);
    }

    /** Has the org server answer from the data, written to a file of the test's folder. */
    public static void useOrgData(JSONObject org, TemporaryFolder folder) throws IOException {
        File data = folder.newFile("org.json");
        Files.write(data.toPath(), org.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(OrgServer.DATA_FILE_PROPERTY, data.getPath());
    }

    /**
     * Ends the app's process after a test (a test class's @After), so that the next test of the
     * class starts the app as a new process does. The host runs a class's tests in one process, which
     * keeps what the app sets once a process: its default event bus, which the next app's set-up
     * can't install again (ChatterApp.onCreate logs that and stops), the rest clients kept with the
     * signed-in user's tokens, the SDK stand-in's account manager, kept with the first app's
     * context (whose accounts the next app's doesn't see), and the user's open databases, whose
     * cached feed the next app would read, the document store's open helpers (the soups of the
     * contacts' list store), kept with the first app's context and databases folder, whose lists the
     * next app would read, with the search SDK's managers that hold their store (the accounts' MRU
     * cache: CacheManagerImpl, MetadataManagerImpl, SearchManager and the provider that set them up),
     * the search SDK's network managers, kept with the first app's rest client (a new metadata
     * manager takes its user's one before the next app's set-up hands it the new client, so an early
     * describe went out with the old tokens, which the next org server refuses: a radio error),
     * Compose's main dispatcher's frame request (the host drops the Choreographer's queued frame
     * between tests, so the dispatcher waited for it and the next test's screens never recomposed),
     * and FileProvider's roots of each authority, which lie in
     * the ended process's data folder (the next test's file had no root). The org server stops, so
     * that the next start's server answers from the seed data, or the next test's, as a new one
     * does, and knows none of the old tokens.
     */
    public static void endProcess() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(ChatterClientManager.class, "cachedRestClient", null);
        ReflectionHelpers.setStaticField(BrandingManager.class, "manager", null);
        ReflectionHelpers.setStaticField(UserAccountManager.class, "instance", null);
        LocalDbRegistry.instance.openDatabases = null;
        LocalDbRegistry.instance.defaultDb = null;
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        DBOpenHelper.b.values().forEach(DBOpenHelper::close);
        DBOpenHelper.b.clear();
        ReflectionHelpers.setStaticField(CacheManagerImpl.class, "INSTANCES", null);
        ReflectionHelpers.setStaticField(MetadataManagerImpl.class, "INSTANCES", null);
        ReflectionHelpers.setStaticField(SearchManager.class, "INSTANCES", null);
        ReflectionHelpers.setStaticField(NetworkServiceManager.class, "INSTANCES", null);
        ReflectionHelpers.setStaticField(Salesforce1SearchManagerProvider.class, "INSTANCE",
                ReflectionHelpers.callConstructor(Salesforce1SearchManagerProvider.class));
        Object ui = AndroidUiDispatcher.Companion.getMain().get(ContinuationInterceptor.Key);
        synchronized (ReflectionHelpers.getField(ui, "lock")) {
            ReflectionHelpers.<List<?>>getField(ui, "toRunOnFrame").clear();
            ReflectionHelpers.setField(ui, "scheduledFrameDispatch", false);
        }
        OrgServer.stop();
        System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
    }

    /** Runs the main looper while the app's background work posts to it, moving its clock on. */
    public static void runMainLooper() throws InterruptedException {
        long start = System.currentTimeMillis();
        long lastBusy = start;
        for (int step = 1; ; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            for (View window : new ArrayList<>(WindowManagerGlobal.getInstance().getWindowViews())) {
                endDrawerSlides(window);
            }
            Thread.sleep(20);
            long now = System.currentTimeMillis();
            if (backgroundBusy()) {
                lastBusy = now;
            }
            if ((step >= SETTLE_STEPS && now - lastBusy >= QUIET_MILLIS) || now - start >= SETTLE_MAX_MILLIS) {
                return;
            }
        }
    }

    /**
     * Ends each drawer's slide that the app has asked for, as the device's animation ends it: the host
     * draws no frames, so DrawerLayout's slide never moves on, and what waits for its end (a drawer
     * listener's onDrawerClosed) never runs. The drawer's own open or close without animation takes it
     * where it slides (an open drawer slides shut, a shut one open), and its slide stops there.
     */
    private static void endDrawerSlides(View view) {
        if (view instanceof DrawerLayout) {
            DrawerLayout layout = (DrawerLayout) view;
            for (String side : new String[] {"mLeftDragger", "mRightDragger"}) {
                ViewDragHelper slide = ReflectionHelpers.getField(layout, side);
                View drawer = slide.getCapturedView();
                if (slide.getViewDragState() == ViewDragHelper.STATE_SETTLING) {
                    if (layout.isDrawerOpen(drawer)) {
                        layout.closeDrawer(drawer, false);
                    } else {
                        layout.openDrawer(drawer, false);
                    }
                    slide.abort();
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            endDrawerSlides(((ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * Runs the main looper again while the condition doesn't hold, a few more settles at the most: for
     * work that comes in turns (one loader's answer starts the next), as long as the machine takes.
     */
    public static void runMainLooperUntil(Callable<Boolean> done) throws Exception {
        for (int round = 0; round < MAX_SETTLES && !done.call(); round++) {
            runMainLooper();
        }
    }

    /**
     * Whether one of the app's threads is at work: running, waiting for a lock or on a call's answer. The
     * JVM's own threads, the test runner's (surefire's command reader reads its stdin: the settle ran to
     * its end each time under Maven), the org server's idle connections and threads parked, sleeping or
     * waiting on a pipe or a stream aren't.
     */
    private static boolean backgroundBusy() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            Thread t = thread.getKey();
            StackTraceElement[] stack = thread.getValue();
            if (t == Thread.currentThread() || stack.length == 0
                    || (t.getState() != Thread.State.RUNNABLE && t.getState() != Thread.State.BLOCKED)
                    || t.getThreadGroup() == null || t.getThreadGroup().getParent() == null
                    || t.getName().startsWith("org-server") || t.getName().startsWith("surefire")) {
                continue;
            }
            String top = stack[0].getClassName() + "." + stack[0].getMethodName();
            // A thread that waits on a pipe (the crash reporter's watcher), a stream or for connections is idle
            if (!top.endsWith(".accept") && !top.endsWith("FileDispatcherImpl.read0") && !top.contains(".epoll")
                    && !top.equals("java.io.FileInputStream.readBytes")) {
                return true;
            }
        }
        return false;
    }

    /** Prints the activity's name and visible texts. */
    public static void printScreen(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
    }

    /** Writes a PNG of the activity's window under target/. */
    public static void show(Activity activity, String png) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", png);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    /** The first fragment of the type that the activity holds, among its fragments and theirs. */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        return find(((FragmentActivity) activity).getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            T found = type.isInstance(fragment) ? type.cast(fragment)
                    : fragment.isAdded() ? find(fragment.getChildFragmentManager().getFragments(), type) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts of the shown text views under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof WebView && ((WebView) view).getUrl() != null) {
            // The host draws no web page: its address stands for it
            System.out.println("  [web page " + ((WebView) view).getUrl() + "]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
