/*
 * Lets a signed-in user compose a discussion topic with a title, rich-text body, audience,
 * optional schedule and uploaded photos or PDFs, then sends it as a new forum post or as an edit
 * of an existing one. onCreate loads the stored login, builds the attachment strip around a stub
 * entry at index 0 and fetches the estate user list. When the launching intent carries a detail
 * response, onCreate also prefills the form from it. Radio-group listeners and dialogs write the
 * choices into string fields such as selectedAudience, sendnow and isScheduled, which the create
 * button validates and copies into a request map for the add or edit presenter. Each newly picked
 * attachment is compressed or read, uploaded at once, and only the server-returned path is kept in
 * the list; a successful add or edit posts a sticky event and closes the screen.
 */
package com.taldato.app.view.activity.forum;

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
import android.widget.DatePicker;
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
import com.chinalwb.are.styles.toolitems.IARE_ToolItem;
import com.taldato.app.R;
import com.taldato.app.adapter.AdapterDiscussionUnitId;
import com.taldato.app.adapter.ImageCapturingAdapters;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.customview.FontCache;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.create.OnItemClickListener;
import com.taldato.app.interfaces.create.OnRefereshList;
import com.taldato.app.interfaces.create.OnRemovePictureClick;
import com.taldato.app.model.ImageCapturingModel;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.create.addforum.AddForumPresenter;
import com.taldato.app.presenters.create.addforum.AddForumPresenterImplt;
import com.taldato.app.presenters.create.addforum.AddForumView;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenter;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenterImplt;
import com.taldato.app.presenters.create.sendnotification.NotificationView;
import com.taldato.app.presenters.forum.editforum.EditForumPresenterImplt;
import com.taldato.app.presenters.forum.editforum.EditForumView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.create.createnotification.EstateUserResponse;
import com.taldato.app.response.create.createnotification.NotificationResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;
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

public class DiscussionForumActivity extends AppCompatActivity implements OnRefereshList, OnRemovePictureClick, AddForumView, NotificationView, EditForumView {

