/*
 * Requests runtime permissions through an AndroidX RequestMultiplePermissions launcher that each
 * constructor registers on its activity or fragment. Callers set the permission with permission(),
 * can turn on the settings dialog with setShowRationale(), and then call request(). Permissions
 * that are already granted are reported at once; otherwise the launcher runs, and handleResult
 * reports the outcome to the stored callback. When a permission is denied and the system would no
 * longer show its own rationale, a dialog can send the user to the app's settings page.
 */
package com.torvavel.holybiblelite.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.torvavel.holybiblelite.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class PermissionHelper {
    /**
     * Gives a Context for either kind of host; it is used for permission checks and dialogs.
     */
    @NonNull private final ContextHolder host;
    /**
     * Set by permission(); it must be set before request, which reads its length without a null
     * check.
     */
    private String[] permissions;
    /**
     * Registered in the constructor, so the helper has to be built before its host reaches
     * STARTED, as registerForActivityResult requires.
     */
    @NonNull private final ActivityResultLauncher<String[]> launcher;
    /**
     * Stored by requestInternal and used later, when the asynchronous result arrives.
     */
    private PermissionCallback callback;
    /**
     * When false, showRationaleDialog still returns its result but shows no dialog.
     */
    private boolean showRationale;
    private void onActivityResult(Map<String, Boolean> map) {
        handleResult(map);
    }

    private void onFragmentResult(Map<String, Boolean> map) {
        handleResult(map);
    }

    private void handleResult(Map<String, Boolean> map) {
        // A result that arrives with no permission set is ignored, and the callback is not called.
        if (permissions == null) return;
        boolean isAllGranted = true;
        for (int i = 0; i < permissions.length; i++) {
            Boolean granted = map.get(permissions[i]);
            // A missing entry counts as denied, so every requested permission must be present and
            // true.
            if (granted == null || !granted) {
                isAllGranted = false;
                break;
            }
        }
        if (isAllGranted) {
            callback.onResult(true, false);
        } else {
            List<String> deniedList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                // Denied permissions are re-checked against the current state instead of being
                // taken from the result map.
                if (ContextCompat.checkSelfPermission(host.getContext(), permissions[i]) == PackageManager.PERMISSION_DENIED) {
                    deniedList.add(permissions[i]);
                }
            }
            // The host Context, either the activity itself or the fragment's activity, is the
            // object that shouldShowRationale inspects; whatever the dialog does, false is
            // reported next.
            showRationaleDialog(host.getContext(), host.getContext().getString(R.string.perm_tip), R.string.setting, R.string.cancel, deniedList);
            callback.onResult(false, false);
        }
    }

    public PermissionHelper(@NonNull FragmentActivity activity) {
        host = new ContextHolder(activity);
        launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
            (Map<String, Boolean> map) -> {
                onActivityResult(map);
            });
    }

    class ContextHolder {
        private FragmentActivity activity;
        private Fragment fragment;

        public ContextHolder(FragmentActivity activity) {
            this.activity = activity;
        }

        public ContextHolder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Context getContext() {
            if (activity != null) {
                return activity;
            } else if (fragment != null) {
                // requireActivity throws IllegalStateException if the fragment is not attached.
                return fragment.requireActivity();
            }
            return null;
        }
    }

    @TargetApi(23)
    private static boolean shouldShowRationale(@NonNull final Object host, @NonNull final String permission) {
        if (host instanceof Activity) {
            return ActivityCompat.shouldShowRequestPermissionRationale((Activity) host, permission);
        } else if (host instanceof Fragment) {
            return ((Fragment) host).shouldShowRequestPermissionRationale(permission);
        } else if (host instanceof android.app.Fragment) {
            return ((android.app.Fragment) host).shouldShowRequestPermissionRationale(permission);
        }
        return false;
    }

    public PermissionHelper(Fragment fragment) {
        host = new ContextHolder(fragment);
        launcher = fragment.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                (Map<String, Boolean> map) -> {
                    onFragmentResult(map);
                });
    }

    /**
     * Returns true at the first permission for which the system would not show a rationale, such
     * as one denied with "don't ask again", and only in that case shows the settings dialog, if
     * showRationale is set. Returns false when every permission would still get a system rationale
     * or the list is empty.
     */
    public boolean showRationaleDialog(@NonNull final Object host, @NonNull String rationale, @StringRes int positiveId, @StringRes int negativeId, @NonNull List<String> permissions) {
        for (String perm : permissions) {
            if (!shouldShowRationale(host, perm)) {
                if (showRationale) {
                    new androidx.appcompat.app.AlertDialog.Builder(PermissionHelper.this.host.getContext())
                            .setMessage(rationale)
                            .setPositiveButton(positiveId, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //如果没有授权则直接跳转至该应用的设置页面
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // Opens this app's details page in system settings, addressed
                                    // by a package: URI.
                                    Uri uri = Uri.fromParts("package", PermissionHelper.this.host.getContext().getPackageName(), null);
                                    intent.setData(uri);
                                    PermissionHelper.this.host.getContext().startActivity(intent);
                                }
                            })
                            .setNegativeButton(negativeId, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            })
                            .create()
                            .show();
                }
                return true;
            }
        }
        return false;
    }

    public interface PermissionCallback {
        /**
         * Every call in this class passes false for onlyDeniedOnce.
         */
        void onResult(boolean hasPerm, boolean onlyDeniedOnce);
    }

    public void request(@NonNull PermissionCallback callback) {
        requestInternal(callback, false);
    }

    /**
     * The callback is stored before the check, so a launched request can report to it later.
     */
    public void requestInternal(@NonNull PermissionCallback callback, boolean doNotShowSetting) {
        this.callback = callback;
        boolean permOkAll = true;
        for (int i = 0; i < permissions.length; i++) {
            // One missing permission is enough to launch the request for the whole array.
            if (ContextCompat.checkSelfPermission(host.getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                permOkAll = false;
            }
        }
        if (permOkAll) {
            callback.onResult(true, false);
        } else {
            // doNotShowSetting reports a denial without prompting; request passes false.
            if (doNotShowSetting) {
                callback.onResult(false, false);
            } else {
                launcher.launch(permissions);
            }
        }
    }

    public PermissionHelper permission(@NonNull String permission) {
        // Replaces any earlier permissions with this single one.
        this.permissions = new String[] {permission};
        return this;
    }

    public PermissionHelper setShowRationale(boolean showRationale) {
        this.showRationale = showRationale;
        return this;
    }
}
