/*
 * Shows a facility's attached documents as tiles and opens them on tap. Each row picks a display
 * from its file name. A name containing .pdf, .xls, .csv or .doc gets a bundled type icon; any
 * other name is loaded with Picasso as a picture from the upload folder URL. Tapping a PDF or
 * picture opens WebViewerActivity with the file's URL. Tapping a spreadsheet, CSV or Word name
 * only shows a toast. Every lookup reads the held list by position, both at bind time and again
 * inside the click handler.
 */
package com.taldato.app.adapter.facility;

import android.content.Context;
import android.content.Intent;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.response.facility.AdditionalDoc;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AdapterFacilityDoc extends RecyclerView.Adapter<AdapterFacilityDoc.RecyclerViewHolder> {

    /**
     * Prefix for every remote file in this adapter; the stored file name is appended unchanged, so
     * "a.png" gives this folder URL followed by a.png.
     */
    private static final String BASE_IMAGE_URL_FACILITY = "https://portal.example/public/uploads/FacilityServicePicture/";
    /**
     * Toast text for the file types that are not passed to the viewer.
     */
    private static final String ERROR_TO_OPEN_LINK = "Currently this file system is not supported in app.";

    Context context;
    List<AdditionalDoc> additionalDocs;
    LayoutInflater inflater;

    public AdapterFacilityDoc(Context context, List<AdditionalDoc> additionalDocs) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.additionalDocs = additionalDocs;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.row_attachements, parent, false);
        return new RecyclerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, final int position) {
        // Installs a VM policy built from an empty builder, replacing whatever process-wide VM
        // policy was set before. This runs again on every bind.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        // With exactly one document, the row gets new match-parent width and wrap-content height
        // params, which also carry no margins. Rows in longer lists keep the params they were
        // inflated with.
        if(additionalDocs.size() == 1){
            ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.parentLay.setLayoutParams(layoutParams);
        }

        if (additionalDocs == null) {
            holder.progressBar.setVisibility(View.GONE);
            holder.mAttachmentIv.setVisibility(View.GONE);
        }

        // The checks run in this order and test whether the name contains the text, not whether it
        // ends with it. So "plan.docx" matches .doc, "sheet.xlsx" matches .xls, and a name with
        // .pdf anywhere in it is treated as a PDF first.
        if (additionalDocs.get(position).getFilename().contains(".pdf")) {
            holder.progressBar.setVisibility(View.GONE);
            holder.mAttachmentIv.setVisibility(View.GONE);
            holder.ivAttachmentPdf.setVisibility(View.VISIBLE);
            // Document types show a local drawable in the second image view and hide both the
            // picture view and the progress bar.
            Picasso.with(context).load(R.drawable.icon_newpdf).fit().centerCrop().into(holder.ivAttachmentPdf);
        } else if (additionalDocs.get(position).getFilename().contains(".xls")) {
            holder.progressBar.setVisibility(View.GONE);
            holder.mAttachmentIv.setVisibility(View.GONE);
            holder.ivAttachmentPdf.setVisibility(View.VISIBLE);
            Picasso.with(context).load(R.drawable.icon_xls).fit().centerCrop().into(holder.ivAttachmentPdf);
        } else if (additionalDocs.get(position).getFilename().contains(".csv")) {
            holder.progressBar.setVisibility(View.GONE);
            holder.mAttachmentIv.setVisibility(View.GONE);
            holder.ivAttachmentPdf.setVisibility(View.VISIBLE);
            Picasso.with(context).load(R.drawable.icon_csv).fit().centerCrop().into(holder.ivAttachmentPdf);
        } else if (additionalDocs.get(position).getFilename().contains(".doc")) {
            holder.progressBar.setVisibility(View.GONE);
            holder.mAttachmentIv.setVisibility(View.GONE);
            holder.ivAttachmentPdf.setVisibility(View.VISIBLE);
            Picasso.with(context).load(R.drawable.icon_doc).fit().centerCrop().into(holder.ivAttachmentPdf);
        } else {
            // Any other name is treated as a picture; fit and centerCrop scale it to fill the
            // view.
            holder.mAttachmentIv.setVisibility(View.VISIBLE);
            holder.ivAttachmentPdf.setVisibility(View.GONE);
            Picasso.with(context)
                    .load(BASE_IMAGE_URL_FACILITY + additionalDocs.get(position).getFilename())
                    .fit()
                    .centerCrop()
                    .into(holder.mAttachmentIv);
        }

        // Tests the same substrings as above but checks .csv before .doc and .xls. All three of
        // those only show a toast, so the order changes nothing. The position used is the one
        // captured at bind time.
        holder.itemView.setOnClickListener(view -> {

            if (additionalDocs.get(position).getFilename().contains(".pdf")) {
                // The same URL goes into both docURL and bucket, and isImage false marks the file
                // as a document rather than a picture.
                Intent intent = new Intent(context, WebViewerActivity.class);
                intent.putExtra("titleMsg", additionalDocs.get(position).getFilename());
                intent.putExtra("docURL", BASE_IMAGE_URL_FACILITY + additionalDocs.get(position).getFilename());
                intent.putExtra("bucket", BASE_IMAGE_URL_FACILITY + additionalDocs.get(position).getFilename());
                intent.putExtra("isImage", false);
                context.startActivity(intent);
            } else if (additionalDocs.get(position).getFilename().contains(".csv")) {
                ViewUtils.showToast(context, ERROR_TO_OPEN_LINK);
            } else if (additionalDocs.get(position).getFilename().contains(".doc")) {
                ViewUtils.showToast(context, ERROR_TO_OPEN_LINK);
            } else if (additionalDocs.get(position).getFilename().contains(".xls")) {
                ViewUtils.showToast(context, ERROR_TO_OPEN_LINK);
            } else {
                Intent intent = new Intent(context, WebViewerActivity.class);
                intent.putExtra("titleMsg", additionalDocs.get(position).getFilename());
                intent.putExtra("docURL", BASE_IMAGE_URL_FACILITY  + additionalDocs.get(position).getFilename());
                intent.putExtra("bucket", BASE_IMAGE_URL_FACILITY  + additionalDocs.get(position).getFilename());
                // Names that match none of the document types open in the viewer with isImage
                // true.
                intent.putExtra("isImage", true);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return additionalDocs.size();
    }

    /**
     * Views are looked up once per inflated row and then reused on every rebind of that row.
     */
    static class RecyclerViewHolder extends RecyclerView.ViewHolder {
        private final ImageView mAttachmentIv;
        private final ImageView ivAttachmentPdf;
        private final ProgressBar progressBar;
        private final LinearLayout parentLay;

        public RecyclerViewHolder(View itemView) {
            super(itemView);
            mAttachmentIv = itemView.findViewById(R.id.iv_attachment);
            ivAttachmentPdf = itemView.findViewById(R.id.iv_attachment_pdf);
            progressBar = itemView.findViewById(R.id.progressBar);
            parentLay = itemView.findViewById(R.id.parent_lay);
        }
    }
}
