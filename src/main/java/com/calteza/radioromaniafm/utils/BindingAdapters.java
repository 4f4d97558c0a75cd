package com.calteza.radioromaniafm.utils;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.calteza.radioromaniafm.R;
import com.squareup.picasso.Picasso;

/**
 * Static helpers the hand-written binding classes call from executeBindings.
 */
public class BindingAdapters {

    /**
     * Built once on first use; Picasso.get() is not used because it needs the library's manifest
     * initialiser.
     */
    private static Picasso picasso;

    public static void setNonEmptyText(TextView view, String text) {
        // Null becomes an empty string, so the view never receives null.
        view.setText(text != null && !text.isEmpty() ? text : "");
    }

    public static void setImageUri(ImageView view, String url) {
        // A missing URL shows the placeholder without starting a load.
        if (url == null || url.isEmpty()) {
            view.setImageResource(R.drawable.ic_radio_placeholder);
            return;
        }
        if (picasso == null) {
            // The application context keeps the cached instance from holding on to an activity.
            picasso = new Picasso.Builder(view.getContext().getApplicationContext()).build();
        }
        // The placeholder shows both while loading and when the load fails.
        picasso.load(url)
                .placeholder(R.drawable.ic_radio_placeholder)
                .error(R.drawable.ic_radio_placeholder)
                .into(view);
    }

    public static void setFavorite(ImageButton view, boolean favorite) {
        view.setImageResource(favorite ? R.drawable.ic_favorite : R.drawable.ic_favorite_border);
    }
}
