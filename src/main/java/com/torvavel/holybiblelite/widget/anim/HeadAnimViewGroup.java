/*
 * Shows a horizontal list of avatar images loaded from the app's "heads" assets. A 4 s timer
 * appends one more avatar, scrolls to it and forwards each tick to an optional outside callback.
 * Asset names are cached in a static list shared by all instances. Each instance draws from its
 * own pool of names without repeats, refilling the pool from the cache once it is empty. The
 * adapter fades each avatar in half a second after binding.
 */
package com.torvavel.holybiblelite.widget.anim;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.torvavel.holybiblelite.AttrIdTable;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.application.BibleApp;
import com.torvavel.holybiblelite.utils.ScreenUtils;
import com.torvavel.holybiblelite.utils.TimerComponent;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class HeadAnimViewGroup extends FrameLayout {
    /////////////////////////////////////////////////////////////////////////
    // Static
    private static final ArrayList<String> headNames = new ArrayList<>();

    /**
     * Lists the folder only while the cache is empty, so a failed or empty listing is retried on
     * the next call; otherwise every call returns the same list object.
     */
    public static ArrayList<String> loadHeadNames(Context context) {
        if (headNames.size() == 0) {
            try {
                Collections.addAll(headNames, context.getAssets().list("heads"));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return headNames;
    }

    /**
     * Picks uniformly with Math.random: for 12 names, 0.99 * 12 = 11.88 truncates to index 11.
     * With no names, get(0) throws.
     */
    public static Drawable randomHead(Context context) {
        int size = loadHeadNames(context).size();
        int index = (int) (Math.random() * size);
        String head = loadHeadNames(context).get(index);
        return loadHead(head);
    }

    /////////////////////////////////////////////////////////////////////////
    // Member

    RecyclerView recyclerView;
    HeadAdapter adapter;
    int itemSize;
    TimerComponent timer;

    private final ArrayList<String> pendingHeads = new ArrayList<>();//待随机取用的头像集合
    private Random random;

    public HeadAnimViewGroup(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Attribute index 0 sets how many heads show at start, default 10; the list starts with
        // one more than that.
        int speed = 10;
        if (attrs != null) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, AttrIdTable.headAnimViewGroupAttrs);
            speed = attributes.getInteger(0, 10);
            attributes.recycle();
        }

        LayoutInflater.from(context).inflate(R.layout.anim_head_layout, this);

        recyclerView = findViewById(R.id.rvHeadList);
        LinearLayoutManager llm = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, true);
        llm.setStackFromEnd(true);
        recyclerView.setLayoutManager(llm);
        recyclerView.setAdapter(adapter = new HeadAdapter());

        itemSize = ScreenUtils.dp2px(context, 30f);

        random = new Random();
        List<Drawable> heads = new ArrayList<>();
        for (int i = 0; i < speed + 1 /*预留一个进来的位置*/; i++) {
            heads.add(getNextHead());
        }
        adapter.setList(heads);

        timer = new TimerComponent(4000 /*4s*/);
        timer.setTimeCall(new TimerComponent.TimeCallback() {
            @Override
            public void onTick() {
                Drawable head = getNextHead();
                // The head goes into the adapter's backing list before notifyItemInserted, whose
                // position is the new last index.
                adapter.getData().add(head);
                adapter.notifyItemInserted(adapter.getData().size() - 1);
                recyclerView.scrollToPosition(adapter.getData().size() - 1);
                if (timeCall != null) {
                    timeCall.onTick();
                }
            }
        });
    }

    /** The head asset of that name, or null (with the error printed) when it cannot be opened. */
    private static Drawable loadHead(String head) {
        try (InputStream is = BibleApp.instance.getAssets().open("heads/" + head)) {
            return Drawable.createFromStream(is, null);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private Drawable getNextHead() {
        // Names are drawn without replacement: with 5 names, the 11 starting heads use every name
        // twice and one name a third time. An empty name list makes nextInt(0) throw.
        if (pendingHeads.size() == 0) {
            pendingHeads.addAll(loadHeadNames(getContext()));
        }

        String head = pendingHeads.get(random.nextInt(pendingHeads.size()));
        // Removes by value; asset names within one folder are distinct, so exactly the drawn entry
        // goes.
        pendingHeads.remove(head);

        return loadHead(head);
    }

    /**
     * Replaces every item with count new heads; a count of 0 empties the list.
     */
    public void setCount(int count) {
        List<Drawable> heads = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            heads.add(getNextHead());
        }
        adapter.setList(heads);
    }

    private TimerComponent.TimeCallback timeCall;

    /**
     * Starts the head timer, which then ticks while the lifecycle is resumed.
     */
    public void start(Lifecycle lifecycle) {
        timer.start();
        lifecycle.addObserver(timer);
    }

    public void setTimeCall(TimerComponent.TimeCallback timeCall) {
        this.timeCall = timeCall;
    }

    /////////////////////////////////////////////////////////////////////////
    // Adapter

    public class HeadAdapter extends BaseQuickAdapter<Drawable, BaseViewHolder> {
        public HeadAdapter() {
            super(R.layout.anim_head_item_view);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, Drawable head) {
            final ImageView imageView = holder.getView(R.id.ivHead);
            // Holders are reused, so the previous head is cleared and hidden before the delayed
            // fade-in.
            imageView.setImageResource(R.color.transparent);
            imageView.setAlpha(0f);
            imageView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The position is read when the runnable runs. The item at position 0, and a
                    // holder no longer in the adapter (NO_POSITION, -1), stay blank.
                    if (holder.getAdapterPosition() > 0) {
                        imageView.setImageDrawable(head);
                        imageView.animate().alpha(1.0f).setDuration(500).start();
                    }
                }
            }, 500);
        }
    }

    public HeadAnimViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }
}
