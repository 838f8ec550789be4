package com.salesforce.nimbus.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.hardware.biometrics.BiometricManager;
import android.hardware.biometrics.BiometricPrompt;
import android.location.LocationManager;
import android.nfc.NfcAdapter;

import com.salesforce.chatter.AppStart;
import com.salesforce.chatter.AppTestBase;
import com.salesforce.nimbus.BindablePlugin;
import com.salesforce.nimbus.plugin.barcodescanner.BarcodeScannerPlugin;
import com.salesforce.nimbus.plugin.barcodescanner.PermissionActivity;
import com.salesforce.nimbus.plugin.biometricsservice.BiometricsService;
import com.salesforce.nimbus.plugin.biometricsservice.LauncherActivity;
import com.salesforce.nimbus.plugin.documentscanner.DocumentScanner;
import com.salesforce.nimbus.plugin.documentscanner.DocumentScannerOptions;
import com.salesforce.nimbus.plugin.documentscanner.DocumentScannerSource;
import com.salesforce.nimbus.plugin.documentscanner.PhotoIntentLauncherActivity;
import com.salesforce.nimbus.plugin.locationservice.LocationService;
import com.salesforce.nimbus.plugin.nfcservice.NFCService;
import com.salesforce.nimbus.plugin.nfcservice.NFCServiceActivity;
import com.salesforce.nimbusplugins.cordova.NimbusPlugins;
import com.salesforce.nimbusplugins.extensions.calendar.NativeCalendarExtension;
import com.salesforce.nimbusplugins.extensions.calendar.NativeCalendarExtensionPermissionActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.List;

import kotlin.Unit;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNfcAdapter;

import standin.OrgServer;

/**
 * The bridge plug-ins' permission screens, in an org whose gates register the plug-ins
 * (enableCordovaFacade for the calendar, nimbusBarcodeScannerIntegration and
 * nimbusDocumentScannerIntegration for the scanners): a web
 * page's call of a plug-in that needs a device permission opens the plug-in's permission screen,
 * which asks the system for it; refused, the call answers the plug-in's failure, granted, the call
 * goes on. The biometrics plug-in (nimbusBiometricsIntegration) asks the device's owner through the
 * system's prompt, over its launcher screen: a failed check answers false, a passed one true, and
 * an unknown finger leaves the prompt open for another try. The
 * NFC plug-in (nimbusNFCIntegration) reads a tag through its screen's sheet, which the user cancels.
 * The location plug-in (nimbusLocationIntegration) asks for precise location through the app's
 * permission disclosure.
 */
public class PluginPermissionTest extends AppTestBase {

