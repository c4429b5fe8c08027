/*
 * Binds the seven views of VerseShareActivity's layout into its fields and clears them on unbind.
 * The constructor looks up each id under the given root view. unbind nulls the same fields and the
 * stored activity, so a second unbind throws.
 */
package com.torvavel.holybiblelite.view.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.torvavel.holybiblelite.R;

public class VerseShareActivity_ViewBinding implements Unbinder {
    private VerseShareActivity target;

    public VerseShareActivity_ViewBinding(VerseShareActivity activity) {
        // The decor view is used as the root, so the content view must be set before binding.
        this(activity, activity.getWindow().getDecorView());
    }

    public VerseShareActivity_ViewBinding(VerseShareActivity target, View view) {
        super();
        this.target = target;
        target.ivClose = Utils.findRequiredViewAsType(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        // llLayer must be a ConstraintLayout. It is the view VerseShareActivity renders into the
        // shared bitmap.
        target.llLayer = Utils.findRequiredViewAsType(view, R.id.llLayer, "field 'llLayer'", ConstraintLayout.class);
        target.ivContent = Utils.findRequiredViewAsType(view, R.id.ivContent, "field \'ivContent\'", ImageView.class);
        target.tvShareFrom = Utils.findRequiredViewAsType(view, R.id.tvShareFrom, "field \'tvShareFrom\'", TextView.class);
        target.tvShareVerse = Utils.findRequiredViewAsType(view, R.id.tvShareVerse, "field \'tvShareVerse\'", TextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(view, R.id.tvFrom, "field \'tvFrom\'", TextView.class);
        target.tvVerse = Utils.findRequiredViewAsType(view, R.id.tvVerse, "field \'tvVerse\'", TextView.class);
    }

    @Override  // butterknife.Unbinder
    public void unbind() {
        VerseShareActivity target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        else {
            // Dropping the activity reference first is what makes a repeated unbind hit the
            // exception above.
            this.target = null;
            target.ivClose = null;
            target.llLayer = null;
            target.ivContent = null;
            target.tvShareFrom = null;
            target.tvShareVerse = null;
            target.tvFrom = null;
            target.tvVerse = null;
        }
    }
}
