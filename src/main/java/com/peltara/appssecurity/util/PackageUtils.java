/*
 * Wraps the Android PackageManager for the running app's own package and for other installed
 * packages looked up by name. A shared singleton is built lazily from the application context
 * supplied by AndroidCommonsComponent, and setInstance can replace it. Several lookups turn a
 * missing package into null, an empty string or zero instead of throwing. PackageInfo results feed
 * ScannableApplication wrappers, and getResourceByUri routes a URI to a file, app or SMS resource.
 * The class also builds store links, classifies installer sources, and checks signatures and
 * permission ownership.
 */
package com.peltara.appssecurity.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.pm.Signature;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.peltara.android.apk.manifest.ManifestException;
import com.peltara.android.sms.BasicSmsMessage;
import com.peltara.android.sms.SmsResource;
import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.util.AndroidVersionUtils;
import com.peltara.androidcommons.util.URIUtils;
import com.peltara.appssecurity.android.scan.ScannableApplication;
import com.peltara.appssecurity.android.scan.file.AndroidApkFile;
import com.peltara.appssecurity.security.SecurityService;
import com.peltara.commonplatform.Components;
import com.peltara.scan.IScannableResource;
import com.peltara.scan.file.IScannableFile;
import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;

import java.io.File;
import java.io.IOException;
import java.util.List;

import net.jcip.annotations.GuardedBy;

import org.apache.commons.lang3.StringUtils;

public class PackageUtils {

	public static final String PLAY_STORE_URL = "http://play.google.com/store/apps/details?";
	public static final String MARKET_URL = "market://details?";
	
	/**
	 * Used as a prefix: the installer name is appended after a colon by getInstalledSource.
	 */
	public static final String FL_UNKNOWN_INSTALLER = "unkown_installer";
	public static final String FL_GOOGLE_INSTALLER = "google_installer";
	
    private static final Logger logger = LoggerFactory.getLogger(PackageUtils.class);

    /**
     * getInstance and setInstance are both static synchronized, so they hold this class lock while
     * reading or writing the field.
     */
    @GuardedBy("PackageUtils.class") private static PackageUtils instance = null;

    private final Context context;
	private final AndroidVersionUtils androidVersionUtils;
    /**
     * Zero means not set; only testSetApkLastUpdateTime writes it, and any positive value
     * short-circuits getApkLastUpdateTime.
     */
    private long apkLastUpdateTime = 0;

    public PackageUtils(Context context, AndroidVersionUtils androidVersionUtils){
        this.context = context;
		this.androidVersionUtils = androidVersionUtils;
    }

    /**
     * Returns null when the app's own ApplicationInfo cannot be read, so callers must check before
     * using the File.
     */
    public File getApkFile() {
        ApplicationInfo applicationInfo = getLookoutApplicationInfo();
        if (applicationInfo == null) {
            return null;
        }

        return new File(applicationInfo.sourceDir);
    }

    /**
     * A preset positive value wins; otherwise the installed APK's modification time is used, with
     * 0 when the package info is missing or the file does not exist.
     */
    public long getApkLastUpdateTime() {
        if (apkLastUpdateTime > 0) {
            return apkLastUpdateTime;
        }

        File ourAPK = getApkFile();

        if (ourAPK == null) {
            logger.error("Couldn't get our own package!");
            return 0;
        }

        if (ourAPK.exists()) {
            return ourAPK.lastModified();
        }

        return 0;
    }

    public ScannableApplication getAppReference(PackageInfo packageInfo) {
        return getAppReference(packageInfo, getPackageManager());
    }
    
    public ScannableApplication getAppReference(PackageInfo packageInfo, PackageManager pm) {
        return new ScannableApplication(packageInfo, pm);
    }

    /**
     * Throws NameNotFoundException when the package is absent; the PackageInfo carries
     * permissions, and signatures when that lookup succeeded.
     */
    public ScannableApplication getAppReference(String packageName) throws PackageManager.NameNotFoundException {
        return getAppReference(getPackageInfo(packageName));
    }
    
    public ScannableApplication getAppReference(String packageName, PackageManager pm) throws PackageManager.NameNotFoundException {
        return getAppReference(getPackageInfo(packageName, pm), pm);
    }

    /**
     * The first call builds the instance from the application context; after setInstance(null),
     * the next call builds a new one.
     */
    public synchronized static PackageUtils getInstance() {
        if (instance == null) {
            instance = new PackageUtils(Components.from(AndroidCommonsComponent.class).application(), new AndroidVersionUtils());
        }

        return instance;
    }

