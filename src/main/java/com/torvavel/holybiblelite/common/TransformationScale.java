/*
 * Glide target that shows a loaded bitmap and then resizes its ImageView to full parent width,
 * with a height that keeps the bitmap's aspect ratio at the view's current width.
 */
package com.torvavel.holybiblelite.common;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.ImageViewTarget;

public class TransformationScale extends ImageViewTarget<Bitmap>{
    public TransformationScale(ImageView target) {
        super(target);
        this.target = target;
    }
    private ImageView target;
    @Override
    protected void setResource(Bitmap bitmap) {
        view.setImageBitmap(bitmap);
        if (bitmap!=null){
            int bWidth = bitmap.getWidth();
            int bHeight = bitmap.getHeight();
            // The 0.1 factors cancel, leaving view width over bitmap width; a 1080-wide view
            // showing a 540x300 bitmap gives 2.0 here and a height of 600 below.
            float scaleWidth = (float) (target.getWidth() * 0.1) / (float) (bWidth * 0.1);
            int scaleHeight = (int) (scaleWidth * bHeight);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaleHeight);
            layoutParams.bottomMargin = 10;
            target.setLayoutParams(layoutParams);
        }
    }

}
