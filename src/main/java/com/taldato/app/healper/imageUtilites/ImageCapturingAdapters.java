/*
 * Feeds a RecyclerView with upload slots built from a caller-owned list of ImageCapturingModel.
 * Each bound row shows one of three things: an upload prompt, a PDF label, or a remote image that
 * Picasso loads behind a progress spinner. Taps go to an OnItemClickListener, which must be set
 * through setOnItemClickListener before any row is tapped. A confirmed long-press removes the
 * entry from the shared list, redraws every row and then reports the removed position to the
 * OnRemovePictureClick passed to the constructor.
 */
package com.taldato.app.healper.imageUtilites;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.interfaces.create.OnItemClickListener;
import com.taldato.app.interfaces.create.OnRemovePictureClick;
import com.taldato.app.model.ImageCapturingModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImageCapturingAdapters extends RecyclerView.Adapter<ImageCapturingAdapters.ViewHolder> {


    private Activity context = null;
    /**
     * Kept by reference, not copied, so deletions made here also change the caller's list.
     */
    private ArrayList<ImageCapturingModel> data = null;
    private Picasso picasso = null;
    /**
     * Stays null until setOnItemClickListener runs, and every tap path calls it directly.
     */
    OnItemClickListener listener;
    private int lastClicked = -1;
    private int imgHW;
    LayoutInflater inflater;
    OnRemovePictureClick onRemovePictureClick;

    /**
     * Builds one inflater from the Activity up front so each onCreateViewHolder call can reuse it.
     */
    public ImageCapturingAdapters(Activity context, ArrayList<ImageCapturingModel> data, OnRemovePictureClick onRemovePictureClick) {

        this.context = context;
        this.data = data;
        this.picasso = Picasso.with(context);
        inflater = LayoutInflater.from(context);
        this.onRemovePictureClick = onRemovePictureClick;
    }


    /**
     * Caches the five child views of item_img_capturing so binding doesn't repeat findViewById for
     * each row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView tvUpLoadImg;
        TextView tvUpLoadPdf;
        ProgressBar progressBar4;
        RelativeLayout relativeLay;


        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgAltApproval);
            tvUpLoadImg = itemView.findViewById(R.id.tvUpLoadImg);
            tvUpLoadPdf = itemView.findViewById(R.id.tvUpLoadPdf);
            progressBar4 = itemView.findViewById(R.id.progressBar4);
            relativeLay = itemView.findViewById(R.id.relative_lay);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    // Create new views
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = inflater.inflate(R.layout.item_img_capturing, parent, false);
        ViewHolder vh = new ViewHolder(view);


        return vh;


    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // A MeasureSpec of 0 means UNSPECIFIED with size 0, so the measured width is the label's
        // natural width.
        holder.tvUpLoadImg.measure(0, 0);
        imgHW = holder.tvUpLoadImg.getMeasuredWidth();


        // Stub rows always show only the upload prompt, whatever image path they carry.
        if (data.get(position).isStub()) {
            holder.tvUpLoadImg.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
            holder.tvUpLoadPdf.setVisibility(View.GONE);
            holder.progressBar4.setVisibility(View.GONE);
            holder.tvUpLoadImg.setText(context.getResources().getString(R.string.upload_image));
            holder.tvUpLoadImg.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.upload_icon, 0, 0);


        } else {
            // Defaults for a real entry: prompt and image hidden, PDF label shown; the branches
            // below change this.
            holder.tvUpLoadImg.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.GONE);
            holder.tvUpLoadPdf.setVisibility(View.VISIBLE);
            // A null path falls through to the upload prompt, the same as a stub.
            if (data.get(position).getImgPath() != null) {
                holder.progressBar4.setVisibility(View.VISIBLE);
                // Matches ".pdf" anywhere in the path, not only at the end, so "a.pdf.jpg" is also
                // shown as a PDF.
                if (data.get(position).getImgPath().contains(".pdf")) {
                    // Uses the stored name only when it is non-null and non-empty; null or "" both
                    // show "pdf file".
                    if(data.get(position).getImgName()!=null){
                        if(data.get(position).getImgName().length()>0){
                            holder.tvUpLoadPdf.setText(data.get(position).getImgName());
                        }else {
                            holder.tvUpLoadPdf.setText("pdf file");
                        }
                    }else {
                        holder.tvUpLoadPdf.setText("pdf file");
                    }
                    holder.tvUpLoadPdf.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_icons_pdf, 0, 0);
                    // Hidden straight away because nothing is loaded for a PDF row.
                    holder.progressBar4.setVisibility(View.GONE);
                } else {
                    holder.imageView.setVisibility(View.VISIBLE);
                    holder.tvUpLoadImg.setVisibility(View.GONE);
                    holder.tvUpLoadPdf.setVisibility(View.GONE);
                    // The folder is picked by upload type, ignoring case, so "serviceprovider"
                    // matches the service-provider folder; any other type keeps the general
                    // uploads folder. getUploadType must be non-null here.
                    String url = "https://files.example/public/uploads/";
                    if (data.get(position).getUploadType().equalsIgnoreCase("ServiceProvider")) {
                        url = "https://files.example/public/uploads/ServiceProvidersFiles/";
                    } else if (data.get(position).getUploadType().equalsIgnoreCase("TaskManager")) {
                        url = "https://files.example/public/uploads/TaskManagementFiles/";
                    }
                    // fit() scales to the ImageView's laid-out size and centerCrop fills it. Both
                    // callbacks hide the spinner, so it stops whether the load succeeds or fails.
                    Picasso.with(context).load(url + data.get(position).getImgPath()).fit().centerCrop().into(holder.imageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.progressBar4.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError() {
                            holder.progressBar4.setVisibility(View.GONE);
                        }
                    });
                }


            } else {
                // The image view was already hidden by the default above, so only the prompt stays
                // visible.
                holder.tvUpLoadImg.setVisibility(View.VISIBLE);
                holder.tvUpLoadPdf.setVisibility(View.GONE);
                holder.progressBar4.setVisibility(View.GONE);
                holder.tvUpLoadImg.setText(context.getResources().getString(R.string.upload_image));
                holder.tvUpLoadImg.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.upload_icon, 0, 0);
            }


        }

        // The listener captures the position at bind time, and the same value is used for the
        // listener call and the delete below.
        holder.relativeLay.setOnClickListener(view -> {
            this.lastClicked = position;
            if (data.get(position).isStub()) {
                this.listener.onItemClick(view, position);
            } else {
                // A non-stub row forwards a tap only when it is first in the list; taps on other
                // real entries are consumed with no callback.
                if (position == 0) {
                    this.listener.onItemClick(view, position);
                }


            }
        });


        holder.relativeLay.setOnLongClickListener(view -> {
            try {

                // Stubs ignore long-presses, so only real entries can be deleted.
                if (!data.get(position).isStub()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("Delete!");
                    builder.setMessage("Are you sure you want to delete this item?");
                    builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Order: the shared list shrinks, every row is rebound, and then the
                            // callback gets the index the item had before removal.
                            data.remove(position);
                            notifyDataSetChanged();
                            onRemovePictureClick.onPictureRemoveClick(position);
                            dialog.dismiss();

                        }
                    });
                    builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });
                    builder.show();
                }
            } catch (Exception e) {
                // Any exception is only printed, and the long-press is still reported as handled.
                e.printStackTrace();
            }

            // Returning true consumes the long-press, so no click is delivered after it.
            return true;
        });


    }

    // Return the size of the data list
    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {
        // The ID equals the position, so after a deletion every later row takes a new ID.
        return position;
    }

}