    @Test
    public void pluginsAskForTheirPermissions() throws Exception {
        JSONObject org = AppStart.orgData();
        AppStart.gates(org, "enableCordovaFacade", "nimbusBarcodeScannerIntegration", "nimbusDocumentScannerIntegration",
                "nimbusBiometricsIntegration", "nimbusNFCIntegration", "nimbusLocationIntegration");
        AppStart.useOrgData(org, folder);
        try {
            // The device has a biometric or screen lock set up
            ShadowBiometricManager device = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
            device.setCanAuthenticate(true);
            ShadowNfcAdapter.setNfcHardwareExists(true);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
            shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true);
            Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
            AppStart.start(true, stack);
            List<String> answers = new ArrayList<>();

            // The page asks for the day's events: the calendar's screen asks for READ_CALENDAR, refused
            NativeCalendarExtension calendar = plugin(NativeCalendarExtension.class);
            calendar.events("2026-12-16", (events, error) -> answers.add(events + " " + error) ? Unit.INSTANCE : Unit.INSTANCE);
            answer(stack, NativeCalendarExtensionPermissionActivity.class, Manifest.permission.READ_CALENDAR, false);
            assertTrue(answers.get(answers.size() - 1).contains("No Permission Granted"));
            // Asked again, granted: the events come (none, as the user chose no calendar yet)
            calendar.events("2026-12-16", (events, error) -> answers.add(events + " " + error) ? Unit.INSTANCE : Unit.INSTANCE);
            answer(stack, NativeCalendarExtensionPermissionActivity.class, Manifest.permission.READ_CALENDAR, true);
            assertEquals("[] null", answers.get(answers.size() - 1));

            // The page asks for a scan: the scanner's screen asks for the camera, refused
            BarcodeScannerPlugin scanner = plugin(BarcodeScannerPlugin.class);
            scanner.scan(null, (barcodes, failure) -> answers.add(failure.getCode()) ? Unit.INSTANCE : Unit.INSTANCE);
            answer(stack, PermissionActivity.class, Manifest.permission.CAMERA, false);
            assertEquals("USER_DENIED_PERMISSION", answers.get(answers.size() - 1));
            // Asked again, granted: the scanner's screen opens; its session fails on this host (no
            // camera, and ML Kit's context is set up by no provider of the app's manifest)
            scanner.scan(null, (barcodes, failure) -> answers.add(failure.getCode()) ? Unit.INSTANCE : Unit.INSTANCE);
            answer(stack, PermissionActivity.class, Manifest.permission.CAMERA, true);
            assertEquals("UNKNOWN_REASON", answers.get(answers.size() - 1));

            // The page asks to scan a document with the camera: the scanner's screen asks for it, refused
            DocumentScanner documents = plugin(DocumentScanner.class);
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
            // the user took back the camera granted to the barcode scanner, so it is asked again
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
            documents.scan(null, (found, failure) -> answers.add(failure.getCode()) ? Unit.INSTANCE : Unit.INSTANCE);
            answer(stack, com.salesforce.nimbus.plugin.documentscanner.PermissionActivity.class, Manifest.permission.CAMERA, false);
            assertEquals("USER_DENIED_CAMERA_PERMISSION", answers.get(answers.size() - 1));
            // Asked again, granted (Android 13 on grants no storage permission): the photo launcher
            // opens the camera, which the user leaves
            documents.scan(null, (found, failure) -> answers.add(failure.getCode()) ? Unit.INSTANCE : Unit.INSTANCE);
            Activity camera = answer(stack, com.salesforce.nimbus.plugin.documentscanner.PermissionActivity.class,
                    Manifest.permission.CAMERA, true);
            assertEquals(PhotoIntentLauncherActivity.class, camera.getClass());
            shadowOf(camera).receiveResult(shadowOf(camera).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
            AppStart.follow(null, stack, true);
            assertEquals("USER_DISMISSED", answers.get(answers.size() - 1));
            // From the photo library, granted (Android 13 on needs no storage permission): the
            // photo launcher opens the system's picker, which the user leaves
            DocumentScannerOptions library = new DocumentScannerOptions(null, DocumentScannerSource.PHOTO_LIBRARY, null, null, null, null, null);
            documents.scan(library, (found, failure) -> answers.add(failure.getCode()) ? Unit.INSTANCE : Unit.INSTANCE);
            Activity photos = answer(stack, com.salesforce.nimbus.plugin.documentscanner.PermissionActivity.class,
                    Manifest.permission.READ_EXTERNAL_STORAGE, true);
            assertEquals(PhotoIntentLauncherActivity.class, photos.getClass());
            shadowOf(photos).receiveResult(shadowOf(photos).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
            AppStart.follow(null, stack, true);
            assertEquals("USER_DISMISSED", answers.get(answers.size() - 1));
            answers.clear();

            BiometricsService biometrics = plugin(BiometricsService.class);
            // The page asks whether the device's owner holds it: the prompt comes up over the launcher
            // screen. A finger it does not know leaves the prompt open for another try, and the
            // owner's then passes: true, answered once. Asked again, the prompt times out: false.
            for (boolean owner : new boolean[] {true, false}) {
                biometrics.checkUserIsDeviceOwner(null, (ok, failure) -> answers.add(ok + " " + (failure == null ? null : failure.getCode()))
                        ? Unit.INSTANCE : Unit.INSTANCE);
                Activity screen = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), stack, true);
                assertEquals(LauncherActivity.class, screen.getClass());
                if (owner) {
                    ShadowBiometricPrompt.failCurrentSessionOnce();
                    AppStart.runMainLooper();
                    assertFalse(screen.isFinishing());
                    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
                } else {
                    ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_TIMEOUT, "Timed out");
                }
                AppStart.runMainLooper();
                assertTrue(screen.isFinishing());
                AppStart.follow(null, stack, true);
            }
            assertEquals(Arrays.asList("true null", "false UNKNOWN_REASON"), answers);

