/*
 * Shows a Bible verse over a background image and lets the user save that card as an image or send
 * it through the share sheet. show starts the activity with the verse entity and a drawable id in
 * the intent. initViewCreate reads them, fills the text views and wires the buttons. A save or
 * share tap renders llLayer into a bitmap once and writes it to storage on an IO thread once; both
 * are then reused, so later taps send the same picture and Uri. Back on the main thread, code 0
 * shows a toast and the other codes build a SEND intent.
 */
package com.torvavel.holybiblelite.view.main;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.torvavel.holybiblelite.R;
import com.torvavel.holybiblelite.base.activity.AbstractSimpleActivity;
import com.torvavel.holybiblelite.base.activity.BaseActivity;
import com.torvavel.holybiblelite.model.bean.book.AmenEntity;
import com.torvavel.holybiblelite.presenter.main.PrayContract;
import com.torvavel.holybiblelite.presenter.main.PrayPresenter;
import com.torvavel.holybiblelite.utils.AnalyticsUtils;
import com.torvavel.holybiblelite.utils.AppFileOperateHelper;
import com.torvavel.holybiblelite.utils.CommonUtils;
import com.torvavel.holybiblelite.utils.DateUtils;
import com.torvavel.holybiblelite.utils.ScreenUtils;
import com.torvavel.holybiblelite.utils.ToastUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * In this class the presenter is used only for getChaennelStr in analytics events, and the
 * PrayView callbacks below are empty.
 */
