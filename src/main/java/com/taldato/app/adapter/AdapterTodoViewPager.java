/*
 * Pages through a task's attachments, one page per array entry, showing a remote image, a fixed
 * PDF icon, or nothing. instantiateItem inflates each page, picks what to show from the entry's
 * name, and adds the page to the container. destroyItem removes that same view, and
 * isViewFromObject depends on the page view itself being the key object. Tapping a page with a
 * non-null entry opens the full-screen slider with the whole array and the tapped position. No
 * paging state is saved or restored.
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

import com.taldato.app.R;
import com.taldato.app.view.activity.ticket.ActivityImageSlider;
import com.squareup.picasso.Picasso;

public class AdapterTodoViewPager extends PagerAdapter {
    private Context context;
    /**
     * Attachment names. The page count equals the array length, so null and empty entries still
     * get a page of their own.
     */
    private String[] IMAGES;
    private LayoutInflater inflater;

    public AdapterTodoViewPager(Context context, String[] IMAGES) {
        this.context = context;
        this.IMAGES = IMAGES;

        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object here is the page view returned by instantiateItem, so the cast always
        // succeeds.
        container.removeView((View) object);

    }

    @Override
    public int getCount() {
        return IMAGES.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated page view as its key, so comparing the two matches
        // a page to its view.
        return view.equals(object);

    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        View imageLayout = inflater.inflate(R.layout.new_viewpager, view, false);

        final ImageView imageView = imageLayout
                .findViewById(R.id.iv_attachment);
        ImageView iv_attachment_pdf = imageLayout
                .findViewById(R.id.iv_attachment_pdf);
        final ProgressBar progressBar = imageLayout
                .findViewById(R.id.progressBar);
final LinearLayout parent_lay=imageLayout
        .findViewById(R.id.parent_lay);

        // For a null entry the image and spinner are hidden, the PDF icon keeps its layout
        // default, and no click listener is set.
        if (IMAGES[position]==null) {
            progressBar.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);

        }

        if (IMAGES[position]!=null){


            // For an empty name all three views are hidden, but the page can still be tapped.
            if (IMAGES[position].length()==0){
                progressBar.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                iv_attachment_pdf.setVisibility(View.GONE);
            }
            else if (IMAGES[position].contains(".pdf")){
                // Any name containing ".pdf", e.g. "report.pdf", shows the local PDF drawable and
                // the file itself is not downloaded.
                progressBar.setVisibility(View.GONE);
                imageView.setVisibility(View.GONE);
                iv_attachment_pdf.setVisibility(View.VISIBLE);
                Picasso.with(context)
                .load(R.drawable.icon_newpdf)
                .into(iv_attachment_pdf);


            }
            else {
                // Any other name, e.g. "photo.jpg", is appended to a fixed remote uploads folder
                // and loaded by Picasso into imageView asynchronously.
                imageView.setVisibility(View.VISIBLE);
                iv_attachment_pdf.setVisibility(View.GONE);
                Picasso.with(context)
                        .load("https://files.example/public/uploads/TaskManagementFiles/" + IMAGES[position])
                        .into(imageView);
            }






            // The slider receives the full array, including null and empty entries, along with
            // this page's index and from_mail_section set to false.
            parent_lay.setOnClickListener(v -> {
                context.startActivity(new Intent(context, ActivityImageSlider.class)
                        .putExtra("imageArray", IMAGES)
                        .putExtra("from_mail_section",false)
                        .putExtra("position", position));
            });
        }


        // The page is added at index 0 of the container, and the returned view is the key
        // destroyItem later removes.
        view.addView(imageLayout, 0);
        return imageLayout;
    }


}
