/*
 * Locates the device for one listener at a time. checkSettingsAndLocate first takes the newest
 * cached fix among the enabled providers. Only when there is none does it register one shared
 * update listener on every enabled provider and post a timeout on the main looper. Whichever comes
 * first, a fix or the timeout, unregisters the updates. All results go through onFound and
 * onFailed, which do nothing without a listener; onFailed also stays quiet while suppressFailure
 * is set.
 */
package com.torvavel.holybiblelite.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Finds the device's location through LocationManager: the newest last-known fix of the enabled
 * providers at once, otherwise the first fresh fix within durationMillis2.
 */
public class LocationHelper {

    public interface OnLocationFoundListener {
        void onLocationFound(Location location);

        void onLocationFailed();
    }

    /**
     * The timeout posted by checkSettingsAndLocate is the only thing this handler is given.
     * Clearing all its messages therefore cancels that timeout.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnLocationFoundListener listener;
    private boolean suppressFailure;
    /**
     * The default of 30000 ms gives a fresh fix 30 seconds.
     */
    private long durationMillis2 = 30000L;

    public static LocationHelper create() {
        return new LocationHelper();
    }

    public void setListener(OnLocationFoundListener listener) {
        this.listener = listener;
    }

    /**
     * With true, a failure is not reported to the listener.
     */
    public void setSuppressFailure(boolean suppressFailure) {
        this.suppressFailure = suppressFailure;
    }

    public long getDurationMillis2() {
        return durationMillis2;
    }

    /**
     * How long to wait for a fresh fix, in milliseconds.
     */
    public void setDurationMillis2(long durationMillis2) {
        this.durationMillis2 = durationMillis2;
    }

    /**
     * Fails at once without a location permission or an enabled provider, and after
     * durationMillis2 when no fix arrives. Results arrive on the main thread.
     */
    @SuppressLint("MissingPermission")
    public void checkSettingsAndLocate(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either fine or coarse permission is enough. With neither, providers stays null and the
        // call fails at once.
        boolean granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // getProviders(true) returns only enabled providers, so an empty list also fails
        // immediately.
        List<String> providers = manager == null || !granted ? null : manager.getProviders(true);
        if (providers == null || providers.isEmpty()) {
            onFailed();
            return;
        }
        Location best = null;
        // Keeps the fix with the largest timestamp. For example, a fix stamped 1000 loses to one
        // stamped 5000, whichever provider it came from.
        for (String provider : providers) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            onFound(best);
            return;
        }
        // One listener object serves every provider, so a single removeUpdates call unregisters it
        // from all of them.
        LocationListener updates = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Drops the pending timeout first, so a found location is never followed by a
                // failure report.
                handler.removeCallbacksAndMessages(null);
                manager.removeUpdates(this);
                onFound(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        for (String provider : providers) {
            // A zero interval and zero distance ask for the first update as soon as possible.
            // Callbacks run on the main looper, the same thread as the timeout, so the two never
            // run at once.
            manager.requestLocationUpdates(provider, 0L, 0f, updates, Looper.getMainLooper());
        }
        // If no fix has arrived after durationMillis2, the updates are removed and failure is
        // reported.
        handler.postDelayed(() -> {
            manager.removeUpdates(updates);
            onFailed();
        }, durationMillis2);
    }

    private void onFound(Location location) {
        if (listener != null) {
            listener.onLocationFound(location);
        }
    }

    private void onFailed() {
        // suppressFailure silences only failures; found locations still reach the listener.
        if (listener != null && !suppressFailure) {
            listener.onLocationFailed();
        }
    }
}
