/*
 * Base activity that fixes the font scale, and the display density where it can read it, before
 * any layout is built. onCreate then runs a fixed chain of subclass hooks: initPrevious,
 * setContentView with getLayoutView, view binding, initImmersionBar, initBroadcast,
 * initViewCreate, initToolbar and initEventAndData. Runtime permissions go through
 * EasyPermissions: checkPermission stores one PermissionCallback in mListener. The request result
 * comes back through onRequestPermissionsResult and reaches either onPermissionsAllGranted, which
 * calls that callback, or onPermissionsDenied, which shows a settings dialog. onDestroy releases
 * the view bindings and mContext.
 */
package com.torvavel.holybiblelite.base.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.utils.LogHelper;

import java.lang.reflect.Method;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;
import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 公用 Activity 基类
 *
 */
public abstract class AbstractSimpleActivity extends SupportActivity implements EasyPermissions.PermissionCallbacks {

    protected static final int RC_PERM = 123;

    /**
     * Set to this in onCreate after binding and cleared in onDestroy, so it is null before
     * onCreate and after destruction.
     */
    public AbstractSimpleActivity mContext;
    /**
     * Holds the ButterKnife binding made in onCreate, which onDestroy releases.
     */
    public Unbinder unbinder;

    abstract protected int getLayoutView();

    protected abstract void initPrevious();

    protected abstract void initImmersionBar();

    protected abstract void initViewCreate();

    protected abstract void initToolbar();

    protected abstract void initEventAndData();

    protected abstract void initBroadcast();

    /**
     * Returning true makes onRequestPermissionsResult stop after the framework call, so no
     * EasyPermissions callback and no stored PermissionCallback runs.
     */
    protected boolean ignorePermission() {
        return false;
    }

    class NoOpDialogClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {

        }
    }

    /**
     * Each call replaces mListener, so when two checks overlap only the later callback hears of a
     * grant. Permissions already held call back at once; otherwise the answer returns through
     * onRequestPermissionsResult.
     */
    public void checkPermission(PermissionCallback listener, int promptRes, String... perms) {
        mListener = listener;
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (mListener != null) {
                mListener.onGranted();
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(promptRes), RC_PERM, perms);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogHelper.log("checkPermission",requestCode+"");
    }
    public void windowColor() {
        /**
         * 设置状态栏颜色，窗口置底并铺满
         */
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.black_50));
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        //点击外部不退出
        setFinishOnTouchOutside(false);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so inflated text and dimensions use the fixed font scale and
        // density.
        disabledDisplayDpiChange(getResources());
        initPrevious();
        setContentView(getLayoutView());
        unbinder = ButterKnife.bind(this);
        mContext = this;
        initImmersionBar();
        initBroadcast();
        initViewCreate();
        initToolbar();
        initEventAndData();
    }
    /**
     * 禁止系统响应字体大小
     */
    private Resources disabledDisplayDpiChange(Resources resources) {
        // Forces fontScale to 1.0 so the system font size setting does not resize text. On M and
        // up it also resets densityDpi to the display's initial density when that can be read.
        Configuration configuration = resources.getConfiguration();
        //  设置正常的densityDpi
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //  设置正常的字体大小的放大倍数
            if (resources.getConfiguration().fontScale != 1.0f)
                configuration.fontScale = 1.0f;
            // A failed lookup returns -1, which fails this check and leaves densityDpi as it was.
            int defaultDensity = getDefaultDisplayDensity();
            if (defaultDensity > 0)
                configuration.densityDpi = defaultDensity;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        } else {//  设置正常的字体大小的放大倍数
            if (resources.getConfiguration().fontScale != 1.0f) {
                configuration.fontScale = 1.0f;
                resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            }
        }
        return resources;
    }


    /**
     * 获取默认的densityDpi
     */
    private int getDefaultDisplayDensity() {
        // Reads the initial density of the default display by reflection: the static
        // getWindowManagerService of android.view.WindowManagerGlobal, then
        // getInitialDisplayDensity on the object it returns. Any exception, such as a missing
        // class or method, yields -1.
        try {
            Class<?> clazz = Class.forName("android.view.WindowManagerGlobal");
            Method method = clazz.getMethod("getWindowManagerService");
            method.setAccessible(true);
            Object iwm = method.invoke(clazz);
            Method getInitialDisplayDensityMethod
                    = iwm.getClass().getMethod("getInitialDisplayDensity", int.class);
            getInitialDisplayDensityMethod.setAccessible(true);
            return (Integer) getInitialDisplayDensityMethod.invoke(iwm, Display.DEFAULT_DISPLAY);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        mContext = null;
    }
    //权限申请成功回调
    public interface PermissionCallback {
        void onGranted();
    }
    /**
     * Shared by checkPermission, which sets it, and onPermissionsAllGranted, which calls it;
     * nothing clears it, so the last callback stays set.
     */
    private PermissionCallback mListener;

    // EasyPermissions runs this after a request of RC_PERM in which every permission was granted.
    @AfterPermissionGranted(RC_PERM)
    public void onPermissionsAllGranted() {
        if (mListener != null) {
            mListener.onGranted();
        }
    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // EasyPermissions calls this with the denied subset; any denial, for any request code,
        // shows a dialog offering the app settings screen or cancel.
        LogHelper.log("onPermissionsDenied",requestCode+"");
        new AppSettingsDialog.Builder(this).setRationale(getString(R.string.perm_tip)).setPositiveButton(R.string.setting).setNegativeButton(R.string.cancel).build().show();
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (ignorePermission()) {
            return;
        }
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Only logs; a partial grant never reaches the PermissionCallback, which fires from
        // onPermissionsAllGranted alone.
        LogHelper.log("checkPermission","dfdgfdgdf");
    }
}
