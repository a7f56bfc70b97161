/*
 * Bundles several unrelated callbacks that share one stored source object, whose type depends on
 * kind or on the method called. With kind 1, a() reads a two-column query result into a map; with
 * any other kind, on eng or userdebug builds it parses an overrides file into nested group, key
 * and value maps. logMessage picks a logger by level and origin and passes up to three arguments.
 * shouldLog tests two conditions, e() forwards a bundle, and then() copies a collection into a
 * completed Task.
 */
package app.view.compat;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.measurement.zzid;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import q5.e4_2;
import q5.g4_2;
import q5.s4_2;

import w5.h3_2;
import w5.i4_2;
import w5.j3_2;
import w5.p4_2;

public final class FlagsLoader
        implements
        s4_2,
        Continuation,
        m7.a_2 {
    /**
     * Only a() branches on kind; the other methods cast source directly, so each one works only on
     * instances built with the matching source type.
     */
    public final int kind;
    public final Object source;

    public FlagsLoader(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * kind is fixed at 4, and shouldLog reads source as p4_2 without looking at kind.
     */
    public FlagsLoader(p4_2 service) {
        this.kind = 4;
        this.source = service;
    }
    @Override
    public final Object a() {
        switch (this.kind) {
            case 1:
                e4_2 loader = (e4_2) this.source;
                // The cursor is read by column index, so columns 0 and 1 of the projection are
                // taken as key and value.
                Cursor cursor = loader.a.query(loader.b, e4_2.h, null, null, null);
                if (cursor == null) {
                    // A null cursor and an empty one both give an immutable empty map, so callers
                    // never receive null from this branch.
                    return Collections.emptyMap();
                }
                try {
                    int count = cursor.getCount();
                    if (count == 0) {
                        return Collections.emptyMap();
                    }
                    // Up to 256 rows use the smaller ArrayMap. Larger results get a HashMap with
                    // load factor 1.0, which does not resize while filling: 300 rows make
                    // HashMap(300, 1.0f).
                    Map values = count <= 256 ? new ArrayMap(count) : new HashMap(count, 1.0f);
                    while (cursor.moveToNext()) {
                        // A later row with a repeated key overwrites the earlier value.
                        values.put(cursor.getString(0), cursor.getString(1));
                    }
                    return values;
                } finally {
                    // Runs on every exit path, including the empty-map return.
                    cursor.close();
                }

            default:
                Context context = (Context) this.source;
                String buildType = Build.TYPE;
                String buildTags = Build.TAGS;
                // Hermetic overrides are only read on debug builds signed with dev or test keys.
                if (("eng".equals(buildType) || "userdebug".equals(buildType))
                        && (buildTags.contains("dev-keys") || buildTags.contains("test-keys"))) {
                    if (!context.isDeviceProtectedStorage()) {
                        // Device-protected storage can be read before the user unlocks the device.
                        context = context.createDeviceProtectedStorageContext();
                    }
                    // Disk access is allowed on this thread only while the file is read, and the
                    // finally block restores the earlier policy even when parsing throws.
                    StrictMode.ThreadPolicy oldPolicy = StrictMode.allowThreadDiskReads();
                    try {
                        StrictMode.allowThreadDiskWrites();
                        zzid found = zzid.c();
                        File file = null;
                        try {
                            // getDir creates the directory if needed. A RuntimeException here is
                            // logged and leaves file null.
                            file = new File(context.getDir("phenotype_hermetic", Context.MODE_PRIVATE), "overrides.txt");
                        } catch (RuntimeException e) {
                            Log.e("HermeticFileOverrides", "no data dir", e);
                        }
                        if (file != null && file.exists()) {
                            found = zzid.d(file);
                        }
                        // Without an existing file, found keeps its zzid.c() value and this
                        // returns a new zzid.c(), as other builds do.
                        if (!found.b()) {
                            return zzid.c();
                        }
                        File overridesFile = (File) found.a();
                        try {
                            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(overridesFile)));
                            g4_2 parsed;
                            try {
                                HashMap overrides = new HashMap();
                                HashMap decodeCache = new HashMap();
                                while (true) {
                                    String line = bufferedReader.readLine();
                                    if (line == null) {
                                        break;
                                    }
                                    // A limit of 3 keeps later spaces inside the value, so "g k a
                                    // b" gives group g, key k and value "a b"; shorter lines are
                                    // logged and skipped.
                                    String[] parts = line.split(" ", 3);
                                    if (parts.length != 3) {
                                        Log.e("HermeticFileOverrides", "Invalid: " + line);
                                    } else {
                                        String group = new String(parts[0]);
                                        // Keys and values are URI-decoded, so %20 becomes a space,
                                        // while the group is used exactly as written.
                                        String key = Uri.decode(new String(parts[1]));
                                        String value = (String) decodeCache.get(parts[2]);
                                        if (value == null) {
                                            value = new String(parts[2]);
                                            String decoded = Uri.decode(value);
                                            // Only short values, or ones that decode to themselves, are cached.
                                            if (decoded.length() < 1024 || decoded == value) {
                                                decodeCache.put(value, decoded);
                                            }
                                            value = decoded;
                                        }
                                        Map groupOverrides = (Map) overrides.get(group);
                                        // A group's inner map is created the first time that group
                                        // appears.
                                        if (groupOverrides == null) {
                                            groupOverrides = new HashMap();
                                            overrides.put(group, groupOverrides);
                                        }
                                        // A repeated group and key keeps the value from the last
                                        // line.
                                        groupOverrides.put(key, value);
                                    }
                                }
                                Log.i("HermeticFileOverrides", "Parsed " + overridesFile.toString());
                                parsed = new g4_2(overrides);
                            } catch (Throwable e) {
                                try {
                                    bufferedReader.close();
                                } catch (Throwable closeError) {
                                    try {
                                        Throwable.class.getDeclaredMethod("addSuppressed", Throwable.class).invoke(e, closeError);
                                    } catch (Exception ignored) {
                                    }
                                }
                                throw e;
                            }
                            // An IOException from reading or from this close is wrapped in the
                            // RuntimeException below.
                            bufferedReader.close();
                            return zzid.d(parsed);
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    } finally {
                        StrictMode.setThreadPolicy(oldPolicy);
                    }
                }
                // On other builds the file is never looked at.
                return zzid.c();
        }
    }

    public final void logMessage(int level, String message, List args, boolean isService, boolean isRemote) {
        h3_2
                logger;
        // level is 1-based: 1 picks D, 4 picks E, 3 and any value outside 1 to 5 pick C, and 2 and
        // 5 choose by origin. For example, level 5 with isService false and isRemote true picks z.
        switch (level - 1) {
            case 0:
                logger = ((i4_2) source).r.c().D;
                break;
            case 1:
                j3_2 log = ((i4_2) source).r.c();
                // isService is tested first, so when both flags are true the service logger wins.
                if (isService) {
                    logger = log.x;
                    break;
                } else if (!isRemote) {
                    logger = log.y;
                    break;
                } else {
                    logger = log.w;
                    break;
                }
            case 2:
            default:
                logger = ((i4_2) source).r.c().C;
                break;
            case 3:
                logger = ((i4_2) source).r.c().E;
                break;
            case 4:
                j3_2 log2 = ((i4_2) source).r.c();
                if (isService) {
                    logger = log2.A;
                    break;
                } else if (!isRemote) {
                    logger = log2.B;
                    break;
                } else {
                    logger = log2.z;
                    break;
                }
        }
        // The argument count picks the call. With 0 or more than 3 arguments only the message is
        // logged, so four arguments are dropped.
        int size = args.size();
        if (size == 1) {
            logger.b(args.get(0), message);
        } else if (size == 2) {
            logger.c(args.get(0), args.get(1), message);
        } else if (size != 3) {
            logger.a(message);
        } else {
            logger.d(message, args.get(0), args.get(1), args.get(2));
        }
    }

    /**
     * True only when the p4_2's s is empty and the tag from c().s() is loggable at Log.DEBUG.
     */
    public final boolean shouldLog() {
        return TextUtils.isEmpty(((p4_2) source).s) && Log.isLoggable(((p4_2) source).c().s(), Log.DEBUG);
    }

    @Override
    public final void e(Bundle bundle) {
        h7.a_2 analytics = (h7.a_2) source;
        // The bundle is passed on as is, with the fixed strings "clx" and "_ae".
        analytics.g("clx", "_ae", bundle);
    }

    @Override
    public final Object then(Task task) {
        // The task is not read. The result is a new list of source's elements as they are at call
        // time, so later changes to source do not reach it.
        final ArrayList copy = new ArrayList();
        copy.addAll((Collection) source);
        return Tasks.forResult(copy);
    }
}
