/* Stand-in for OkServer 2 (com.lzy.okserver, served by no registry): one download to a file through OkHttp,
   resumed with a Range header after a pause; its Progress is saved in DownloadManager. */
package com.lzy.okserver.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.db.DownloadManager;
import com.lzy.okgo.model.Progress;
import com.lzy.okserver.OkDownload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;

public class DownloadTask implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    public final Progress progress;
    private final CopyOnWriteArrayList<DownloadListener> listeners = new CopyOnWriteArrayList<>();

    public DownloadTask(Progress progress) {
        this.progress = progress;
    }

    public DownloadTask folder(String folder) {
        progress.folder = folder;
        return this;
    }

    public DownloadTask save() {
        DownloadManager.getInstance().replace(progress);
        return this;
    }

    public DownloadTask register(DownloadListener listener) {
        listeners.add(listener);
        return this;
    }

    public void start() {
        if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) return;
        if (progress.status == Progress.FINISH && new File(progress.filePath).exists()) {
            post(l -> l.onFinish(new File(progress.filePath), progress));
            return;
        }
        progress.status = Progress.WAITING;
        OkDownload.getInstance().getThreadPool().execute(this);
    }

    public void pause() {
        if (progress.status != Progress.WAITING && progress.status != Progress.LOADING) return;
        progress.status = Progress.PAUSE;
        save();
        post(l -> l.onProgress(progress));
    }

    public void remove() {
        remove(false);
    }

    public DownloadTask remove(boolean isDeleteFile) {
        progress.status = Progress.NONE;
        if (isDeleteFile && progress.filePath != null) new File(progress.filePath).delete();
        OkDownload.getInstance().removeTask(progress.tag);
        DownloadManager.getInstance().delete(progress.tag);
        post(l -> l.onRemove(progress));
        return this;
    }

    @Override
    public void run() {
        if (progress.status != Progress.WAITING) return;
        // The file name comes only from the last URL path segment, with any query or fragment cut
        // off. OkServer 2 also takes it from the response's Content-Disposition header.
        String name = progress.url.substring(progress.url.lastIndexOf('/') + 1).replaceAll("[?#].*", "");
        File file = new File(progress.folder, name.isEmpty() ? String.valueOf(progress.url.hashCode()) : name);
        file.getParentFile().mkdirs();
        long start = file.exists() && file.getPath().equals(progress.filePath) ? file.length() : 0;
        progress.fileName = file.getName();
        progress.filePath = file.getPath();
        progress.status = Progress.LOADING;
        save();
        post(l -> l.onStart(progress));
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(progress.url);
        if (start > 0) request.header("Range", "bytes=" + start + "-");
        try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request.build()).execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            if (response.code() != 206) start = 0;
            long length = response.body().contentLength();
            progress.totalSize = length < 0 ? -1 : start + length;
            progress.currentSize = start;
            long lastPost = 0;
            try (InputStream in = response.body().byteStream(); FileOutputStream out = new FileOutputStream(file, start > 0)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (progress.status != Progress.LOADING) {
                        if (progress.status == Progress.PAUSE) save();
                        return;
                    }
                    out.write(buffer, 0, n);
                    progress.currentSize += n;
                    progress.fraction = progress.totalSize > 0 ? progress.currentSize * 1f / progress.totalSize : 0;
                    if (System.currentTimeMillis() - lastPost > 300) {
                        lastPost = System.currentTimeMillis();
                        post(l -> l.onProgress(progress));
                    }
                }
            }
            progress.totalSize = progress.currentSize;
            progress.fraction = 1;
            progress.status = Progress.FINISH;
            save();
            post(l -> l.onProgress(progress));
            post(l -> l.onFinish(file, progress));
        } catch (Exception e) {
            if (progress.status != Progress.LOADING) return;
            progress.status = Progress.ERROR;
            progress.exception = e;
            save();
            post(l -> l.onError(progress));
        }
    }

    private void post(java.util.function.Consumer<DownloadListener> event) {
        MAIN.post(() -> {
            for (DownloadListener listener : listeners) event.accept(listener);
        });
    }
}
