/* Stand-in for Recovery (com.zxy.recovery, served by no registry): init installs an UncaughtExceptionHandler
   that tells the callback and then hands the exception on to the previous handler. It restarts nothing, so
   the recover, main-page and silent settings have no effect. */
package com.zxy.recovery.core;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.zxy.recovery.callback.RecoveryCallback;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * The debug setting here only adds an error log before the exception reaches the previous handler.
 */
public class Recovery {
    private static final Recovery INSTANCE = new Recovery();
    private boolean debug;
    private RecoveryCallback callback;

    public static Recovery getInstance() {
        return INSTANCE;
    }

    public Recovery debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public Recovery recoverInBackground(boolean recoverInBackground) {
        return this;
    }

    public Recovery recoverStack(boolean recoverStack) {
        return this;
    }

    public Recovery mainPage(Class<? extends Activity> mainPage) {
        return this;
    }

    public Recovery recoverEnabled(boolean recoverEnabled) {
        return this;
    }

    public Recovery callback(RecoveryCallback callback) {
        this.callback = callback;
        return this;
    }

    public Recovery silent(boolean silent, SilentMode mode) {
        return this;
    }

    public void init(Context context) {
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            if (callback != null) {
                StringWriter trace = new StringWriter();
                throwable.printStackTrace(new PrintWriter(trace));
                Throwable cause = throwable;
                while (cause.getCause() != null) cause = cause.getCause();
                StackTraceElement at = cause.getStackTrace().length > 0 ? cause.getStackTrace()[0] : new StackTraceElement("", "", null, -1);
                callback.stackTrace(trace.toString());
                callback.cause(String.valueOf(cause.getMessage()));
                callback.exception(cause.getClass().getName(), at.getClassName(), at.getMethodName(), at.getLineNumber());
                callback.throwable(throwable);
            }
            if (debug) Log.e("Recovery", "uncaught exception in " + thread.getName(), throwable);
            if (previous != null) previous.uncaughtException(thread, throwable);
        });
    }

    public enum SilentMode {
        RECOVER_ACTIVITY_STACK
    }
}