            // The page asks to read an NFC tag, on a device whose NFC is on: the NFC screen's sheet
            // waits for a tag; the user cancels it
            NFCService nfc = plugin(NFCService.class);
            nfc.read(null, (messages, failure) -> answers.add(failure.getCode()) ? Unit.INSTANCE : Unit.INSTANCE);
            Activity screen = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), stack, true);
            assertEquals(NFCServiceActivity.class, screen.getClass());
            ShadowDialog.getLatestDialog().findViewById(com.salesforce.chatter.R.id.cancelButton).performClick();
            AppStart.runMainLooper();
            assertTrue(screen.isFinishing());
            assertEquals("USER_DISMISSED", answers.get(answers.size() - 1));
            Activity main = AppStart.follow(null, stack, true);

            // The page asks for the device's position, with the GPS on: the app asks the user for
            // precise location through its own permission disclosure (the host's check that
            // ChatterApp gives the plug-in); refused, the call answers USER_DENIED_PERMISSION
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                    .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
            plugin(LocationService.class).getCurrentPosition(null,
                    (position, failure) -> answers.add(failure.getCode()) ? Unit.INSTANCE : Unit.INSTANCE);
            AppStart.runMainLooper();
            ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[] {PackageManager.PERMISSION_DENIED});
            AppStart.runMainLooper();
            assertEquals("USER_DENIED_PERMISSION", answers.get(answers.size() - 1));
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    @Test
    public void anInterruptedContactsRequestGrantsNothing() throws Exception {
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        AppStart.start(true, stack);
        Activity screen = AppStart.follow(AppStart.screenIntent(
                "com.salesforce.nimbus.plugin.contactsservice.ContactsServicePermissionActivity"), stack, true);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_CONTACTS, request.requestedPermissions[0]);
        // The request is interrupted: the system answers with no results
        screen.onRequestPermissionsResult(request.requestCode, new String[0], new int[0]);
        AppStart.runMainLooper();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    /**
     * The page asks for the day's events, and the user grants the calendar permission (in the
     * system's settings) before the calendar's screen comes up: the screen, finding the permission
     * granted, answers and closes.
     */
    @Test
    public void calendarScreenClosesWhenThePermissionIsGranted() throws Exception {
        JSONObject org = AppStart.orgData();
        AppStart.gates(org, "enableCordovaFacade");
        AppStart.useOrgData(org, folder);
        try {
            Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
            AppStart.start(true, stack);
            List<String> answers = new ArrayList<>();
            NativeCalendarExtension calendar = plugin(NativeCalendarExtension.class);
            calendar.events("2026-12-16", (events, error) -> answers.add(events + " " + error) ? Unit.INSTANCE : Unit.INSTANCE);
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR);
            Activity shown = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), stack, true);
            assertFalse(shown instanceof NativeCalendarExtensionPermissionActivity);
            assertEquals(Arrays.asList("[] null"), answers);
        } finally {
            System.clearProperty(OrgServer.DATA_FILE_PROPERTY);
        }
    }

    /** The plug-in of the type that the app registered for the bridge. */
    private static <T> T plugin(Class<T> type) {
        for (BindablePlugin plugin : NimbusPlugins.builderBindables) {
            if (type.isInstance(plugin)) {
                return type.cast(plugin);
            }
        }
        throw new AssertionError(type.getName() + " is not registered");
    }

    /**
     * Follows the screen that the plug-in started; the user answers its system request, the screen
     * closes, and the screen that comes next is answered.
     */
    private static Activity answer(Deque<ActivityController<? extends Activity>> stack, Class<?> type, String permission,
            boolean grant) throws Exception {
        Activity screen = AppStart.follow(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), stack, true);
        assertEquals(type, screen.getClass());
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(permission, request.requestedPermissions[0]);
        if (grant) {
            shadowOf(screen.getApplication()).grantPermissions(permission);
        }
        screen.onRequestPermissionsResult(request.requestCode, new String[] {permission},
                new int[] {grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        AppStart.runMainLooper();
        assertTrue(screen.isFinishing());
        return AppStart.follow(null, stack, true);
    }
}
