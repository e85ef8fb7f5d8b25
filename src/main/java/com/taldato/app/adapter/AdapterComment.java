/*
 * Shows comments as chat-style rows and splits them into the viewer's own comments and everyone
 * else's. It does this by comparing each comment's author id with the id passed to the
 * constructor. For each row, onBindViewHolder picks one of two mirrored halves of the layout. It
 * fills that half with either an attached image, loaded through loadImage with a spinner, or
 * linkified text, then an avatar or initials, then the author name with a reformatted timestamp. A
 * tap on a row goes to the OnCommentListClick callback, and a tap on an attached image opens a
 * full-screen viewer.
 */
package com.taldato.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.taldato.app.R;
import com.taldato.app.interfaces.voting.OnCommentListClick;
import com.taldato.app.response.tickets.newsgeneraldetail.Comment;
import com.taldato.app.view.activity.home.ActivityFullScreenLayout;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

public class AdapterComment extends RecyclerView.Adapter<AdapterComment.RecyclerViewHolder> {
    LayoutInflater inflater;
    /**
     * Backing data, kept as passed rather than copied, so the caller's later changes show once the
     * adapter is notified.
     */
    List<Comment> comments;

    Context context;
    /**
     * The viewer's id. A comment whose author id equals it, ignoring case, is drawn in the "my"
     * half of the row.
     */
    String Id;
    /**
     * Invoked with no arguments whenever any row is tapped.
     */
    OnCommentListClick onCommentListClick;
    public AdapterComment(Context context, List<Comment> comments, String Id, OnCommentListClick onCommentListClick) {

        this.context = context;
        inflater = LayoutInflater.from(context);
        this.onCommentListClick=onCommentListClick;
        this.comments = comments;
        this.Id = Id;
    }


    @Override
    public AdapterComment.RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = inflater.inflate(R.layout.adaptercomments, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(itemView);
        return holder;
    }