    public synchronized static void setInstance(PackageUtils utils) {
        instance = utils;
    }

    /**
	 * Get the application info for a package name
	 * 
	 * @param packageName
	 *            The name of the package to get the info for
	 * @return The application info for a package, or null if it is not
	 *         installed
	 */
    public ApplicationInfo getApplicationInfo(String packageName) {
		try {
			// Flags 0 request the plain ApplicationInfo with no extra data.
			return context.getPackageManager().getApplicationInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			// A package that is not installed is expected, so it is not logged.
			return null;
		} catch (RuntimeException e) {
			// Other package manager runtime failures are logged and then fall through to the null
			// return below.
			logger.warn("Package manager failure");
		}
		return null;
	}

	/** Get the string that represents the installer source for a package 
	 *  
	 * @param installer The installer source.
	 * @return The installer source string, or null if the installer is blank.
	 */
	public String getInstalledSource(String installer) {
		// Null, empty or whitespace-only input yields null; three listed package names map to
		// FL_GOOGLE_INSTALLER, and any other name, such as "x.y", becomes FL_UNKNOWN_INSTALLER +
		// ":x.y".
		if (StringUtils.isNotBlank(installer)) {
			if (installer.equals("com.google.vending")) {
				return FL_GOOGLE_INSTALLER;
			} else if (installer.equals("com.google.android.feedback")) {
				return FL_GOOGLE_INSTALLER;
			} else if (installer.equals("com.android.vending")) {
				return FL_GOOGLE_INSTALLER;
			} else {
				return FL_UNKNOWN_INSTALLER+":"+installer;
			}
		}
		return null;
	}
	
	/**
	 * Called only on API level R and above; an unknown package gives an empty string rather than
	 * an exception.
	 */
	@RequiresApi(Build.VERSION_CODES.R)
	@SuppressWarnings("NewApi")
	private String getInitiatingPackageName2(String packageName) {
		try {
			return getPackageManager().getInstallSourceInfo(packageName).getInitiatingPackageName();
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}
	
	@SuppressLint("NewApi")
	public String getInstallerPackageName(String packagename) {
		// Picks the install-source API on R and above; older versions use the deprecated installer
		// lookup, which has no empty-string fallback here.
		if (androidVersionUtils.isRAndAbove()) {
			return getInitiatingPackageName2(packagename);
		} else {
			//noinspection deprecation
			return getPackageManager().getInstallerPackageName(packagename);
		}
	}

    public final ApplicationInfo getLookoutApplicationInfo() {
        return getApplicationInfo(context.getPackageName());
    }

    public Signature getLookoutPackageSignature() {
        try {
            PackageInfo info = getPackageInfo(context.getPackageName());
            // Only the first signature is returned. After the fallback without signatures
            // there is none to return, so null is returned instead.
            if (info.signatures == null) {
                return null;
            }
            return info.signatures[0];
        } catch (PackageManager.NameNotFoundException e) {
            logger.error("Our packageName not found", e);
            return null;
        }
    }
    
    public String getMarketUrl(Context context, String pkgname) {
        return MARKET_URL+"id="+pkgname;
    }

    /**
     * Gets the market url for a package
     * @param pkgname package name
     */
    public String getMarketUrl(Context context, String pkgname, String referrer) {
        return MARKET_URL+"id="+pkgname+"&referrer="+referrer;
    }
    
    public PackageInfo getPackageInfo(String packageName) throws PackageManager.NameNotFoundException {
        return getPackageInfo(packageName, getPackageManager());
    }

    public PackageInfo getPackageInfo(String packageName, PackageManager pm) throws PackageManager.NameNotFoundException {
        try {
            // Asks for signatures and permissions together. Any exception triggers the retry
            // below, so callers may get a PackageInfo whose signatures field is null.
            return pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES | PackageManager.GET_PERMISSIONS);
        } catch (Exception e) {
            // fall back to a lookup without signatures
            return pm.getPackageInfo(packageName, PackageManager.GET_PERMISSIONS);
        }
    }

    public PackageManager getPackageManager() {
        return context.getPackageManager();
    }

    /**
     * Returns an empty string for files that are not AndroidApkFile and when the manifest cannot
     * be read.
     */
    public String getPackageName(IScannableFile file) {
        String packageName = "";

        if (file instanceof AndroidApkFile) {
            try {
                packageName = ((AndroidApkFile) file).getPackageName();
            } catch (ManifestException e) {
                logger.error("Unable to load manifest for file: " + file.getUri(), e);
            }
        }

        return packageName;
    }

