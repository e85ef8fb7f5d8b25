/*
 * Collects a voting item (a title, a rich-text description, two to five answer options, an
 * audience, a send-now or scheduled start, and image or PDF attachments) and submits it through a
 * create or an edit presenter. onCreate wires the radio listeners first. getresponse then builds
 * the adapters with a leading stub tile and requests the estate users, and showdata prefills the
 * fields from the intent in edit mode. That order matters because showdata inserts at index 1 of
 * the attachment list and notifies both adapters. Each picked file is uploaded right away and only
 * its returned server path is kept; String flags such as selectedAudience, sendnow and isScheduled
 * are validated by tv_createnotificationtClick and copied into one HashMap.
 */
package com.taldato.app.view.activity.create;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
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
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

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
import com.taldato.app.R;
import com.taldato.app.adapter.AdapterVotingEstateUser;
import com.taldato.app.adapter.AdapterVotingList;
import com.taldato.app.adapter.ImageCapturingAdapters;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.customview.FontCache;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.OnVotingItemClick;
import com.taldato.app.interfaces.create.OnItemClickListener;
import com.taldato.app.interfaces.create.OnRefereshList;
import com.taldato.app.interfaces.create.OnRemovePictureClick;
import com.taldato.app.model.ImageCapturingModel;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.create.addvote.AddVotePresenter;
import com.taldato.app.presenters.create.addvote.AddVotePresenterImplt;
import com.taldato.app.presenters.create.addvote.AddVoteView;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenter;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenterImplt;
import com.taldato.app.presenters.create.sendnotification.NotificationView;
import com.taldato.app.presenters.tickets.editvote.EditVotePresenterImplt;
import com.taldato.app.presenters.tickets.editvote.EditVoteView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.create.createnotification.EstateUserResponse;
import com.taldato.app.response.create.createnotification.NotificationResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.voting.VotingDetailResponse;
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

public class AddVotingItemsActivity extends AppCompatActivity implements OnRefereshList, OnRemovePictureClick, AddVoteView, OnVotingItemClick, NotificationView, EditVoteView {

    /**
     * Parsed from the JSON stored in Prefs under "loginresponse". Its first data entry supplies
     * the user and estate ids sent with the estate-user request and with the submission.
     */
    LoginResponse loginResponse;
    @BindView(R.id.horiImgCapturing)
    RecyclerView horiImgCapturing;
    @BindView(R.id.scheduletype)
    CustomTextView scheduletype;
    @BindView(R.id.tempRadio)
    RadioButton tempRadio;
    @BindView(R.id.message)
    EditText message;
    @BindView(R.id.addvote)
    CustomTextView addvote;

    /**
     * True only when the launching intent carries "isEdit". It switches on the prefill in
     * showdata, the extra "votingid" key, the edit presenter on submit and the sticky update event
     * on success, and it is also handed to AdapterVotingEstateUser.
     */
    boolean isEdit = false;

    @BindView(R.id.voting_list)
    RecyclerView voting_list;

    AdapterVotingList adapterVotingList;

    /**
     * dialog holds the unit dialog opened most recently and is reassigned on each open.
     * setDialogRecyclerView reads its views from it, so it must be assigned before that call.
     */
    Dialog dialog, notificationDialog;
    VotingDetailResponse votingDetailResponse;
    @BindView(R.id.arEditText)
    AREditText mEditText;
    @BindView(R.id.areToolbar)
    IARE_Toolbar mToolbar;
    @BindView(R.id.all)
    RadioButton all;
    @BindView(R.id.additional_user)
    RadioButton additional_user;
    @BindView(R.id.selected_resident)
    RadioButton selected_resident;
    @BindView(R.id.owner)
    RadioButton owner;
    @BindView(R.id.tenant)
    RadioButton tenant;
    @BindView(R.id.rbNotificationAudience)
    RadioGroup rbNotificationAudience;
    @BindView(R.id.rb_send_type)
    RadioGroup rbSendType;
    @BindView(R.id.rb_send_now)
    RadioButton rbSendNow;
    @BindView(R.id.rb_schedule)
    RadioButton rbSchedule;
    @BindView(R.id.lvTypeLay)
    LinearLayout lvTypeLay;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    /**
     * "0" means no audience has been chosen, and submission is refused while it holds "0".
     * Otherwise it holds the literal name sent as "audience": "All", "Owners", "Tenants",
     * "Additional Users" or "Selected Residents".
     */
    String selectedAudience = "0";
    @BindView(R.id.ev_title)
    EditText evTitle;
    @BindView(R.id.booking_date)
    CustomTextView bookingDate;
    @BindView(R.id.tvUpLoadImg)
    CustomTextView tvUpLoadImg;
    /**
     * Starts as an empty response object until getEstateUsers replaces it with the server result;
     * the unit dialog and onRefereshList read its user list.
     */
    EstateUserResponse estateUserResponse = new EstateUserResponse();
    /**
     * Holds one false flag per estate user, appended on a successful estate-user fetch and rebuilt
     * by onRefereshList. tickCheckMulti is kept at the same size and values.
     */
    public ArrayList<Boolean> tickCheck = new ArrayList<>();
    public ArrayList<Boolean> tickCheckMulti = new ArrayList<>();
    CustomLoaderDialog loadingDialog;
    ViewUtils viewUtils;
    /**
     * Holds the schedule period code set by the period dialog or by the edit prefill. "1" is Once
     * Off; "2" and "3" belong to the dialog rows that stay hidden.
     */
    String notificatoinPeriodSelected = "";
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    /**
     * sendnow and isScheduled move together: "1"/"1" for send now and "2"/"0" for scheduled.
     * sendnow stays "" until a send type is chosen, and submission rejects that state.
     */
    String sendnow = "";
    String isScheduled = "";

    String selectedSchedule = "0";

