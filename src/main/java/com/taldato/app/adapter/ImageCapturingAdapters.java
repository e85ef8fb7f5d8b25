/*
 * Backs a RecyclerView of attachments being collected. Each ImageCapturingModel is shown as an
 * upload stub, as a PDF label, or as an image that Picasso loads from a folder chosen by its
 * upload type. Tapping a stub or the first item notifies OnItemClickListener. Long-pressing any
 * non-stub asks for confirmation, then removes the item from the shared data list, rebinds
 * everything and reports the removed index to OnRemovePictureClick. setOnItemClickListener must be
 * called before the first tap, because the listener is used without a null check.
 */
package com.taldato.app.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.interfaces.create.OnItemClickListener;
import com.taldato.app.interfaces.create.OnRemovePictureClick;
import com.taldato.app.model.ImageCapturingModel;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ImageCapturingAdapters extends RecyclerView.Adapter<ImageCapturingAdapters.ViewHolder> {

    /**
     * Used for string resources, for the Picasso loads and as the owner of the delete dialog.
     */
    private Activity activity = null;

    // store image data
    ArrayList<ImageCapturingModel> data = null;

    // picasso library use to load images
    private Picasso picasso = null;

    // holds the last pressed position
    private int lastClicked = -1;
    /**
     * Assigned only through setOnItemClickListener, not through the constructor.
     */
    OnItemClickListener listener;
    private int imgHW;

    LayoutInflater inflater;
    OnRemovePictureClick onRemovePictureClick;

    public ImageCapturingAdapters(Activity activity, ArrayList<ImageCapturingModel> data, OnRemovePictureClick onRemovePictureClick ) {
        this.activity = activity;
        this.data = data;
        this.picasso = Picasso.with(activity);
        this.inflater = LayoutInflater.from(activity);
        this.onRemovePictureClick = onRemovePictureClick;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ImageCapturingAdapters.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_img_capturing, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint({"UseCompatLoadingForDrawables", "SetTextI18n"})
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // measure the upload text view to get the image size
        holder.tvUpLoadImg.measure(0, 0);
        // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the label's natural
        // width rather than a width the parent limits.
        imgHW = holder.tvUpLoadImg.getMeasuredWidth();
        // A stub shows only the upload prompt with its top icon, and every other view is hidden.
        if(data.get(position).isStub()) {
            holder.tvUpLoadImg.setVisibility(View.VISIBLE);
            holder.imageView.setVisibility(View.GONE);
            holder.pdfview.setVisibility(View.GONE);
            holder.progressBar4.setVisibility(View.GONE);
            holder.tvUpLoadImg.setText(activity.getResources().getString(R.string.upload_image));
            holder.tvUpLoadImg.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.upload_icon, 0, 0);
        } else {
            holder.tvUpLoadImg.setVisibility(View.GONE);
            holder.imageView.setVisibility(View.GONE);
            holder.pdfview.setVisibility(View.VISIBLE);
            // A non-stub item with a null path falls to the final else and shows the upload prompt
            // again.
            if (data.get(position).getImgPath() != null) {
                holder.progressBar4.setVisibility(View.VISIBLE);
                // Only a lowercase ".pdf" counts. The label shows the item's name, or "pdf file"
                // when the name is null or empty, and the progress bar is hidden again right away.
                if (data.get(position).getImgPath().contains(".pdf")) {
                    if (data.get(position).getImgName()!=null) {
                        if (data.get(position).getImgName().length() > 0) {
                            holder.tvUpLoadPdf.setText(data.get(position).getImgName());
                        } else {
                            holder.tvUpLoadPdf.setText("pdf file");
                        }
                    }else{
                        holder.tvUpLoadPdf.setText("pdf file");

                    }
                    holder.progressBar4.setVisibility(View.GONE);
                } else {
                    holder.imageView.setVisibility(View.VISIBLE);
                    holder.tvUpLoadImg.setVisibility(View.GONE);
                    holder.pdfview.setVisibility(View.GONE);
                    String uploadTypePath="";
                    // Upload type picks the folder: "ServiceProvider" uses ServiceProvidersFiles,
                    // "TaskManager" uses TaskManagementFiles, and anything else uses the uploads
                    // root. For example, TaskManager with path "x.jpg" loads the root plus
                    // "TaskManagementFiles/x.jpg". getUploadType() must be non-null.
                    if (data.get(position).getUploadType().equalsIgnoreCase("ServiceProvider")){
                        uploadTypePath= "https://uploads.example/public/uploads/ServiceProvidersFiles/"  ;
                    }else  if (data.get(position).getUploadType().equalsIgnoreCase("TaskManager")){
                        uploadTypePath= "https://uploads.example/public/uploads/TaskManagementFiles/";
                    }else {
                        uploadTypePath= "https://uploads.example/public/uploads/";
                    }
                    // fit() waits until the ImageView has been measured and then scales the image
                    // to its size. The callback hides the spinner whether the load succeeds or
                    // fails.
                    Picasso.with(activity)
                            .load(uploadTypePath+data.get(position).getImgPath())
                            .fit()
                            .centerCrop()
                            .into(holder.imageView, new Callback() {
                                        @Override
                                        public void onSuccess() {
                                            holder.progressBar4.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onError() {
                                            holder.progressBar4.setVisibility(View.GONE);
                                        }
                                    }
                            );
                }
            } else {
                holder.tvUpLoadImg.setVisibility(View.VISIBLE);
                holder.pdfview.setVisibility(View.GONE);
                holder.tvUpLoadImg.setText(activity.getResources().getString(R.string.upload_image));
                holder.tvUpLoadImg.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.upload_icon, 0, 0);
            }
        }

        /*------------------------------------
         * Handle the click on top layout
         * ----------------------------------*/
        holder.relativeLay.setOnClickListener(v -> {
            // Records the tapped index. Only stubs and the item at index 0 reach the listener;
            // taps on other items do nothing more.
            lastClicked = position;
            // notify the listener for the upload stub or the first item
            if(data.get(position).isStub())
                listener.onItemClick(v, position);
            else if (position == 0){
                listener.onItemClick(v, position);
            }
        });

        /*------------------------------------
         * Handle the long click to remove an image
         * ----------------------------------*/
        holder.relativeLay.setOnLongClickListener(v -> {
            try {
                // Stubs cannot be deleted, so long-pressing one only consumes the event.
                if (!data.get(position).isStub()) {
                    final AlertDialog.Builder dialog = new AlertDialog.Builder(activity);
                    dialog.setTitle("Delete!");
                    dialog.setMessage("Are you sure you want to delete this item?");
                    dialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // position is the index captured at bind time. After the removal,
                            // notifyDataSetChanged rebinds every row so that later rows capture
                            // their new indexes, and the callback receives the same index that was
                            // removed.
                            data.remove(position);
                            notifyDataSetChanged();
                            onRemovePictureClick.onPictureRemoveClick(position);
                            dialog.dismiss();

                        }
                    });
                    dialog.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }
            }catch (Exception e){
                // Any exception while building or showing the dialog is printed and ignored.
                e.printStackTrace();
            }
            // Returning true consumes the long press, so the normal click listener does not also
            // fire.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public long getItemId(int position) {

        // An item's id is just its index, so it changes when an earlier item is removed.
        return position;
    }

    // contains layout view object
    public static class ViewHolder extends RecyclerView.ViewHolder {

        // store ImageView view
        ImageView imageView;
        /**
         * The upload prompt label and the PDF name label.
         */
        TextView tvUpLoadImg,tvUpLoadPdf;
        ProgressBar progressBar4;

        RelativeLayout relativeLay;
        /**
         * Container that is shown instead of the image for PDF items.
         */
        LinearLayout pdfview;

        /*constructor*/
        public ViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.imgAltApproval);
            tvUpLoadImg = view.findViewById(R.id.tvUpLoadImg);
            tvUpLoadPdf = view.findViewById(R.id.tvUpLoadPdf);
            progressBar4 = view.findViewById(R.id.progressBar4);
            relativeLay = view.findViewById(R.id.relative_lay);
            pdfview = view.findViewById(R.id.pdfview);

        }
    }
}
