/*
 * Renders a list of HomefeedResponse items as cards. Each card shows the title, the modified date
 * reformatted, the HTML excerpt collapsed to five lines with Read more/Read less labels, and a
 * featured image loaded with Glide. The image view's height is resized to match the bitmap's
 * aspect ratio. Tapping a card opens FeedWebViewActivity with the item's link as the "link" extra.
 * Each position has its own view type and holders are marked non-recyclable, so holders are not
 * reused across positions.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.devs.readmoreoption.ReadMoreOption;
import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.homefeed.HomefeedResponse;
import com.taldato.app.view.activity.new_homeview.FeedWebViewActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class AdapterHomeCardFeed extends RecyclerView.Adapter<AdapterHomeCardFeed.RecyclerViewHolder> {

    Context context;
    LayoutInflater inflater;
    ArrayList<HomefeedResponse> userArray;

    public AdapterHomeCardFeed(Context context, ArrayList<HomefeedResponse> userArray) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.userArray = userArray;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.adapterhome_card_feed, parent, false);
        RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view);
        return recyclerViewHolder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position) {

        // Keeps this holder out of reuse, so the resized image height and the read-more text set
        // below do not carry over to another item.
        holder.setIsRecyclable(false);
        holder.itemView.setOnClickListener(view -> {
            // position is captured at bind time. The click reads userArray at that index when it
            // fires.
            context.startActivity(new Intent(context, FeedWebViewActivity.class).putExtra("link",userArray.get(position).link));
        });

        holder.like_view.setBackgroundResource(R.drawable.shape_todo);

        holder.tvfrm1Title1.setText(userArray.get(position).title.rendered);


        // Parses the modified value in yyyy-MM-dd'T'HH:mm:ss form and reshows it as dd-MMM yyyy:
        // day, short month name in the default locale, and year.
        SimpleDateFormat simpleformat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        Date datetime = null;
        try {
            // An empty modified string leaves the date view as it was. A value that does not match
            // the pattern throws ParseException, which is caught below with the same result.
            if (userArray.get(position).modified.length() > 0) {
                datetime = simpleformat.parse(userArray.get(position).modified);

                SimpleDateFormat formatTime = new SimpleDateFormat("dd-MMM yyyy");
                holder.date.setText("" + formatTime.format(datetime));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        new ReadMoreOption.Builder(context).build();
        // Excerpts are clipped to five lines, with black underlined labels and an animated expand.
        ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                .textLength(5, ReadMoreOption.TYPE_LINE)
                .moreLabel(" Read more")
                .lessLabel(" Read less")
                .moreLabelColor(Color.BLACK)
                .lessLabelColor(Color.BLACK)
                .labelUnderLine(true)
                .expandAnimation(true)
                .build();

        // A null or empty excerpt leaves description as inflated. Otherwise the HTML is turned
        // into plain text and trimmed before the read-more wrapper is attached.
        if (userArray.get(position).excerpt != null && userArray.get(position).excerpt.rendered.length() > 0) {
            String desc = String.valueOf(Html.fromHtml(userArray.get(position).excerpt.rendered));
            readMoreOption.addReadMoreTo(holder.description, desc.trim());
        }
        // The image is only requested when a featured image with a non-empty source_url exists.
        // Otherwise iv_main_image keeps its layout size.
        if (userArray.get(position).better_featured_image != null && userArray.get(position).better_featured_image.source_url.length() > 0) {
            Glide.with(context).
                    asBitmap().load(userArray.get(position).better_featured_image.source_url)
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide carry on with its usual failure handling
                            // for the target.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Scale the image view height to keep the bitmap's aspect ratio at screen width
                            DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
                            int width = displaymetrics.widthPixels;
                            ViewGroup.LayoutParams layoutParams = holder.iv_main_image.getLayoutParams();
                            // Multiplying before dividing keeps integer precision. For example, a
                            // 1080-pixel-wide screen and an 800×600 bitmap give 1080 * 600 / 800 =
                            // 810.
                            layoutParams.height = width * resource.getHeight() / resource.getWidth();
                            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                            holder.iv_main_image.setLayoutParams(layoutParams);

                            // Returning false lets Glide still place the bitmap into iv_main_image
                            // after the resize.
                            return false;
                        }
                    }).into(holder.iv_main_image);
        }
    }

    @Override
    public int getItemCount() {
        return userArray.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so RecyclerView does
        // not hand a holder built for one position to another.
        return position;
    }

    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.like_view)
        LinearLayout like_view;  //linear layout

        @BindView(R.id.iv_main_image)
        ImageView iv_main_image;    //imageview

        @BindView(R.id.tvfrm1Title1)
        CustomTextView tvfrm1Title1;    //title

        @BindView(R.id.date)
        CustomTextView date;

        @BindView(R.id.description)
        CustomTextView description;

        /**
         * ButterKnife.bind fills the five annotated fields from itemView.
         */
        public RecyclerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
