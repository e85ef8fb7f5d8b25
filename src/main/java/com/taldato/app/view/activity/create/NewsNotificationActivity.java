/*
 * Lets a logged-in user compose a news notification with a title, rich-text body, audience,
 * send-now or scheduled delivery and image or PDF attachments, then submit it as new or as an edit
 * of one passed in the intent. Attachments are uploaded when picked, and the server paths returned
 * are kept in imageCapturingModelsList behind a leading stub tile. Radio listeners and dialogs
 * write form state into string fields; tv_createnotificationtClick validates them, copies them
 * into a HashMap and hands it to a create or edit presenter, whose onSuccess finishes the activity
 * unless the server asks for logout.
 */
package com.taldato.app.view.activity.create;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolbar.IARE_Toolbar;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_AlignmentCenter;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_AlignmentLeft;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_AlignmentRight;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Bold;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_FontSize;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Italic;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Link;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_ListBullet;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_ListNumber;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_Underline;
import com.chinalwb.are.styles.toolitems.ARE_ToolItem_UpdaterDefault;
import com.chinalwb.are.styles.toolitems.IARE_ToolItem;
import com.taldato.app.R;
import com.taldato.app.adapter.ImageCapturingAdapters;
import com.taldato.app.adapter.UnitIdAdapter;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.customview.FontCache;
import com.taldato.app.healper.FileHelper;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.create.OnItemClickListener;
import com.taldato.app.interfaces.create.OnRefereshList;
import com.taldato.app.interfaces.create.OnRemovePictureClick;
import com.taldato.app.model.ImageCapturingModel;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.create.createnotification.CreateNotifyPresenter;
import com.taldato.app.presenters.create.createnotification.CreateNotifyPresenterImplt;
import com.taldato.app.presenters.create.createnotification.CreateNotifyView;
import com.taldato.app.presenters.create.editNotification.EditGeneralPresenterImplt;
import com.taldato.app.presenters.create.editNotification.EditGeneralView;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenter;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenterImplt;
import com.taldato.app.presenters.create.sendnotification.NotificationView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.create.createnotification.EstateUserResponse;
import com.taldato.app.response.create.createnotification.NotificationResponse;
import com.taldato.app.response.login.Datum;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.RequestDetail;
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
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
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
 * The activity is passed as the view to the create and edit presenters, so their results come back
 * through onSuccess(PostResponse) and onError. It is also handed to both adapters as a listener,
 * which is how onRefereshList and onPictureRemoveClick are reached.
 */
