/*
 * Shows a list of apps fetched from a remote JSON feed; each row opens the app if it is installed
 * and otherwise opens its link. start stores the lifecycle and the load listener and begins
 * loading: the list cached in Prefs is shown first, then fresh data is requested with the shared
 * OkHttp client unless this instance has already loaded. A successful response is cached, parsed
 * into FlowMessage items and posted to the main thread. There the listener learns whether any
 * items exist and the ListAdapter diffs them by package name. The adapter must already exist,
 * created in onFinishInflate, before start runs.
 */
package com.torvavel.linearflow;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.Glide;
import com.torvavel.linearflow.data.FlowMessage;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class FlowAppLayout extends FrameLayout {
    RecyclerView recyclerView;
    private Adapter adapter;
    /**
     * Set after the first parsed network response; with forceFlush false it stops later loads from
     * requesting again.
     */
    private boolean dataLoaded;
    /**
     * Null until start. The cached list is shown only while the lifecycle is at least STARTED, and
     * network results only while it is at least CREATED.
     */
    Lifecycle lifecycle;
    private OnDataLoadListener dataLoadListener;

    public interface OnDataLoadListener {
        void onDataLoaded(boolean hasData);
    }

    public FlowAppLayout(@NonNull Context context) {
        super(context);
        inflateLayout(context);
    }

    public FlowAppLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        // Attaches the layout's views to this frame; the list and its adapter are set up later in
        // onFinishInflate.
        LayoutInflater.from(context).inflate(FlowLayouts.flowAppLayout, this, true);
    }

    private ActionCallback clickListener;

    public void setClick(ActionCallback click) {
        this.clickListener = click;
    }

    private void loadApps(boolean forceFlush) {
        // Without the shared client nothing loads, not even the cached list.
        if (FlowLinear.okHttpClient == null) {
            return;
        }
        String cacheStr = Prefs.getValue("flow_list");
        if (!TextUtils.isEmpty(cacheStr)) {
            // The cached body is shown before any request, so the list appears without waiting on
            // the network.
            List<FlowMessage> messages = parseApps(cacheStr);
            if (lifecycle != null && lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                if (dataLoadListener != null) {
                    dataLoadListener.onDataLoaded(messages.size() > 0);
                }
                adapter.submitList(messages);
            }
        }
        if (dataLoaded && !forceFlush) {
            return;
        }
        Request request = new Request
                .Builder()
                .get()
                .url("https://res.appflow.example/list")
                .build();
        FlowLinear.okHttpClient.newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // onResponse runs off the main thread, so the UI update below is posted to
                        // the main looper.
                        if (response.isSuccessful()) {
                            try {
                                // The raw body is stored only when it is JSON with code 0; bad JSON
                                // ends here and leaves the cache and the list as they are.
                                String result = response.body().string();
                                if (new JSONObject(result).optInt("code") == 0) {
                                    // 保存到缓存
                                    Prefs.putValue("flow_list", result);
                                }
                                // Parsing runs even when code is non-zero; parseApps then returns
                                // an empty list and the listener receives false.
                                List<FlowMessage> messages = parseApps(result);
                                dataLoaded = true;
                                // 使用lifecycle安全更新UI
                                if (lifecycle != null && lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (dataLoadListener != null) {
                                                dataLoadListener.onDataLoaded(messages.size() > 0);
                                            }
                                            adapter.submitList(messages);
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Closing releases the connection; on success, reading the body with
                            // string() closes it.
                            response.close();
                        }
                    }
                });
    }

    private List<FlowMessage> parseApps(String result) {
        List<FlowMessage> flows = new ArrayList<>();
        try {
            JSONObject jsonObject = new JSONObject(result);
            int code = jsonObject.optInt("code");
            // Any non-zero code yields an empty list. Because the catch is outside the loop, an
            // exception part way through keeps the items parsed so far, and a missing key read by
            // getString ends parsing at that item.
            if (code == 0) {
                JSONArray data = jsonObject.getJSONArray("data");
                for (int i = 0; i < data.length(); i++) {
                    JSONObject object = data.getJSONObject(i);
                    FlowMessage flowMessage = new FlowMessage();
                    // JSON keys map onto fields with other names. package_name goes to fcmToken,
                    // which serves both as item identity and as the package to launch. gp_link
                    // goes to extraData, logo to messageType, and app_name, description and
                    // btn_name go to body, imageUrl and clickAction.
                    flowMessage.body = object.getString("app_name");
                    flowMessage.imageUrl = object.getString("description");
                    flowMessage.title = object.getString("banner");
                    flowMessage.messageType = object.getString("logo");
                    flowMessage.clickAction = object.getString("btn_name");
                    flowMessage.extraData = object.getString("gp_link");
                    flowMessage.fcmToken = object.getString("package_name");
                    flows.add(flowMessage);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flows;
    }

    public void start(Lifecycle lifecycle, OnDataLoadListener dataLoadListener) {
        this.lifecycle = lifecycle;
        this.dataLoadListener = dataLoadListener;
        loadApps(false);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        recyclerView = findViewById(FlowIds.recyclerView);
        // The adapter that loadApps submits to is created here; this runs when the view is
        // inflated from XML.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new Adapter();
        recyclerView.setAdapter(adapter);
    }

    class Adapter extends ListAdapter<FlowMessage, Holder> {

        protected Adapter() {
            super(new DiffUtil.ItemCallback<FlowMessage>() {
                @Override
                public boolean areItemsTheSame(@NonNull FlowMessage oldItem, @NonNull FlowMessage newItem) {
                    // Items are matched by package name, so a changed entry for the same package
                    // is updated in place.
                    return oldItem.fcmToken.equals(newItem.fcmToken);
                }

                @Override
                public boolean areContentsTheSame(@NonNull FlowMessage oldItem, @NonNull FlowMessage newItem) {
                    return oldItem.equals(newItem);
                }
            });
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final FlowMessage item = getItem(position);
            holder.tvTitle.setText(item.body);
            holder.tvSubTitle.setText(item.imageUrl);
            // The installed state is checked at bind time and captured for the click, so the
            // button label and the click action agree.
            final boolean installed = FlowLinear.isInstall(getContext(), item.fcmToken);
            holder.tvAction.setText(installed ? "Open" : item.clickAction);
            Glide
                    .with(holder.ivContent)
                    .load(item.messageType)
                    .into(holder.ivContent);
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (installed) {
                        Intent intent = getContext()
                                .getPackageManager()
                                .getLaunchIntentForPackage(item.fcmToken);
                        // getLaunchIntentForPackage can return null, in which case nothing opens
                        // but the callback below still fires.
                        if (intent != null) {
                            // NEW_TASK lets the activity start from a context that is not an
                            // Activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            getContext().startActivity(intent);
                        }
                    } else {
                        // For an app that is not installed, extraData (the gp_link value) is
                        // opened with ACTION_VIEW.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        browserIntent.setData(Uri.parse(item.extraData));
                        getContext().startActivity(browserIntent);
                    }
                    if (clickListener != null) {
                        // Reports whether the installed app was opened or its link was viewed,
                        // along with the app name.
                        clickListener.onResult(installed, item.body);
                    }
                }
            });
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater
                    .from(getContext())
                    .inflate(FlowLayouts.flowAppItem,
                            parent,
                            false));
        }
    }

    class Holder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvSubTitle, tvAction;
        ImageView ivContent;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(FlowIds.tvTitle);
            tvSubTitle = itemView.findViewById(FlowIds.tvSubTitle);
            ivContent = itemView.findViewById(FlowIds.ivContent);
            tvAction = itemView.findViewById(FlowIds.tvAction);
        }
    }
}
