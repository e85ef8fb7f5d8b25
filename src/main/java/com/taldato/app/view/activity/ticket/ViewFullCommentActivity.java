/*
 * Shows the comment thread for the request or forum item named in the intent extras, lets the user
 * post a text or image comment, and lets them report other people's comments. After binding views,
 * onCreate calls getdata, which reads the extras and the saved login JSON, sets up the list, and
 * asks the comment-list presenter for the thread. Its onSuccess stores the result in
 * commentListResponse. Sending appends a local Comment to that same list before any server call,
 * so it appears at once; onSuccess(PostResponse) later writes the server id onto that last item.
 * Picked or captured images are rotated using EXIF, JPEG-compressed into byteImage, and uploaded
 * for a URL kept in imagePath, which then goes out with the comment.
 */
package com.taldato.app.view.activity.ticket;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterComment;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.RecyclerItemClickListener;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.voting.OnCommentListClick;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenter;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenterImplt;
import com.taldato.app.presenters.create.sendnotification.NotificationView;
import com.taldato.app.presenters.tickets.addreportcomment.AddReportCommentPresenterImplt;
import com.taldato.app.presenters.tickets.addreportcomment.AddReportCommentView;
import com.taldato.app.presenters.tickets.reportcomment.ReportCommentPresenterImplt;
import com.taldato.app.presenters.tickets.reportcomment.ReportCommentView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.create.createnotification.NotificationResponse;
import com.taldato.app.response.login.Datum;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.comments.CommentListResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.Comment;
import com.taldato.app.webapi.RestClient;
import com.taldato.app.webapi.ServiceGenerator;
import com.taldato.app.webapi.WebApi;
import com.github.drjacky.imagepicker.ImagePicker;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

import retrofit2.Call;

/**
 * Implements the callback interfaces for the comment-list, add-comment and notification
 * presenters, plus the adapter's click listener. The overloaded onSuccess methods are told apart
 * only by their response type.
 */
public class ViewFullCommentActivity extends AppCompatActivity implements ReportCommentView, OnCommentListClick, AddReportCommentView, NotificationView {

