/*
 * Builds a bottom-anchored, full-width dialog with four highlight-colour choices and bookmark,
 * note, copy, share and close actions, all reported through one OnClickListener set by the host.
 * The constructor runs init, which inflates the layout, finds the views and styles the window, so
 * setCanOperation can be called right after construction. Colour taps mark one of four check
 * images and report colorType, and action taps report codes 1 to 4. Bookmark and note taps are
 * dropped while isCan is false. Every report is followed by dismissal; without a listener, only
 * close dismisses.
 */
package com.torvavel.holybiblelite.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torvavel.holybiblelite.R;

/**
 * 圣经内容懂点点击后 底部弹出部分
 */

public class BibleOperateDialog extends Dialog implements View.OnClickListener {

    private ImageView mIvMark;
    private ImageView mIvNote;
    /**
     * Used to inflate the layout and to read text colours in setCanOperation.
     */
    private AppCompatActivity context;
    private Window mDialogWindow;
    private TextView mTvMark;
    private TextView mTvNote;
    private ImageView mIv1Select;
    private ImageView mIv2Select;
    private ImageView mIv3Select;
    private ImageView mIv4Select;
    /**
     * -1 means no colour is chosen; it matches no case in setTextColorLayout, so the check images
     * keep their layout visibility at start.
     */
    private int colorType = -1;
    /**
     * Also read in onClick, so greying the items and blocking their clicks stay in step.
     */
    private boolean isCan = true;

    public BibleOperateDialog(AppCompatActivity ctx) {
        super(ctx, R.style.bibleOperateDialog);
        context = ctx;
        init();
    }

    /**
     * true 可添加书签和笔记
     * @param v true 可添加书签和笔记
     * @return this
     */
    public BibleOperateDialog setCanOperation(boolean v){
        isCan = v;
        if (v) {
            mIvMark.setImageResource(R.drawable.ic_bookmarks);
            mTvMark.setTextColor(context.getResources().getColor(R.color.black_0E0E0E));
            mIvNote.setImageResource(R.drawable.ic_notes);
            mTvNote.setTextColor(context.getResources().getColor(R.color.black_0E0E0E));
        } else {
            mIvMark.setImageResource(R.drawable.ic_bookmarks_normal);
            mTvMark.setTextColor(context.getResources().getColor(R.color.black_30));
            mIvNote.setImageResource(R.drawable.ic_notes_normal);
            mTvNote.setTextColor(context.getResources().getColor(R.color.black_30));
        }
        return this;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //初始化
    public  void init() {
        //初始化界面控件的显示数据
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_bible_operate_layout, null);
        //设置布局
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature has to come before setContentView, because the window rejects
        // feature requests once content is set.
        setContentView(view);
        // Runs after setContentView because findViewById searches the content just set.
        initView();
        setCanceledOnTouchOutside(true);//点击空白处关闭
        mDialogWindow = this.getWindow();

        /*****设置窗口显示样式****/
        //设置动画
        mDialogWindow.setWindowAnimations(R.style.BottomAnimation);
        /*****设置窗口坐标****/
        WindowManager.LayoutParams layoutParams = mDialogWindow.getAttributes();
        // Assigning flags replaces any existing ones; not-focusable keeps key input focus with the
        // window beneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_DIM_BEHIND;

        // 设置重力
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.alpha = 1f;   // 设置透明度
        // With a dim amount of 0, the dim-behind flag, set here and again below, gives no visible
        // darkening.
        layoutParams.dimAmount = 0f;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mDialogWindow.setAttributes(layoutParams);
        mDialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A transparent window background with a white content view leaves only the layout's own
        // area painted.
        mDialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        view.setBackgroundResource(R.color.white);
    }
    public void dismiss() {
        super.dismiss();
    }