public class VerseShareActivity extends BaseActivity<PrayPresenter> implements PrayContract.PrayView {
    /**
     * show and initViewCreate use the same literal key rather than this constant, so a change to
     * the key must be made in all three places.
     */
    public static final String ARG_CLASS_VERSE = "verse_class";
    public static final String ARG_INT_RES = "res";
    private static final int SHARE_FACEBOOK = 1;
    private static final int SHARE_OTHER = 3;
    private static final int SHARE_WHATSAPP = 2;
    /**
     * Share codes passed to saveImage: 0 saves only, 1 is SHARE_FACEBOOK, 2 is SHARE_WHATSAPP and
     * 3 is SHARE_OTHER.
     */
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.ivContent)
    ImageView ivContent;
    @BindView(R.id.llLayer)
    ConstraintLayout llLayer;
    /**
     * Set from the intent in initViewCreate. initEventAndData and every text view depend on it
     * being non-null.
     */
    AmenEntity mEntity;
    /**
     * Uri of the saved card. saveImage writes it on the IO thread and share reads it; once it is
     * non-null it is never recomputed.
     */
    private Uri mImgUri;
    int mResId;
    /**
     * Card bitmap, captured on first use by getShareImg and kept for the life of the activity.
     */
    private Bitmap mShareImg;
    @BindView(R.id.tvFrom)
    TextView tvFrom;
    @BindView(R.id.tvShareFrom)
    TextView tvShareFrom;
    @BindView(R.id.tvShareVerse)
    TextView tvShareVerse;
    @BindView(R.id.tvVerse)
    TextView tvVerse;

    public VerseShareActivity() {
        super();
    }

    public static void show(Context context, AmenEntity entity, int resId) {
        Intent intent = new Intent(context, VerseShareActivity.class);
        intent.putExtra("verse_class", entity);
        intent.putExtra("res", resId);
        context.startActivity(intent);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // Copies the prayer text plus a store link to the clipboard as soon as the screen opens.
        // mEntity must already be set by initViewCreate, or this throws.
        CommonUtils.setClipboard(this, this.mEntity.getPrayer() + "\nhttps://play.google.com/store/apps/details?id=com.torvavel.holybiblelite");
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).fullScreen(true).statusBarDarkFont(false).hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR).navigationBarDarkIcon(true).init();
    }

    @Override
    protected void initViewCreate() {
        super.initViewCreate();
        this.mEntity = (AmenEntity)this.getIntent().getSerializableExtra("verse_class");
        // Falls back to image_1 when the caller passed no res extra.
        this.mResId = this.getIntent().getIntExtra("res", R.drawable.image_1);
        // Center-crops the background, then rounds only its top corners with a 15 dp radius
        // converted to pixels for this screen.
        Glide.with(this).load(Integer.valueOf(this.mResId)).centerCrop().apply(RequestOptions.bitmapTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(ScreenUtils.dp2px(this, 15f), 0, RoundedCornersTransformation.CornerType.TOP)))).into(this.ivContent);
        this.tvShareVerse.setText(this.mEntity.getVerse());
        this.tvVerse.setText(this.mEntity.getVerse());
        this.tvShareFrom.setText(this.mEntity.getFrom());
        this.tvFrom.setText(this.mEntity.getFrom());
        this.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View$OnClickListener
            public void onClick(View view) {
                VerseShareActivity.this.finish();
            }
        });
        this.findViewById(R.id.llShareFacebook).setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View$OnClickListener
            public void onClick(View view) {
                AnalyticsUtils.setDailyEvent(VerseShareActivity.this, "VerseSharePage_FaceBookClick", VerseShareActivity.this.mPresenter.getChaennelStr());
                // Appending the current time in milliseconds to today's date string gives each
                // save a distinct file name, so two taps a moment apart get different suffixes.
                // The name is used only on the first save, because mImgUri is cached.
                String todayString = DateUtils.getTodayString() + System.currentTimeMillis();
                VerseShareActivity.this.saveImage(todayString, VerseShareActivity.this.getShareImg(), SHARE_FACEBOOK);
            }
        });
        this.findViewById(R.id.llShareWhatsApp).setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View$OnClickListener
            public void onClick(View view) {
                AnalyticsUtils.setDailyEvent(VerseShareActivity.this, "VerseSharePage_WhatsAppClick", VerseShareActivity.this.mPresenter.getChaennelStr());
                String todayString = DateUtils.getTodayString() + System.currentTimeMillis();
                VerseShareActivity.this.saveImage(todayString, VerseShareActivity.this.getShareImg(), SHARE_WHATSAPP);
            }
        });
        this.findViewById(R.id.llShareDownload).setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View$OnClickListener
            public void onClick(View view) {
                AnalyticsUtils.setDailyEvent(VerseShareActivity.this, "VerseSharePage_DownloadClick", VerseShareActivity.this.mPresenter.getChaennelStr());
                // Only the download path asks for storage write permission, and saving with code 0
                // runs only once onGranted is called.
                VerseShareActivity.this.checkPermission(new AbstractSimpleActivity.PermissionCallback() {
                    @Override  // com.torvavel.holybiblelite.base.activity.AbstractSimpleActivity$PermissionCallback
                    public void onGranted() {
                        String todayString = DateUtils.getTodayString() + System.currentTimeMillis();
                        VerseShareActivity.this.saveImage(todayString, VerseShareActivity.this.getShareImg(), 0);
                    }
                }, R.string.permission_storage, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        });
        this.findViewById(R.id.llShareMore).setOnClickListener(new View.OnClickListener() {
            @Override  // android.view.View$OnClickListener
            public void onClick(View view) {
                // The More button logs no analytics event, unlike the other three.
                String todayString = DateUtils.getTodayString() + System.currentTimeMillis();
                VerseShareActivity.this.saveImage(todayString, VerseShareActivity.this.getShareImg(), SHARE_OTHER);
            }
        });
    }

    @Override
    protected int getLayoutView() {
        return R.layout.verse_share_activity;
    }

    private Bitmap getShareImg() {
        // Captures the view lazily, on the first tap, when llLayer has been laid out. The same
        // bitmap is returned afterwards, even if the text on screen has changed.
        if(this.mShareImg == null) {
            this.mShareImg = this.transViewToBitmap(this.llLayer);
        }

        return this.mShareImg;
    }

    private Bitmap transViewToBitmap(View view) {
        // The view must have a non-zero width and height, or createBitmap throws. ARGB_8888 takes
        // four bytes per pixel, so a 1080 by 1600 view costs about 6.9 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Color 0 is fully transparent, so any area the view leaves undrawn stays see-through in
        // the saved image.
        canvas.drawColor(0);
        view.draw(canvas);
        return bitmap;
    }

    private void saveImage(String fileName, Bitmap bitmap, int share) {
        Observable.create(new ObservableOnSubscribe<Uri>() {
            @Override  // io.reactivex.ObservableOnSubscribe
            public void subscribe(ObservableEmitter<Uri> emitter) {
                try {
                    // Writes the file only on the first save. Later calls ignore fileName and
                    // bitmap and emit the stored Uri.
                    if(VerseShareActivity.this.mImgUri == null) {
                        VerseShareActivity.this.mImgUri = AppFileOperateHelper.isSaveImage(VerseShareActivity.this, bitmap, fileName);
                    }

                    // If isSaveImage returned null, RxJava 2 turns this onNext into a
                    // NullPointerException error, so onError shows Save Failed. Because mImgUri is
                    // still null, the next tap tries to save again.
                    emitter.onNext(VerseShareActivity.this.mImgUri);
                    emitter.onComplete();
                }
                catch(Exception e) {
                    e.printStackTrace();
                    emitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Uri>() {
            @Override  // io.reactivex.Observer
            public void onComplete() {
            }

            @Override  // io.reactivex.Observer
            public void onError(Throwable e) {
                e.printStackTrace();
                ToastUtils.showToast("Save Failed");
            }

            @Override  // io.reactivex.Observer
            public void onNext(Uri uri) {
                Log.e("VerseShareActivity", "saveImage:" + VerseShareActivity.this.mImgUri);
                // Code 0 comes only from the download button and just confirms the save. Codes 1,
                // 2 and 3 go on to share.
                if(share == 0) {
                    ToastUtils.showToast("Save Successful");
                }
                else {
                    VerseShareActivity.this.share(share);
                }
            }

            @Override  // io.reactivex.Observer
            public void onSubscribe(Disposable disposable) {
            }
        });
        return;
    }

    /**
     * The PrayView callbacks are required by the contract, but this screen has nothing to show for
     * them.
     */
    @Override  // com.torvavel.holybiblelite.presenter.main.PrayContract$PrayView
    public void showCollect(boolean isCollect) {
    }

    @Override  // com.torvavel.holybiblelite.presenter.main.PrayContract$PrayView
    public void showPraySuccess(long count) {
    }

    @Override  // com.torvavel.holybiblelite.presenter.main.PrayContract$PrayView
    public void showPrayStatusSUccess(boolean success) {
    }

    @Override  // com.torvavel.holybiblelite.presenter.main.PrayContract$PrayView
    public void showUpdateClockDaySuccess(long day) {
    }

    private void share(int shareType) {
        // SHARE_FACEBOOK and SHARE_WHATSAPP pin the intent to one app package and show a toast
        // when no activity handles it. The chooser still wraps the pinned intent.
        if(shareType == SHARE_FACEBOOK) {
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", this.mImgUri);
                intent.setType("image/*");
                intent.setPackage("com.facebook.katana");
                this.startActivity(Intent.createChooser(intent, "share"));
            }
            catch(ActivityNotFoundException e) {
                ToastUtils.showToast("facebook is not installed");
            }
        }
        else if(shareType == SHARE_WHATSAPP) {
            try {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.STREAM", this.mImgUri);
                intent.setType("image/*");
                intent.setPackage("com.whatsapp");
                this.startActivity(Intent.createChooser(intent, "share"));
            }
            catch(ActivityNotFoundException e) {
                ToastUtils.showToast("whatsapp is not installed");
            }
        }
        else if(shareType == SHARE_OTHER) {
            // SHARE_OTHER leaves the package open, so the chooser lists every app that accepts an
            // image stream. Any other code falls through and does nothing.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.STREAM", this.mImgUri);
            intent.setType("image/*");
            this.startActivity(Intent.createChooser(intent, "share"));
        }

        return;
    }
}
