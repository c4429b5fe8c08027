/*
 * Inflates a panel from the container's ViewStub on the first show and afterwards only toggles its
 * visibility. Taps on the panel's two images are reported to a ChoiceListener: true for the ivOld
 * image and false for the ivNew one.
 */
package com.torvavel.holybiblelite.view.bible;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.torvavel.holybiblelite.R;

public class ViewStubHelper {
    private final ViewGroup container;
    private final ViewStub viewStub;

    private View firstView;
    private View oldImageView;
    private View newImageView;

    private ChoiceListener listener;

    public interface ChoiceListener {
        void onChoice(boolean isOld);
    }

    public ViewStubHelper(ViewGroup container) {

        this.container = container;
        viewStub = container.findViewById(R.id.viewStubFirst);
    }

    /**
     * A ViewStub can be inflated only once, so inflation and handler setup happen on the first
     * call; later calls reuse firstView and just make it visible.
     */
    public void show() {
        if (firstView == null) {
            firstView = viewStub.inflate();
            oldImageView = firstView.findViewById(R.id.ivOld);
            newImageView = firstView.findViewById(R.id.ivNew);

            // The empty handler makes the panel clickable, so taps on it are consumed instead of
            // reaching the views beneath.
            firstView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });

            oldImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onChoice(true);
                    }
                }
            });

            newImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onChoice(false);
                    }
                }
            });
        }

        firstView.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing if show has never run; the panel stays inflated and can be shown again.
     */
    public void hide() {
        if (firstView != null) {
            firstView.setVisibility(View.GONE);
        }
    }

    /**
     * The listener is read at click time, so it can be set before or after show.
     */
    public void setListener(ChoiceListener listener) {
        this.listener = listener;
    }
}
