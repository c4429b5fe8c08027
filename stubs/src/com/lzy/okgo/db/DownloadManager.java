/* Stand-in for OkGo 3 (com.lzy.okgo, served by no registry): the download records, kept in memory and in
   okgo_download.json in the app's files folder. */
package com.lzy.okgo.db;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class DownloadManager {
    private static DownloadManager instance;
    private final LinkedHashMap<String, Progress> records = new LinkedHashMap<>();
    private final File file;

    private DownloadManager() {
        Context context = OkGo.getInstance().getContext();
        // Records are kept as JSON in okgo_download.json, not in OkGo's SQLite database. With no
        // context from init, nothing is read or written, and records last only for the process.
        file = context == null ? null : new File(context.getFilesDir(), "okgo_download.json");
        try {
            if (file != null && file.exists()) {
                List<Progress> saved = new Gson().fromJson(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8),
                        new TypeToken<List<Progress>>() {}.getType());
                for (Progress progress : saved) records.put(progress.tag, progress);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static synchronized DownloadManager getInstance() {
        if (instance == null) instance = new DownloadManager();
        return instance;
    }

    public synchronized List<Progress> getAll() {
        return new ArrayList<>(records.values());
    }

    public synchronized Progress get(String tag) {
        return records.get(tag);
    }

    public synchronized void replace(Progress progress) {
        records.put(progress.tag, progress);
        save();
    }

    public synchronized void delete(String tag) {
        records.remove(tag);
        save();
    }

    private void save() {
        try {
            if (file != null) Files.write(file.toPath(), new Gson().toJson(getAll()).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
