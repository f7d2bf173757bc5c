/*
 * Checks and requests Android permissions for an activity, or for a fragment's activity, and
 * reports one boolean to the callback. request first checks each permission in turn. A missing
 * all-files grant ends the request at once, optionally opening its settings page. Runtime
 * permissions not yet granted are collected. If none are missing, the callback fires immediately;
 * otherwise a launcher is registered under a fresh key, launched with the missing permissions, and
 * unregistered from its own result callback. A denial can show a toast before the callback
 * receives false.
 */
package com.viterbi.common.utils;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks Android for permissions and reports whether all of them are granted. All-files access
 * (MANAGE_EXTERNAL_STORAGE) is not a runtime permission: it is granted in the system settings and
 * checked as Environment.isExternalStorageManager() checks it, from Android 11 on.
 */
public class PermissionUtils {
    /**
     * Gives each registration its own key, so overlapping requests don't replace each other's
     * launcher.
     */
    private static final AtomicInteger sNextKey = new AtomicInteger();

    public interface PermissionCallback {
        void onResult(boolean isAllGranted);
    }

    public static void requestPermission(Fragment fragment, boolean toastOnDenied, boolean openSettingsOnDenied, PermissionCallback callback, String... permissions) {
        // requireActivity throws when the fragment is not attached; the request then runs on the
        // activity's result registry.
        request(fragment.requireActivity(), toastOnDenied, openSettingsOnDenied, callback, permissions);
    }

    public static void request(ComponentActivity activity, boolean toastOnDenied, boolean openSettingsOnDenied, PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // A missing all-files grant returns immediately, before any runtime permission is
            // requested, even ones listed earlier.
            if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
                if (!isExternalStorageManager(activity)) {
                    if (openSettingsOnDenied) {
                        // Opens the system page for this package. The callback receives false at
                        // once, not after the user comes back.
                        activity.startActivity(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.getPackageName())));
                    }
                    denied(toastOnDenied, callback);
                    return;
                }
            } else if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onResult(true);
            return;
        }
        // A one-element array, so the lambda can reach the launcher that is only assigned once
        // register returns.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        // This register overload takes no lifecycle owner and must be unregistered by hand, which
        // the result callback does.
        launcher[0] = activity.getActivityResultRegistry().register("permissions_" + sNextKey.incrementAndGet(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    launcher[0].unregister();
                    // Granted only when every requested permission maps to true; an empty result,
                    // as when the request is interrupted, counts as denied.
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onResult(true);
                    } else {
                        denied(toastOnDenied, callback);
                    }
                });
        launcher[0].launch(missing.toArray(new String[0]));
    }

    /** What Environment.isExternalStorageManager() asks: the app op, or the permission where the op is left at its default. */
    private static boolean isExternalStorageManager(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Before Android 11 there is no all-files access op, so the grant counts as held.
            return true;
        }
        // unsafeCheckOpNoThrow returns the mode without throwing and without recording an access.
        int mode = context.getSystemService(AppOpsManager.class).unsafeCheckOpNoThrow(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), context.getPackageName());
        if (mode == AppOpsManager.MODE_DEFAULT) {
            return ContextCompat.checkSelfPermission(context, Manifest.permission.MANAGE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        }
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    private static void denied(boolean toastOnDenied, PermissionCallback callback) {
        if (toastOnDenied) {
            // Fixed English text, not a string resource.
            ToastUtils.show("Permission denied");
        }
        callback.onResult(false);
    }
}