    // Author id of the last bound comment
    String id = "";
    @Override
    public void onBindViewHolder(final AdapterComment.RecyclerViewHolder holder, final int position) {
        if(comments!=null&&comments.get(position) != null) {
            id=String.valueOf(comments.get(position).getCommentedBy());
        }
        // On a match, only mymessagelayout is shown. Otherwise the else branch fills
        // othermessagelayout.
        if (id.equalsIgnoreCase(Id)) {
            Log.e("TAG", "onBindViewHolder: "+id+" "+Id);
            // Both halves get their visibility set on every bind, since a holder can be reused
            // between own and other rows.
            holder.othermessagelayout.setVisibility(View.GONE);
            holder.mymessagelayout.setVisibility(View.VISIBLE);


            // An attachment takes priority over text. A non-empty commentImage hides the text
            // view, and the text is used only when there is no image.
            if(comments.get(position).getCommentImage() != null && !comments.get(position).getCommentImage().equalsIgnoreCase("")){
                holder.rl_myImageView.setVisibility(View.VISIBLE);
                holder.img_myMessage.setVisibility(View.VISIBLE);
                holder.my_message.setVisibility(View.GONE);
                // loadImage keeps progress_myMessage visible until Glide either finishes or fails.
                loadImage(context, comments.get(position).getCommentImage(), holder.img_myMessage, holder.progress_myMessage);
            }
            else if(comments.get(position).getComment() != null){
                holder.rl_myImageView.setVisibility(View.GONE);
                holder.img_myMessage.setVisibility(View.GONE);
                holder.my_message.setVisibility(View.VISIBLE);
                // Removes every backslash, so an escaped quote such as it\'s is shown as it's.
                String finalComment=comments.get(position).getComment().replace("\\","");
                holder.my_message.setText(finalComment);
                // Linkify.ALL turns web addresses, email addresses, phone numbers and similar
                // patterns into link spans; the movement method makes those spans respond to taps.
                Linkify.addLinks(holder.my_message, Linkify.ALL);
                holder.my_message.setMovementMethod(BetterLinkMovementMethod.getInstance());
            }

            // Avatar choice: a non-empty image name loads the photo from the uploads folder, while
            // a null or empty name falls back to initials.
            if (comments.get(position).getImage() != null) {
                if (comments.get(position).getImage().length() != 0) {
                    holder.me_img.setVisibility(View.VISIBLE);
                    holder.namefirstletterMe.setVisibility(View.GONE);
                    // fit() scales to the view's measured size, and the placeholder shows while
                    // the photo downloads.
                    Picasso.with(context).load("https://app-host.example/public/uploads/" + comments.get(position).getImage()).centerCrop().fit().placeholder(R.drawable.ic_user_placeholder).into(holder.me_img);

                } else {
                    holder.me_img.setVisibility(View.GONE);
                    holder.namefirstletterMe.setVisibility(View.VISIBLE);
                    String[] arr = null;
                    String firstcharacter = "", lastcharacter = "";
                    if (comments.get(position).getName() != null && comments.get(position).getName().length() > 0) {
                        // Splits on single spaces and takes the first character of the first two
                        // words. "Ann Lee" gives "A L" and "Ann" gives "A ". "Ann  Lee", with two
                        // spaces, has an empty second word and also gives "A ". A null or empty
                        // name leaves just a space.
                        arr = comments.get(position).getName().split(" ");
                        if (arr != null) {
                            if (arr.length > 0 && arr[0] != null && !arr[0].equalsIgnoreCase("")) {
                                firstcharacter = String.valueOf(arr[0].toCharArray()[0]);
                            }

                            if (arr.length > 1 && arr[1] != null && !arr[1].equalsIgnoreCase("")) {
                                lastcharacter = String.valueOf(arr[1].toCharArray()[0]);
                            }
                        }
                    }
                    holder.namefirstletterMe.setText(firstcharacter + " " + lastcharacter);
                }
            } else {
                // Same initials logic as above, used when the image name is null.
                holder.me_img.setVisibility(View.GONE);
                holder.namefirstletterMe.setVisibility(View.VISIBLE);
                String[] arr = null;
                String firstcharacter = "", lastcharacter = "";
                if (comments.get(position).getName() != null && comments.get(position).getName().length() > 0) {
                    arr = comments.get(position).getName().split(" ");
                    if (arr != null) {
                        if (arr.length > 0 && arr[0] != null && !arr[0].equalsIgnoreCase("")) {
                            firstcharacter = String.valueOf(arr[0].toCharArray()[0]);
                        }

                        if (arr.length > 1 && arr[1] != null && !arr[1].equalsIgnoreCase("")) {
                            lastcharacter = String.valueOf(arr[1].toCharArray()[0]);
                        }
                    }
                }
                holder.namefirstletterMe.setText(firstcharacter + " " + lastcharacter);
            }

            // The stored timestamp is parsed as yyyy-MM-dd HH:mm:ss and rewritten as the
            // abbreviated month, the two-digit day, then hour:minute with a trailing space. The
            // month name comes from the default locale, and the author name is placed in front.
            if (comments.get(position).getCreatedAt() != null) {
                String date = comments.get(position).getCreatedAt();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date setdate = sdf.parse(date);
                    SimpleDateFormat targetFormat = new SimpleDateFormat("MMM dd, HH:mm ");
                    String finaldate = targetFormat.format(setdate);

                    holder.me_time.setText(comments.get(position).getName() + " - " + finaldate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Mirrors the own-comment branch, using the views in othermessagelayout.
            if(comments!=null&&comments.get(position) != null) {
                holder.othermessagelayout.setVisibility(View.VISIBLE);
                holder.mymessagelayout.setVisibility(View.GONE);

                if(comments.get(position).getCommentImage() != null && !comments.get(position).getCommentImage().equalsIgnoreCase("")){
                    holder.rl_otherImageView.setVisibility(View.VISIBLE);
                    holder.img_otherMessage.setVisibility(View.VISIBLE);
                    holder.othermessage.setVisibility(View.GONE);
                    // progress_otherMessage stays visible until this load ends.
                    loadImage(context, comments.get(position).getCommentImage(), holder.img_otherMessage, holder.progress_otherMessage);
                }
                else if(comments.get(position).getComment() != null){
                    holder.rl_otherImageView.setVisibility(View.GONE);
                    holder.img_otherMessage.setVisibility(View.GONE);
                    holder.othermessage.setVisibility(View.VISIBLE);
                    String finalComment=comments.get(position).getComment().replace("\\","");
                    holder.othermessage.setText(finalComment);
                    Linkify.addLinks(holder.othermessage, Linkify.ALL);
                    holder.othermessage.setMovementMethod(BetterLinkMovementMethod.getInstance());
                }

                if (comments.get(position).getImage() != null) {
                    if (comments.get(position).getImage().length() != 0) {
                        holder.user_img.setVisibility(View.VISIBLE);
                        holder.namefirstletterUser.setVisibility(View.GONE);
                        Picasso.with(context).load("https://app-host.example/public/uploads/" + comments.get(position).getImage()).centerCrop().fit().placeholder(R.drawable.ic_user_placeholder).into(holder.user_img);
                    } else {
                        holder.user_img.setVisibility(View.GONE);
                        holder.namefirstletterUser.setVisibility(View.VISIBLE);
                        String[] arr = null;
                        String firstcharacter = "", lastcharacter = "";


                        // The first-word check below does not filter an empty token. A name like "
                        // Ann" splits into "" and "Ann", so reading the first char of "" throws.
                        // The catch then leaves both initials empty and the view shows a single
                        // space.
                        try {
                            if (comments.get(position).getName() != null && comments.get(position).getName().length() > 0) {
                                arr = comments.get(position).getName().split(" ");
                                if (arr != null) {
                                    if (arr.length > 0 && arr[0] != null) {
                                        firstcharacter = String.valueOf(arr[0].toCharArray()[0]);
                                    }

                                    if (arr.length > 1 && arr[1] != null && !arr[1].equalsIgnoreCase("")) {
                                        lastcharacter = String.valueOf(arr[1].toCharArray()[0]);
                                    }
                                }
                            }
                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }

                        holder.namefirstletterUser.setText(firstcharacter + " " + lastcharacter);
                    }
                } else {
                    // Null image name: initials with the same rules as the own-comment branch.
                    holder.user_img.setVisibility(View.GONE);
                    holder.namefirstletterUser.setVisibility(View.VISIBLE);
                    String[] arr = null;
                    String firstcharacter = "", lastcharacter = "";
                    if (comments.get(position).getName() != null && comments.get(position).getName().length() > 0) {
                        arr = comments.get(position).getName().split(" ");
                        if (arr != null) {
                            if (arr.length > 0 && arr[0] != null && !arr[0].equalsIgnoreCase("")) {
                                firstcharacter = String.valueOf(arr[0].toCharArray()[0]);
                            }

                            if (arr.length > 1 && arr[1] != null && !arr[1].equalsIgnoreCase("")) {
                                lastcharacter = String.valueOf(arr[1].toCharArray()[0]);
                            }
                        }
                    }
                    holder.namefirstletterUser.setText(firstcharacter + " " + lastcharacter);
                }
            }

            // Same timestamp formatting as the own branch, written to other_time.
            if (comments.get(position).getCreatedAt() != null) {
                String date = comments.get(position).getCreatedAt();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date setdate = sdf.parse(date);
                    SimpleDateFormat targetFormat = new SimpleDateFormat("MMM dd, HH:mm ");
                    String finaldate = targetFormat.format(setdate);

                    holder.other_time.setText(comments.get(position).getName() + " - " + finaldate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        }

        // Each bind sets new listeners, replacing the ones left from the holder's previous row.
        holder.itemView.setOnClickListener(v -> {
            onCommentListClick.OnCommentListClick();
        });

        // Opens ActivityFullScreenLayout with the attachment's uploads URL in the "imagePath"
        // extra. A null attachment does nothing.
        holder.img_myMessage.setOnClickListener(view->{
            if(comments.get(position).getCommentImage() != null){
                context.startActivity(new Intent(context, ActivityFullScreenLayout.class).putExtra("imagePath", "https://app-host.example/public/uploads/" + comments.get(position).getCommentImage()));
            }
        });

        // Same full-screen behaviour for attachments in the other half of the row.
        holder.img_otherMessage.setOnClickListener(view->{
            if(comments.get(position).getCommentImage() != null){
                context.startActivity(new Intent(context, ActivityFullScreenLayout.class).putExtra("imagePath", "https://app-host.example/public/uploads/" + comments.get(position).getCommentImage()));
            }
        });

    }

    /**
     * Shows progressBar, starts a Glide load of imgPath from the uploads folder into imageView,
     * and hides the bar when the request ends either way. The same photo icon is used as both
     * placeholder and error image. DiskCacheStrategy.ALL keeps both the downloaded and the cropped
     * versions on disk.
     */
    public void loadImage(Context context, String imgPath, ImageView imageView, final ProgressBar progressBar) {

        progressBar.setVisibility(View.VISIBLE);
        Glide.with(context).load("https://app-host.example/public/uploads/" + imgPath)
                .centerCrop()
                .placeholder(R.drawable.ic_baseline_insert_photo_24)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(R.drawable.ic_baseline_insert_photo_24)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide go on to show the error drawable in
                        // imageView.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        progressBar.setVisibility(View.GONE);
                        // Returning false lets Glide put the loaded drawable into imageView
                        // itself.
                        return false;
                    }
                }).into(imageView);
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    /**
     * Holds the views of one comment row. Both the own and the other halves exist in every row,
     * and binding toggles which one is visible.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_img)
        CircleImageView user_img;
        @BindView(R.id.me_img)
        CircleImageView me_img;
        @BindView(R.id.othermessage)
        AppCompatTextView othermessage;
        @BindView(R.id.my_message)
        AppCompatTextView my_message;
        @BindView(R.id.other_time)
        AppCompatTextView other_time;
        @BindView(R.id.me_time)
        AppCompatTextView me_time;
        @BindView(R.id.othermessagelayout)
        LinearLayout othermessagelayout;
        @BindView(R.id.mymessagelayout)
        LinearLayout mymessagelayout;
        @BindView(R.id.namefirstletter_user)
        AppCompatTextView namefirstletterUser;
        @BindView(R.id.namefirstletter_me)
        AppCompatTextView namefirstletterMe;
        @BindView(R.id.img_myMessage)
        ImageView img_myMessage;
        @BindView(R.id.progress_myMessage)
        ProgressBar progress_myMessage;
        @BindView(R.id.img_otherMessage)
        ImageView img_otherMessage;
        @BindView(R.id.progress_otherMessage)
        ProgressBar progress_otherMessage;
        @BindView(R.id.rl_myImageView)
        RelativeLayout rl_myImageView;
        @BindView(R.id.rl_otherImageView)
        RelativeLayout rl_otherImageView;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the matching _ViewBinding class.
            ButterKnife.bind(this, itemView);

        }
    }
}