    //初始化界面控件
    private void initView() {


        mIv1Select = findViewById(R.id.iv_1_select);
        FrameLayout fl1Select = findViewById(R.id.fl_1_select);
        mIv2Select = findViewById(R.id.iv_2_select);
        FrameLayout fl2Select = findViewById(R.id.fl_2_select);
        mIv3Select = findViewById(R.id.iv_3_select);
        FrameLayout fl3Select = findViewById(R.id.fl_3_select);
        mIv4Select = findViewById(R.id.iv_4_select);

        FrameLayout fl4Select = findViewById(R.id.fl_4_select);
        TextView tvClose = findViewById(R.id.tv_close);
        LinearLayout llBookmarks = findViewById(R.id.ll_bookmarks);
        LinearLayout llNotes = findViewById(R.id.ll_notes);
        LinearLayout llCopy = findViewById(R.id.ll_copy);
        LinearLayout llShare = findViewById(R.id.ll_share);
        mIvMark = findViewById(R.id.iv_mark);
        mTvMark = findViewById(R.id.tv_mark);
        mIvNote = findViewById(R.id.iv_note);
        mTvNote = findViewById(R.id.tv_note);
        //初始化底部颜色部分选择
        setTextColorLayout(colorType);
        //各项点击跳转事件
        llBookmarks.setOnClickListener(this);
        llNotes.setOnClickListener(this);
        llCopy.setOnClickListener(this);
        llShare.setOnClickListener(this);
        fl1Select.setOnClickListener(this);
        fl2Select.setOnClickListener(this);
        fl3Select.setOnClickListener(this);
        fl4Select.setOnClickListener(this);
        tvClose.setOnClickListener(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_1_select:

                // Each colour tap stores its number first, because setTextColorLayout reports the
                // field, not its argument.
                colorType = 1;
                setTextColorLayout(colorType);
                break;
            case R.id.fl_2_select:

                colorType = 2;
                setTextColorLayout(colorType);
                break;
            case R.id.fl_3_select:

                colorType = 3;
                setTextColorLayout(colorType);
                break;
            case R.id.fl_4_select:

                colorType = 4;
                setTextColorLayout(colorType);
                break;

            case R.id.ll_bookmarks://添加书签
                // Returning here skips dismissal, so a blocked tap leaves the dialog open.
                if (!isCan) {
                    return;
                }
                operateClick(1);
                break;
            case R.id.ll_notes://笔记
                if (!isCan) {
                    return;
                }
                operateClick(2);
                break;
            case R.id.ll_copy://复制
                // Copy and share are not gated by isCan.
                operateClick(3);
                break;
            case R.id.ll_share://分享
                operateClick(4);
                break;
            case R.id.tv_close://关闭
                closeClick();
                break;
        }
    }

    /**
     *
     * @param flag
     * 功能说明：点击跳转具体功能
     */
    private void operateClick(int flag) {

        // Without a listener the action is dropped and the dialog stays open.
        if (clickListener != null) {
            clickListener.operateClick(flag);
            this.dismiss();
        }
    }
    private void closeClick() {
        if (clickListener != null) {
            clickListener.closeClick();
        }
        // Close always dismisses, with or without a listener.
        this.dismiss();
    }

    /**
     * Values outside 1 to 4 change no marks but still report colorType and dismiss when a listener
     * is set. The call from initView does neither, since colorType is -1 and no listener exists
     * during construction.
     */
    private void setTextColorLayout(int flag) {
        switch (flag) {
            case 1:

                mIv1Select.setVisibility(View.VISIBLE);
                mIv2Select.setVisibility(View.GONE);
                mIv3Select.setVisibility(View.GONE);
                mIv4Select.setVisibility(View.GONE);
                break;
            case 2:

                mIv1Select.setVisibility(View.GONE);
                mIv2Select.setVisibility(View.VISIBLE);
                mIv3Select.setVisibility(View.GONE);
                mIv4Select.setVisibility(View.GONE);
                break;
            case 3:
                mIv1Select.setVisibility(View.GONE);
                mIv2Select.setVisibility(View.GONE);
                mIv3Select.setVisibility(View.VISIBLE);
                mIv4Select.setVisibility(View.GONE);
                break;
            case 4:
                mIv1Select.setVisibility(View.GONE);
                mIv2Select.setVisibility(View.GONE);
                mIv3Select.setVisibility(View.GONE);
                mIv4Select.setVisibility(View.VISIBLE);
                break;
        }
        if (clickListener != null) {
            clickListener.onClick(colorType);
            this.dismiss();
        }
    }

    public interface OnClickListener {
        void onClick(int flag);//flag 1-4:选中的高亮颜色

        void operateClick(int flag);//flag==1:书签  flag==2:笔记  flag==3:复制  flag==4:分享

        /**
         * Called only from the close item, just before the dialog dismisses.
         */
        void closeClick();
    }

    private OnClickListener clickListener;

    /**
     * Set after construction, so callbacks reach the host only from user taps.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        clickListener = onClickListener;
    }

}