    /**
     * Holds the last compressed JPEG bytes. compressImage fills it right before calling
     * uploadImage, which reads it.
     */
    private byte[] byteImage;
    /**
     * Path of the most recent successful image upload, as returned in the "uploadedimage" field.
     */
    String imagePath = "";

    private ImageCapturingAdapters imageCapturingAdapters;

    /**
     * Index 0 holds the stub tile added in getresponse. Each real attachment is inserted at index
     * 1, so the newest appears first after the stub, and a size above 1 means at least one
     * attachment exists.
     */
    private ArrayList<ImageCapturingModel> imageCapturingModelsList = new ArrayList<>();
    /**
     * Option texts in display order. The same instance is passed to AdapterVotingList, and each
     * change here is followed by notifyDataSetChanged. Submission needs at least 2 options, and
     * onAddOptionClick stops at 5.
     */
    List<String> optionsList = new ArrayList<>();

    /**
     * Tracks the Selected Residents button state. The unit dialog's dismiss listener recomputes it
     * from whether any unit is selected.
     */
    private boolean isSelectedResidentCheck = false;
    /**
     * Chosen estate-user rows, stored as position strings such as "3". In edit mode it is filled
     * from the saved "selected_audience" value, and on submit it is joined with commas.
     */
    public ArrayList<String> selectedUnitList = new ArrayList<>();

    /**
     * These are recreated every time the unit dialog opens; the search watcher filters whichever
     * adapter the most recently opened dialog created.
     */
    private AdapterVotingEstateUser mUnitAdapter;
    private RecyclerView.LayoutManager mUnitLayoutManager;
    private RecyclerView mUnitRecyclerView;