    /**
     * Reads the app's own versionName; an empty string means the own package was not found.
     */
    public String getPackageVersion() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);

            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            logger.error("Our packageName not found", e);
        }

        return "";
    }

    /**
     * Uses the passed context instead of the field, and returns 0 when the package lookup fails.
     */
    public int getPackageVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);

            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            logger.error("Our packageName not found", e);
        }

        return 0;
    }

    /**
     * Gets the url for Google play store
     * @param pkgname package name
     */
    public String getPlayStoreUrl(Context context, String pkgname, String referrer) {
        return PLAY_STORE_URL+"id="+pkgname+"&referrer="+referrer;
    }
    
    /**
     * Returns null for an unrecognised URI or when any step throws. App URIs go through the shared
     * singleton rather than this instance, and SMS URIs get a resource built around a
     * BasicSmsMessage with null arguments.
     */
    @Nullable
    public IScannableResource getResourceByUri(String uri) {
        IScannableResource resource = null;

        try {
            if (URIUtils.isFileURI(uri)) {
                // This could throw an exception if the resource is removed from underneath
                resource = SecurityService.getInstance().getScannableFileForPath(URIUtils.getPathOfUri(uri));
            } else if (URIUtils.isAppURI(uri)) {
                resource = getInstance().getAppReference(URIUtils.getPathOfUri(uri));
            }else if (URIUtils.isSmsURI(uri)) {
                resource = new SmsResource(uri, new BasicSmsMessage(null, null));
            } else {
                logger.error("Invalid URI: {}", LogUtils.getSanitizedUriOrPath(uri));
            }
        } catch (IOException e) {
            // An IOException is taken to mean the file left the device, so it is logged at warn
            // rather than error.
            logger.warn("Attempting to get resource that was removed from the device URI: {}, {}",
                    LogUtils.getSanitizedUriOrPath(uri), e);
        } catch (Exception e) {
            logger.error("Couldn't get resource for URI: {}, {}", LogUtils.getSanitizedUriOrPath(uri), e);
        }

        return resource;
    }

    /**
     * Returns an empty string for resource types other than the two handled here.
     */
    public String getSignerSetHash(IScannableResource resource) {
        if (resource instanceof ScannableApplication) {
            return ((ScannableApplication) resource).getSignatureSetHash();
        } else if (resource instanceof AndroidApkFile) {
            return ((AndroidApkFile) resource).getSignatureSetHash("");
        }

        return "";
    }

    /**
	 * @return whether the given package is installed
	 */
    public boolean isAppInstalled(String packageName) {
		// Because getApplicationInfo also returns null on runtime failures, such failures read as
		// not installed.
		return getApplicationInfo(packageName) != null;
	}

    /**
     * For testing only!
     */
    public void testSetApkLastUpdateTime(long apkLastUpdateTime) {
        this.apkLastUpdateTime = apkLastUpdateTime;
    }


    /**
     * Checks whether a package signed with exactly one signature is signed with one of the given
     * self-signed signatures.
     *
     * @return true whether the package is indeed self signed, false otherwise.
     */
    public boolean validateSelfSignedPackage(List<Signature> selfSignedApplicationSignature,
                                             Signature[] sourcePackageSignatures) {

        // Only a package with exactly one signature can pass. For [sigA], the result is true if
        // the list contains sigA; for [sigA, sigB], it is false even when both are listed, and an
        // empty array gives false.
        boolean isSelfSigned = false;
        if (sourcePackageSignatures.length == 1) {
            // Package has only one signature, check it against the known self-signed signatures
            for (int i = 0; i < sourcePackageSignatures.length && !isSelfSigned; i++) {
                isSelfSigned = selfSignedApplicationSignature.contains(sourcePackageSignatures[i]);
            }
        }

        return isSelfSigned;
    }

    /**
     * True only when both arguments are non-null and the permission is declared by exactly
     * pkgName. An unknown permission is logged and gives false.
     */
    public boolean verifyPermissionOwnership(PackageManager pm, String pkgName, String permission) {
        boolean verified = false;
        PermissionInfo pInfo = null;

        if (pkgName != null && permission != null) {

            try {
                pInfo = pm.getPermissionInfo(permission, PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                logger.error("Could not get the information about the permission: " + permission, e);
            }

            if (pInfo != null) {
                String permPkgName = pInfo.packageName;
                if (pkgName.equals(permPkgName)) {
                    verified = true;
                }
            }
        }

        return verified;
    }

    public boolean verifyVoiceCallFeature (Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Devices that report PHONE_TYPE_NONE count as lacking voice calls; any other phone type
        // counts as having them.
        return telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_NONE;
    }


}