    @BindView(R.id.commentslist)
    RecyclerView commentslist;
    @BindView(R.id.edt_message)
    EditText edt_message;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.send)
    CustomTextView send;
    @BindView(R.id.sendcomment)
    RelativeLayout sendcomment;
    @BindView(R.id.rl_commentImageView)
    RelativeLayout rl_commentImageView;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.iv_add)
    ImageView iv_add;
    @BindView(R.id.iv_commentImage)
    ImageView iv_commentImage;
    @BindView(R.id.option_image)
    ImageView infoIconButton;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    AdapterComment adapterComment;
    ViewUtils viewUtils;
    /**
     * requestId, screenName and requestType come from intent extras in getdata. screenName chooses
     * the add-comment endpoint in sendComment, and requestType chooses the report-dialog label.
     * imagePath holds the uploaded image URL, or an empty string for a text-only comment.
     */
    String requestId, screenName, requestType, imagePath;
    CustomLoaderDialog customLoaderDialog;
    /**
     * Holds the JPEG bytes of the last picked or captured image; uploadImage sends whatever is
     * here, so it must be filled before an upload starts.
     */
    private byte[] byteImage;
    /**
     * getData().get(0) is read throughout as the signed-in user, so the stored login data is
     * expected to have at least one entry.
     */
    LoginResponse loginResponse;
    /**
     * Replaced by the server response only when that response has comments. The long-press handler
     * and sendComment index into this list, so its positions must match what the adapter shows.
     */
    CommentListResponse commentListResponse = new CommentListResponse();
    NotificationPresenter notificationPresenter;
    /**
     * Photo-picker launcher used on Android 10 and later. It decodes the chosen image and passes
     * the Uri to the Uri overload of compressImage, which shows a preview instead of uploading.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(),
            uri -> {
                if (uri != null) {
                    Log.d("PhotoPicker", "Selected URI: " + uri);
                    InputStream imageStream = null;
                    try {
                        imageStream = getContentResolver().openInputStream(uri);

                        Bitmap originalBitmap = BitmapFactory.decodeStream(imageStream);
                        if (imageStream != null) {
                            imageStream.close();
                        }
                        // The Uri overload only prepares the preview and byteImage; the upload
                        // waits until the send button is pressed.
                        compressImage(originalBitmap, uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d("PhotoPicker", "No media selected");
                }
            });

    /**
     * Camera launcher fed by ImagePicker's camera-only intent; a cancelled result or a null data
     * Intent is ignored.
     */
    ActivityResultLauncher<Intent> imageCapture = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    if (result.getData() != null) {
                        Uri fileUri = result.getData().getData();
                        Log.e("TAG", "URI : " + fileUri);
                        Log.e("TAG", "URI FILE : " + ImagePicker.Companion.getFile(result.getData()));
                        InputStream imageStream = null;
                        try {
                            imageStream = getContentResolver().openInputStream(fileUri);

                            Bitmap originalBitmap = BitmapFactory.decodeStream(imageStream);
                            if (imageStream != null) {
                                imageStream.close();
                            }
                            // Passing the Intent rather than the Uri selects the overload that
                            // reads orientation from ImagePicker's file path and calls uploadImage
                            // right away, with no preview step.
                            compressImage(originalBitmap, result.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_full_comment);
        ButterKnife.bind(this);
        customLoaderDialog = new CustomLoaderDialog(this);
        // Everything after binding happens in getdata, which relies on the views bound just above.
        getdata();

    }

    /**
     * Lays comments out vertically. Taps do nothing; long presses may open the report menu.
     */
    public void recycleview_list() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        commentslist.setLayoutManager(layoutManager);

        commentslist.addOnItemTouchListener(new RecyclerItemClickListener(this, commentslist, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
            }

            @Override
            public void onLongItemClick(View view, int position) {

                // position indexes commentListResponse, which stays aligned with the adapter
                // because every adapter is built from that same comment list.
                Log.e("TAG", "onLongItemClick: " + commentListResponse.getComments().get(position).getId());

                //show popup Menu
                if (!(String.valueOf(loginResponse.getData().get(0).getId())).equalsIgnoreCase(String.valueOf(commentListResponse.getComments().get(position).getCommentedBy()))) {
                    onLongPressCommentReportViolation(commentListResponse.getComments().get(position), view);
                }
            }
        }));

    }

    /**
     * The order matters: the extras and loginResponse must be set before recycleview_list and
     * getCommentList, because both read these fields.
     */
    public void getdata() {
        title.setText("Comments");
        infoIconButton.setImageResource(R.drawable.problem);
        infoIconButton.setVisibility(View.VISIBLE);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        customLoaderDialog = new CustomLoaderDialog(this);
        requestId = getIntent().getStringExtra("requestId");
        screenName = getIntent().getStringExtra("screen");
        requestType = getIntent().getStringExtra("requestType");
        // The "close_forum" preference hides the compose bar, making the thread read-only; the
        // same flag also suppresses the failure toast in onSuccess.
        if (Prefs.getBoolean("close_forum", false)) {
            sendcomment.setVisibility(View.GONE);
        } else {
            sendcomment.setVisibility(View.VISIBLE);
        }

        // Parsed from the JSON saved under the "loginresponse" preference.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        recycleview_list();
        getCommentList();
    }

    /**
     * Fetches the whole thread as one page with page "1" and limit "1000", so at most 1000
     * comments load and no further pages are requested. userid is added only when login data is
     * present. The loader shown here is hidden in onSuccess or onError.
     */
    public void getCommentList() {
        HashMap map = new HashMap<String, String>();
        if (loginResponse != null && loginResponse.getData() != null) {
            map.put("userid", loginResponse.getData().get(0).getId());
        }
        map.put("request_id", requestId);
        map.put("request_type", requestType);
        map.put("page", "1");
        map.put("limit", "1000");
        customLoaderDialog.show(false);
        new ReportCommentPresenterImplt(this).reportcomment(map);
    }

    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        onBackPressed();

    }

    /**
     * Comment-list callback. Only a success value of 1 with a non-empty list replaces
     * commentListResponse, rebuilds the adapter and scrolls to the newest item, which is the last
     * one. An empty successful list leaves the previous data in place.
     */
    @Override
    public void onSuccess(CommentListResponse postResponse) {
        customLoaderDialog.hide();
        if (postResponse != null) {
            if (postResponse.getSuccess() == 1) {

                if (postResponse.getComments() != null && postResponse.getComments().size() > 0) {
                    commentListResponse = postResponse;
                    adapterComment = new AdapterComment(this, postResponse.getComments(), loginResponse.getData().get(0).getId() + "", this);
                    commentslist.setAdapter(adapterComment);
                    commentslist.scrollToPosition(postResponse.getComments().size() - 1);
                    adapterComment.notifyDataSetChanged();
                    // While the "forum" flag is set, the id of the last comment is reported as
                    // read; with 12 comments, that is the id at index 11.
                    if (Prefs.getBoolean("forum", false)) {

                        updateCommentReadCount(postResponse.getComments().get(postResponse.getComments().size() - 1).getId());
                    }

                }


            } else {
                // The failure message is toasted only when "close_forum" is false.
                if (!Prefs.getBoolean("close_forum", false)) {
                    ViewUtils.showToast(this, postResponse.getMessage());
                }

            }

        }
    }

    /**
     * Hides the loader only; the message is not shown to the user.
     */
    @Override
    public void onError(String message) {
        customLoaderDialog.hide();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Creates a new presenter on every call. Its reply arrives at onSuccess(NotificationResponse),
     * which does nothing.
     */
    public void setNotificationDialog(HashMap hasmap) {
        notificationPresenter = new NotificationPresenterImplt(this);
        notificationPresenter.createnotification(hasmap);

    }

    /**
     * If the image preview is showing, the image is uploaded first, and uploadImage calls
     * sendComment once a URL comes back. Otherwise non-empty text is sent with imagePath cleared,
     * so no earlier image URL goes with it.
     */
    @OnClick(R.id.send)
    void sendClick() {

        if (rl_commentImageView.getVisibility() == View.VISIBLE) {
            uploadImage();
        } else if (edt_message.getText().toString().length() > 0) {
            imagePath = "";
            sendComment();
        }
    }

    /**
     * Builds the request map, appends a local Comment, clears the input, then sends the map to an
     * endpoint chosen by screenName. Forum details send f_id; every other screen sends request_id
     * plus the user's role and estate id.
     */
    public void sendComment() {
        HashMap map = new HashMap<String, String>();

        // screenName is dereferenced here, so the caller must pass the "screen" extra.
        if (screenName.equalsIgnoreCase("forumdetail")) {
            map.put("userid", loginResponse.getData().get(0).getId());
            map.put("f_id", requestId);
            map.put("comment", edt_message.getText().toString());
            map.put("image", imagePath);
        } else {
            map.put("userid", loginResponse.getData().get(0).getId());
            map.put("request_id", requestId);
            map.put("userrole", loginResponse.getData().get(0).getUserRole());
            map.put("estate_id", loginResponse.getData().get(0).getEstateId());
            map.put("comment", edt_message.getText().toString());
            map.put("image", imagePath);
        }

        // Time.month is zero-based, so month 2 becomes "3" and then "03" after appendZero. %k
        // gives the 24-hour hour, space-padded rather than zero-padded under strftime rules.
        Time now = new Time(Time.getCurrentTimezone());
        now.setToNow();
        String dateReturn = now.year + "-" + appendZero("" + (now.month + 1)) + "-" + appendZero("" + now.monthDay);
        String time = now.format("%k:%M:%S");

        // Built from the login data so the adapter can draw the author's name and avatar before
        // the server replies. It has no id until onSuccess(PostResponse) fills one in.
        Comment comment = new Comment();
        comment.setComment(edt_message.getText().toString());
        comment.setCreatedAt(dateReturn + " " + time);
        comment.setCommentImage(imagePath);
        comment.setImage(loginResponse.getData().get(0).getImage());
        comment.setCommentedBy(loginResponse.getData().get(0).getId());
        comment.setName(loginResponse.getData().get(0).getName() + " " + loginResponse.getData().get(0).getSurName());

        // Appending to the list the server supplied keeps long-press positions aligned with what
        // is drawn.
        commentListResponse.getComments().add(comment);

        // A fresh adapter is set rather than notifying the old one, then the list scrolls to the
        // comment just added.
        adapterComment = new AdapterComment(this, commentListResponse.getComments(), loginResponse.getData().get(0).getId() + "", this);
        commentslist.setAdapter(adapterComment);
        commentslist.scrollToPosition(commentslist.getAdapter().getItemCount() - 1);
        edt_message.setText("");

        // Any screenName not listed here, including "forumdetail", falls through to the forum
        // endpoint.
        if (screenName.equalsIgnoreCase("report_noti")) {
            report_add_comment(map);
        } else if (screenName.equalsIgnoreCase("pet_req")) {
            pet_add_comment(map);
        } else if (screenName.equalsIgnoreCase("request_approval")) {
            general_add_comment(map);
        } else if (screenName.equalsIgnoreCase("insurance")) {
            insurance_add_comment(map);
        } else {
            form_add_comment(map);
        }

    }

    public void report_add_comment(HashMap hasmap) {
        new AddReportCommentPresenterImplt(this).addcomment(hasmap);
    }

    public void pet_add_comment(HashMap hasmap) {
        new AddReportCommentPresenterImplt(this).addpetcomment(hasmap);
    }

    public void general_add_comment(HashMap hasmap) {
        new AddReportCommentPresenterImplt(this).addgeneralcomment(hasmap);
    }

    public void insurance_add_comment(HashMap hasmap) {
        new AddReportCommentPresenterImplt(this).addinsurancecomment(hasmap);
    }

    public void form_add_comment(HashMap hasmap) {
        new AddReportCommentPresenterImplt(this).addforumcomment(hasmap);
    }

    /**
     * Left-pads one-character values: "7" becomes "07", while "12" is returned unchanged.
     */
    String appendZero(String value) {

        if (value.length() == 1) {
            return "0" + value;
        } else {
            return value;
        }

    }


    /**
     * Add-comment callback. A success value of "10" logs the user out. Otherwise the returned
     * comment id and requestId are written onto the last local comment, which is the one
     * sendComment just appended. A sticky "forum_comment" event is then posted for other screens.
     */
    @Override
    public void onSuccess(PostResponse postResponse) {
        if (postResponse != null && postResponse.getSuccess() != null) {
            if (postResponse.getSuccess().equalsIgnoreCase("10")) {
                ViewUtils.logoutFromApp(this);
                return;
            }
            // Without a comment id, nothing is updated and no event is posted.
            if (TextUtils.isEmpty(postResponse.getCommentId())) {
                return;
            }
            if (commentListResponse.getComments().size() > 0) {
                // Both ids must be numeric strings, since Integer.valueOf throws
                // NumberFormatException otherwise.
                commentListResponse.getComments().get(commentListResponse.getComments().size() - 1).setId(Integer.valueOf(postResponse.getCommentId()));
                commentListResponse.getComments().get(commentListResponse.getComments().size() - 1).setRequestId(Integer.valueOf(requestId));
            } else {
                commentListResponse.getComments().get(0).setId(Integer.valueOf(postResponse.getCommentId()));
                commentListResponse.getComments().get(0).setRequestId(Integer.valueOf(requestId));
            }
            EventBus.getDefault().postSticky(new MessageEvent("forum_comment"));


        }
    }

    /**
     * The info icon reports the whole thread with an empty comment id, labelled by requestType.
     * Types other than 3, 7, 4, 10, 6 and 1 do nothing, and a null requestType throws here.
     */
    @OnClick(R.id.option_image)
    public void onInfoClick() {
        if (requestType.equals("3")) {
            ViewUtils.showViolationReportDialog(ViewFullCommentActivity.this, loginResponse,
                    requestId, "Discussion Comments", "", customLoaderDialog);
        } else if (requestType.equals("7")) {
            ViewUtils.showViolationReportDialog(ViewFullCommentActivity.this, loginResponse,
                    requestId, "Report Comments", "", customLoaderDialog);
        } else if (requestType.equals("4")) {
            ViewUtils.showViolationReportDialog(ViewFullCommentActivity.this, loginResponse,
                    requestId, "Insurance Comments", "", customLoaderDialog);
        } else if (requestType.equals("10")) {
            ViewUtils.showViolationReportDialog(ViewFullCommentActivity.this, loginResponse,
                    requestId, "User Approval Comments", "", customLoaderDialog);
        } else if (requestType.equals("6")) {
            ViewUtils.showViolationReportDialog(ViewFullCommentActivity.this, loginResponse,
                    requestId, "Pet Approval Comments", "", customLoaderDialog);
        } else if (requestType.equals("1")) {
            ViewUtils.showViolationReportDialog(ViewFullCommentActivity.this, loginResponse,
                    requestId, "Approval Comments", "", customLoaderDialog);
        }
    }

    @Override
    public void OnCommentListClick() {

    }

    @Override
    public void onCommentLongPress(Comment item, View view) {
        //do nothing

    }

    /**
     * Pops up a report action for one comment, passing that comment's own request id and id.
     * Unlike onInfoClick, "2" is grouped with 1, 10 and 6 as an approval label. "4" and any other
     * type fall to the "Chat Comments Detail" label.
     */
    void onLongPressCommentReportViolation(Comment item, View view) {
        PopupMenu popup = new PopupMenu(this, view);

        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.pop_up_menu, popup.getMenu());

        popup.setOnMenuItemClickListener((MenuItem menuItem) -> {
            int id = menuItem.getItemId();
            if (id == R.id.action_report) {
                switch (requestType) {
                    case "3":
                        ViewUtils.showViolationReportDialog(ViewFullCommentActivity.this, loginResponse,
                                String.valueOf(item.getRequestId()), "Discussion Comments Detail", item.getId().toString(), customLoaderDialog);
                        break;
                    case "7":
                        ViewUtils.showViolationReportDialog(ViewFullCommentActivity.this, loginResponse,
                                String.valueOf(item.getRequestId()), "Report Comments Detail", item.getId().toString(), customLoaderDialog);
                        break;
                    case "1":
                    case "2":
                    case "10":
                    case "6":
                        ViewUtils.showViolationReportDialog(ViewFullCommentActivity.this, loginResponse,
                                String.valueOf(item.getRequestId()), "Approval Comments Detail", item.getId().toString(), customLoaderDialog);
                        break;
                    default:
                        ViewUtils.showViolationReportDialog(ViewFullCommentActivity.this, loginResponse,
                                String.valueOf(item.getRequestId()), "Chat Comments Detail", item.getId().toString(), customLoaderDialog);
                        break;
                }
                // Returning true marks the report item as handled; any other menu item returns
                // false.
                return true;
            } else {
                return false;
            }
        });

        popup.show();
    }

    /**
     * Marks a forum comment as read through the older callback-style RestClient, skipping id 0.
     * Any response other than a logout clears the "forum" flag and posts a sticky
     * "refersh_comment_list" event. A failure is ignored, so the flag stays set.
     */
    public void updateCommentReadCount(int comentId) {
        HashMap map = new HashMap<String, String>();
        if (comentId != 0) {
            map.put("userid", loginResponse.getData().get(0).getId());
            map.put("forum_id", requestId);
            map.put("commentid", comentId);


            RestClient.get(map).updateReadComment(map, new Callback<PostResponse>() {
                @Override
                public void success(PostResponse postResponse, Response response) {

                    if (postResponse != null && postResponse.getSuccess() != null && postResponse.getSuccess().equalsIgnoreCase("10")) {
                        ViewUtils.logoutFromApp(ViewFullCommentActivity.this);

                    } else {
                        Prefs.putBoolean("forum", false);
                        EventBus.getDefault().postSticky(new MessageEvent("refersh_comment_list"));
                    }

                }

                @Override
                public void failure(RetrofitError error) {

                }
            });

        }

    }

    @OnClick(R.id.iv_add)
    void addClick() {
        selectImage();

    }


    /**
     * Each option acts only when its label equals the text of the matching string resource:
     * take_pic, choose_photo or cancel.
     */
    private void selectImage() {
        Log.e("TAG", "selectImage: " + android.os.Build.VERSION.SDK_INT);

        final CharSequence[] items = {"Take Photo", "Choose From Gallery",

                "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.add_photo);

        builder.setItems(items, (dialog1, item) -> {

            if (items[item].equals(getString(R.string.take_pic))) {

                // Camera path: CAMERA is requested through Dexter, and a grant launches
                // ImagePicker's camera intent into imageCapture. A permanent denial shows the
                // compulsory-permission alert; an ordinary denial does nothing.
                Dexter.withContext(this).withPermissions(Manifest.permission.CAMERA).
                        withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
                                if (multiplePermissionsReport.areAllPermissionsGranted()) {
                                    Intent intentPicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                                    imageCapture.launch(ImagePicker.Companion.with(ViewFullCommentActivity.this)
                                            .cameraOnly()
                                            .createIntent());

                                } else {
                                    // check for permanent denial of any permission
                                    if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
                                        // permission compulsory alert
                                        ViewUtils.permissionCompulsoryAlert(ViewFullCommentActivity.this);
                                    }
                                }

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                // Continuing the request lets the system prompt appear again
                                // without a custom rationale.
                                permissionToken.continuePermissionRequest();
                            }
                        }).check();


            } else if (items[item].equals(getString(R.string.choose_photo))) {
                // Android 10 and later use the system photo picker with no storage permission.
                // Older versions ask for WRITE_EXTERNAL_STORAGE and use ACTION_PICK, whose result
                // reaches onActivityResult with request code 2.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    pickMedia.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                }else {
                    //below Android 10
                    Dexter.withContext(this).withPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE).
                            withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(intent, 2);
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
                                    if (permissionDeniedResponse.isPermanentlyDenied()) {
                                        ViewUtils.permissionCompulsoryAlert(ViewFullCommentActivity.this);
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                                    permissionToken.continuePermissionRequest();
                                }
                            }).check();
                }


            } else if (items[item].equals(getString(R.string.cancel))) {

                dialog1.dismiss();

            }

        });

        builder.show();

    }

    /**
     * Intent overload used by the camera. It takes rotation from ImagePicker's file path,
     * compresses to JPEG at quality 50, and uploads at once without a preview.
     */
    public void compressImage(Bitmap originalBitmap, Intent imageReturnedIntent) {

        Matrix matrix = new Matrix();
        matrix.postRotate(getImageOrientation(ImagePicker.Companion.getFilePath(imageReturnedIntent)));

        // Drawing through the matrix applies the rotation, and filter true smooths it. For
        // example, an EXIF 90 on a 4000x3000 bitmap yields 3000x4000.
        Bitmap rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
        byteImage = bytes.toByteArray();

        uploadImage();

    }

    /**
     * Uri overload used by both gallery paths. It resolves a file path through the MediaStore DATA
     * column to read EXIF data. If that lookup throws, rotation stays 0 and the image is used as
     * decoded. It then shows the preview, hides the text field and stores quality-50 JPEG bytes
     * for sendClick to upload.
     */
    public void compressImage(Bitmap originalBitmap, Uri imageReturnedIntent) {

        Matrix matrix = new Matrix();
        int rotation = 0;
        try {
            rotation = getImageOrientation(getRealPathFromURI(imageReturnedIntent));
        } catch (Exception e) {
            e.printStackTrace();
        }
        matrix.postRotate(rotation);

        Bitmap rotatedBitmap = Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.getWidth(), originalBitmap.getHeight(), matrix, true);
        iv_commentImage.setImageBitmap(rotatedBitmap);
        edt_message.setText("");
        edt_message.setVisibility(View.GONE);
        rl_commentImageView.setVisibility(View.VISIBLE);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
        byteImage = bytes.toByteArray();
    }

    /**
     * Maps the EXIF orientation to clockwise degrees: ROTATE_90 gives 90, ROTATE_180 gives 180,
     * ROTATE_270 gives 270. Any other value, including mirrored orientations or a missing tag,
     * gives 0. An IOException while reading also gives 0.
     */
    public static int getImageOrientation(String imagePath) {
        int rotate = 0;
        try {

            File imageFile = new File(imagePath);

            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;

                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;

                    break;

                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;

                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * Reads the DATA column of the first row and always closes the cursor in finally. A null
     * cursor or a URI without that column throws, which the Uri overload of compressImage catches.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Shows the loader and, when online, posts byteImage as a multipart "image" part through
     * retrofit2. On a success value of 1, it stores the "uploadedimage" URL in imagePath, restores
     * the text field and calls sendComment. Other success values send nothing, and a null body
     * shows a toast.
     */
    private void uploadImage() {

        customLoaderDialog.show(false);

        if (!viewUtils.IsInternetOn()) {
            customLoaderDialog.hide();
            viewUtils.DialogInternet(0);
        } else {

            WebApi uploadImage = ServiceGenerator.createService(WebApi.class, this);

            RequestBody requestFile1 = RequestBody.create(MediaType.parse("multipart/form-data"), byteImage);

            MultipartBody.Part body1 = MultipartBody.Part.createFormData("image", ".png", requestFile1);

            Call<JsonElement> call = uploadImage.uploadPhoto(body1);
            call.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                    try {

                        customLoaderDialog.hide();

                        if (response.body() != null) {


                            JsonObject jsonObject = response.body().getAsJsonObject();

                            // A missing "success" or "uploadedimage" field throws, and the catch
                            // below only hides the loader.
                            if (jsonObject.get("success").getAsInt() == 1) {

                                String imageUrl = jsonObject.get("uploadedimage").getAsString();
                                imagePath = imageUrl;
                                edt_message.setText("");
                                if (rl_commentImageView.getVisibility() == View.VISIBLE) {
                                    rl_commentImageView.setVisibility(View.GONE);
                                    edt_message.setVisibility(View.VISIBLE);
                                }
                                sendComment();
                            }

                        } else {
                            ViewUtils.showToast(ViewFullCommentActivity.this, "Something went wrong please try again later.");

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                        customLoaderDialog.hide();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    customLoaderDialog.hide();
                    Log.e("Upload", "error : " + t.getMessage());
                }
            });


        }

    }

    /**
     * Discards the pending preview and restores the placeholder icon. byteImage is left untouched;
     * uploadImage reads it only while a preview is showing or from the camera path.
     */
    @OnClick(R.id.iv_close)
    void closeClick() {
        rl_commentImageView.setVisibility(View.GONE);
        edt_message.setVisibility(View.VISIBLE);
        iv_commentImage.setImageDrawable(ContextCompat.getDrawable(this,R.drawable.ic_baseline_insert_photo_24));
        imagePath = "";
    }

    /**
     * Handles results from startActivityForResult. Code 1 expects a thumbnail Bitmap in the "data"
     * extra and previews it as quality-90 JPEG. Code 2 is the pre-Android-10 gallery pick and goes
     * through the Uri overload of compressImage, like the photo picker.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
        if (requestCode == 1 && resultCode == RESULT_OK) {

            Bitmap thumbnail = (Bitmap) imageReturnedIntent.getExtras().get("data");

            iv_commentImage.setImageBitmap(thumbnail);
            edt_message.setText("");
            edt_message.setVisibility(View.GONE);
            rl_commentImageView.setVisibility(View.VISIBLE);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
            byteImage = bytes.toByteArray();

        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            if (imageReturnedIntent != null) {
                InputStream imageStream = null;
                try {
                    imageStream = getContentResolver().openInputStream(imageReturnedIntent.getData());

                    Bitmap originalBitmap = BitmapFactory.decodeStream(imageStream);
                    if (imageStream != null) {
                        imageStream.close();
                    }
                    compressImage(originalBitmap, imageReturnedIntent.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * The notification response is ignored.
     */
    @Override
    public void onSuccess(NotificationResponse postResponse) {

    }
}