    AddVotePresenter addVotePresenter;
    NotificationPresenter notificationPresenter;
    /**
     * Captured once at creation. It only seeds the day the date picker first shows.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * Once picked, selectedDate has the form year-MM-dd and selectedTime HH:mm. For send-now both
     * usually stay "", and they go out as start_date and delivery_time.
     */
    String selectedDate = "", selectedTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before any bound view is touched. getresponse must run before
        // showdata, because it creates both adapters and the stub tile that showdata writes into.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_voting_items);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        loadingDialog = new CustomLoaderDialog(this);
        viewUtils.statusbarColor();
        title.setText("Voting Item");
        setRadiobutton();
        getresponse();
        showdata();
        // Both listeners ask the description field's parent not to intercept the touch. They
        // return false so the event still reaches its normal handler, and a drag that starts on
        // the field is not taken over by the enclosing ScrollView.
        scrollView.setOnTouchListener((view, motionEvent) -> {
            message.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        message.setOnTouchListener((view, motionEvent) -> {
            message.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        setEditor();
    }

    /**
     * Only bold, italic and underline get an updater with two fixed colours; the list, size, link
     * and alignment items keep their defaults. setToolbar links the editor and the toolbar so the
     * tools act on this editor, and the text size, hint colour and cached typeface are applied
     * afterwards.
     */
    private void setEditor() {

        ARE_ToolItem_Bold boldItem = new ARE_ToolItem_Bold();
        boldItem.setToolItemUpdater(new ARE_ToolItem_UpdaterDefault(
                boldItem, Color.parseColor("#009275"),
                Color.parseColor("#F2F4F6")));

        ARE_ToolItem_Italic italicItem = new ARE_ToolItem_Italic();
        italicItem.setToolItemUpdater(new ARE_ToolItem_UpdaterDefault(
                italicItem, Color.parseColor("#009275"),
                Color.parseColor("#F2F4F6")));

        ARE_ToolItem_Underline underlineItem = new ARE_ToolItem_Underline();
        underlineItem.setToolItemUpdater(new ARE_ToolItem_UpdaterDefault(
                underlineItem, Color.parseColor("#009275"),
                Color.parseColor("#F2F4F6")));

        ARE_ToolItem_ListNumber numberItem = new ARE_ToolItem_ListNumber();
        ARE_ToolItem_ListBullet listBullet = new ARE_ToolItem_ListBullet();
        ARE_ToolItem_Link linkItem = new ARE_ToolItem_Link();

        ARE_ToolItem_AlignmentLeft alignmentItemLeft = new ARE_ToolItem_AlignmentLeft();
        ARE_ToolItem_AlignmentCenter alignmentCenter = new ARE_ToolItem_AlignmentCenter();
        ARE_ToolItem_AlignmentRight alignmentRight = new ARE_ToolItem_AlignmentRight();
        ARE_ToolItem_FontSize fontSize = new ARE_ToolItem_FontSize();

        mToolbar.addToolbarItem(boldItem);
        mToolbar.addToolbarItem(italicItem);
        mToolbar.addToolbarItem(underlineItem);
        mToolbar.addToolbarItem(numberItem);
        mToolbar.addToolbarItem(listBullet);
        mToolbar.addToolbarItem(fontSize);
        mToolbar.addToolbarItem(linkItem);
        mToolbar.addToolbarItem(alignmentItemLeft);
        mToolbar.addToolbarItem(alignmentCenter);
        mToolbar.addToolbarItem(alignmentRight);

        mEditText.setToolbar(mToolbar);
        mEditText.setTextSize(14.0f);
        mEditText.setHintTextColor(getColor(R.color.color_hint_gray));
        Typeface typeface = FontCache.getTypeface(getResources().getString(R.string.pro_text_regular), this);
        mEditText.setTypeface(typeface);
    }

    public void showdata() {
        // Edit mode needs both extras and a non-null first request detail; get(0) assumes the list
        // has at least one entry. Every prefill below reads that first entry and leaves a field
        // untouched when its value is null.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        votingDetailResponse = (VotingDetailResponse) getIntent().getSerializableExtra("votingDetailResponse");
        if (isEdit && votingDetailResponse != null && votingDetailResponse.getRequestDetails() != null && votingDetailResponse.getRequestDetails().get(0) != null) {
            if (votingDetailResponse.getRequestDetails().get(0).getTitle() != null) {
                evTitle.setText(votingDetailResponse.getRequestDetails().get(0).getTitle());
            }
            this.evTitle.setSelection(this.evTitle.getText().length());

            if (votingDetailResponse.getRequestDetails().get(0).getDescription() != null) {
                String content = votingDetailResponse.getRequestDetails().get(0).getDescription();
                // Before fromHtml loads the stored HTML, each occurrence of the R.string.pt text
                // in it is swapped for the result of the inner replace, which works on the
                // R.string.px string itself.
                content = content.replace(getString(R.string.pt), getString(R.string.px).replace(getString(R.string.em), getString(R.string.px)));
                mEditText.fromHtml(content);
                mEditText.useSoftwareLayerOnAndroid8();

            }
            // Maps the saved audience name, ignoring case, onto its radio button and onto the
            // exact string used later in the request. An unrecognised name leaves selectedAudience
            // at "0", so the user must choose again before submitting.
            if (votingDetailResponse.getRequestDetails().get(0).getAudience() != null) {
                if (votingDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Additional Users")) {
                    additional_user.setChecked(true);
                    selectedAudience = "Additional Users";
                } else if (votingDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Selected Residents")) {
                    selected_resident.setChecked(true);
                    selectedAudience = "Selected Residents";
                    if (votingDetailResponse.getRequestDetails().get(0).getSelectedAudience() != null) {
                        if (votingDetailResponse.getRequestDetails().get(0).getSelectedAudience().length() > 0) {
                            // Strips the quotes and brackets from the stored list before splitting
                            // it. "[\"12\",\"15\"]" becomes "12,15" and then the entries "12" and
                            // "15", the same position-string form the unit dialog adds.
                            String[] selectedAudienceArray = votingDetailResponse.getRequestDetails().get(0).getSelectedAudience().replace("\"", "").replace("[", "").replace("]", "").split(",");
                            selectedUnitList.addAll(Arrays.asList(selectedAudienceArray));
                        }
                    }
                } else if (votingDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("All")) {
                    all.setChecked(true);
                    selectedAudience = "All";
                } else if (votingDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Owners")) {
                    owner.setChecked(true);
                    selectedAudience = "Owners";
                } else if (votingDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Tenants")) {
                    tenant.setChecked(true);
                    selectedAudience = "Tenants";
                }
            }
            // Copies each option's text in server order. The notify runs even when the list is
            // empty, because optionsList is the adapter's data.
            if (votingDetailResponse.getRequestDetails().get(0).getOptions() != null) {
                if (votingDetailResponse.getRequestDetails().get(0).getOptions().size() > 0) {
                    for (int i = 0; i < votingDetailResponse.getRequestDetails().get(0).getOptions().size(); i++) {
                        optionsList.add(votingDetailResponse.getRequestDetails().get(0).getOptions().get(i).getOption());
                    }
                }
                adapterVotingList.notifyDataSetChanged();
            }

            if (votingDetailResponse.getRequestDetails().get(0).getImage() != null) {
                // Each comma-separated path becomes a non-stub tile inserted at index 1, which
                // reverses the order. "a.jpg,b.jpg" yields [stub, b.jpg, a.jpg], and a later
                // submit joins them as "b.jpg,a.jpg".
                String[] imageList = votingDetailResponse.getRequestDetails().get(0).getImage().split(",");
                for (int i = 0; i < imageList.length; i++) {
                    ImageCapturingModel imageCapturingModel = new ImageCapturingModel();
                    imageCapturingModel.setStub(false);
                    imageCapturingModel.setImgPath(imageList[i]);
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
            // A non-empty start date means the vote was scheduled. The schedule radio, the Once
            // Off period and the combined date-time label are restored, and each "/" in the date
            // becomes "-", so "x/y/z" becomes "x-y-z". A null or empty date restores send-now;
            // only the empty case also hides the schedule row.
            if (votingDetailResponse.getRequestDetails().get(0).getStartDate() != null) {
                if (votingDetailResponse.getRequestDetails().get(0).getStartDate().length() > 0) {
                    sendnow = "2";
                    isScheduled = "0";
                    rbSchedule.setChecked(true);
                    lvTypeLay.setVisibility(View.VISIBLE);
                    selectedDate = votingDetailResponse.getRequestDetails().get(0).getStartDate().replace("/", "-");
                    selectedTime = votingDetailResponse.getRequestDetails().get(0).getDeliveryTime();
                    scheduletype.setText("Once Off");
                    notificatoinPeriodSelected = "1";
                    bookingDate.setText(selectedDate + " " + selectedTime);
                } else {
                    sendnow = "1";
                    isScheduled = "1";
                    rbSendNow.setChecked(true);
                    lvTypeLay.setVisibility(View.GONE);
                }

            } else {
                sendnow = "1";
                isScheduled = "1";
                rbSendNow.setChecked(true);
            }
        }

    }

    /**
     * Prefs is initialised before the stored login is read. Gson returns null for the empty
     * default, and getEstateUsers checks for that null. The method then builds the options list
     * and the horizontal attachment strip, seeds the strip with one stub tile, opens selectImage
     * for any item click the adapter reports, and starts the estate-user request.
     */
    public void getresponse() {
        Prefs.Builder builder = new Prefs.Builder();
        builder.setContext(this)
                .build();
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);

        LinearLayoutManager layoutManager = new LinearLayoutManager(AddVotingItemsActivity.this, LinearLayoutManager.HORIZONTAL, false);
        horiImgCapturing.setLayoutManager(layoutManager);
        horiImgCapturing.setHasFixedSize(true);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
        voting_list.setLayoutManager(layoutManager1);
        adapterVotingList = new AdapterVotingList(this, optionsList, this);
        voting_list.setAdapter(adapterVotingList);

        ImageCapturingModel imageCapturingModel = new ImageCapturingModel();
        imageCapturingModel.setStub(true);
        imageCapturingModelsList.add(imageCapturingModel);
        imageCapturingAdapters = new ImageCapturingAdapters(AddVotingItemsActivity.this, imageCapturingModelsList, this);
        horiImgCapturing.setAdapter(imageCapturingAdapters);
        imageCapturingAdapters.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectImage();
            }

            @Override
            public void onItemClick(View view, int position, View sharedimg) {

            }
        });
        getEstateUsers();
    }

    @OnClick(R.id.tv_createnotification)
    void tv_createnotificationtClick() {
        // Checks run in this order: title, at least two options, an audience, then the schedule
        // fields. Each failure shows one toast and stops. For scheduled sends only the visible
        // texts of the period and date labels are checked, not selectedDate itself.
        if (evTitle.getText().toString().length() == 0) {
            Toast.makeText(AddVotingItemsActivity.this, R.string.set_title, Toast.LENGTH_SHORT).show();
        } else if (optionsList.size() < 2) {
            Toast.makeText(AddVotingItemsActivity.this, R.string.voting_options, Toast.LENGTH_SHORT).show();

        } else if (selectedAudience.equalsIgnoreCase("0")) {
            Toast.makeText(AddVotingItemsActivity.this, R.string.select_audiancetype, Toast.LENGTH_SHORT).show();
        } else {
            HashMap hasmap = new HashMap<String, String>();
            if (sendnow.equalsIgnoreCase("2")) {
                if (scheduletype.getText().toString().length() == 0) {
                    Toast.makeText(AddVotingItemsActivity.this, R.string.schedule_type, Toast.LENGTH_SHORT).show();
                    return;
                } else if (bookingDate.getText().toString().length() == 0) {
                    Toast.makeText(AddVotingItemsActivity.this, R.string.select_data, Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (sendnow.equalsIgnoreCase("")) {
                Toast.makeText(this, R.string.send_notify, Toast.LENGTH_SHORT).show();
                return;
            }
            // Selected positions are joined as "12,15" only when the audience is Selected
            // Residents; every other audience sends an empty string.
            String selectedUnitStr = "";
            if (selectedAudience.equalsIgnoreCase("Selected Residents") && selectedUnitList.size() > 0) {
                selectedUnitStr = TextUtils.join(",", selectedUnitList);
            }
            // Joins the options with commas and no trailing separator: ["Yes", "No", "Maybe"]
            // becomes "Yes,No,Maybe".
            String optionslist = "";
            if (optionsList.size() > 0) {
                for (int i = 0; i < optionsList.size(); i++) {
                    if (i == optionsList.size() - 1) {
                        optionslist += optionsList.get(i);
                    } else {
                        optionslist += optionsList.get(i) + ",";
                    }
                }
            }
            // A stored login is required here, because getData().get(0) supplies userid, estateid,
            // user_id and sender_role. sub_title, schedule and status go out as the same fixed
            // values for every vote.
            hasmap.put("userid", loginResponse.getData().get(0).getId());
            hasmap.put("estateid", loginResponse.getData().get(0).getEstateId());
            hasmap.put("title", evTitle.getText().toString());
            hasmap.put("sub_title", "abc");
            hasmap.put("description", mEditText.getHtml());
            hasmap.put("schedule", "Once");
            hasmap.put("options", optionslist);
            // Skips the stub tile and joins the remaining server paths with commas in list order,
            // newest first. With no attachments it sends "".
            String joinedImages = "";
            for (int i = 0; i < imageCapturingModelsList.size(); i++) {
                if (!imageCapturingModelsList.get(i).isStub()) {
                    if (joinedImages.length() > 0) {
                        joinedImages = joinedImages + "," + imageCapturingModelsList.get(i).getImgPath();
                    } else {
                        joinedImages = imageCapturingModelsList.get(i).getImgPath();
                    }
                }
            }
            hasmap.put("image", joinedImages);
            hasmap.put("audience", selectedAudience);
            hasmap.put("start_date", selectedDate);
            hasmap.put("delivery_time", selectedTime);
            hasmap.put("status", "1");
            hasmap.put("is_scheduled", isScheduled);
            hasmap.put("sendnow", sendnow);
            hasmap.put("user_id", loginResponse.getData().get(0).getUserId());
            hasmap.put("sender_role", loginResponse.getData().get(0).getUserRole());
            hasmap.put("selected_audience", selectedUnitStr);
            // Edit mode adds the vote id from the first request detail and goes to
            // EditVotePresenterImplt; create mode goes to AddVotePresenterImplt. The activity is
            // passed as the view, and onSuccess(PostResponse) or onError hides the loader shown
            // before the call.
            if (isEdit) {
                hasmap.put("votingid", votingDetailResponse.getRequestDetails().get(0).getvId());
                EditvotePresenter(hasmap);
            } else {
                setCreateNotifyPresenter(hasmap);
            }

        }
    }

    /**
     * A new presenter is made for each submission, with this activity as its view. The loader
     * stays up until a result callback hides it.
     */
    public void setCreateNotifyPresenter(HashMap hasmap) {
        loadingDialog.show(false);

        addVotePresenter = new AddVotePresenterImplt(AddVotingItemsActivity.this);
        addVotePresenter.addvote(hasmap);
    }


    public void EditvotePresenter(HashMap hasmap) {
        loadingDialog.show(false);

        new EditVotePresenterImplt(AddVotingItemsActivity.this).editvote(hasmap);

    }


    /**
     * Shows the loader and requests the estate's users through the Retrofit 1 callback API. The
     * map stays empty when no login is stored. A success code of 10 logs the user out, code 1
     * appends one false flag per user to both tick lists, and any other code only hides the
     * loader.
     */
    public void getEstateUsers() {
        loadingDialog.show(false);

        HashMap hasmap = new HashMap<String, String>();
        if (loginResponse != null && loginResponse.getData() != null) {
            hasmap.put("userid", loginResponse.getData().get(0).getId());
            hasmap.put("estateid", loginResponse.getData().get(0).getEstateId());
        }
        RestClient.get(hasmap).estateUser(hasmap, new Callback<EstateUserResponse>() {
            @Override
            public void success(EstateUserResponse calenderResponse, Response response) {
                estateUserResponse = calenderResponse;
                if (estateUserResponse.getSuccess() == 10) {
                    ViewUtils.logoutFromApp(AddVotingItemsActivity.this);
                    return;
                } else if (estateUserResponse.getSuccess() == 1) {
                    for (int a = 0; a < calenderResponse.getEstateUsers().size(); a++) {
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
     * selected_resident uses its own click listener because the group listener below has no branch
     * for its id. Each tap opens the multi-select unit dialog and sets the audience right after
     * show returns, since the dialog does not block. The dialog's dismiss listener may later reset
     * the audience to "0".
     */
    public void setRadiobutton() {

        selected_resident.setOnClickListener(v -> {
            if (isSelectedResidentCheck) {
                isSelectedResidentCheck = false;
            } else {
                isSelectedResidentCheck = true;
            }
            showUnitDialog("multi");
            selectedAudience = "Selected Residents";
        });

        // Maps each checked id to the exact audience string sent to the server. An id without a
        // branch leaves selectedAudience unchanged.
        rbNotificationAudience.setOnCheckedChangeListener((radioGroup, i) -> {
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
        // Keeps sendnow and isScheduled in step with the send-type radios and shows the schedule
        // row only for scheduled sends.
        rbSendType.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == R.id.rb_send_now) {
                sendnow = "1";
                isScheduled = "1";
                lvTypeLay.setVisibility(View.GONE);
            } else if (i == R.id.rb_schedule) {
                sendnow = "2";
                isScheduled = "0";
                lvTypeLay.setVisibility(View.VISIBLE);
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

    @OnClick(R.id.ll_datet)
    void ll_datetClick() {
        showDateTime();

    }

    @OnClick(R.id.scheduletype)
    void scheduletypeClick() {
        showNotificationDialog();

    }

    /**
     * Builds the period picker on a layout with three rows. Only the first row is shown,
     * relabelled Once Off, so the only selectable result is period "1". The other two handlers
     * stay attached while their rows are hidden.
     */
    private void showNotificationDialog() {
        notificationDialog = new Dialog(this);
        notificationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        notificationDialog.setCancelable(true);
        notificationDialog.setContentView(R.layout.custom_notification_period_dialog);
        TextView tvDaily = notificationDialog.findViewById(R.id.tv_daily);
        TextView tvMonthly = notificationDialog.findViewById(R.id.tv_monthly);
        TextView tvYearly = notificationDialog.findViewById(R.id.tv_yearly);
        tvDaily.setText("Once Off");
        tvMonthly.setVisibility(View.GONE);
        tvYearly.setVisibility(View.GONE);
        tvDaily.setOnClickListener(view -> {
            notificatoinPeriodSelected = "1";
            notificationDialog.dismiss();
            scheduletype.setText("Once Off");
        });

        tvMonthly.setOnClickListener(view -> {
            notificatoinPeriodSelected = "2";
            notificationDialog.dismiss();
            scheduletype.setText("Weekly");
        });

        tvYearly.setOnClickListener(view -> {
            notificatoinPeriodSelected = "3";
            notificationDialog.dismiss();
            scheduletype.setText("Monthly");
        });
        notificationDialog.show();
    }


    /**
     * Rebuilds both tick lists with one false per estate user, so their sizes match the current
     * user list again. It reads that list directly, so estateUserResponse must already hold users.
     */
    @Override
    public void onRefereshList() {
        tickCheck.clear();
        tickCheckMulti.clear();
        Boolean check = false;
        for (int a = 0; a < estateUserResponse.getEstateUsers().size(); a++) {
            tickCheck.add(check);
            tickCheckMulti.add(check);
        }
    }

    /**
     * The date comes first, then the time. Picking a date opens a 24-hour time picker preset to
     * the current clock time, and selectedDate, selectedTime and the label are written only once a
     * time is set. Zero padding turns month index 2, day 5, hour 9 and minute 7 into "03", "05"
     * and "09:07", giving selectedDate year-03-05 and the label 05-03-year 09:07:00.
     */
    private void showDateTime() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (datePicker, year, monthOfYear, dayOfMonth) -> {
            Calendar cal = Calendar.getInstance();
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                    String month = String.valueOf(monthOfYear + 1);
                    String day = String.valueOf(dayOfMonth);
                    String hour_of_day = String.valueOf(selectedHour);
                    String minute_of_day = String.valueOf(selectedMinute);
                    if (month.length() == 1) {
                        month = "0" + month;
                    }
                    if (day.length() == 1) {
                        day = "0" + day;
                    }
                    if (hour_of_day.length() == 1) {
                        hour_of_day = "0" + hour_of_day;
                    }
                    if (minute_of_day.length() == 1) {
                        minute_of_day = "0" + minute_of_day;
                    }
                    selectedDate = year + "-" + month + "-" + day;
                    selectedTime = hour_of_day + ":" + minute_of_day;

                    bookingDate.setText(day + "-" + month + "-" + year + " " + hour_of_day + ":" + minute_of_day + ":00");
                }
            }, hour, minute, true);
            timePickerDialog.setTitle("Select Time");
            timePickerDialog.show();
        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
        // The minimum date is now minus one second, so today stays selectable while earlier days
        // are blocked. The time is not limited, so a past time today is accepted.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }

    /**
     * The tapped label is compared with string resources, so a branch runs only when the item text
     * equals the resource text, and Cancel closes the dialog. The camera option needs the CAMERA
     * permission and goes through ImagePicker. On API 29 and above, gallery and PDF use the result
     * launchers without a storage permission; older versions first request WRITE_EXTERNAL_STORAGE
     * and use request codes 2 and 3.
     */
    private void selectImage() {
        Log.e("TAG", "selectImage: " + Build.VERSION.SDK_INT);
        CharSequence[] items = {"Take Photo", "Choose From Gallery", "Choose Pdf", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo);
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.take_pic))) {
                Dexter.withContext(this)
                        .withPermissions(Manifest.permission.CAMERA)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                // When every requested permission is granted, ImagePicker's
                                // camera-only intent goes to imageCapture. A permanent denial
                                // shows the compulsory-permission alert, and a plain denial does
                                // nothing.
                                if (report.areAllPermissionsGranted()) {
                                    Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    imageCapture.launch(ImagePicker.Companion.with(AddVotingItemsActivity.this)
                                            .cameraOnly()
                                            .createIntent());
                                } else if (report.isAnyPermissionPermanentlyDenied()) {
                                    ViewUtils.permissionCompulsoryAlert(AddVotingItemsActivity.this);
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken token) {
                                // Continuing the token lets the system permission dialog appear
                                // without showing a rationale first.
                                token.continuePermissionRequest();
                            }
                        }).check();
            } else if (items[item].equals(getString(R.string.choose_photo))) {
                if (Build.VERSION.SDK_INT >= 29) {
                    pickMedia.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                } else {
                    Dexter.withContext(this)
                            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(pickPhoto, 2);
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    if (response.isPermanentlyDenied()) {
                                        ViewUtils.permissionCompulsoryAlert(AddVotingItemsActivity.this);
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                    token.continuePermissionRequest();
                                }
                            }).check();
                }
            } else if (items[item].equals(getString(R.string.choose_pdf))) {
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewUtils.pickPDF(pickPdf);
                } else {
                    Dexter.withContext(this)
                            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                    intent.setType("application/pdf");
                                    startActivityForResult(intent, 3);
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    if (response.isPermanentlyDenied()) {
                                        ViewUtils.permissionCompulsoryAlert(AddVotingItemsActivity.this);
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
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

    /**
     * Camera path: ImagePicker.getFilePath on the result intent gives the file whose EXIF
     * orientation sets the rotation. The bitmap is redrawn through that matrix, compressed to JPEG
     * at quality 50 into byteImage and uploaded. With a 90-degree tag, a 4000×3000 bitmap becomes
     * 3000×4000.
     */
    public void compressImage(Bitmap bitmapImage, Intent uri) {
        Matrix matrix = new Matrix();
        matrix.postRotate(getImageOrientation(ImagePicker.getFilePath(uri)));

        bitmapImage = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(), matrix, true);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmapImage.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        byteImage = stream.toByteArray();
        uploadImage();
    }

    private boolean checkPermission() {
        int READ_EXTERNAL_PERMISSION = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int CAMERA_PERMISSION = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);

        return READ_EXTERNAL_PERMISSION == PackageManager.PERMISSION_GRANTED && CAMERA_PERMISSION == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
            byteImage = bytes.toByteArray();
            uploadImage();

        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    InputStream stream = null;
                    try {
                        stream = getContentResolver().openInputStream(
                                data.getData());
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        if (stream != null)
                            stream.close();
                        compressImage(bitmap, data.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        } else if (requestCode == 3 && data != null) {
            Uri uri = data.getData();
            String fileName = null;
            String filePath = uri.toString();
            File myFile = new File(filePath);
            if (filePath.startsWith("content://")) {
                Cursor cursor = null;
                try {
                    cursor = getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        fileName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                    }
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else if (filePath.startsWith("file://")) {
                fileName = myFile.getName();
            }
            uploadPDFToServer(data.getData(), fileName);
        }
    }

    /**
     * Gallery path: the content URI is mapped to a file path through MediaStore's DATA column so
     * EXIF can be read. When no path is found the image is kept unrotated. Compression and upload
     * then match the Intent overload.
     */
    public void compressImage(Bitmap bitmapImage, Uri uri) {
        Matrix matrix = new Matrix();
        String realPath = getRealPathFromURI(uri);
        matrix.postRotate(realPath == null ? 0 : getImageOrientation(realPath));

        bitmapImage = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(), matrix, true);

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmapImage.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        byteImage = stream.toByteArray();
        uploadImage();
    }

    /**
     * Only the three plain rotation tags map to degrees: 270, 180 and 90. A normal, mirrored,
     * transposed or missing tag gives 0, and so does any IOException. Callers pass the result
     * straight to Matrix.postRotate.
     */
    public static int getImageOrientation(final String imagePath) {
        int rotate = 0;
        try {
            File imageFile = new File(imagePath);

            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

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
     * Returns null when the query yields no cursor, when the DATA column is absent, or when there
     * is no row; the cursor is closed whenever one was returned. The caller treats null as no
     * rotation.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor == null ? -1 : cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (column_index < 0 || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * The result launchers are created as field initialisers because registerForActivityResult
     * must be called before the activity is started. This one receives the system photo picker's
     * URI, or null when the user backs out, and sends the decoded image through the Uri overload
     * of compressImage.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri != null) {
                    Log.d("PhotoPicker", "Selected URI: " + uri);
                    try {
                        InputStream stream = getContentResolver().openInputStream(uri);
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        if (stream != null)
                            stream.close();
                        compressImage(bitmap, uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d("PhotoPicker", "No media selected");
                }
            });

    /**
     * byteImage must be set first. When offline, the no-internet dialog is shown and the image is
     * dropped. Otherwise the bytes are posted as multipart part "image" with filename ".png". On
     * success 1, the returned "uploadedimage" path becomes a new tile at index 1 and the strip
     * replaces the upload prompt.
     */
    private void uploadImage() {
        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
        } else {
            loadingDialog.show(false);
            WebApi webApi = ServiceGenerator.createService(WebApi.class, this);
            Call<JsonElement> formDataCall = webApi.uploadPhoto(MultipartBody.Part.createFormData("image", ".png", RequestBody.create(MediaType.parse("multipart/form-data"), byteImage)));
            formDataCall.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                    try {
                        loadingDialog.hide();
                        // A null body toasts a generic error, and a body whose success is not 1 is
                        // ignored silently. A missing field or non-object JSON throws into the
                        // catch, which prints it.
                        if (response.body() != null) {
                            JsonObject responseObj = response.body().getAsJsonObject();
                            Log.i("EditProfileActivity", "image upload response " + responseObj);
                            int success = responseObj.get("success").getAsInt();
                            if (success == 1) {
                                imagePath = responseObj.get("uploadedimage").getAsString();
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
                            ViewUtils.showToast(AddVotingItemsActivity.this, "Something went wrong please try again later.");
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
        }
    }

    /**
     * Reads the whole PDF into memory with getBytes before posting it as part "pdf_file". An
     * unopenable URI or a read error hides the loader, toasts and stops. On success 1, the
     * returned "uploadedpdf" path and the picked display name form a new tile at index 1, and
     * pdfPath keeps the last uploaded path.
     */
    private void uploadPDFToServer(Uri photoPath, final String finalFileName) {
        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
        } else {
            loadingDialog.show(false);
            WebApi webApi = ServiceGenerator.createService(WebApi.class, this);
            byte[] bytesArray = new byte[0];
            InputStream iStream = null;
            try {
                iStream = getContentResolver().openInputStream(photoPath);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (iStream == null) {
                loadingDialog.hide();
                ViewUtils.showToast(AddVotingItemsActivity.this, "Something went wrong please try again later.");
                return;
            }

            try {
                bytesArray = getBytes(iStream);
            } catch (IOException e) {
                e.printStackTrace();
                loadingDialog.hide();
                ViewUtils.showToast(AddVotingItemsActivity.this, "Something went wrong please try again later.");
                return;
            } finally {
                try {
                    iStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            Call<JsonElement> call = webApi.addPdf(MultipartBody.Part.createFormData("pdf_file", ".pdf", RequestBody.create(MediaType.parse("multipart/form-data"), bytesArray)));
            call.enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                    if (response.body() == null) {
                        loadingDialog.hide();
                        ViewUtils.showToast(AddVotingItemsActivity.this, "Something went wrong please try again later.");
                        return;
                    }
                    JsonObject responseObj = response.body().getAsJsonObject();
                    Log.i("EditProfileActivity", "image upload response " + responseObj);
                    loadingDialog.hide();
                    int success = responseObj.get("success").getAsInt();
                    if (success == 1) {
                        pdfPath = responseObj.get("uploadedpdf").getAsString();
                        ImageCapturingModel imageCapturingModel = new ImageCapturingModel();
                        imageCapturingModel.setStub(false);
                        imageCapturingModel.setImgPath(pdfPath);
                        imageCapturingModel.setImgName(finalFileName);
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

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    loadingDialog.hide();
                    Log.e("Upload", "error : " + t.getMessage());
                }
            });
        }
    }

    /**
     * Receives ImagePicker's camera result. The returned URI is decoded for the pixels, while the
     * whole Intent goes to compressImage so that ImagePicker.getFilePath can read EXIF from the
     * saved file.
     */
    ActivityResultLauncher<Intent> imageCapture = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    Uri uri = result.getData().getData();
                    Log.e("TAG", "URI : " + uri);
                    Log.e("TAG", "URI FILE : " + ImagePicker.getFile(result.getData()));
                    try {
                        InputStream stream = getContentResolver().openInputStream(
                                uri);
                        Bitmap bitmap = BitmapFactory.decodeStream(stream);
                        if (stream != null)
                            stream.close();
                        compressImage(bitmap, result.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

    /**
     * Copies through a 1024-byte buffer until read returns -1; for example, reads of 1024, 1024
     * and 452 bytes yield a 2500-byte array. The caller owns the stream and closes it.
     */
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
     * Handles the PDF result on API 29 and above. The name lookup matches request code 3, and it
     * runs only when the result, its Intent and its URI are all non-null.
     */
    ActivityResultLauncher<Intent> pickPdf = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result != null && result.getData() != null && result.getData().getData() != null) {
                    String fileName = null;
                    String filePath = result.getData().getData().toString();
                    File myFile = new File(filePath);
                    if (filePath.startsWith("content://")) {
                        Cursor cursor = null;
                        try {
                            cursor = getContentResolver().query(result.getData().getData(), null, null, null, null);
                            if (cursor != null && cursor.moveToFirst()) {
                                fileName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                            }
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    } else if (filePath.startsWith("file://")) {
                        fileName = myFile.getName();
                    }
                    uploadPDFToServer(result.getData().getData(), fileName);
                }
            });

    String pdfPath;


    /**
     * Only visibility is handled here: when the list is back to just its stub tile, the upload
     * prompt returns and the strip hides. This method removes nothing itself.
     */
    @Override
    public void onPictureRemoveClick(int pos) {
        if (imageCapturingModelsList != null && imageCapturingModelsList.size() == 1) {
            tvUpLoadImg.setVisibility(View.VISIBLE);
            horiImgCapturing.setVisibility(View.GONE);
        }
    }

    /**
     * Success code "10" logs the user out. Otherwise an edit posts a sticky "update_voting_page"
     * event, so a subscriber that registers later still receives it; then the server message is
     * toasted and the screen closes. A null response only hides the loader and keeps the screen
     * open.
     */
    @Override
    public void onSuccess(PostResponse postResponse) {
        loadingDialog.hide();
        if (postResponse != null) {
            if (postResponse.getSuccess() != null && postResponse.getSuccess().equalsIgnoreCase("10")) {
                ViewUtils.logoutFromApp(AddVotingItemsActivity.this);
            } else {
                if (isEdit) {
                    EventBus.getDefault().postSticky(new MessageEvent("update_voting_page"));
                }
                if (postResponse.getMessage() != null) {
                    ViewUtils.showToast(AddVotingItemsActivity.this, postResponse.getMessage());
                }
                finish();

            }
        }
    }

    /**
     * A failure hides the loader and toasts the presenter's text, leaving the form filled in so
     * the user can submit again.
     */
    @Override
    public void onError(String error) {
        loadingDialog.hide();
        ViewUtils.showToast(AddVotingItemsActivity.this, error);
    }

    /**
     * Options are capped at 5, so a sixth tap only toasts. The dialog's Add button closes the
     * dialog after its listener runs, so an empty entry closes it with a toast and adds nothing. A
     * non-empty entry is appended, the button label changes, and toggleSoftInput flips the
     * keyboard state.
     */
    @OnClick(R.id.addvote)
    void onAddOptionClick() {
        if (optionsList.size() < 5) {
            androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(this);
            final EditText edittext = new EditText(this);
            edittext.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            alert.setTitle("Add a vote option");
            alert.setView(edittext);

            alert.setPositiveButton("Add", (dialog, whichButton) -> {
                if (edittext.getText().toString().equalsIgnoreCase("")) {
                    ViewUtils.showToast(AddVotingItemsActivity.this, "Please enter your vote.");
                } else {
                    String optioText = edittext.getText().toString();
                    optionsList.add(optioText);
                    adapterVotingList.notifyDataSetChanged();
                    dialog.dismiss();
                    addvote.setText("+ Add another option");
                    InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
            });

            alert.setNegativeButton("Cancel", (dialog, whichButton) -> {
                dialog.dismiss();
            });

            alert.show();
        } else {
            ViewUtils.showToast(AddVotingItemsActivity.this, "You can add maximum 5 votes.");
        }
    }

    /**
     * Edits the option at the tapped position in place. Backslashes are removed only from the text
     * shown, and Add stores whatever is typed, even an empty string, without a length check. The
     * five-option cap still holds because the count does not change.
     */
    @Override
    public void onVotingItemClick(final int position) {
        androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(this);
        final EditText edittext = new EditText(this);

        alert.setTitle("Add a vote option");
        edittext.setText(optionsList.get(position).replace("\\", ""));
        edittext.setSelection(edittext.getText().length());
        alert.setView(edittext);

        alert.setPositiveButton("Add", (dialog, whichButton) -> {
            String optioText = edittext.getText().toString();
            optionsList.set(position, optioText);
            adapterVotingList.notifyDataSetChanged();
            dialog.dismiss();
            addvote.setText("+ Add another option");
            InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMgr.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        });

        alert.setNegativeButton("Cancel", (dialog, whichButton) -> {
            dialog.dismiss();
        });

        alert.show();
    }

    public void setNotificationDialog(HashMap hasmap) {
        notificationPresenter = new NotificationPresenterImplt(this);
        notificationPresenter.createnotification(hasmap);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onSuccess(NotificationResponse postResponse) {

    }

    /**
     * The dialog is not cancelable, so Done is the way shown to close it, and the search box
     * filters mUnitAdapter on each keystroke. setDialogRecyclerView must run before show because
     * the search watcher uses the adapter it creates.
     */
    private void showUnitDialog(String type) {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_unit_select_dialog);
        TextView tvDone = dialog.findViewById(R.id.tv_done);
        EditText search = dialog.findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mUnitAdapter.getFilter().filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvDone.setOnClickListener(v -> {
            dialog.dismiss();
        });
        // Runs on every close, including Done, so the radio state always follows the selection
        // rather than the earlier toggle. An empty selection checks tempRadio and resets the
        // audience to "0"; otherwise Selected Residents stays checked.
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
        dialog.show();

    }

    /**
     * Builds a fresh adapter over the current estate users each time the dialog opens, handing it
     * selectedUnitList and isEdit. In "multi" mode a tap toggles the position string. In "single"
     * mode the list keeps at most one entry: with ["2"], a tap on 5 gives ["5"] and a second tap
     * on 5 gives [].
     */
    private void setDialogRecyclerView(final String type) {
        mUnitRecyclerView = dialog.findViewById(R.id.rv_unit);
        mUnitRecyclerView.setHasFixedSize(true);
        mUnitLayoutManager = new LinearLayoutManager(this);
        mUnitRecyclerView.setLayoutManager(mUnitLayoutManager);
        mUnitAdapter = new AdapterVotingEstateUser(this, estateUserResponse.getEstateUsers(), type, this, selectedUnitList, isEdit);
        mUnitRecyclerView.setAdapter(mUnitAdapter);
        mUnitAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (type.equalsIgnoreCase("multi")) {
                    if (selectedUnitList.contains("" + position)) {
                        selectedUnitList.remove("" + position);
                    } else {
                        selectedUnitList.add("" + position);
                    }
                } else if (type.equalsIgnoreCase("single")) {
                    if (selectedUnitList.contains("" + position)) {
                        selectedUnitList.remove("" + position);
                    } else {
                        if (selectedUnitList.size() > 0)
                            selectedUnitList.remove(0);
                        selectedUnitList.add("" + position);
                    }
                }
            }

            @Override
            public void onItemClick(View view, int position, View sharedimg) {

            }
        });
    }

}