    @BindView(R.id.titleTxt)        AppCompatTextView title;
    @BindView(R.id.rbNotificationAudience)     RadioGroup rbNotificationAudience;
    @BindView(R.id.additional_user)     RadioButton additional_user;
    @BindView(R.id.all)            RadioButton all;
    @BindView(R.id.owner)            RadioButton owner;
    @BindView(R.id.tenant)            RadioButton tenant;
    @BindView(R.id.selected_resident)            RadioButton selected_resident;
    @BindView(R.id.rb_schedule)    RadioButton rb_schedule;
    @BindView(R.id.rb_send_now)    RadioButton rb_send_now;
    @BindView(R.id.rb_send_type)    RadioGroup rb_send_type;
    @BindView(R.id.rb_schedule_notification)    RadioButton rb_schedule_notification;
    @BindView(R.id.rb_one_time_notification)            RadioButton rb_one_time_notification;
    @BindView(R.id.rb_notification_type)            RadioGroup rb_notification_type;
    @BindView(R.id.scroll_view)            ScrollView scrollView;
    @BindView(R.id.lvTypeLay)           LinearLayout lvTypeLay;
    @BindView(R.id.horiImgCapturing)            RecyclerView horiImgCapturing;
    @BindView(R.id.tvUpLoadImg)    CustomTextView tvUpLoadImg;
    @BindView(R.id.booking_date)    CustomTextView booking_date;
    @BindView(R.id.ev_title) EditText ev_title;
    @BindView(R.id.message) EditText message;
    @BindView(R.id.arEditText)  AREditText mEditText;
    @BindView(R.id.areToolbar)  IARE_Toolbar mToolbar;
    @BindView(R.id.scheduletype)
    CustomTextView scheduletype;
    /**
     * Checked when the unit dialog closes with no unit selected, at the same moment
     * selectedAudience is reset to "0".
     */
    @BindView(R.id.tempRadio)    RadioButton tempRadio;
    ViewUtils viewUtils;
    /**
     * Audience label sent as the "audience" field; "0" means nothing is chosen, and submission
     * stops with a toast.
     */
    String selectedAudience = "0";
    /**
     * Holds the estate user list from getEstateUsers; until that call succeeds it is an empty
     * instance. The unit dialog and onRefereshList both read its user list.
     */
    EstateUserResponse estateUserResponse = new EstateUserResponse();
    /**
     * Both lists hold one false flag per estate user, filled by getEstateUsers and rebuilt by
     * onRefereshList; this class only ever fills them with false.
     */
    public ArrayList<Boolean> tickCheck = new ArrayList<>();
    public ArrayList<Boolean> tickCheckMulti = new ArrayList<>();
    NotificationPresenter notificationPresenter;
    Dialog notificationDialog;
    /**
     * Period code from the period dialog: "1" for once off, "2" and "3" for the two hidden
     * options; empty means none picked.
     */
    String notificatoinPeriodSelected = "";
    /**
     * Send mode: "1" sends now, "2" is scheduled, and it stays empty until either is chosen, which
     * blocks submission.
     */
    String sendnow = "";
    NewGeneralDetailResponse newGeneralDetailResponse;
    /**
     * Sent as is_scheduled and always set together with sendnow, as its reverse: "1" with send now
     * and "0" with scheduled.
     */
    String isScheduled = "";
    /**
     * Set by the notification-type group to "Once" or "2"; it stays "0" until that group changes,
     * which blocks a scheduled submission.
     */
    String selectedSchedule = "0";
    String imagePath = "";
    LoginResponse loginResponse;
    /**
     * Attachment strip data. Index 0 is the stub entry added in getresponse, and every uploaded or
     * prefilled file is inserted at index 1, so real entries follow it newest first.
     */
    private ArrayList<ImageCapturingModel> imageCapturingModelsList = new ArrayList<>();
    /**
     * Whether selected residents counts as chosen; recomputed from selectedUnitList whenever the
     * unit dialog closes.
     */
    private boolean isSelectedResidentCheck = false;
    /**
     * Position strings of units toggled in the unit dialog, plus any values parsed from the
     * prefilled selected audience; joined with commas into selected_audience on submit.
     */
    public ArrayList<String> selectedUnitList = new ArrayList<>();
    private AdapterDiscussionUnitId mUnitAdapter;
    private RecyclerView mUnitRecyclerView;
    private RecyclerView.LayoutManager mUnitLayoutManager;
    Dialog dialog;
    private ImageCapturingAdapters imageCapturingAdapters;
    /**
     * Created with the activity and never changed, so the date picker always opens on the day the
     * screen was created.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * When set by showDateTime, selectedDate is year-month-day and selectedTime is HH:mm; both
     * stay empty for send-now posts unless prefilled.
     */
    String selectedDate = "";
    String selectedTime = "";
    AddForumPresenter addForumPresenter;
    /**
     * Latest compressed JPEG bytes; written by either compressImage overload and read by
     * uploadImage straight after.
     */
    private byte[] byteImage;
    String pdfPath;
    CustomLoaderDialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discussion_forum);
        // Binding has to come first, because every call below reads the @BindView fields.
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(DiscussionForumActivity.this);
        loadingDialog=new CustomLoaderDialog(DiscussionForumActivity.this);
        viewUtils.statusbarColor();
        title.setText("Discussion Topic");
        // setRadiobutton runs before getdata, so the setChecked calls in getdata fire these
        // listeners; those listeners then set the same values getdata sets.
        setRadiobutton();
        // getresponse must precede getdata: it loads the login, adds the stub at index 0 and
        // creates the adapter, and getdata's add(1, ...) and notifyDataSetChanged depend on all
        // three.
        getresponse();
        getdata();
        // Both listeners ask the message field's parent not to intercept touches and return false
        // so normal handling still runs; this lets drags inside the message box reach the field
        // rather than the scroll view.
        scrollView.setOnTouchListener((v, event) -> {  message.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        message.setOnTouchListener((v, event) -> {  message.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });


        setEditor();
    }

    /**
     * Builds the rich-text toolbar and attaches it to the editor. Only bold, italic and underline
     * get the two-colour updater; the other items keep their defaults.
     */
    private void setEditor() {
        IARE_ToolItem bold = new ARE_ToolItem_Bold();
        bold.setToolItemUpdater(new ARE_ToolItem_UpdaterDefault(bold,
                Color.parseColor("#009275"),
                Color.parseColor("#F2F4F6")
        ));
        IARE_ToolItem italic = new ARE_ToolItem_Italic();
        italic.setToolItemUpdater(new ARE_ToolItem_UpdaterDefault(italic,
                Color.parseColor("#009275"),
                Color.parseColor("#F2F4F6")
        ));
        IARE_ToolItem underline = new ARE_ToolItem_Underline();
        underline.setToolItemUpdater(new ARE_ToolItem_UpdaterDefault(underline,
                Color.parseColor("#009275"),
                Color.parseColor("#F2F4F6")
        ));

        ARE_ToolItem_ListNumber listNumber = new ARE_ToolItem_ListNumber();
        ARE_ToolItem_ListBullet listBullet = new ARE_ToolItem_ListBullet();
        ARE_ToolItem_Link link = new ARE_ToolItem_Link();

        ARE_ToolItem_AlignmentLeft alignmentLeft = new ARE_ToolItem_AlignmentLeft();
        ARE_ToolItem_AlignmentCenter alignmentCenter = new ARE_ToolItem_AlignmentCenter();
        ARE_ToolItem_AlignmentRight alignmentRight = new ARE_ToolItem_AlignmentRight();
        ARE_ToolItem_FontSize fontSize = new ARE_ToolItem_FontSize();
        mToolbar.addToolbarItem(bold);
        mToolbar.addToolbarItem(italic);
        mToolbar.addToolbarItem(underline);
        mToolbar.addToolbarItem(listNumber);
        mToolbar.addToolbarItem(listBullet);
        mToolbar.addToolbarItem(fontSize);
        mToolbar.addToolbarItem(link);
        mToolbar.addToolbarItem(alignmentLeft);
        mToolbar.addToolbarItem(alignmentCenter);
        mToolbar.addToolbarItem(alignmentRight);
        // Linking the toolbar to the editor is what lets the toolbar items act on the editor's
        // text.
        mEditText.setToolbar(mToolbar);
        mEditText.setTextSize(14f);
        mEditText.setHintTextColor(getColor(R.color.color_hint_gray));
        // The regular font is looked up through FontCache by the name held in a string resource.
        Typeface typeface = FontCache.getTypeface(getResources().getString(R.string.pro_text_regular), this);
        mEditText.setTypeface(typeface);
    }

    /**
     * True when launched to edit an existing topic; on submit it adds forumid and routes to the
     * edit presenter, and it is also passed to the unit adapter.
     */
    boolean isEdit;

    /**
     * Prefills the form from the serialized "data" extra; without that extra nothing here runs and
     * every field keeps its default. Only the first request detail is read, and each block checks
     * its own value for null, so partial records still load.
     */
    public void getdata() {

        isEdit = getIntent().getBooleanExtra("isEdit", false);
        newGeneralDetailResponse = (NewGeneralDetailResponse) getIntent().getSerializableExtra("data");
        if (newGeneralDetailResponse != null) {
            if (newGeneralDetailResponse.getRequestDetails().get(0).getTitle() != null) {
                ev_title.setText(newGeneralDetailResponse.getRequestDetails().get(0).getTitle());
            }

            if (newGeneralDetailResponse.getRequestDetails().get(0).getDescription() != null) {
                // Each occurrence of the pt resource text is replaced with the px text before the
                // HTML is parsed into the rich editor.
                String html = newGeneralDetailResponse.getRequestDetails().get(0).getDescription().replace(getString(R.string.pt), getString(R.string.px).replace(getString(R.string.em), getString(R.string.px)));

                mEditText.fromHtml(html);
                mEditText.useSoftwareLayerOnAndroid8();
            }


            if (newGeneralDetailResponse.getRequestDetails().get(0).getAudience() != null) {
                if (newGeneralDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Additional Users")) {
                    additional_user.setChecked(true);
                    selectedAudience = "Additional Users";
                } else if (newGeneralDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Selected Residents")) {
                    selected_resident.setChecked(true);
                    selectedAudience = "Selected Residents";
                    // The stored list is stripped of quotes and brackets and split on commas. For
                    // example, ["3","7"] becomes 3,7 and then the entries 3 and 7, which are
                    // appended to selectedUnitList.
                    if (newGeneralDetailResponse.getRequestDetails().get(0).getSelectedAudience() != null && newGeneralDetailResponse.getRequestDetails().get(0).getSelectedAudience().length() > 0) {
                        String trimStr = newGeneralDetailResponse.getRequestDetails().get(0).getSelectedAudience().replace("\"", "");
                        trimStr = trimStr.replace("[", "");
                        trimStr = trimStr.replace("]", "");
                        String[] dataSelected = trimStr.split(",");
                        selectedUnitList.addAll(Arrays.asList(dataSelected));
                    }

                } else if (newGeneralDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("All")) {
                    all.setChecked(true);
                    selectedAudience = "All";
                } else if (newGeneralDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Owners")) {
                    owner.setChecked(true);
                    selectedAudience = "Owners";
                } else if (newGeneralDetailResponse.getRequestDetails().get(0).getAudience().equalsIgnoreCase("Tenants")) {
                    tenant.setChecked(true);
                    selectedAudience = "Tenants";
                }
            }

            if (newGeneralDetailResponse.getRequestDetails().get(0).getImage() != null) {
                // Stored paths are comma separated. Inserting each one at index 1 reverses them,
                // so a,b,c ends up as stub, c, b, a.
                String[] images = newGeneralDetailResponse.getRequestDetails().get(0).getImage().split(",");
                for (int i = 0; i < images.length; i++) {
                    ImageCapturingModel imageCapturingModel = new ImageCapturingModel();
                    imageCapturingModel.setStub(false);
                    imageCapturingModel.setImgPath(images[i]);
                    imageCapturingModelsList.add(1, imageCapturingModel);
                }

                // The size check counts the stub, so any real entry (size above 1) shows the strip
                // in place of the upload prompt.
                if (imageCapturingModelsList.size() > 1) {
                    tvUpLoadImg.setVisibility(View.GONE);
                    horiImgCapturing.setVisibility(View.VISIBLE);
                } else {
                    horiImgCapturing.setVisibility(View.GONE);
                    tvUpLoadImg.setVisibility(View.VISIBLE);
                }
                imageCapturingAdapters.notifyDataSetChanged();
            }
            if (newGeneralDetailResponse.getRequestDetails().get(0).getStartDate() != null) {

                // A non-empty start date puts the form in scheduled mode with the once-off period
                // code "1"; slashes in the stored date become dashes.
                if (newGeneralDetailResponse.getRequestDetails().get(0).getStartDate().length() > 0) {
                    sendnow = "2";
                    isScheduled = "0";
                    rb_schedule.setChecked(true);
                    lvTypeLay.setVisibility(View.VISIBLE);
                    selectedDate = newGeneralDetailResponse.getRequestDetails().get(0).getStartDate().replace("/", "-");
                    selectedTime = newGeneralDetailResponse.getRequestDetails().get(0).getDeliveryTime();
                    scheduletype.setText("Once Off");
                    notificatoinPeriodSelected = "1";
                    booking_date.setText(selectedDate + " " + selectedTime);
                } else {
                    lvTypeLay.setVisibility(View.GONE);
                    sendnow = "1";
                    isScheduled = "1";
                    rb_send_now.setChecked(true);
                }

            } else {
                // A missing start date is treated like an empty one: send now.
                sendnow = "1";
                isScheduled = "1";
                rb_send_now.setChecked(true);
            }


        }
    }

    /**
     * Loads the stored login, sets up the horizontal attachment strip around a stub entry, and
     * starts the estate user fetch.
     */
    public void getresponse() {
        // Prefs must be built before Prefs.getString. The login JSON stored under "loginresponse"
        // is parsed into LoginResponse, and every request map later reads it through
        // getData().get(0).
        new Prefs.Builder().setContext(this).build();
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        horiImgCapturing.setLayoutManager(new LinearLayoutManager(DiscussionForumActivity.this, LinearLayoutManager.HORIZONTAL, false));
        horiImgCapturing.setHasFixedSize(true);

        // The stub stays at index 0 and is skipped when paths are joined on submit. Whenever the
        // adapter reports a click with a position, the attachment chooser opens.
        ImageCapturingModel imageCapturingModel = new ImageCapturingModel();
        imageCapturingModel.setStub(true);
        imageCapturingModelsList.add(imageCapturingModel);
        imageCapturingAdapters = new ImageCapturingAdapters(DiscussionForumActivity.this, imageCapturingModelsList, this);
        horiImgCapturing.setAdapter(imageCapturingAdapters);
        imageCapturingAdapters.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                selectImage();
            }

            @Override
            public void onItemClick(View view, int position, View vi) {

            }
        });

        // Runs only after loginResponse is set, because the request reads the user and estate ids
        // from it.
        getEstateUsers();
    }


    /**
     * Validates in a fixed order, stopping with one toast at the first failure: title, then
     * audience, then schedule details or send mode. It then builds the request map and hands it to
     * the edit or add presenter.
     */
    @OnClick(R.id.tv_createnotification)
    void tv_createnotificationtClick() {
        if (ev_title.getText().toString().length() == 0) {
            Toast.makeText(DiscussionForumActivity.this, R.string.set_title, Toast.LENGTH_SHORT).show();
        } else if (selectedAudience.equalsIgnoreCase("0")) {
            Toast.makeText(DiscussionForumActivity.this, R.string.select_audiancetype, Toast.LENGTH_SHORT).show();
        } else {
            HashMap hasmap = new HashMap();


            // Scheduled posts need a notification type, a period when the type is "2", and a
            // chosen date and time. For example, one-time (selectedSchedule "Once") skips the
            // period check but still needs booking_date text.
            if (sendnow.equalsIgnoreCase("2")) {
                if (selectedSchedule.equalsIgnoreCase("0")) {
                    Toast.makeText(DiscussionForumActivity.this, R.string.nottfy_secudele, Toast.LENGTH_SHORT).show();
                    return;
                } else if (selectedSchedule.equalsIgnoreCase("2") && notificatoinPeriodSelected.length() == 0) {
                    Toast.makeText(DiscussionForumActivity.this, R.string.select_type, Toast.LENGTH_SHORT).show();
                    return;
                } else if (booking_date.getText().toString().length() == 0) {
                    Toast.makeText(DiscussionForumActivity.this, R.string.select_data, Toast.LENGTH_SHORT).show();
                    return;
                }
            } else if (sendnow.equalsIgnoreCase("")) {
                Toast.makeText(DiscussionForumActivity.this, R.string.send_notify, Toast.LENGTH_SHORT).show();
                return;
            }


            String selectedAudienceString = "";
            // selected_audience stays empty unless the audience is selected residents with at
            // least one unit; for example, entries 3 and 7 join to 3,7.
            if (selectedAudience.equalsIgnoreCase("Selected Residents")) {
                if (selectedUnitList.size() > 0) {
                    selectedAudienceString = TextUtils.join(",", selectedUnitList);

                }
            }
            hasmap.put("userid", loginResponse.getData().get(0).getId());
            hasmap.put("estateid", loginResponse.getData().get(0).getEstateId());
            // Slashes are stripped from the title, so a/b is sent as ab.
            hasmap.put("title", ev_title.getText().toString().replace("/", ""));
            hasmap.put("sub_title", "abc");
            hasmap.put("description", mEditText.getHtml());
            hasmap.put("schedule", "Once");
            Log.e("html text>>", mEditText.getHtml());
            // Joins every non-stub path with commas in list order, which is newest first; for
            // example, stub, c, b gives c,b.
            String imagestr = "";
            for (int i = 0; i < imageCapturingModelsList.size(); i++) {
                if (imageCapturingModelsList.get(i).isStub() == false) {
                    if (imagestr.length() > 0)
                        imagestr = imagestr + "," + imageCapturingModelsList.get(i).getImgPath();
                    else
                        imagestr = imageCapturingModelsList.get(i).getImgPath();
                }
            }
            hasmap.put("image", imagestr);
            hasmap.put("audience", selectedAudience);
            // Send-now posts still carry selectedDate and selectedTime, which are empty unless a
            // date was picked or prefilled.
            hasmap.put("start_date", selectedDate);
            hasmap.put("delivery_time", selectedTime);
            hasmap.put("status", "1");
            hasmap.put("is_scheduled", isScheduled);
            hasmap.put("sendnow", sendnow);
            hasmap.put("user_id", loginResponse.getData().get(0).getUserId());
            hasmap.put("sender_role", loginResponse.getData().get(0).getUserRole());
            hasmap.put("selected_audience", selectedAudienceString);
            // The forum id comes from the first request detail of the prefilled response.
            if (isEdit) {
                hasmap.put("forumid", newGeneralDetailResponse.getRequestDetails().get(0).getFId());
                EditforumPresenter(hasmap);
            } else {
                setCreateNotifyPresenter(hasmap);
            }

        }
    }

    /**
     * Shows the blocking loader and starts the add request; the loader is hidden again in
     * onSuccess(PostResponse) or onError.
     */
    public void setCreateNotifyPresenter(HashMap hasmap) {
        loadingDialog.show(false);
        addForumPresenter = new AddForumPresenterImplt(this);
        addForumPresenter.addforum(hasmap);
    }

    /**
     * Same as the add path, but through a new edit presenter and with the map carrying forumid.
     */
    public void EditforumPresenter(HashMap hasmap) {
        loadingDialog.show(false);
        EditForumPresenterImplt editForumPresenter = new EditForumPresenterImplt(this);
        editForumPresenter.editforum(hasmap);
    }

    /**
     * Fetches the estate users for the logged-in estate through the callback-style client; the
     * response is stored even when it is not a success.
     */
    public void getEstateUsers() {
        loadingDialog.show(false);
        HashMap hasMap = new HashMap();

        hasMap.put("userid", loginResponse.getData().get(0).getId());
        hasMap.put("estateid", loginResponse.getData().get(0).getEstateId());

        RestClient.get(hasMap).estateUser(hasMap, new Callback<EstateUserResponse>() {
            @Override
            public void success(EstateUserResponse estateUserResponse, Response response) {
                DiscussionForumActivity.this.estateUserResponse = estateUserResponse;
                // Code 10 logs the user out. Code 1 appends one false flag per user to both lists
                // without clearing them first. Any other code only hides the loader.
                if (estateUserResponse.getSuccess() == 10) {
                    ViewUtils.logoutFromApp(DiscussionForumActivity.this);
                } else {
                    if (estateUserResponse.getSuccess() == 1) {
                        for (int i = 0; i < estateUserResponse.getEstateUsers().size(); i++) {
                            tickCheck.add(false);
                            tickCheckMulti.add(false);
                        }
                    }
                    loadingDialog.hide();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the estate user response stays as it was, the empty default on the
                // first call.
                loadingDialog.hide();
            }
        });
    }

    /**
     * Wires the choice controls to the string fields that submission reads. The audience group
     * listener handles four of the buttons. Selected residents uses a click listener instead, so
     * every tap reopens the unit dialog, even when that button is already checked.
     */
    public void setRadiobutton() {
        selected_resident.setOnClickListener(view -> {

            // This toggle is overwritten when the dialog closes, since both close paths recompute
            // the flag from selectedUnitList.
            if (isSelectedResidentCheck) {
                isSelectedResidentCheck = false;
            } else {
                isSelectedResidentCheck = true;
            }
            showUnitDialog("multi");
            selectedAudience = "Selected Residents";
        });
        rbNotificationAudience.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.additional_user) {
                selectedAudience = "Additional Users";
            } else if (checkedId == R.id.all) {
                selectedAudience = "All";
            } else if (checkedId == R.id.owner) {
                selectedAudience = "Owners";
            } else if (checkedId == R.id.tenant) {
                selectedAudience = "Tenants";
            }
        });

        rb_notification_type.setOnCheckedChangeListener((group, checkedId) -> {

            // One-time hides the period picker and sets "Once"; scheduled shows it and sets "2",
            // which makes a period compulsory on submit.
            if (checkedId == R.id.rb_one_time_notification) {
                scheduletype.setVisibility(View.GONE);
                selectedSchedule = "Once";
            } else if (checkedId == R.id.rb_schedule_notification) {
                scheduletype.setVisibility(View.VISIBLE);
                scheduletype.requestFocus();
                selectedSchedule = "2";
            }
        });
        rb_send_type.setOnCheckedChangeListener((group, checkedId) -> {
            // Send now hides the schedule section and schedule shows it; sendnow and isScheduled
            // always change together, as opposite codes.
            if (checkedId == R.id.rb_send_now) {
                lvTypeLay.setVisibility(View.GONE);
                sendnow = "1";
                isScheduled = "1";
            } else if (checkedId == R.id.rb_schedule) {
                lvTypeLay.setVisibility(View.VISIBLE);
                sendnow = "2";
                isScheduled = "0";
            }
        });

    }


    /**
     * Shows a non-cancelable dialog listing estate users for unit selection, with a search box
     * that filters the adapter as the text changes.
     */
    private void showUnitDialog(final String type) {
        dialog = new Dialog(DiscussionForumActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_unit_select_dialog);
        final TextView tvCancel = dialog.findViewById(R.id.tv_done);
        EditText search = dialog.findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            // mUnitAdapter is assigned by setDialogRecyclerView before the dialog shows, so typing
            // filters the adapter of the current dialog.
            @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // filter your list from your input
                mUnitAdapter.getFilter().filter(charSequence.toString());
            }

            @Override public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) { }

            @Override public void afterTextChanged(Editable arg0) { }
        });

        // An empty selection resets the audience to "0" and checks tempRadio; otherwise selected
        // residents stays checked. dismiss() here also fires the dismiss listener, so the same
        // rule runs twice with the same result.
        tvCancel.setOnClickListener(view -> {
            if (selectedUnitList.size() > 0) {
                isSelectedResidentCheck = true;
            } else {
                isSelectedResidentCheck = false;
                tempRadio.setChecked(true);
                selectedAudience = "0";

            }
            selected_resident.setChecked(isSelectedResidentCheck);
            dialog.dismiss();
        });

        // Runs on every dismissal, including the one the Done button triggers.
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
     * Builds the unit list from the current estate users and shares selectedUnitList and isEdit
     * with the adapter; item clicks toggle position strings in that shared list.
     */
    private void setDialogRecyclerView(final String type) {
        mUnitRecyclerView = dialog.findViewById(R.id.rv_unit);
        mUnitRecyclerView.setHasFixedSize(true);
        mUnitLayoutManager = new LinearLayoutManager(DiscussionForumActivity.this);
        mUnitRecyclerView.setLayoutManager(mUnitLayoutManager);
        mUnitAdapter = new AdapterDiscussionUnitId(DiscussionForumActivity.this, estateUserResponse.getEstateUsers(), type, this, selectedUnitList, isEdit);
        mUnitRecyclerView.setAdapter(mUnitAdapter);
        mUnitAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Multi mode toggles each position; for example, tapping 2, 5, 2 leaves just 5.
                // Single mode keeps at most one entry by removing the first before adding the new
                // one.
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
            public void onItemClick(View view, int position, View vi) {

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

    /**
     * Opens the date picker and then the time picker, which fill the schedule fields.
     */
    @OnClick(R.id.ll_datet)
    void ll_datetClick() {
        showDateTime();
    }

    @OnClick(R.id.scheduletype)
    void scheduletypeClick() {
        showNotificationDialog();
    }


    /**
     * Period chooser with only the first option visible, relabelled Once Off, which sets period
     * "1". The other two options keep listeners with codes "2" and "3" but are hidden.
     */
    private void showNotificationDialog() {
        notificationDialog = new Dialog(DiscussionForumActivity.this);
        notificationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        notificationDialog.setCancelable(true);
        notificationDialog.setContentView(R.layout.custom_notification_period_dialog);
        TextView tvDaily = notificationDialog.findViewById(R.id.tv_daily);
        TextView tvMonthly = notificationDialog.findViewById(R.id.tv_monthly);
        TextView tvYearly = notificationDialog.findViewById(R.id.tv_yearly);
        tvDaily.setText("Once Off");
        tvMonthly.setVisibility(View.GONE);
        tvYearly.setVisibility(View.GONE);
        tvDaily.setOnClickListener(v -> {
            notificatoinPeriodSelected = "1";
            notificationDialog.dismiss();
            scheduletype.setText("Once Off");
        });
        tvMonthly.setOnClickListener(v -> {
            notificatoinPeriodSelected = "2";
            notificationDialog.dismiss();
            scheduletype.setText("Weekly");
        });
        tvYearly.setOnClickListener(v -> {
            notificatoinPeriodSelected = "3";
            notificationDialog.dismiss();
            scheduletype.setText("Monthly");
        });
        notificationDialog.show();
    }

    /**
     * Resets both flag lists to one false entry per estate user, so their sizes follow the current
     * user list.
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
     * Callback with a notification result; its body is empty, so the result is ignored.
     */
    @Override
    public void onSuccess(NotificationResponse postResponse) {

    }


    /**
     * Chains a date picker into a time picker. The fields are written only after a time is
     * confirmed, so cancelling either picker keeps the previous choice.
     */
    private void showDateTime() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (DatePicker datePicker, int year, int month, int dayOfMonth) ->
        {
            // The time picker opens at the current hour and minute, in 24-hour mode.
            final Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);
            int minute = c.get(Calendar.MINUTE);
            TimePickerDialog timePickerDialog = new TimePickerDialog(this, (TimePicker timePicker1, int hourOfDay, int minute1) ->
            {
                // DatePicker months are zero-based, hence the +1. Each part is padded to two
                // digits; for example, month index 2, day 5 and 9:07 give 03, 05, 09 and 07.
                String monthStr = String.valueOf(month + 1);
                String dayStr = String.valueOf(dayOfMonth);
                String hourStr = String.valueOf(hourOfDay);
                String minuteStr = String.valueOf(minute1);
                if (monthStr.length() == 1) {
                    monthStr = "0" + monthStr;
                }
                if (dayStr.length() == 1) {
                    dayStr = "0" + dayStr;
                }
                if (hourStr.length() == 1) {
                    hourStr = "0" + hourStr;
                }
                if (minuteStr.length() == 1) {
                    minuteStr = "0" + minuteStr;
                }
                // The request uses year-month-day and HH:mm, while the label shows day-month-year
                // with the seconds fixed at :00.
                selectedDate = year + "-" + monthStr + "-" + dayStr;
                selectedTime = hourStr + ":" + minuteStr;
                booking_date.setText(dayStr + "-" + monthStr + "-" + year + " " + hourStr + ":" + minuteStr + ":00");
            }, hour, minute, true);
            timePickerDialog.setTitle("Select Time");
            timePickerDialog.show();
        }, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
        // Past days are blocked by setting the minimum to one second before now; earlier times on
        // the current day are not checked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

    }

    /**
     * Offers camera, gallery, PDF and cancel. The tapped label is compared with string resources
     * to pick a branch, and each branch receives its result through one of the launchers below or
     * through onActivityResult.
     */
    private void selectImage() {
        Log.e("TAG", "selectImage: " + Build.VERSION.SDK_INT);
        final CharSequence[] items = {"Take Photo", "Choose From Gallery","Choose Pdf", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(DiscussionForumActivity.this);
        builder.setTitle(R.string.add_photo);
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.take_pic))) {

                // The camera needs the CAMERA permission, requested through Dexter; once granted,
                // the image picker's camera-only intent runs through imageCapture. A permanent
                // denial shows the compulsory-permission alert, and a rationale request simply
                // continues.
                Dexter.withContext(DiscussionForumActivity.this).withPermissions(Manifest.permission.CAMERA).withListener(new MultiplePermissionsListener() {
                    @Override
                    public void onPermissionsChecked(MultiplePermissionsReport report) {
                        if (report.areAllPermissionsGranted()) {
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            imageCapture.launch(ImagePicker.Companion.with(DiscussionForumActivity.this).cameraOnly().createIntent());
                        } else if (report.isAnyPermissionPermanentlyDenied()) {
                            ViewUtils.permissionCompulsoryAlert(DiscussionForumActivity.this);
                        }
                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                        token.continuePermissionRequest();
                    }
                }).check();

            } else if (items[item].equals(getString(R.string.choose_photo))) {
                // From Android 10 the system photo picker is launched with no permission request.
                // Older versions ask for WRITE_EXTERNAL_STORAGE and then use ACTION_PICK with
                // request code 2.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    pickMedia.launch(new PickVisualMediaRequest.Builder().setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                } else {
                    Dexter.withContext(DiscussionForumActivity.this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted(PermissionGrantedResponse response) {
                            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                            startActivityForResult(intent, 2);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            if (response.isPermanentlyDenied()) {
                                ViewUtils.permissionCompulsoryAlert(DiscussionForumActivity.this);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
                }

            } else if (items[item].equals(getString(R.string.choose_pdf))) {

                // From Android 10 the pickPdf launcher is handed to ViewUtils.pickPDF. Older
                // versions ask for storage permission first and then use ACTION_GET_CONTENT for
                // application/pdf with request code 3.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ViewUtils.pickPDF(pickPdf);
                } else {

                    Dexter.withContext(DiscussionForumActivity.this).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                        @Override public void onPermissionGranted(PermissionGrantedResponse response) {

                            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                            intent.setType("application/pdf");
                            startActivityForResult(intent, 3);
                        }

                        @Override
                        public void onPermissionDenied(PermissionDeniedResponse response) {
                            if (response.isPermanentlyDenied()) {
                                ViewUtils.permissionCompulsoryAlert(DiscussionForumActivity.this);
                            }
                        }

                        @Override
                        public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                            token.continuePermissionRequest();
                        }
                    }).check();
                }


            }  else if (items[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }

        });
        builder.show();
    }

    /**
     * Receives PDFs picked on Android 10 and later; only the presence of data is checked. The
     * display name comes from the content resolver for content URIs and from the last path segment
     * for file URIs; any other scheme leaves it null.
     */
    ActivityResultLauncher<Intent> pickPdf = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                 if (result != null && result.getData() != null) {
                    Uri uri = result.getData().getData();
                    String uriString = uri.toString();
                    File myFile = new File(uriString);
                    String displayName = null;

                    if (uriString.startsWith("content://")) {
                        Cursor cursor = null;
                        try {
                            // The cursor is closed in finally, even if the column lookup throws.
                            cursor = DiscussionForumActivity.this.getContentResolver().query(uri, null, null, null, null);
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
                    uploadPDFToServer(result.getData().getData(),displayName);
                }
            });

    ActivityResultLauncher<PickVisualMediaRequest> pickMedia = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
        // Callback is invoked after the user selects a media item or closes the
        // photo picker.
        if (uri != null) {
            Log.d("PhotoPicker", "Selected URI: " + uri);
            // The stream is closed before compressing. Any exception from decoding, compressing or
            // setting up the upload is printed, and the pick is dropped.
            try {
                InputStream inputStream = getContentResolver().openInputStream(uri);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                if (inputStream != null) {
                    inputStream.close();
                }
                compressImage(bitmap, uri);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.d("PhotoPicker", "No media selected");
        }
    });

    /**
     * Camera results from the image picker; only RESULT_OK with data is handled. The whole result
     * Intent is passed on so compressImage can ask ImagePicker for the file path used in the EXIF
     * lookup.
     */
    ActivityResultLauncher<Intent> imageCapture = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        Uri fileUri = result.getData().getData();
                        Log.e("TAG", "URI : " + fileUri);
                        Log.e("TAG", "URI FILE : " + ImagePicker.getFile(result.getData()));
                        try {
                            InputStream inputStream = getContentResolver().openInputStream(fileUri);
                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);

                            if (inputStream != null) {
                                inputStream.close();
                            }
                            compressImage(bitmap, result.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

    /**
     * Rotates the bitmap by its EXIF angle, re-encodes it as JPEG at quality 50 into byteImage,
     * and starts the upload. For example, an orientation of ROTATE_90 gives a 90 degree turn,
     * which swaps width and height.
     */
    public void compressImage(Bitmap bitmapImage, Intent data) {
        Matrix matrix = new Matrix();
        int orientation = getImageOrientation(ImagePicker.getFilePath(data));
        matrix.postRotate(orientation);
        // createBitmap with the rotation matrix returns the turned copy, with filtering on.
        Bitmap bitmap = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(), matrix, true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        byteImage = stream.toByteArray();
        uploadImage();
    }


    /**
     * True only when both the storage-write and camera permissions are already granted; it does
     * not request either.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(DiscussionForumActivity.this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int camera = ContextCompat.checkSelfPermission(DiscussionForumActivity.this,Manifest.permission.CAMERA);

        return result == PackageManager.PERMISSION_GRANTED && camera == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Handles the pickers used before Android 10. Code 2 is a gallery image, decoded and
     * compressed like the photo picker result. Code 3 is a PDF, named the same way as in pickPdf
     * and then uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        if (requestCode == 2) {
            if (responseCode == RESULT_OK) {
                if (data != null) {
                    try {
                        InputStream inputStream = getContentResolver().openInputStream(data.getData());
                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        compressImage(bitmap, data.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }else if (requestCode == 3) {
            // The PDF branch checks only that data is present, not the response code.
            if (data != null) {
                Uri uri = data.getData();
                String uriString = uri.toString();
                File myFile = new File(uriString);
                String displayName = null;

                if (uriString.startsWith("content://")) {
                    Cursor cursor = null;
                    try {
                        cursor = DiscussionForumActivity.this.getContentResolver().query(uri, null, null, null, null);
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
                uploadPDFToServer(data.getData(),displayName);
            }
        }
    }

    /**
     * Uri variant: the EXIF angle comes from the MediaStore DATA path, and when no path is found
     * the image stays unrotated at 0 degrees.
     */
    public void compressImage(Bitmap bitmapImage, Uri uri) {
        Matrix matrix = new Matrix();
        String realPath = getRealPathFromURI(uri);
        int orientation = realPath == null ? 0 : getImageOrientation(realPath);
        matrix.postRotate(orientation);
        Bitmap bitmap = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(), matrix, true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        byteImage = stream.toByteArray();
        uploadImage();
    }

    /**
     * Maps the EXIF orientation tag to degrees: 90, 180 or 270 for the matching rotate values.
     * Normal, missing or mirrored tags, and files whose EXIF can't be read, give 0.
     */
    public static int getImageOrientation(String imagePath) {
        int rotate = 0;
        try {
            File imageFile = new File(imagePath);
            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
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

    /**
     * Returns the DATA column of the first row, or null when there is no such column or row. The
     * cursor is closed in finally even when the query throws.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(contentUri, proj, null, null, null);
            // A null cursor maps to -1, and the short-circuit in the check below keeps moveToFirst
            // from being called on it.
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
     * Sends byteImage as the multipart part "image" named .png. On success code 1, the server path
     * from "uploadedimage" becomes a new entry at index 1 and the strip is shown. Without
     * internet, the loader is hidden and the internet dialog is shown instead.
     */
    private void uploadImage() {

        loadingDialog.show(false);
        if (viewUtils.IsInternetOn()) {
            WebApi api = ServiceGenerator.createService(WebApi.class, DiscussionForumActivity.this);
            RequestBody mediaFile = RequestBody.create(MediaType.parse("multipart/form-data"), byteImage);
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("image", ".png", mediaFile);
            api.uploadPhoto(fileToUpload).enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                    // Any exception while reading the reply, such as a missing key, is printed and
                    // the loader is hidden.
                    try {
                        loadingDialog.hide();
                        if (response.body() != null) {
                            JsonObject jsonObject = response.body().getAsJsonObject();
                            Log.i("EditProfileActivity", "image upload response " + jsonObject);
                            // Any other success code leaves the list unchanged and shows no
                            // message.
                            if (jsonObject.get("success").getAsInt() == 1) {
                                imagePath = jsonObject.get("uploadedimage").getAsString();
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
                            ViewUtils.showToast(DiscussionForumActivity.this, "Something went wrong please try again later.");
                        }

                    } catch (Exception exp) {
                        exp.printStackTrace();
                        loadingDialog.hide();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    // A network failure only hides the loader and logs the error; the user sees no
                    // message.
                    loadingDialog.hide();
                    Log.e("Upload", "error : " + t.getMessage());
                }
            });
        } else {
            loadingDialog.hide();
            viewUtils.DialogInternet(0);
        }
    }


    /**
     * Does not change the list; it only switches back to the upload prompt when the list size is
     * 1, meaning only the stub remains.
     */
    @Override
    public void onPictureRemoveClick(final int pos) {
        if (imageCapturingModelsList != null && imageCapturingModelsList.size() == 1) {
            tvUpLoadImg.setVisibility(View.VISIBLE);
            horiImgCapturing.setVisibility(View.GONE);
        }
    }

    /**
     * Result of an add or edit. Code "10" logs the user out. Otherwise an update_forum_page event
     * is posted as sticky, so subscribers that register later still receive it; then the server
     * message is shown and the screen closes. A null response only hides the loader.
     */
    @Override
    public void onSuccess(PostResponse postResponse) {
        loadingDialog.hide();
        if(postResponse!=null){
            if(postResponse.getSuccess().equalsIgnoreCase("10")){
                ViewUtils.logoutFromApp(DiscussionForumActivity.this);
            }else{
                EventBus.getDefault().postSticky(new MessageEvent("update_forum_page"));
                ViewUtils.showToast(DiscussionForumActivity.this,postResponse.getMessage());
                finish();
            }
        }

    }

    /**
     * Any presenter error hides the loader and shows the presenter's text unchanged.
     */
    @Override
    public void onError(String strErrorString) {
        loadingDialog.hide();
        ViewUtils.showToast(DiscussionForumActivity.this,strErrorString);
    }

    /**
     * Starts a notification request through a new presenter; no loader is shown for this request.
     */
    public void setNotificationDialog(HashMap hasmap) {

        notificationPresenter = new NotificationPresenterImplt(this);
        notificationPresenter.createnotification(hasmap);


    }

    /**
     * Both progress hooks are empty; the loader is instead shown and hidden directly around each
     * request.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    /**
     * Reads the whole PDF into memory and uploads it as part "pdf_file" named .pdf. On success
     * code 1, the "uploadedpdf" path and the display name become a new entry at index 1. Without
     * internet only the internet dialog appears, because the loader is started only on the online
     * path.
     */
    private void uploadPDFToServer(Uri uri,String fileName) {
        if (viewUtils.IsInternetOn()) {
            loadingDialog.show(false);
            WebApi api = ServiceGenerator.createService(WebApi.class, DiscussionForumActivity.this);

            // bytes stays an empty array unless getBytes returns, and the stream is closed in
            // finally either way.
            byte[] bytes = new byte[0];
            InputStream iStream = null;
            try {
                iStream = getContentResolver().openInputStream(uri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (iStream == null) {
                loadingDialog.hide();
                ViewUtils.showToast(DiscussionForumActivity.this, "Something went wrong please try again later.");
                return;
            }
            try {
                bytes = getBytes(iStream);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (iStream != null) {
                    try {
                        iStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            RequestBody mediaFile = RequestBody.create(MediaType.parse("multipart/form-data"), bytes);
            MultipartBody.Part fileToUpload = MultipartBody.Part.createFormData("pdf_file", ".pdf", mediaFile);
            api.addPdf(fileToUpload).enqueue(new retrofit2.Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                    // A missing body hides the loader and shows a generic toast; otherwise the
                    // loader is hidden before the success code is checked.
                    if (response.body() == null) {
                        loadingDialog.hide();
                        ViewUtils.showToast(DiscussionForumActivity.this, "Something went wrong please try again later.");
                        return;
                    }
                    JsonObject jsonObject = response.body().getAsJsonObject();
                    Log.i("EditProfileActivity", "image upload response " + jsonObject);
                    loadingDialog.hide();

                     if (jsonObject.get("success").getAsInt() == 1) {
                        pdfPath = jsonObject.get("uploadedpdf").getAsString();
                        ImageCapturingModel imageCapturingModel = new ImageCapturingModel();
                        imageCapturingModel.setStub(false);
                        imageCapturingModel.setImgPath(pdfPath);
                        // fileName is null when the URI was neither a content nor a file URI.
                        imageCapturingModel.setImgName(fileName);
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
        } else {
            viewUtils.DialogInternet(0);
        }

    }

    /**
     * Copies the stream to its end in reads of up to 1024 bytes; for example, 2500 bytes arrive as
     * 1024, 1024 and 452. The caller is responsible for closing the stream.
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
}
