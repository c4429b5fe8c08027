/* Stand-in for OkServer 2 (com.lzy.okserver, served by no registry): the download tasks by tag and their threads. */
package com.lzy.okserver;

import android.content.Context;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OkDownload {
    private static final OkDownload INSTANCE = new OkDownload();
    private final LinkedHashMap<String, DownloadTask> tasks = new LinkedHashMap<>();
    private final ThreadPoolExecutor threadPool = new ThreadPoolExecutor(3, 10, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    public static OkDownload getInstance() {
        return INSTANCE;
    }

    /** A task that downloads the request's URL into the default folder (download/ in the app's files). */
    public static DownloadTask request(String tag, Request<?, ?> request) {
        DownloadTask task = getInstance().getTask(tag);
        if (task != null) return task;
        Progress progress = new Progress();
        progress.tag = tag;
        // Only the URL is taken from the request, so its headers and params are never sent with
        // the download. OkServer 2 keeps the request and runs it.
        progress.url = request.getUrl();
        Context context = OkGo.getInstance().getContext();
        // The default folder here is download/ in the app's private files directory, whereas
        // OkServer 2 defaults to download/ on external storage.
        progress.folder = new File(context.getFilesDir(), "download").getPath();
        return getInstance().add(new DownloadTask(progress));
    }

    /** Tasks for stored records; a download that was running is restored paused. */
    public static List<DownloadTask> restore(List<Progress> progressList) {
        List<DownloadTask> restored = new ArrayList<>();
        for (Progress progress : progressList) {
            DownloadTask task = getInstance().getTask(progress.tag);
            if (task == null) {
                if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) progress.status = Progress.PAUSE;
                task = getInstance().add(new DownloadTask(progress));
            }
            restored.add(task);
        }
        return restored;
    }

    private synchronized DownloadTask add(DownloadTask task) {
        tasks.put(task.progress.tag, task);
        return task;
    }

    public synchronized DownloadTask getTask(String tag) {
        return tasks.get(tag);
    }

    public synchronized DownloadTask removeTask(String tag) {
        return tasks.remove(tag);
    }

    public ThreadPoolExecutor getThreadPool() {
        return threadPool;
    }
}
