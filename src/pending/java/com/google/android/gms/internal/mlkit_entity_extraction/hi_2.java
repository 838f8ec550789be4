/*
 * zza picks its result by the stored kind, and the type of the stored source must match that kind.
 * Kind 0 reads a zzbw setting and turns UNDEFINED into SHARED_PREFERENCES_ONLY. Kind 1 turns an
 * Li_2 setting into a Boolean. Any other kind treats the source as a Context and loads
 * phenotype_hermetic/overrides.txt into a package → flag → value map wrapped in Vj_2 and x0_2.
 * That file is read only on matching build type and tags, with StrictMode disk checks relaxed for
 * the duration.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

// Supplies a value picked by the kind: the storage setting, whether storage is not ProtoStore-only, or the hermetic file overrides.
public final class hi_2 implements zzafx {

    public final int a;
    public final Object b;

    /**
     * The source must be a zzbw for kind 0, an Li_2 for kind 1 and a Context otherwise; a
     * mismatched pair fails with ClassCastException inside zza.
     */
    public hi_2(Object source, int kind) {
        this.a = kind;
        this.b = source;
    }

    @Override
    public final Object zza() {
        Object source = this.b;
        switch (this.a) {
            case 0: {
                De_2 setting = ((zzbw) source).zzk();
                return setting == De_2.UNDEFINED ? De_2.SHARED_PREFERENCES_ONLY : setting;
            }
            case 1:
                // Autoboxed: false only when a() returns PROTOSTORE_ONLY, true for any other
                // setting.
                return ((Li_2) source).a() == De_2.PROTOSTORE_ONLY ? false : true;
            default: {
                Object ignored = Zj_2.g;
                String buildType = Build.TYPE;
                String buildTags = Build.TAGS;
                v0_2 result;
                // Overrides are read only on debug builds signed with dev or test keys.
                if (!buildType.equals("") && !buildType.equals("userdebug")
                        || !buildTags.contains("dev-keys") && !buildTags.contains("test-keys")) {
                    // k0_2.a is returned without touching the disk when the build type matches
                    // neither compared value or the tags contain neither key marker.
                    result = k0_2.a;
                } else {
                    Context context = (Context) source;
                    // Lookup always happens in device-protected storage, whichever storage the
                    // given context uses.
                    if (!context.isDeviceProtectedStorage()) {
                        context = context.createDeviceProtectedStorageContext();
                    }

                    // The saved policy predates both relaxations, so the finally block undoes the
                    // read and write allowances even when parsing throws.
                    StrictMode.ThreadPolicy threadPolicyList = StrictMode.allowThreadDiskReads();
                    try {
                        StrictMode.allowThreadDiskWrites();
                        v0_2 fileOptional;
                        File candidate = null;
                        try {
                            candidate = new File(context.getDir("phenotype_hermetic", Context.MODE_PRIVATE), "overrides.txt");
                        } catch (RuntimeException e) {
                            Log.e("HermeticFileOverrides", "no data dir", e);
                        }
                        if (candidate != null && candidate.exists()) {
                            fileOptional = new x0_2(candidate);
                        } else {
                            fileOptional = k0_2.a;
                        }
                        if (fileOptional.e()) {
                            File file = (File) fileOptional.b();
                            Vj_2 parsed;
                            try {
                                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file)));
                                try {
                                    HashMap overrides = new HashMap();
                                    HashMap cache = new HashMap();
                                    // Each line holds a package, a flag name and a value, the last two URI-encoded.
                                    for (; ; ) {
                                        String line = reader.readLine();
                                        if (line != null) {
                                            // The limit of 3 keeps later spaces in the value: "p f
                                            // a b" gives p, f and "a b"; a line with fewer than
                                            // two spaces is logged and skipped.
                                            String[] parts = line.split(" ", 3);
                                            if (parts.length != 3) {
                                                String valueOf = String.valueOf(line);
                                                Log.e("HermeticFileOverrides", valueOf.length() != 0 ? "Invalid: ".concat(valueOf) : new String("Invalid: "));
                                            } else {
                                                String pkgName = new String(parts[0]);
                                                String flagName = Uri.decode(new String(parts[1]));
                                                // The cache is keyed on the raw encoded text, so a
                                                // value repeated across lines is decoded once.
                                                String value = (String) cache.get(parts[2]);
                                                if (value == null) {
                                                    String line2 = new String(parts[2]);
                                                    value = Uri.decode(line2);
                                                    // Long values are cached only when decoding left them unchanged.
                                                    if (value.length() < 1024 || value == line2) {
                                                        // A decoded value of 2000 chars that differs from
                                                        // its raw text is not stored here, so it is decoded
                                                        // again each time it recurs.
                                                        cache.put(line2, value);
                                                    }
                                                }
                                                // The package is used undecoded; a later line with
                                                // the same package and flag replaces the earlier
                                                // value.
                                                if (!overrides.containsKey(pkgName)) {
                                                    overrides.put(pkgName, new HashMap());
                                                }

                                                Map flagsMap = (Map) overrides.get(pkgName);
                                                flagsMap.put(flagName, value);
                                            }
                                        } else {
                                            String strFile = file.toString();
                                            // 7 is the length of "Parsed ".
                                            Log.i("HermeticFileOverrides", new StringBuilder(strFile.length() + 7).append("Parsed ").append(strFile).toString());
                                            parsed = new Vj_2(overrides);
                                            break;
                                        }
                                    }
                                } catch (Throwable e) {
                                    try {
                                        // Close failures are swallowed so the original exception
                                        // is the one rethrown.
                                        reader.close();
                                    } catch (Throwable th) {
                                    }
                                    throw e;
                                }
                                reader.close();
                            } catch (IOException e2) {
                                // Open and read failures surface as an unchecked RuntimeException,
                                // after StrictMode is restored.
                                throw new RuntimeException(e2);
                            }
                            result = new x0_2(parsed);
                        } else {
                            result = k0_2.a;
                        }
                    } finally {
                        StrictMode.setThreadPolicy(threadPolicyList);
                    }
                }
                return result;
            }
        }
    }
}