public class NewsNotificationActivity extends AppCompatActivity implements OnRefereshList, OnRemovePictureClick,
        CreateNotifyView, NotificationView, EditGeneralView {

    @BindView(R.id.additional_user)
    RadioButton additional_user;
    @BindView(R.id.horiImgCapturing)
    RecyclerView horiImgCapturing;

    @BindView(R.id.all)
    RadioButton all;
    @BindView(R.id.rbNotificationAudience)
    RadioGroup rbNotificationAudience;

    /**
     * Checked when the resident picker closes with nothing selected. Because it sits in the same
     * group, this moves the check off selected_resident, and the group listener has no branch for
     * it, so selectedAudience stays as the close handler sets it.
     */
    @BindView(R.id.tempRadio)
    RadioButton tempRadio;

    @BindView(R.id.rb_notification_type)
    RadioGroup rb_notification_type;

    @BindView(R.id.rb_send_type)
    RadioGroup rb_send_type;


    @BindView(R.id.owner)
    RadioButton owner;

    @BindView(R.id.selected_resident)
    RadioButton selected_resident;

    @BindView(R.id.tenant)
    RadioButton tenant;

    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.rb_one_time_notification)
    RadioButton rb_one_time_notification;
    @BindView(R.id.rb_schedule_notification)
    RadioButton rb_schedule_notification;

    @BindView(R.id.rb_send_now)
    RadioButton rb_send_now;
    @BindView(R.id.rb_schedule)
    RadioButton rb_schedule;
    @BindView(R.id.ev_title)
    EditText ev_title;
    @BindView(R.id.message)
    EditText message;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.scheduletype)
    EditText scheduletype;
    @BindView(R.id.booking_date)
    CustomTextView booking_date;
    @BindView(R.id.tvUpLoadImg)
    CustomTextView tvUpLoadImg;
    @BindView(R.id.lvTypeLay)
    LinearLayout lvTypeLay;
    @BindView(R.id.areToolbar)
    IARE_Toolbar mToolbar;

    /**
     * dialog is the resident picker; it is built once and reused on later opens.
     * notificationDialog is built again on every open of the period chooser.
     */
    Dialog dialog, notificationDialog;
    /**
     * Shown before each network call and hidden in that call's callbacks. Only the logout branch
     * of getEstateUsers returns without hiding it.
     */
    CustomLoaderDialog loadingDialog;

    /**
     * Parsed from shared preferences in getresponse. The user id, estate id, user id and role sent
     * with every request come from its first data entry.
     */
    LoginResponse loginResponse;

    private RecyclerView mUnitRecyclerView;
    private RecyclerView.LayoutManager mUnitLayoutManager;

    CreateNotifyPresenter createNotifyPresenter;
    NotificationPresenter notificationPresenter;

    ViewUtils viewUtils;
    /**
     * Mirrors whether selected_resident should stay checked. The resident dialog's done and
     * dismiss handlers overwrite it from whether selectedUnitList is empty.
     */
    boolean isSelectedResidentCheck = false;
    /**
     * "0" means no audience is chosen, and submit refuses it. Otherwise it holds the label sent as
     * audience: "All", "Owners", "Tenants", "Additional Users" or "Selected Residents".
     */
    String selectedAudience = "0";
    private UnitIdAdapter mUnitAdapter;
    EstateUserResponse estateUserResponse = new EstateUserResponse();
    /**
     * Each list holds one false per estate user. They are filled when the user list loads and
     * rebuilt by onRefereshList.
     */
    public ArrayList<Boolean> tickCheck = new ArrayList<>();
    public ArrayList<Boolean> tickCheckMulti = new ArrayList<>();
    /**
     * Recurring period code: empty until a period is picked, then "1", "2" or "3", set together
     * with the Daily, Weekly or Monthly label in scheduletype.
     */
    String notificatoinPeriodSelected = "";
    /**
     * Empty until a send type is chosen, "1" for send now and "2" for scheduled. Submit tests this
     * first to decide which schedule checks apply.
     */
    String sendnow = "";
    /**
     * Coded opposite to sendnow: "1" when sending now and "0" when scheduled. It is sent unchanged
     * as is_scheduled.
     */
    String isScheduled = "";
    /**
     * "0" means no notification type is picked yet, "Once" means one-time and "2" means recurring.
     * Recurring makes submit require a period and a date.
     */
    String selectedSchedule = "0";
    /**
     * Server path of the most recent successful image upload. It is copied into a new attachment
     * tile right away.
     */
    String imagePath = "";
    String pdfPath;
    @BindView(R.id.arEditText)
    AREditText mEditText;
    boolean isEdit, isFromEdit;
    NewGeneralDetailResponse data;
    /**
     * JPEG bytes produced by compressImage and read by uploadImage. Each new pick overwrites them
     * before the upload starts.
     */
    private byte[] byteImage;

    ImageCapturingAdapters imageCapturingAdapters;
    /**
     * Index 0 is the stub tile added in getresponse, and every real attachment is inserted at
     * index 1, just after it. A size above 1 therefore means at least one upload exists, and that
     * is the test used to swap the upload label for the strip.
     */
    private ArrayList<ImageCapturingModel> imageCapturingModelsList = new ArrayList<>();

    /**
     * Comma-joined selectedUnitList sent as selected_audience. It is only rebuilt for "Selected
     * Residents" and is reset after a successful submit.
     */
    String selectedIds = "";
    /**
     * In edit mode it is seeded from the saved selected audience. After that, the picker's click
     * handler adds or removes the clicked adapter position as a string. The same list object is
     * also handed to UnitIdAdapter.
     */
    public ArrayList<String> selectedUnitList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_notification);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        loadingDialog = new CustomLoaderDialog(this);
        title.setText("News & Notifications");
        // Listeners are registered before getedit_data, so its setChecked calls also run them.
        // Each branch there writes the same values the matching listener would.
        setRadiobutton();
        // Must run before getedit_data. That method inserts saved attachments at index 1 and
        // notifies imageCapturingAdapters, and both need the stub tile and the adapter created
        // here.
        getresponse();
        // Both touch listeners ask the message field's parent not to intercept touches, so the
        // field can scroll inside the ScrollView. Returning false lets the event continue to
        // normal handling.
        scrollView.setOnTouchListener((v, event) -> {
            message.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        message.setOnTouchListener((v, event) -> {
            message.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        // Loads the edit data before setEditor, so the saved HTML goes into the editor before its
        // toolbar is attached.
        getedit_data();
        setEditor();
    }

    /**
     * Builds the rich-text toolbar and attaches it to the editor. Bold, italic and underline get
     * an updater with two colors for their on and off states. Items appear in the order they are
     * added. The editor then gets a 14.0 text size, the hint color and a typeface from FontCache
     * looked up by a string resource name.
     */
    private void setEditor() {
        IARE_ToolItem mToolItemBold = new ARE_ToolItem_Bold();
        mToolItemBold.setToolItemUpdater(new ARE_ToolItem_UpdaterDefault(
                mToolItemBold,
                Color.parseColor("#009275"),
                Color.parseColor("#F2F4F6")
        ));

        IARE_ToolItem mToolItemItalic = new ARE_ToolItem_Italic();
        mToolItemItalic.setToolItemUpdater(new ARE_ToolItem_UpdaterDefault(
                mToolItemItalic,
                Color.parseColor("#009275"),
                Color.parseColor("#F2F4F6")
        ));

        IARE_ToolItem mToolItemUnderline = new ARE_ToolItem_Underline();
        mToolItemUnderline.setToolItemUpdater(new ARE_ToolItem_UpdaterDefault(
                mToolItemUnderline,
                Color.parseColor("#009275"),
                Color.parseColor("#F2F4F6")
        ));

        IARE_ToolItem mToolItemListNumber = new ARE_ToolItem_ListNumber();
        IARE_ToolItem mToolItemListBullet = new ARE_ToolItem_ListBullet();
        IARE_ToolItem mToolItemLink = new ARE_ToolItem_Link();
        IARE_ToolItem mToolItemAlignLeft = new ARE_ToolItem_AlignmentLeft();
        IARE_ToolItem mToolItemAlignCenter = new ARE_ToolItem_AlignmentCenter();
        IARE_ToolItem mToolItemAlignRight = new ARE_ToolItem_AlignmentRight();
        ARE_ToolItem_FontSize mToolItemFontSize = new ARE_ToolItem_FontSize();

        mToolbar.addToolbarItem(mToolItemBold);
        mToolbar.addToolbarItem(mToolItemItalic);
        mToolbar.addToolbarItem(mToolItemUnderline);
        mToolbar.addToolbarItem(mToolItemListNumber);
        mToolbar.addToolbarItem(mToolItemListBullet);
        mToolbar.addToolbarItem(mToolItemFontSize);
        mToolbar.addToolbarItem(mToolItemLink);
        mToolbar.addToolbarItem(mToolItemAlignLeft);
        mToolbar.addToolbarItem(mToolItemAlignCenter);
        mToolbar.addToolbarItem(mToolItemAlignRight);

        mEditText.setToolbar(mToolbar);
        float width = 14.0f;
        mEditText.setTextSize(width);
        mEditText.setHintTextColor(getColor(R.color.color_hint_gray));
        Typeface typeface = FontCache.getTypeface(getResources().getString(R.string.pro_text_regular), NewsNotificationActivity.this);
        mEditText.setTypeface(typeface);

    }

    /**
     * Does nothing unless the intent carries isEdit true. Then it reads the serialized
     * NewGeneralDetailResponse, keeps it in data for the notificationid at submit, and fills the
     * form from the first request detail only: title, HTML body, audience, attachments and send or
     * schedule mode. isFromEdit is set even when the extra is null.
     */
    public void getedit_data() {
        isEdit = getIntent().getBooleanExtra("isEdit", false);

        if (isEdit) {
            NewGeneralDetailResponse newGeneralDetailResponse = (NewGeneralDetailResponse) getIntent().getSerializableExtra("newGeneralDetailResponse");
            data = newGeneralDetailResponse;
            if (newGeneralDetailResponse != null) {

                if (data.getRequestDetails() != null) {

                    if (data.getRequestDetails().get(0) != null) {
                        if (data.getRequestDetails().get(0).getTitle() != null) {
                            ev_title.setText(data.getRequestDetails().get(0).getTitle());
                        }
                    }

                    // An exception while converting the saved HTML is printed and leaves the body
                    // empty. The rest of the form still loads.
                    try {
                        if (data.getRequestDetails().get(0).getDescription() != null) {
                            String html = data.getRequestDetails().get(0).getDescription();
                            Log.e("TAG", "getedit_data: " + html);
                            String pt_str = getString(R.string.pt);
                            String pt_replacement = getString(R.string.px);
                            String em_str = getString(R.string.em);
                            String em_replacement = getString(R.string.px);

                            // Replaces each occurrence of the R.string.pt text with R.string.px.
                            // The inner replace first rewrites any R.string.em text inside that
                            // replacement to R.string.px.
                            html = html.replace(pt_str, pt_replacement.replace(em_str, em_replacement));

                            mEditText.fromHtml(html);
                            mEditText.useSoftwareLayerOnAndroid8();
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }


                    // The saved audience label is matched without regard to case and stored the
                    // same way the radio listener would store it. An unknown label leaves
                    // selectedAudience at "0", so submit asks for an audience.
                    if (data.getRequestDetails().get(0).getAudience() != null) {
                        if (data.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Additional Users")) {
                            additional_user.setChecked(true);
                            selectedAudience = "Additional Users";
                        } else if (data.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Selected Residents")) {
                            selected_resident.setChecked(true);
                            selectedAudience = "Selected Residents";
                            if (data.getRequestDetails().get(0).getSelectedAudience() != null && data.getRequestDetails().get(0).getSelectedAudience().length() > 0) {
                                // Strips quotes and brackets, then splits on commas. For example,
                                // ["12","15"] becomes the entries 12 and 15, which later go back
                                // out comma-joined as selected_audience.
                                String[] parts = data.getRequestDetails().get(0).getSelectedAudience().replace("\"", "").replace("[", "").replace("]", "").split(",");
                                selectedUnitList.addAll(Arrays.asList(parts));
                            }
                        } else if (data.getRequestDetails().get(0).getAudience().equalsIgnoreCase("All")) {
                            all.setChecked(true);
                            selectedAudience = "All";
                        } else if (data.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Owners")) {
                            owner.setChecked(true);
                            selectedAudience = "Owners";
                        } else if (data.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Tenants")) {
                            tenant.setChecked(true);
                            selectedAudience = "Tenants";
                        }

                    }


                    // Each comma-separated path is inserted at index 1, so the saved order comes
                    // out reversed after the stub. For example, "a,b" gives [stub, b, a].
                    if (data.getRequestDetails().get(0).getImage() != null) {
                        String[] images = data.getRequestDetails().get(0).getImage().split(",");
                        for (int i = 0; i < images.length; i++) {
                            ImageCapturingModel imageCapturingModel = new ImageCapturingModel();
                            imageCapturingModel.setStub(false);
                            imageCapturingModel.setImgPath(images[i]);
                            imageCapturingModelsList.add(1, imageCapturingModel);
                        }
                        if (imageCapturingModelsList.size() > 1) {
                            tvUpLoadImg.setVisibility(View.GONE);
                            horiImgCapturing.setVisibility(View.VISIBLE);
                        } else {
                            horiImgCapturing.setVisibility(View.GONE);
                            tvUpLoadImg.setVisibility(View.VISIBLE);
                        }
                        imageCapturingAdapters.notifyDataSetChanged();
                    }


                    // A non-empty start date means the notification was scheduled. A null or empty
                    // one puts the form in send-now mode.
                    if (data.getRequestDetails().get(0).getStartDate() != null) {

                        if (data.getRequestDetails().get(0).getStartDate().length() > 0) {
                            //do schedule
                            sendnow = "2";
                            isScheduled = "0";

                            rb_schedule.setChecked(true);
                            lvTypeLay.setVisibility(View.VISIBLE);
                            // Slashes become dashes, so an edited date matches the dash-separated
                            // form that showDateTime writes.
                            selectedDate = data.getRequestDetails().get(0).getStartDate().replace("/", "-");
                            selectedTime = data.getRequestDetails().get(0).getDeliveryTime();

                            // Daily, Weekly and Monthly map to period codes "1", "2" and "3" with
                            // selectedSchedule "2". Any other value, or none, means a one-time
                            // schedule.
                            if (data.getRequestDetails().get(0).getSchedule() != null) {
                                if (data.getRequestDetails().get(0).getSchedule().equalsIgnoreCase("Daily")) {
                                    scheduletype.setText("Daily");
                                    notificatoinPeriodSelected = "1";
                                    scheduletype.setVisibility(View.VISIBLE);
                                    selectedSchedule = "2";
                                    rb_schedule_notification.setChecked(true);
                                } else if (data.getRequestDetails().get(0).getSchedule().equalsIgnoreCase("Weekly")) {
                                    scheduletype.setText("Weekly");
                                    notificatoinPeriodSelected = "2";
                                    scheduletype.setVisibility(View.VISIBLE);
                                    selectedSchedule = "2";
                                    rb_schedule_notification.setChecked(true);
                                } else if (data.getRequestDetails().get(0).getSchedule().equalsIgnoreCase("Monthly")) {
                                    scheduletype.setText("Monthly");
                                    notificatoinPeriodSelected = "3";
                                    scheduletype.setVisibility(View.VISIBLE);
                                    selectedSchedule = "2";
                                    rb_schedule_notification.setChecked(true);
                                } else {
                                    rb_one_time_notification.setChecked(true);
                                    scheduletype.setVisibility(View.GONE);
                                    selectedSchedule = "Once";
                                }

                            } else {
                                //no schedule: one time notification
                                rb_one_time_notification.setChecked(true);
                                scheduletype.setVisibility(View.GONE);
                                selectedSchedule = "Once";
                            }
                            //set date time
                            booking_date.setText(selectedDate + " " + selectedTime);
                        } else {
                            lvTypeLay.setVisibility(View.GONE);
                            //do send now
                            sendnow = "1";
                            isScheduled = "1";
                            rb_send_now.setChecked(true);
                        }
                    } else {
                        //do send now
                        sendnow = "1";
                        isScheduled = "1";
                        rb_send_now.setChecked(true);
                    }

                }
            }
            isFromEdit = true;
        }
    }

    /**
     * Loads the stored login, sets up the horizontal attachment strip with its stub tile, and
     * starts loading estate users. A stored login is required, because getEstateUsers reads ids
     * from its first data entry straight away.
     */
    public void getresponse() {
        new Prefs.Builder()
                .setContext(this)
                .build();
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        horiImgCapturing.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        horiImgCapturing.setHasFixedSize(true);
        ImageCapturingModel imageCapturingModelStub = new ImageCapturingModel();
        imageCapturingModelStub.setStub(true);
        imageCapturingModelsList.add(imageCapturingModelStub);

        // The adapter gets the activity as its listener. Clicking any tile opens the attachment
        // chooser; the position is not used.
        imageCapturingAdapters = new ImageCapturingAdapters(this, imageCapturingModelsList, this);
        horiImgCapturing.setAdapter(imageCapturingAdapters);
        imageCapturingAdapters.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectImage();
            }

            @Override
            public void onItemClick(View view, int position, View aView) {

            }
        });


        getEstateUsers();


    }

    /**
     * Validates in order and stops at the first failure with a toast: title, audience, residents
     * for "Selected Residents", then the send-type rules. Only then does it build the request map
     * and send it through the edit presenter when isEdit is set, or the create presenter
     * otherwise.
     */
    @OnClick(R.id.tv_createnotification)
    void tv_createnotificationtClick() {

        //validation

        if (ev_title.getText().toString().length() == 0) {
            Toast.makeText(NewsNotificationActivity.this, R.string.set_title, Toast.LENGTH_SHORT).show();
            return;
        }
        if (selectedAudience.equalsIgnoreCase("0")) {
            Toast.makeText(NewsNotificationActivity.this, R.string.select_audiancetype, Toast.LENGTH_SHORT).show();
            return;
        }
        if (selectedAudience.equals("Selected Residents") && selectedUnitList.size() == 0) {
            Toast.makeText(NewsNotificationActivity.this, R.string.select_resident, Toast.LENGTH_SHORT).show();
            return;
        }


        HashMap hasmap = new HashMap<>();

        // Scheduled mode. Recurring ("2") needs a period and a filled date label, and sends the
        // scheduletype text such as "Weekly" as schedule. One-time needs selectedDate and sends
        // "Once". Any other selectedSchedule value is sent unchanged.
        if (sendnow.equalsIgnoreCase("2")) {

            //check which schedule type selected
            if (selectedSchedule.equalsIgnoreCase("0")) {
                //means there is no option for schedule selected
                Toast.makeText(NewsNotificationActivity.this, R.string.nottfy_secudele, Toast.LENGTH_SHORT).show();
                return;
            } else if (selectedSchedule.equalsIgnoreCase("2")) {

                if (notificatoinPeriodSelected.length() == 0) {
                    //notification period is not selected
                    Toast.makeText(NewsNotificationActivity.this, R.string.select_type, Toast.LENGTH_SHORT).show();
                    return;
                }

                if (booking_date.getText().toString().length() == 0) {
                    //booking date not selected
                    Toast.makeText(NewsNotificationActivity.this, R.string.select_data, Toast.LENGTH_SHORT).show();
                    return;
                }


                hasmap.put("schedule", scheduletype.getText().toString());

            } else if (selectedSchedule.equalsIgnoreCase("Once")) {
                if (selectedDate.equalsIgnoreCase("")) {
                    //start date not selected
                    Toast.makeText(NewsNotificationActivity.this, R.string.start_data, Toast.LENGTH_SHORT).show();
                    return;
                }

                hasmap.put("schedule", selectedSchedule);


            } else {
                hasmap.put("schedule", selectedSchedule);
            }
        } else {
            // Neither send type chosen. In send-now mode the schedule is fixed to "Once".
            if (sendnow.equalsIgnoreCase("")) {
                Toast.makeText(NewsNotificationActivity.this, R.string.send_notify, Toast.LENGTH_SHORT).show();
                return;
            }
            hasmap.put("schedule", "Once");
        }


        // Joins the picked entries with commas, for example 3 and 7 become "3,7". For other
        // audiences selectedIds keeps its current value, which is empty after a reset.
        if (selectedAudience.equalsIgnoreCase("Selected Residents") && selectedUnitList.size() > 0) {
            selectedIds = TextUtils.join(",", selectedUnitList);
        }

        hasmap.put("userid", loginResponse.getData().get(0).getId());
        hasmap.put("estateid", loginResponse.getData().get(0).getEstateId());
        hasmap.put("title", ev_title.getText().toString());
        hasmap.put("sub_title", "abc");
        hasmap.put("description", mEditText.getHtml());

        // Joins every non-stub tile path with commas in list order, so [stub, b, a] gives "b,a".
        // PDF uploads share the list and are included with the images.
        String mulImage = "";
        for (int i = 0; i < imageCapturingModelsList.size(); i++) {
            if (!imageCapturingModelsList.get(i).isStub()) {
                mulImage = mulImage.length() > 0 ? mulImage + "," + imageCapturingModelsList.get(i).getImgPath() : imageCapturingModelsList.get(i).getImgPath();
            }
        }
        hasmap.put("image", mulImage);
        hasmap.put("audience", selectedAudience);
        // Sent whatever they hold: empty in send-now mode unless a date was picked earlier, or the
        // loaded values when editing.
        hasmap.put("start_date", selectedDate);
        hasmap.put("delivery_time", selectedTime);
        hasmap.put("status", "1");
        hasmap.put("is_scheduled", isScheduled);
        hasmap.put("sendnow", sendnow);
        hasmap.put("user_id", loginResponse.getData().get(0).getUserId());
        hasmap.put("sender_role", loginResponse.getData().get(0).getUserRole());
        hasmap.put("selected_audience", selectedIds);

        // Edits carry the id of the first request detail, so the server updates that notification
        // instead of creating one.
        if (isEdit) {
            hasmap.put("notificationid", data.getRequestDetails().get(0).getNId());
            EditCreateNotifyPresenter(hasmap);
        } else {
            setCreateNotifyPresenter(hasmap);
        }


    }

    /**
     * Shows the loader and sends the map through a new create presenter. The result comes back
     * through onSuccess(PostResponse) or onError, which hide the loader.
     */
    public void setCreateNotifyPresenter(HashMap h) {
        loadingDialog.show(false);
        createNotifyPresenter = new CreateNotifyPresenterImplt(this);
        createNotifyPresenter.createnotification(h);
    }

    /**
     * Same as setCreateNotifyPresenter, but through the edit presenter's editnotification call.
     */
    public void EditCreateNotifyPresenter(HashMap h) {
        loadingDialog.show(false);
        EditGeneralPresenterImplt editGeneralPresenter = new EditGeneralPresenterImplt(this);
        editGeneralPresenter.editnotification(h);
    }

    /**
     * Fetches the estate's users for the resident picker and keeps the whole response in
     * estateUserResponse. A success code of 10 logs the user out. A code of 1 adds one false per
     * user to both tick lists. Failure only hides the loader.
     */
    public void getEstateUsers() {

        loadingDialog.show(false);
        HashMap hashMap = new HashMap();
        hashMap.put("userid", loginResponse.getData().get(0).getId());
        hashMap.put("estateid", loginResponse.getData().get(0).getEstateId());

        RestClient.get(hashMap).estateUser(hashMap, new Callback<EstateUserResponse>() {
            @Override
            public void success(EstateUserResponse login, Response response) {
                estateUserResponse = login;
                if (login.getSuccess() == 10) {
                    ViewUtils.logoutFromApp(NewsNotificationActivity.this);
                    return;
                } else if (login.getSuccess() == 1) {
                    for (int i = 0; i < login.getEstateUsers().size(); i++) {
                        tickCheck.add(false);
                        tickCheckMulti.add(false);
                    }
                }
                loadingDialog.hide();
            }

            @Override
            public void failure(RetrofitError error) {
                loadingDialog.hide();
            }
        });
    }

    /**
     * Registers the audience, notification-type and send-type listeners. Each listener updates a
     * form-state string and shows or hides the related inputs.
     */
    public void setRadiobutton() {

        // Opens the multi-select resident picker. selectedAudience is set after the dialog is
        // shown, and the dialog's done or dismiss handlers can later reset it to "0" if nothing
        // was picked.
        selected_resident.setOnClickListener(v -> {
            isSelectedResidentCheck = !isSelectedResidentCheck;
            showUnitDialog("multi");
            selectedAudience = "Selected Residents";
        });


        // selected_resident has no branch here. Its value is set by the click listener above, and
        // tempRadio likewise leaves selectedAudience unchanged.
        rbNotificationAudience.setOnCheckedChangeListener((radioGroup, i) -> {
            // This will get the radiobutton that has changed in its check state
            if (i == R.id.additional_user) {
                selectedAudience = "Additional Users";
            } else if (i == R.id.all) {
                selectedAudience = "All";
            } else if (i == R.id.owner) {
                selectedAudience = "Owners";
            } else if (i == R.id.tenant) {
                selectedAudience = "Tenants";
            }
        });


        // One-time hides the period field and sets "Once". Recurring shows the period field,
        // focuses it and sets "2".
        rb_notification_type.setOnCheckedChangeListener((radioGroup, i) -> {
            // This will get the radiobutton that has changed in its check state
            if (i == R.id.rb_one_time_notification) {
                scheduletype.setVisibility(View.GONE);
                selectedSchedule = "Once";
            } else if (i == R.id.rb_schedule_notification) {
                scheduletype.setVisibility(View.VISIBLE);
                scheduletype.requestFocus();
                selectedSchedule = "2";
            }
        });
        // Send now hides the scheduling layout. Scheduled shows it and flips both sendnow and
        // isScheduled.
        rb_send_type.setOnCheckedChangeListener((radioGroup, i) -> {
            // This will get the radiobutton that has changed in its check state
            if (i == R.id.rb_send_now) {
                lvTypeLay.setVisibility(View.GONE);
                sendnow = "1";
                isScheduled = "1";
            } else if (i == R.id.rb_schedule) {
                lvTypeLay.setVisibility(View.VISIBLE);
                sendnow = "2";
                isScheduled = "0";
            }
        });


    }


    /**
     * Builds the resident dialog only once. The search watcher and the done and dismiss handlers
     * are attached again on every call, and setDialogRecyclerView creates a new adapter each time.
     * The dialog is not cancelable, so the done button is the intended way to close it.
     */
    private void showUnitDialog(String type) {
        if (dialog == null) {
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.custom_unit_select_dialog);
        }
        TextView tv_done = dialog.findViewById(R.id.tv_done);

        EditText mSearchText = dialog.findViewById(R.id.search);
        mSearchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters through mUnitAdapter, which setDialogRecyclerView assigns before the
                // dialog is shown.
                mUnitAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A non-empty pick keeps selected_resident checked. An empty pick checks tempRadio and
        // resets the audience to "0", so submit will ask for one.
        tv_done.setOnClickListener(view -> {
            if (selectedUnitList.size() > 0) {
                isSelectedResidentCheck = true;
            } else {
                isSelectedResidentCheck = false;
                tempRadio.setChecked(true);
                selectedAudience = "0";
            }
            selected_resident.setChecked(isSelectedResidentCheck);
            Log.e("TAG", "showUnitDialog: SIZE " + selectedUnitList.size());
            Log.e("TAG", "isSelectedResidentCheck: " + isSelectedResidentCheck);
            dialog.dismiss();

        });
        // Runs the same check on dismissal. Since the done button also dismisses, this handler
        // runs after it too and reaches the same state.
        dialog.setOnDismissListener(dialogInterface -> {

            if (selectedUnitList.size() > 0) {
                isSelectedResidentCheck = true;
            } else {
                isSelectedResidentCheck = false;
                tempRadio.setChecked(true);
                selectedAudience = "0";
            }
            selected_resident.setChecked(isSelectedResidentCheck);

        });
        setDialogRecyclerView(type);

        // The dialog is reused, so it is only shown when it is not already visible.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    /**
     * Binds a fresh UnitIdAdapter over the loaded estate users, passing the mode, the shared
     * selection list and the edit flag.
     */
    private void setDialogRecyclerView(final String type) {
        mUnitRecyclerView = dialog.findViewById(R.id.rv_unit);
        mUnitRecyclerView.setHasFixedSize(true);
        mUnitLayoutManager = new LinearLayoutManager(this);
        mUnitRecyclerView.setLayoutManager(mUnitLayoutManager);

        mUnitAdapter = new UnitIdAdapter(this, estateUserResponse.getEstateUsers(), type, this, selectedUnitList, isEdit);
        mUnitRecyclerView.setAdapter(mUnitAdapter);
        mUnitAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The argument is a String, so List.remove(Object) removes by value, not by index.
                // In multi mode, a list holding "2" becomes "2","5" after clicking 5 and just "5"
                // after then clicking 2.
                if (type.equalsIgnoreCase("multi")) {
                    if (selectedUnitList.contains("" + position)) {
                        selectedUnitList.remove("" + position);
                    } else {
                        selectedUnitList.add("" + position);
                    }
                } else if (type.equalsIgnoreCase("single")) {
                    // Single mode keeps at most one entry. Clicking a new position drops index 0
                    // before adding, so a list holding "2" becomes "5" after clicking 5.
                    if (selectedUnitList.contains("" + position)) {
                        selectedUnitList.remove("" + position);
                    } else {
                        if (selectedUnitList.size() > 0) {
                            selectedUnitList.remove(0);
                        }
                        selectedUnitList.add("" + position);
                    }
                }
            }

            @Override
            public void onItemClick(View view, int position, View aView) {

            }
        });



    }


    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        finish();
    }

    @OnClick(R.id.tvUpLoadImg)
    void tvUpLoadImgClick() {
        selectImage();
    }

    @OnClick(R.id.ll_date)
    void ll_datetClick() {
        showDateTime();

    }

    @OnClick(R.id.scheduletype)
    void scheduletypeClick() {
        showNotificationDialog();
    }

    /**
     * Builds a cancelable period chooser on each open. Each option stores a code in
     * notificatoinPeriodSelected and a label in scheduletype, and that label is what submit sends
     * as schedule.
     */
    private void showNotificationDialog() {
        notificationDialog = new Dialog(this);
        notificationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        notificationDialog.setCancelable(true);
        notificationDialog.setContentView(R.layout.custom_notification_period_dialog);
        TextView tv_daily = notificationDialog.findViewById(R.id.tv_daily);
        TextView tv_monthly = notificationDialog.findViewById(R.id.tv_monthly);
        TextView tv_yearly = notificationDialog.findViewById(R.id.tv_yearly);

        tv_daily.setOnClickListener(view -> {
            notificatoinPeriodSelected = "1";
            notificationDialog.dismiss();
            scheduletype.setText("Daily");
        });
        // tv_monthly stores code "2" with the label "Weekly".
        tv_monthly.setOnClickListener(view -> {
            notificatoinPeriodSelected = "2";
            notificationDialog.dismiss();
            scheduletype.setText("Weekly");
        });
        // tv_yearly stores code "3" with the label "Monthly".
        tv_yearly.setOnClickListener(view -> {
            notificatoinPeriodSelected = "3";
            notificationDialog.dismiss();
            scheduletype.setText("Monthly");
        });
        notificationDialog.show();
    }


    /**
     * Resets both tick lists to one false per loaded estate user.
     */
    @Override
    public void onRefereshList() {
        tickCheck.clear();
        tickCheckMulti.clear();
        for (int i = 0; i < estateUserResponse.getEstateUsers().size(); i++) {
            tickCheck.add(false);
            tickCheckMulti.add(false);
        }
    }

    /**
     * Captured when the activity is created and used only as the date picker's starting day.
     */
    Calendar myCalendar = Calendar.getInstance();
    String selectedDate = "";
    String selectedTime = "";

    /**
     * Opens a date picker, then a 24-hour time picker that starts at the current time. Month, day,
     * hour and minute are zero-padded. For example, month index 2, day 5 and 9:07 give
     * selectedDate "Y-03-05", selectedTime "09:07" and the label "05-03-Y 09:07:00", where Y is
     * the picked year.
     */
    private void showDateTime() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year, month, dayOfMonth) -> {
                    Calendar cal = Calendar.getInstance();
                    int hour = cal.get(Calendar.HOUR_OF_DAY);
                    int minute = cal.get(Calendar.MINUTE);
                    TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                            (view1, hourOfDay, minute1) -> {

                                // DatePicker months start at zero, so one is added before padding.
                                String mon = String.valueOf(month + 1);
                                String day = String.valueOf(dayOfMonth);
                                String h = String.valueOf(hourOfDay);
                                String m = String.valueOf(minute1);

                                mon = mon.length() == 1 ? "0" + mon : mon;
                                day = day.length() == 1 ? "0" + day : day;
                                h = h.length() == 1 ? "0" + h : h;
                                m = m.length() == 1 ? "0" + m : m;

                                selectedDate = year + "-" + mon + "-" + day;
                                selectedTime = h + ":" + m;
                                booking_date.setText(day + "-" + mon + "-" + year + " " + h + ":" + m + ":00");
                            }, hour, minute, true);
                    timePickerDialog.setTitle("Select Time");
                    timePickerDialog.show();


                }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));


        datePickerDialog.show();
        // The minimum is one second before now. Earlier days are blocked, but today can still be
        // picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

    }


    /**
     * Offers camera, gallery and PDF sources. The chosen label is compared with the take_pic,
     * choose_photo, choose_pdf and cancel string resources, so those must match the labels in
     * items or the tap does nothing.
     */
    private void selectImage() {

        Log.e("TAG", "selectImage: " + android.os.Build.VERSION.SDK_INT);

        final CharSequence[] items = {"Take Photo", "Choose From Gallery", "Choose Pdf", "Cancel"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setTitle(R.string.add_photo);

        builder.setItems(items, (dialog, item) -> {

            if (items[item].equals(getString(R.string.take_pic))) {

                // Launches the camera through imageCapture only when CAMERA is granted. A
                // permanent denial shows the compulsory-permission alert, and any other denial
                // does nothing.
                Dexter.withContext(NewsNotificationActivity.this).
                        withPermissions(Manifest.permission.CAMERA)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    Intent cameraIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
                                    imageCapture.launch(ImagePicker.Companion.with(NewsNotificationActivity.this).cameraOnly().createIntent());
                                } else if (report.isAnyPermissionPermanentlyDenied()) {
                                    ViewUtils.permissionCompulsoryAlert(NewsNotificationActivity.this);
                                }

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions,
                                                                           PermissionToken token) {
                                // Continues the request without showing any explanation.
                                token.continuePermissionRequest();
                            }
                        }).check();
            } else if (items[item].equals(getString(R.string.choose_photo))) {

                // From API 29 the system photo picker is used without a storage permission, and
                // its result goes to pickMedia. Older versions ask for storage access and use
                // ACTION_PICK with request code 2.
                if (Build.VERSION.SDK_INT >= 29) {
                    // Pick a single image
                    pickMedia.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                } else {
                    Dexter.withContext(NewsNotificationActivity.this).
                            withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    Intent intent = new Intent(Intent.ACTION_PICK,
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(intent, 2);
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    if (response.isPermanentlyDenied()) {
                                        ViewUtils.permissionCompulsoryAlert(NewsNotificationActivity.this);
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                               PermissionToken token) {
                                    token.continuePermissionRequest();
                                }
                            }).check();

                }
            } else if (items[item].equals(getString(R.string.choose_pdf))) {

                // From API 29 the PDF pick goes through ViewUtils.pickPDF into the pickPdf
                // launcher. Older versions use ACTION_GET_CONTENT with request code 3, which
                // onActivityResult handles.
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewUtils.pickPDF(pickPdf);
                } else {
                    Dexter.withContext(NewsNotificationActivity.this).
                            withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    Intent PDFIntent = new Intent(Intent.ACTION_GET_CONTENT);
                                    PDFIntent.setType("application/pdf");
                                    startActivityForResult(PDFIntent, 3);
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    if (response.isPermanentlyDenied()) {
                                        ViewUtils.permissionCompulsoryAlert(NewsNotificationActivity.this);
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission,
                                                                               PermissionToken token) {
                                    token.continuePermissionRequest();
                                }
                            }).check();

                }





            } else if (items[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }
        });

        builder.show();
    }


    /*Take photo activity launcher*/
    ActivityResultLauncher<Intent> imageCapture = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Decodes the captured image from its URI and passes the result Intent on, so
                // compressImage can read the file path from ImagePicker for the EXIF rotation. Any
                // exception is printed and nothing is uploaded.
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Uri uri = result.getData().getData();
                    Log.e("TAG", "URI : " + uri);
                    Log.e("TAG", "URI FILE : " + ImagePicker.Companion.getFile(result.getData()));


                    try {
                        InputStream imageStream = getContentResolver().openInputStream(uri);
                        Bitmap bitmapImage = BitmapFactory.decodeStream(imageStream);
                        if (imageStream != null)
                            imageStream.close();
                        compressImage(bitmapImage, result.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


    /* Pick pdf activity launcher*/
    ActivityResultLauncher<Intent> pickPdf = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Works out a display name before uploading: from OpenableColumns for content
                // URIs, or from the file name for file URIs. Any other scheme leaves the name
                // null.
                if (result != null && result.getData() != null && result.getData().getData() != null) {

                    Uri uri = result.getData().getData();
                    String uriString = uri.toString();
                    File myFile = new File(uriString);
                    String displayName = null;

                    if (uriString.startsWith("content://")) {
                        Cursor cursor = null;
                        try {
                            cursor = getContentResolver().query(uri, null, null, null, null);
                            if (cursor != null && cursor.moveToFirst()) {
                                displayName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                            }
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    } else if (uriString.startsWith("file://")) {
                        displayName = myFile.getName();
                    }
                    uploadPDFToServer(result.getData().getData(), displayName);
                }

            });


    /*Pick image activity launcher*/
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {

        // A null URI means the user closed the picker without choosing anything.
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: " + uri);
            try {
                InputStream imageStream = getContentResolver().openInputStream(uri);
                Bitmap bitmapImage = BitmapFactory.decodeStream(imageStream);
                if (imageStream != null)
                    imageStream.close();
                compressImage(bitmapImage, uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    });


    /**
     * Rotates the bitmap by the EXIF angle from getImageOrientation, compresses it to JPEG at
     * quality 50 into byteImage, and uploads it. For example, ORIENTATION_ROTATE_90 gives a 90
     * degree turn, so the uploaded pixels show upright.
     */
    public void compressImage(Bitmap selectedImage, Intent d) {
        // Rotate and compress bitmap to byte array
        Matrix matrix = new Matrix();
        matrix.postRotate((float) getImageOrientation(ImagePicker.Companion.getFilePath(d)));
        // Creating a new bitmap from the old bitmap and the calculated rotation matrix
        Bitmap rotatedBitmap = Bitmap.createBitmap(selectedImage, 0, 0, selectedImage.getWidth(), selectedImage.getHeight(), matrix, true);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byteImage = baos.toByteArray();

        uploadImage();
    }

    /**
     * True only when both storage and camera permissions are granted.
     */
    private boolean checkPermission() {
        int WriteExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int CameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return (WriteExternalStoragePermission == PackageManager.PERMISSION_GRANTED) && (CameraPermission == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request codes 2 and 3 come from the pre-API-29 gallery and PDF paths in selectImage.
        // Newer versions return through the launchers instead.
        if (requestCode == 2) {//gallery
            //data.getData returns the content URI for the selected Image
            if (resultCode == Activity.RESULT_OK && data != null) {

                try {
                    InputStream imageStream = null;
                    imageStream = getContentResolver().openInputStream(
                            data.getData());
                    Bitmap bitmapImage = BitmapFactory.decodeStream(imageStream);
                    if (imageStream != null)
                        imageStream.close();
                    compressImage(bitmapImage, data.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else if (requestCode == 3) { //pdf


            // Resolves the display name the same way the pickPdf launcher does, then uploads.
            if (data != null) {

                Uri uri = data.getData();
                String uriString = uri.toString();
                File myFile = new File(uriString);
                String displayName = null;

                if (uriString.startsWith("content://")) {
                    Cursor cursor = null;
                    try {
                        cursor = getContentResolver().query(uri, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            displayName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else if (uriString.startsWith("file://")) {
                    displayName = myFile.getName();
                }
                uploadPDFToServer(data.getData(), displayName);
            }

        }
    }

    /**
     * Same rotate, compress and upload steps as the Intent overload. The EXIF path comes from the
     * File that FileHelper resolves for the URI.
     */
    public void compressImage(Bitmap selectedImage, Uri result) {
        // Rotate and compress bitmap to byte array
        Matrix matrix = new Matrix();

        File imageFile = FileHelper.getFile(this, result);
        String filePath = imageFile.getPath();
        matrix.postRotate((float) getImageOrientation(filePath));
        // Recreating the bitmap
        Bitmap rotatedBitmap = Bitmap.createBitmap(selectedImage, 0, 0, selectedImage.getWidth(), selectedImage.getHeight(), matrix, true);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        rotatedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byteImage = baos.toByteArray();
        uploadImage();
    }

    /**
     * Maps the EXIF orientation to 0, 90, 180 or 270 degrees. Normal, mirrored and missing
     * orientations, and any IOException while reading, give 0.
     */
    public static int getImageOrientation(String imagePath) {
        int rotate = 0;
        try {

            File imageFile = new File(imagePath);

            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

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


    /*Resolve the file path of a content URI*/
    public String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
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


    /*Upload image on server*/
    private void uploadImage() {


        // Without a connection it shows the internet dialog and uploads nothing.
        if (viewUtils.IsInternetOn()) {
            loadingDialog.show(false);
            WebApi api = ServiceGenerator.createService(WebApi.class, this);


            RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), byteImage);
            // Sends byteImage as multipart part "image" with the file name ".png".
            MultipartBody.Part body = MultipartBody.Part.createFormData("image", ".png", reqFile);

            Call<JsonElement> resultCall = api.uploadPhoto(body);
            resultCall.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                    try {
                        loadingDialog.hide();
                        JsonElement element = response.body();

                        if (element != null) {

                            JsonObject o = element.getAsJsonObject();
                            Log.i("EditProfileActivity", "image upload response " + o);
                            // Only success 1 adds a tile, inserted at index 1 just after the stub.
                            // Any other code only hides the loader, and an empty body shows a
                            // generic toast.
                            if (o.get("success").getAsInt() == 1) {
                                imagePath = o.get("uploadedimage").getAsString();
                                ImageCapturingModel imageCapturingModel = new ImageCapturingModel();
                                imageCapturingModel.setStub(false);
                                imageCapturingModel.setImgPath(imagePath);
                                imageCapturingModelsList.add(1, imageCapturingModel);
                                if (imageCapturingModelsList.size() > 1) {
                                    tvUpLoadImg.setVisibility(View.GONE);
                                    horiImgCapturing.setVisibility(View.VISIBLE);
                                } else {
                                    horiImgCapturing.setVisibility(View.GONE);
                                    tvUpLoadImg.setVisibility(View.VISIBLE);
                                }
                                imageCapturingAdapters.notifyDataSetChanged();
                            }
                        } else {
                            ViewUtils.showToast(NewsNotificationActivity.this, "Something went wrong please try again later.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadingDialog.hide();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    loadingDialog.hide();
                    Log.e("Upload", "error : " + t.getMessage());
                }
            });
        } else {
            viewUtils.DialogInternet(0);
        }
    }

    /*Upload pdf files on server*/
    private void uploadPDFToServer(Uri uri, String displayName) {

        // Reads the whole picked file into memory before sending. A failure to open or read it
        // hides the loader and aborts without a message.
        if (viewUtils.IsInternetOn()) {
            loadingDialog.show(false);

            WebApi api = ServiceGenerator.createService(WebApi.class, this);


            InputStream iStream = null;
            try {

                iStream = getContentResolver().openInputStream(uri);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
                loadingDialog.hide();
                return;
            }

            byte[] inputData = new byte[0];

            try {
                // The bytes are read and the stream is then closed.
                inputData = getBytes(iStream);
            } catch (IOException e) {
                e.printStackTrace();
                loadingDialog.hide();
                return;
            } finally {
                try {
                    if (iStream != null) iStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), inputData);
            // Sent as multipart part "pdf_file". A success of 1 returns the server path under
            // "uploadedpdf".
            MultipartBody.Part body = MultipartBody.Part.createFormData("pdf_file", ".pdf", reqFile);

            Call<JsonElement> resultCall = api.addPdf(body);
            resultCall.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {

                    JsonElement element = response.body();
                    loadingDialog.hide();

                    if (element != null && element.getAsJsonObject() != null) {
                        JsonObject o = element.getAsJsonObject();
                        Log.i("EditProfileActivity", "image upload response " + o);
                        // Only success 1 adds a tile. Network failure logs and hides the
                        // loader.
                        if (o.get("success").getAsInt() == 1) {
                            pdfPath = o.get("uploadedpdf").getAsString();
                            ImageCapturingModel imageCapturingModel = new ImageCapturingModel();
                            imageCapturingModel.setStub(false);
                            imageCapturingModel.setImgPath(pdfPath);
                            // The tile keeps the display name found from the URI, which may be
                            // null.
                            imageCapturingModel.setImgName(displayName);
                            imageCapturingModelsList.add(1, imageCapturingModel);
                            if (imageCapturingModelsList.size() > 1) {
                                tvUpLoadImg.setVisibility(View.GONE);
                                horiImgCapturing.setVisibility(View.VISIBLE);
                            } else {
                                horiImgCapturing.setVisibility(View.GONE);
                                tvUpLoadImg.setVisibility(View.VISIBLE);
                            }
                            imageCapturingAdapters.notifyDataSetChanged();
                        }
                    }

                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    loadingDialog.hide();
                    Log.e("Upload", "error : " + t.getMessage());
                }
            });
        } else {
            viewUtils.DialogInternet(0);
        }
    }

    /*To convert any type to byte*/
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }


    /**
     * Only updates visibility. When the list holds a single entry, the stub alone, the upload
     * label replaces the strip; pos is not used here.
     */
    @Override
    public void onPictureRemoveClick(int pos) {
        if (imageCapturingModelsList != null && imageCapturingModelsList.size() == 1) {
            tvUpLoadImg.setVisibility(View.VISIBLE);
            horiImgCapturing.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty because the activity shows and hides loadingDialog itself around each request.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Hides the loader and clears selectedIds first. A "10" code logs the user out. Any other code
     * shows the server message and finishes; after an edit it also posts a sticky
     * "update_create_notification" event before finishing. A null response leaves the screen open.
     */
    @Override
    public void onSuccess(PostResponse postResponse) {
        loadingDialog.hide();
        selectedIds = "";
        if (postResponse != null) {
            if (postResponse.getSuccess().equalsIgnoreCase("10")) {
                ViewUtils.logoutFromApp(this);
            } else {
                if (isEdit) {
                    EventBus.getDefault().postSticky(new MessageEvent("update_create_notification"));
                    isEdit = false;
                }
                ViewUtils.showToast(NewsNotificationActivity.this, postResponse.getMessage());
                finish();
            }

        }

    }

    /**
     * Only hides the loader; the user sees no message and the form stays as entered.
     */
    @Override
    public void onError(String throwable) {
        loadingDialog.hide();
    }

    /**
     * Sends the map through a new notification presenter, whose result arrives in
     * onSuccess(NotificationResponse).
     */
    public void setNotificationDialog(HashMap h) {
        notificationPresenter = new NotificationPresenterImplt(this);
        notificationPresenter.createnotification(h);
    }

    /**
     * This callback has no body, so a NotificationPresenter result changes nothing on screen.
     */
    @Override
    public void onSuccess(NotificationResponse notificationResponse) {

    }
}
