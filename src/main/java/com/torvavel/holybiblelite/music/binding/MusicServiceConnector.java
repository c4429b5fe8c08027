/*
 * Binds to MusicService and forwards its lifecycle to a ServiceCallback. The constructor registers
 * this connector with the listener, and bind() requests the connection. Once the system connects,
 * the listener receives the service and then its current song. A disconnect clears the held
 * service and notifies the listener.
 */
package com.torvavel.holybiblelite.music.binding;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.torvavel.holybiblelite.music.MusicService;

public class MusicServiceConnector implements Connectable {
    private MusicService service;
    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast only succeeds when the service returns a MusicService.LocalBinder; the
            // field is set first so that attach and onSongChanged see the same instance.
            MusicServiceConnector.this.service = ((MusicService.LocalBinder) service).getService();
            listener.attach(MusicServiceConnector.this.service);
            listener.onSongChanged(MusicServiceConnector.this.service.getCurrentSong());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
            listener.onDisconnected();
        }
    };
    private boolean bound;
    private Context context;
    private ServiceCallback<Connectable> listener;

    public MusicServiceConnector(Context context, ServiceCallback<Connectable> listener) {
        this.context = context;
        this.listener = listener;
        this.listener.register(this);
    }

    public void bind() {
        context.bindService(new Intent(context, MusicService.class), connection, Context.BIND_AUTO_CREATE);
        bound = true;
    }

    public void unbind() {
    }

    public void refresh() {
        bind();
        unbind();
        // bindService connects asynchronously, so on a first call service is still null here and
        // the song report comes from onServiceConnected instead.
        if (service != null && service.isPlaying()) {
            listener.onSongChanged(service.getCurrentSong());
        }
    }
}
