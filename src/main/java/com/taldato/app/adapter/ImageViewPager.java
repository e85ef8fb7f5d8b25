/*
 * Pages through an array of attachment names. A null or empty entry shows nothing. A name
 * containing ".pdf" shows a bundled PDF icon through Picasso. Any other name is loaded by Glide
 * from either the uploads root or its TaskManagementFiles folder, depending on the "fromtodo"
 * preference. Tapping a page with a non-null entry opens ActivityImageSlider with the whole array
 * and the tapped position.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.view.activity.ticket.ActivityImageSlider;
import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;

public class ImageViewPager extends PagerAdapter {
    private Context context;
    private String[] IMAGES;
    private LayoutInflater inflater;

    public ImageViewPager(Context context, String[] IMAGES) {
        this.context = context;
        this.IMAGES = IMAGES;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return IMAGES.length;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View imageLayout = inflater.inflate(R.layout.new_viewpager, container, false);

        ImageView iv_attachment = imageLayout.findViewById(R.id.iv_attachment);
        ImageView iv_attachment_pdf = imageLayout.findViewById(R.id.iv_attachment_pdf);
        ProgressBar progressBar = imageLayout.findViewById(R.id.progressBar);
        LinearLayout parentlay = imageLayout.findViewById(R.id.parent_lay);

        // A null entry also gets no click listener, and its PDF icon keeps the layout's default
        // visibility.
        if (IMAGES[position] == null) {
            progressBar.setVisibility(View.GONE);
            iv_attachment.setVisibility(View.GONE);
        }

        if (IMAGES[position] != null) {
            if (IMAGES[position].length() == 0) {
                progressBar.setVisibility(View.GONE);
                iv_attachment.setVisibility(View.GONE);
                iv_attachment_pdf.setVisibility(View.GONE);
            } else if (IMAGES[position].contains(".pdf")) {
                progressBar.setVisibility(View.GONE);
                iv_attachment.setVisibility(View.GONE);
                iv_attachment_pdf.setVisibility(View.VISIBLE);
                Picasso.with(context).load(R.drawable.icon_newpdf).into(iv_attachment_pdf);
            } else {
                iv_attachment.setVisibility(View.VISIBLE);
                iv_attachment_pdf.setVisibility(View.GONE);

                // The "fromtodo" preference is read at page creation to choose the folder, and it
                // is read again at tap time by the listener below.
                if (Prefs.getBoolean("fromtodo", false)) {
                    Glide.with(context).load("https://uploads.example/public/uploads/TaskManagementFiles/" + IMAGES[position]).into(iv_attachment);
                } else {
                    Glide.with(context).load("https://uploads.example/public/uploads/" + IMAGES[position]).into(iv_attachment);
                }

            }
            parentlay.setOnClickListener(view -> {
                if (Prefs.getBoolean("fromtodo", false)) {
                    // from_mail_section is the inverse of fromtodo: false for task pages, true
                    // otherwise.
                    context.startActivity(new Intent(context, ActivityImageSlider.class).putExtra("imageArray", IMAGES).putExtra("from_mail_section", false).putExtra("position", position));
                } else {
                    context.startActivity(new Intent(context, ActivityImageSlider.class).putExtra("imageArray", IMAGES).putExtra("from_mail_section", true).putExtra("position", position));
                }
            });
        }

        // The inflated page doubles as the key object that destroyItem and isViewFromObject
        // receive.
        container.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object is the page view itself, so equality with it identifies the page.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null keeps no pager state, and restoreState ignores whatever it receives.
        return null;
    }

}
