/*
 * Builds one pager page per entry of a string array, choosing for each page an empty-state label,
 * a PDF panel or an image loaded through Glide. Image entries in the mail section get a fixed
 * uploads base URL prepended. When the "fromtodo" preference is on, entries get the task-files
 * base instead. Otherwise they are loaded as given. After an image load is started in the mail or
 * plain case, the view and its position are passed to the InterfaceShareImage callback. Each page
 * is added to the container when created and removed on destroy, and no pager state is saved.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.interfaces.InterfaceShareImage;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.pixplicity.easyprefs.library.Prefs;

public class SlidingImageAdapter extends PagerAdapter {


    /**
     * Each entry is a file name or full URL, and an empty string marks a page with no image; the
     * array length is the page count.
     */
    private String[] IMAGES;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Chooses whether image and PDF entries get the uploads base URL prepended.
     */
    boolean fromMailSection;
    InterfaceShareImage interfaceShareImage;

    public SlidingImageAdapter(Context context, String[] IMAGES, boolean fromMailSection, InterfaceShareImage interfaceShareImage) {
        this.context = context;
        this.fromMailSection = fromMailSection;
        this.IMAGES = IMAGES;
        inflater = LayoutInflater.from(context);
        this.interfaceShareImage = interfaceShareImage;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object handed back here is the page view returned by instantiateItem, so removing it
        // as a View is what detaches the page.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return IMAGES.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object and the page view are the same inflated layout, so identity comparison is
        // enough.
        return view.equals(object);
    }

    @Override
    public Parcelable saveState() {
        // Returning null with an empty restoreState means the pager keeps no adapter state across
        // recreation.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, container, false);

        ImageView imageView = imageLayout.findViewById(R.id.image);
        ProgressBar progressBar = imageLayout.findViewById(R.id.progressBar);
        TextView tv_no_data = imageLayout.findViewById(R.id.no_image_txt);
        RelativeLayout pdf_lay = (RelativeLayout) imageLayout.findViewById(R.id.pdf_lay);
        TextView tv_view_pdf = (TextView) imageLayout.findViewById(R.id.tv_view_pdf);
        TextView pdf_name = (TextView) imageLayout.findViewById(R.id.pdf_name);

        // The checks run in order: empty entries first, then PDFs by substring, so "report.Pdf"
        // matches neither ".pdf" nor ".PDF" and falls to the image branch.
        if (IMAGES[position].isEmpty()) {
            tv_no_data.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            pdf_lay.setVisibility(View.GONE);

        } else if (IMAGES[position].contains(".pdf") || IMAGES[position].contains(".PDF")) {
            progressBar.setVisibility(View.GONE);
            tv_no_data.setVisibility(View.GONE);
            pdf_lay.setVisibility(View.VISIBLE);
            // The raw entry string is shown as the document name.
            pdf_name.setText(IMAGES[position]);

        } else {
            tv_no_data.setVisibility(View.GONE);
            pdf_lay.setVisibility(View.GONE);

            if (fromMailSection) {
                Glide.with(context)
                        .load("https://resident.portal.example/public/uploads/" + IMAGES[position])
                        .into(imageView);
                interfaceShareImage.shareImage(imageView, true, position);

            } else {
                // The preference is read each time a page is built, so changing it affects only
                // pages created afterwards.
                if (Prefs.getBoolean("fromtodo", false)) {
                    Glide.with(context)
                            .load("https://resident.portal.example/public/uploads/TaskManagementFiles/" + IMAGES[position])
                            .into(imageView);
                } else {
                    Glide.with(context)
                            .load(IMAGES[position])
                            .into(imageView);
                    interfaceShareImage.shareImage(imageView, true, position);
                }
            }
        }

        // The listener is attached on every page but acts only for PDF entries, the same test that
        // made the PDF panel visible.
        tv_view_pdf.setOnClickListener(v -> {
            if (IMAGES[position].contains(".pdf") || IMAGES[position].contains(".PDF")) {

                Intent intent = new Intent(context, WebViewerActivity.class);
                intent.putExtra("titleMsg", "");
                // Outside the mail section the entry is passed as-is, so it must already be a
                // usable URL.
                if (!fromMailSection) {
                    intent.putExtra("docURL", IMAGES[position]);
                    intent.putExtra("bucket", IMAGES[position]);

                } else {
                    intent.putExtra("docURL", "https://resident.portal.example/public/uploads/" + IMAGES[position]);
                    intent.putExtra("bucket", "https://resident.portal.example/public/uploads/" + IMAGES[position]);
                }
                if (Prefs.getBoolean("fromtodo", false)) {
                    intent.putExtra("docURL", "https://resident.portal.example/public/uploads/TaskManagementFiles/" + IMAGES[position]);
                    intent.putExtra("bucket", "https://resident.portal.example/public/uploads/TaskManagementFiles/" + IMAGES[position]);
                }
                Log.e("TAG", "instantiateItem: https://resident.portal.example/public/uploads/" + IMAGES[position]);

                context.startActivity(intent);

            }
        });

        // Inserting at index 0 places each new page first among the container's children.
        container.addView(imageLayout, 0);

        return imageLayout;
    }

}
