package com.torvavel.holybiblelite.widget.anim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torvavel.holybiblelite.R;

public class FingerAnimViewGroup extends FrameLayout {
    @BindView(R.id.ivSwitchEnable) View ivSwitchEnable;
    @BindView(R.id.ivSwitchCircle) ImageView ivSwitchCircle;
    @BindView(R.id.ivFinger) ImageView ivFinger;

    public FingerAnimViewGroup(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * Fields are bound after inflation because the ids are looked up among the inflated children.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.anim_finger_switcher, this);
        ButterKnife.bind(this);
    }

    public FingerAnimViewGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }
}
