/*
 * Shows every attachment of one Email as a page in a ViewPager, one page per entry of the email's
 * attachment list. For each page, instantiateItem inflates a fresh layout and reads the
 * attachment's final name to pick one of four displays: a "no image" text for an empty name, a PDF
 * panel for PDF names, the same "no image" text for DOC names, and otherwise a Glide image load.
 * The PDF panel's button opens WebViewerActivity, and fromMailSection decides which extras
 * describe the document. Pages are added to and removed from the container directly, and no pager
 * state is saved.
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
import com.bumptech.glide.request.RequestOptions;
import com.taldato.app.R;
import com.taldato.app.response.mail.Attachment;
import com.taldato.app.response.mail.Email;
import com.taldato.app.view.activity.mail.WebViewerActivity;

public class FragmentSlidingImageAdapter extends PagerAdapter {
    private  Context context;
    private LayoutInflater inflater;
    /**
     * Source of every page: getCount and instantiateItem both index its attachment list by
     * position, so the list must not change size while the pager shows it.
     */
    private Email communityEmailsResponse;
    /**
     * Chooses how the PDF button builds its intent: a full URL when true, or the raw name plus id
     * and bucket when false.
     */
    boolean fromMailSection;

    public FragmentSlidingImageAdapter(Context context, Email communityEmailsResponse, boolean fromMailSection) {
        this.context = context;
        this.fromMailSection = fromMailSection;
        this.communityEmailsResponse = communityEmailsResponse;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view that instantiateItem returned, so it can be cast and removed
        // directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return communityEmailsResponse.getAttachments().size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, final int position) {
        View imageLayout = inflater.inflate(R.layout.slidingimages_layout, view, false);

        ImageView imageView =  imageLayout.findViewById(R.id.image);
        ProgressBar progressBar =  imageLayout.findViewById(R.id.progressBar);
        TextView tv_no_image = imageLayout.findViewById(R.id.no_image_txt);
        RelativeLayout pdf_lay = imageLayout.findViewById(R.id.pdf_lay);
        TextView tv_view_pdf = imageLayout.findViewById(R.id.tv_view_pdf);
        TextView pdf_name = imageLayout.findViewById(R.id.pdf_name);

        // The checks run in order: an empty name wins first. The PDF test uses contains, so only
        // ".pdf" or ".PDF" anywhere in the name matches, while a name like "a.Pdf" falls through
        // to the image branch.
        if (communityEmailsResponse.getAttachments().get(position).getFinalname().isEmpty()) {
            tv_no_image.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            pdf_lay.setVisibility(View.GONE);
        } else if (communityEmailsResponse.getAttachments().get(position).getFinalname().contains(".pdf") || communityEmailsResponse.getAttachments().get(position).getFinalname().contains(".PDF")) {
            progressBar.setVisibility(View.GONE);
            tv_no_image.setVisibility(View.GONE);
            pdf_lay.setVisibility(View.VISIBLE);

            if (communityEmailsResponse.getAttachments().get(position).getBucketPath() != null) {
                // Shows only the last "/" segment of the bucket path, e.g. "docs/mail/report.pdf"
                // gives "report.pdf"; a path ending in "/" leaves the split without that trailing
                // empty part.
                pdf_name.setText(communityEmailsResponse.getAttachments().get(position).getBucketPath() .split("/")[communityEmailsResponse.getAttachments().get(position).getBucketPath() .split("/").length - 1]);

            } else {
                pdf_name.setText("");

            }
        } else if (communityEmailsResponse.getAttachments().get(position).getFinalname().contains(".doc") || communityEmailsResponse.getAttachments().get(position).getFinalname().contains(".DOC")) {
            // DOC names get no preview. Because contains is used, ".docx" names also land here.
            progressBar.setVisibility(View.GONE);
            tv_no_image.setVisibility(View.VISIBLE);
            pdf_lay.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            tv_no_image.setVisibility(View.GONE);
            pdf_lay.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            // Glide loads the final name exactly as stored and gives up after a 30000 ms timeout.
            if (fromMailSection) {
                imageView.setVisibility(View.VISIBLE);
                Glide.with(context).load(communityEmailsResponse.getAttachments().get(position).getFinalname()).apply(RequestOptions.timeoutOf(30000)).into(imageView);
            } else {
                imageView.setVisibility(View.VISIBLE);
                Glide.with(context).load(communityEmailsResponse.getAttachments().get(position).getFinalname()).apply(RequestOptions.timeoutOf(30000)).into(imageView);
            }
        }

        // The listener is set on every page, but it acts only for PDF names, which are also the
        // only pages whose pdf_lay, holding this button, is visible.
        tv_view_pdf.setOnClickListener(view1 -> {
            Log.e("TAG", "instantiateItem11: https://uploads.example/public/uploads/" + communityEmailsResponse.getAttachments().get(position).getFinalname());
            if ((communityEmailsResponse.getAttachments().get(position).getFinalname().contains(".pdf")) || communityEmailsResponse.getAttachments().get(position).getFinalname().contains(".PDF")) {
                Intent intent = new Intent(context,WebViewerActivity.class);
                intent.putExtra("titleMsg","");
                // Outside the mail section the viewer gets the raw name, the attachment id and the
                // bucket path, which becomes an empty string when null. Inside the mail section it
                // gets only a URL made from the uploads base plus the name.
                if (!fromMailSection) {
                    String bucketPathValue = "";
                    if (communityEmailsResponse.getAttachments().get(position).getBucketPath() != null) {
                        bucketPathValue = communityEmailsResponse.getAttachments().get(position).getBucketPath();
                    }
                    intent.putExtra("docURL", communityEmailsResponse.getAttachments().get(position).getFinalname());
                    intent.putExtra("docId", communityEmailsResponse.getAttachments().get(position).getId());
                    intent.putExtra("bucket", bucketPathValue);
                } else {
                    intent.putExtra("docURL", "https://uploads.example/public/uploads/" + communityEmailsResponse.getAttachments().get(position).getFinalname());
                }
                context.startActivity(intent);
            }
        });

        // The returned layout is the page's key object that ViewPager later hands to
        // isViewFromObject and destroyItem.
        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key object is the page view itself, so identity equality is enough.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        // Returning null keeps no adapter state across recreation, and restoreState ignores what
        // it is given.
        return null;
    }
}
