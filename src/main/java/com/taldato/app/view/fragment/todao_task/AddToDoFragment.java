/*
 * Builds the screen for creating or editing a to-do task: the user picks a category, one or more
 * assignees, a description, an optional due date and reminder, and attaches photos or PDFs.
 * onCreateView binds the views and reads the stored login. It then calls getlist, which sets up
 * the attachment strip, starts the assignee request and, through getdata, fills the form from a
 * pending task when the arguments ask for editing. Each attachment is uploaded as soon as it is
 * picked, and only its server path is kept in imageCapturingModelsList, whose first entry is a
 * stub. Choices made in the category popup and the selection dialogs land in fields that
 * tv_taskClick gathers into one map for the create or edit request, and a successful reply posts
 * sticky refresh events and leaves the screen.
 */
package com.taldato.app.view.fragment.todao_task;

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
import android.graphics.Matrix;
import android.graphics.Point;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterTaskAsign;
import com.taldato.app.adapter.AdapterTodoReminder;
import com.taldato.app.adapter.ImageCapturingAdapters;
import com.taldato.app.adapter.MenuAdapter;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.TaskAsignClick;
import com.taldato.app.interfaces.create.OnItemClickListener;
import com.taldato.app.interfaces.create.OnRemovePictureClick;
import com.taldato.app.model.ImageCapturingModel;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.model.categoriesModel.CategoriesModel;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenter;
import com.taldato.app.presenters.create.sendnotification.NotificationPresenterImplt;
import com.taldato.app.presenters.create.sendnotification.NotificationView;
import com.taldato.app.presenters.todo.agentlist.AgentListPresenterImplt;
import com.taldato.app.presenters.todo.agentlist.AgentListView;
import com.taldato.app.presenters.todo.createtask.CreateTaskPresenterImplt;
import com.taldato.app.presenters.todo.createtask.CreateTaskView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.create.createnotification.NotificationResponse;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.tickets.newsgeneraldetail.NewGeneralDetailResponse;
import com.taldato.app.response.todotask.AssigneeListResponse;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.webapi.ApiClient;
import com.taldato.app.webapi.ApiService;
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
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements AgentListView, CreateTaskView and NotificationView because the presenters it creates
 * receive this fragment and report back through the onSuccess and onError overloads below. It also
 * implements OnRemovePictureClick for the attachment adapter. The view fields are injected by
 * ButterKnife in onCreateView, so none of them may be touched before that bind.
 */
public class AddToDoFragment extends Fragment implements AgentListView, OnRemovePictureClick, CreateTaskView, NotificationView {
    @BindView(R.id.booking_date)
    CustomTextView booking_date;
    @BindView(R.id.ll_date)
    RelativeLayout ll_date;
    @BindView(R.id.option_image)
    ImageView option_image;
    @BindView(R.id.tvSelectAssignee)
    CustomTextView tvSelectAssignee;
    @BindView(R.id.reminderview)
    View reminderview;

    /**
     * The due date row, shown or hidden together with the reminder choice by the radio group and
     * by getdata.
     */
    @BindView(R.id.lay_set_date_time)
    LinearLayout laySetDateTime;
    @BindView(R.id.yearlybutton)
    RadioButton yearlybutton;
    @BindView(R.id.monthlybutton)
    RadioButton monthlybutton;
    @BindView(R.id.alertgroup)
    RadioGroup alertGroup;
    @BindView(R.id.tvSelectCategory)
    CustomTextView tvSelectCategory;
    @BindView(R.id.tvSelectReminder)
    CustomTextView tvSelectReminder;
    @BindView(R.id.horiImgCapturing)
    RecyclerView horiImgCapturing;
    /**
     * Tapping this row opens the reminder dialog through onSelectReminderClick.
     */
    @BindView(R.id.reminder)
    RelativeLayout reminder;
    @BindView(R.id.tvUpLoadImg)
    CustomTextView tvUpLoadImg;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.message)
    EditText message;
    /**
     * Parsed from the "loginresponse" preference in onCreateView. Every request reads
     * getData().get(0) for the user id, estate id or role, so a stored login with at least one
     * entry is a precondition for this screen.
     */
    LoginResponse loginResponse;
    CustomLoaderDialog customLoaderDialog;
    AdapterTaskAsign adapterTaskAsign;
    AdapterTodoReminder adapterTodoReminder;
    Dialog dialog;
    int selectedCategoryPosition;
    MenuAdapter menuAdapter;
    PopupWindow settingMenuPopWindow;
    /**
     * Stays null until a category is tapped in the popup or loaded from an edited task;
     * tv_taskClick refuses to submit while it is null.
     */
    String selectedCategory;
    String selectedAssignee;
    String selectedReminder;
    /**
     * Set only from an edited task's detail in getdata; for a new task it keeps the int default 0
     * when sent as assignee_role.
     */
    int assigneeRole;
    /**
     * Read from the arguments together with isEdit. The form is prefilled only when both are true,
     * while the submit path checks isEdit alone to choose between edit and create.
     */
    boolean isPending;
    NewGeneralDetailResponse newGeneralDetailResponse;
    private RecyclerView mUnitRecyclerView;
    /**
     * selectedUnitList holds assignee keys of the form "id-role", which setAssigneeIdList
     * deduplicates and joins into assigneeId; selectedUnitname holds the display names used for
     * the assignee label. reminderUnitList and reminderUnitname play the same roles for the
     * reminder dialog, feeding selectedReminder and the reminder label.
     */
    public ArrayList<String> selectedUnitList = new ArrayList<>();
    public ArrayList<String> selectedUnitname = new ArrayList<>();
    public ArrayList<String> reminderUnitList = new ArrayList<>();
    public ArrayList<String> reminderUnitname = new ArrayList<>();
    /**
     * tickCheck and tickCheckMulti get one flag per assignee in onSuccess and are handed as they
     * are to AdapterTaskAsign, so their order has to follow the assignee list; the reminder flag
     * lists below are handed to AdapterTodoReminder in the same way.
     */
    public ArrayList<Boolean> tickCheck = new ArrayList<>();
    public ArrayList<Boolean> tickCheckMulti = new ArrayList<>();
    /**
     * True while the yearlybutton option is checked. When false, tv_taskClick clears the date
     * label and selectedReminder before building the request, so neither a due date nor a reminder
     * is sent.
     */
    boolean isDateAndTime;
    public ArrayList<Boolean> tickCheckreminder = new ArrayList<>();
    public ArrayList<Boolean> tickCheckMultireminder = new ArrayList<>();
    /**
     * Server path from the most recent image upload, copied into the new attachment entry.
     */
    String imagePath = "";
    private ImageCapturingAdapters imageCapturingAdapters;
    /**
     * Shared with ImageCapturingAdapters, which is built on this list. Index 0 holds the stub
     * added in getlist, and every upload is inserted at index 1, so uploading A and then B gives
     * [stub, B, A]. A size greater than 1 therefore means at least one real attachment.
     */
    private final ArrayList<ImageCapturingModel> imageCapturingModelsList = new ArrayList<>();
    /**
     * Starts with no data and is replaced by the reply in onSuccess; setDialogRecyclerView builds
     * the assignee adapter from it only once it holds entries.
     */
    AssigneeListResponse assigneeListResponse = new AssigneeListResponse();
    /**
     * Chooses which list setDialogRecyclerView fills. The two click handlers set it, true for
     * reminders and false for assignees, just before opening their dialog.
     */
    boolean isremendershow = false;
    /**
     * Comma-joined keys produced by setAssigneeIdList and sent as assign_to.
     */
    String assigneeId;
    boolean isEdit;
    /**
     * Rebuilt from scratch on every submit attempt in tv_taskClick.
     */
    String imageIds = "";

    /**
     * Sets no arguments, so getdata leaves isEdit and isPending false and the form starts empty. A
     * caller that wants edit mode must supply isEdit, isPending and a serialized pending_task
     * argument itself.
     */
    public static AddToDoFragment newInstance() {
        return new AddToDoFragment();
    }

    ViewUtils viewUtils;
    NotificationPresenter notificationPresenter;

    /**
     * The order of steps matters. ButterKnife must bind before any view field is used, and the
     * login must be parsed before getlist because getlist reads its ids. getlist calls getdata,
     * which may check a radio button before the change listener below is registered; that is why
     * getdata sets isDateAndTime and the date row's visibility itself instead of relying on the
     * listener.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_to_do, container, false);
        ButterKnife.bind(this, view);
        viewUtils = new ViewUtils(getActivity());
        viewUtils.statusbarColor();
        title.setText("To Do item");
        customLoaderDialog = new CustomLoaderDialog(getActivity());
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        getlist();
        getTodoCategories();
        // The monthlybutton option hides the due date row and turns the date and reminder off; the
        // yearlybutton option shows the row and turns them on.
        alertGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.monthlybutton) {
                laySetDateTime.setVisibility(View.GONE);
                isDateAndTime = false;
            } else if (checkedId == R.id.yearlybutton) {
                laySetDateTime.setVisibility(View.VISIBLE);
                isDateAndTime = true;

            }
        });
        // The info icon in the title bar opens the To-Do tooltip through open_tool.
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);
        return view;
    }

    /**
     * Copies the first request detail of the serialized "pending_task" argument into the form:
     * category, assignee label, due date, description, attachments, assignee keys, role and
     * reminder. It runs from getlist after the stub entry and the adapter exist, which the
     * attachment step here depends on.
     */
    public void getdata() {
        if (getArguments() != null) {
            isPending = getArguments().getBoolean("isPending", false);
            isEdit = getArguments().getBoolean("isEdit", false);
        }
        if (isEdit && isPending) {
            newGeneralDetailResponse = (NewGeneralDetailResponse) getArguments().getSerializable("pending_task");
            if (newGeneralDetailResponse != null && newGeneralDetailResponse.getRequestDetails().get(0).getLabel() != null)
                tvSelectCategory.setText(newGeneralDetailResponse.getRequestDetails().get(0).getLabel());
            if (newGeneralDetailResponse.getRequestDetails().get(0).getName() != null)
                tvSelectAssignee.setText(newGeneralDetailResponse.getRequestDetails().get(0).getName());
            if (newGeneralDetailResponse.getRequestDetails().get(0).getDueDate() != null)
                booking_date.setText(newGeneralDetailResponse.getRequestDetails().get(0).getDueDate());
            if (newGeneralDetailResponse.getRequestDetails().get(0).getDescription() != null)
                message.setText(newGeneralDetailResponse.getRequestDetails().get(0).getDescription());
            if (newGeneralDetailResponse.getRequestDetails().get(0).getAttachment() != null) {
                // Attachments arrive as one comma-separated string. Each path is inserted at index
                // 1 behind the stub, so "a,b,c" ends up as [stub, c, b, a] and is sent back as
                // "c,b,a" on submit.
                String s[] = newGeneralDetailResponse.getRequestDetails().get(0).getAttachment().split(",");
                for (int i = 0; i < s.length; i++) {
                    ImageCapturingModel imageCapturingModel = new ImageCapturingModel();
                    imageCapturingModel.setStub(false);
                    imageCapturingModel.setImgPath(s[i]);
                    imageCapturingModel.setUploadType("TaskManager");
                    imageCapturingModelsList.add(1, imageCapturingModel);
                }
                // Same visibility rule as after an upload: the strip shows when anything besides
                // the stub is present, and the upload label shows otherwise.
                if (imageCapturingModelsList.size() > 1) {
                    tvUpLoadImg.setVisibility(View.GONE);
                    horiImgCapturing.setVisibility(View.VISIBLE);
                } else {
                    horiImgCapturing.setVisibility(View.GONE);
                    tvUpLoadImg.setVisibility(View.VISIBLE);
                }
                imageCapturingAdapters.notifyDataSetChanged();
            }
            selectedCategory = newGeneralDetailResponse.getRequestDetails().get(0).getLabel();
            // The server's selected assignees ("id-role" pairs) go into selectedUnitList one by one,
            // so setAssigneeIdList derives assigneeId from them just as it would from a fresh
            // selection, and each can be unticked.
            selectedUnitList.addAll(Arrays.asList(newGeneralDetailResponse.getRequestDetails().get(0).getSelectedAssignees().split(",")));
            setAssigneeIdList(selectedUnitList);
            assigneeRole = newGeneralDetailResponse.getRequestDetails().get(0).getAssigneeRole();
            selectedAssignee = newGeneralDetailResponse.getRequestDetails().get(0).getName();
            // A null, empty or "0" reminder selects the no-reminder option and clears the date.
            // Any other value shows the date row, and a recognised value also sets the label and
            // sets selectedReminder to the option number "1", "2" or "3". An unrecognised non-zero
            // value leaves selectedReminder as it was.
            if (newGeneralDetailResponse.getRequestDetails().get(0).getReminder() != null) {
                if (newGeneralDetailResponse.getRequestDetails().get(0).getReminder().equalsIgnoreCase("0") || newGeneralDetailResponse.getRequestDetails().get(0).getReminder().length() <= 0) {
                    booking_date.setText("");
                    monthlybutton.setChecked(true);
                    isDateAndTime = false;
                    laySetDateTime.setVisibility(View.GONE);
                } else {
                    yearlybutton.setChecked(true);
                    isDateAndTime = true;
                    laySetDateTime.setVisibility(View.VISIBLE);
                    if (newGeneralDetailResponse.getRequestDetails().get(0).getDueDate() != null)
                        booking_date.setText(newGeneralDetailResponse.getRequestDetails().get(0).getDueDate());
                    // reminder may come as minutes (60/1440/10080) or as the option index (1/2/3)
                    if (newGeneralDetailResponse.getRequestDetails().get(0).getReminder().equalsIgnoreCase("60") || newGeneralDetailResponse.getRequestDetails().get(0).getReminder().equalsIgnoreCase("1")) {
                        tvSelectReminder.setText("1 hour before");
                        selectedReminder = "1";
                    } else if (newGeneralDetailResponse.getRequestDetails().get(0).getReminder().equalsIgnoreCase("1440") || newGeneralDetailResponse.getRequestDetails().get(0).getReminder().equalsIgnoreCase("2")) {
                        tvSelectReminder.setText("1 day before");
                        selectedReminder = "2";
                    } else if (newGeneralDetailResponse.getRequestDetails().get(0).getReminder().equalsIgnoreCase("10080") || newGeneralDetailResponse.getRequestDetails().get(0).getReminder().equalsIgnoreCase("3")) {
                        tvSelectReminder.setText("1 week before");
                        selectedReminder = "3";
                    }
                }
            } else {
                booking_date.setText("");
                monthlybutton.setChecked(true);
                isDateAndTime = false;
                laySetDateTime.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sets up the horizontal attachment strip with its stub entry and makes a tap on an item open
     * selectImage. It then shows the loader and asks AgentListPresenterImplt for the estate's
     * assignees, passing this fragment as the AgentListView. getdata runs right after the request
     * is started, so when the reply comes back after this method returns, selectedUnitList already
     * holds an edited task's keys for onSuccess to pre-tick.
     */
    public void getlist() {
        horiImgCapturing.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        horiImgCapturing.setHasFixedSize(true);
        // The stub is the model flagged with setStub(true). It sits at index 0 and is skipped when
        // attachment paths are joined for the request.
        ImageCapturingModel stub = new ImageCapturingModel();
        stub.setStub(true);
        imageCapturingModelsList.add(stub);
        imageCapturingAdapters = new ImageCapturingAdapters(getActivity(), imageCapturingModelsList, this);
        horiImgCapturing.setAdapter(imageCapturingAdapters);
        imageCapturingAdapters.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectImage();
            }

            @Override
            public void onItemClick(View view, int position, View viewToSet) {

            }
        });
        // The assignee request is keyed by the logged-in user's id and estate id.
        HashMap hashMap = new HashMap();
        hashMap.put("userid", loginResponse.getData().get(0).getId());
        hashMap.put("estate_id", loginResponse.getData().get(0).getEstateId());
        customLoaderDialog.show(false);
        new AgentListPresenterImplt(this).agentlist(hashMap);
        getdata();
    }

    @OnClick({R.id.tvUpLoadImg})
    void tvUpLoadImgClick() {
        selectImage();
    }

    @OnClick({R.id.ll_date})
    void ll_dateClick() {
        showDateTime();
    }

    /**
     * Pops one entry when the back stack holds more than one, and otherwise finishes the hosting
     * activity. onSuccess(PostResponse) also calls it to leave the screen after a save.
     */
    @OnClick({R.id.rv_left})
    void onrvLeftClick() {
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStackImmediate();
            ft.commit();
        } else {
            requireActivity().finish();
        }
    }

    /**
     * Checks the category, then the assignee label, then the description, and stops at the first
     * gap with a toast. It then builds the request map, joining every non-stub attachment path
     * with commas in list order, so [stub, B, A] gives "B,A". The map goes to the edit request
     * with the task id when isEdit is set, and to the create request otherwise.
     */
    @OnClick({R.id.tv_task})
    void tv_taskClick() {
        if (selectedCategory == null) {
            ViewUtils.showToast(getActivity(), "Please Select Category");
        } else if (tvSelectAssignee.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(getActivity(), "Please Select Assignee");
        } else if (message.getText().length() == 0) {
            ViewUtils.showToast(getActivity(), "Please Add description.");
        } else {
            HashMap hashMap = new HashMap();
            // Clearing the label here removes the picked date from the screen as well as from the
            // request.
            if (!isDateAndTime) {
                booking_date.setText("");
                selectedReminder = "";
            }
            // The title is sent as a fixed string; the user enters only the category label and the
            // description.
            hashMap.put("title", "abc");
            hashMap.put("label", selectedCategory);
            hashMap.put("description", message.getText().toString());
            hashMap.put("assign_to", assigneeId);
            hashMap.put("estate_id", loginResponse.getData().get(0).getEstateId());
            hashMap.put("assignee_role", assigneeRole);
            hashMap.put("due_date", booking_date.getText().toString());
            hashMap.put("setReminder", selectedReminder);
            hashMap.put("reporter_role", loginResponse.getData().get(0).getUserRole());
            imageIds = "";
            for (int i = 0; i < imageCapturingModelsList.size(); i++) {
                if (!imageCapturingModelsList.get(i).isStub()) {
                    if (imageIds.length() > 0)
                        imageIds = imageIds + "," + imageCapturingModelsList.get(i).getImgPath();
                    else
                        imageIds = imageCapturingModelsList.get(i).getImgPath();
                }
            }
            hashMap.put("image", imageIds);
            hashMap.put("userid", loginResponse.getData().get(0).getId());
            if (isEdit) {
                // The id comes from the detail loaded in getdata, so edit mode needs the
                // pending_task argument to have been present.
                hashMap.put("taskid", newGeneralDetailResponse.getRequestDetails().get(0).getId() + "");
                EditcreateTask(hashMap);
            } else {
                createTask(hashMap);
            }
        }
    }

    /**
     * Shows the loader and hands the map to CreateTaskPresenterImplt with this fragment as its
     * CreateTaskView; the loader is hidden again in onSuccess(PostResponse) or onError.
     */
    public void createTask(HashMap hashmap) {
        customLoaderDialog.show(false);
        new CreateTaskPresenterImplt(this).creaetList(hashmap);
    }

    /**
     * Same as createTask but through the edit call; the map must already hold "taskid".
     */
    public void EditcreateTask(HashMap hashmap) {
        customLoaderDialog.show(false);
        new CreateTaskPresenterImplt(this).editcreaetList(hashmap);
    }

    /**
     * Taken when the fragment object is created and used only as the date picker's starting day.
     */
    Calendar myCalendar = Calendar.getInstance();
    /**
     * showDateTime keeps these as "dd/MM/yyyy" and "HH:mm", but the request reads the booking_date
     * label instead.
     */
    String selectedDate = "";
    String selectedTime = "";

    /**
     * Opens a date picker that starts on myCalendar's day and, once a day is set, a 24-hour time
     * picker that starts at the current time. Each part is zero-padded to two digits, so month
     * index 2, day 5 and 9:07 give month "03" and day "05", and a label ending in "-03-05
     * 09:07:00"; the seconds are fixed at 00.
     */
    private void showDateTime() {
        DatePickerDialog datePickerDialog = new DatePickerDialog(requireActivity(), (view, year, monthOfYear, dayOfMonth) -> {
            Calendar mcurrentTime = Calendar.getInstance();
            int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
            int minute = mcurrentTime.get(Calendar.MINUTE);
            TimePickerDialog mTimePicker;
            mTimePicker = new TimePickerDialog(getActivity(), (timePicker, selectedHour, selectedMinute) -> {
                // DatePicker months are zero-based, hence the +1.
                String monthOfYear1 = String.valueOf(monthOfYear + 1);
                String dayOfMonth1 = String.valueOf(dayOfMonth);
                String selectedHour1 = String.valueOf(selectedHour);
                String selectedMinute1 = String.valueOf(selectedMinute);
                if (monthOfYear1.length() == 1)
                    monthOfYear1 = "0" + monthOfYear1;
                if (dayOfMonth1.length() == 1)
                    dayOfMonth1 = "0" + dayOfMonth1;
                if (selectedHour1.length() == 1)
                    selectedHour1 = "0" + selectedHour1;
                if (selectedMinute1.length() == 1)
                    selectedMinute1 = "0" + selectedMinute1;
                selectedDate = dayOfMonth1 + "/" + monthOfYear1 + "/" + year;
                selectedTime = selectedHour1 + ":" + selectedMinute1;
                booking_date.setText(year + "-" + monthOfYear1 + "-" + dayOfMonth1 + " " + selectedHour1 + ":" + selectedMinute1 + ":00");
            }, hour, minute, true);
            mTimePicker.setTitle("Select Time");
            mTimePicker.show();
        }, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
        // The minimum is set one second before now, which keeps today selectable while earlier
        // days are barred.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
    }

    /**
     * Builds a popup of the loaded categories and shows it under the category label. The entries
     * come from getTodoCategories, so the popup is empty if that request has not answered yet.
     */
    @OnClick(R.id.tvSelectCategory)
    void onCategorySelectClick() {
        initMenuPopupWindow(false);
        if (settingMenuPopWindow.isShowing()) {
            settingMenuPopWindow.dismiss();
        } else {
            settingMenuPopWindow.showAsDropDown(tvSelectCategory);
        }
    }

    /**
     * Filled by getTodoCategories and shown by the category popup, which maps a tapped row index
     * straight back into this list.
     */
    final ArrayList<String> subjectsList = new ArrayList<>();

    /**
     * Fetches the estate's task categories through a Retrofit client with its own base address and
     * appends the createTask names to subjectsList. A non-200 reply shows a generic toast; a
     * network failure only hides the loader and logs.
     */
    void getTodoCategories() {
        customLoaderDialog.show(false);
        ApiService apiService = ApiClient.getClient("https://tasks-api.example/api/v1/").create(ApiService.class);
        Call<CategoriesModel> call = apiService.getCategoriesByEstateId(String.valueOf(loginResponse.getData().get(0).getEstateId()));
        call.enqueue(new Callback<CategoriesModel>() {
            @Override
            public void onResponse(Call<CategoriesModel> call, Response<CategoriesModel> response) {
                customLoaderDialog.hide();
                if (response.code() == 200) {
                    if (response.body().getData().getCreateTask().size() > 0) {
                        subjectsList.addAll(response.body().getData().getCreateTask());
                    }
                } else {
                    ViewUtils.showToast(requireActivity(), "Something Went Wrong!");
                }
            }

            @Override
            public void onFailure(Call<CategoriesModel> call, Throwable t) {
                customLoaderDialog.hide();
                Log.e("TAG", "onFailure: " + t.getLocalizedMessage());
            }
        });

    }

    /**
     * Clears isremendershow before opening the dialog so that setDialogRecyclerView builds the
     * assignee list rather than the reminder list.
     */
    @OnClick(R.id.tvSelectAssignee)
    void onAssigneeClick() {
        isremendershow = false;
        showUnitDialog("multi");
    }

    /**
     * Inflates a list popup over subjectsList that spans the screen width and is dismissed by
     * touches outside it. A tap records the category in selectedCategory, writes it to the label
     * and closes the popup.
     */
    private void initMenuPopupWindow(final boolean isAssignee) {
        View popupview = LayoutInflater.from(getActivity())
                .inflate(R.layout.altretion_approval_pop_up_window, null);

        ListView listView = popupview.findViewById(R.id.listViewAltApp);
        ImageView tooltip = popupview.findViewById(R.id.tooltip_nav_up);
        tooltip.setVisibility(View.GONE);
        settingMenuPopWindow = new PopupWindow(popupview);
        settingMenuPopWindow.setFocusable(true);
        menuAdapter = new MenuAdapter(getActivity(),
                subjectsList, R.layout.pop_over_list_item,
                R.id.tvPopOverViewListItem);

        listView.setAdapter(menuAdapter);
        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();

        // the list is capped at half the screen height
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int bottomMenuHeight = size.y / 2;
        layoutParams.height = bottomMenuHeight;
        int maxListHeight = size.y / 2;
        // The estimate from getListRowheight is compared with half the display height;
        // getListRowheight also writes its own estimate into the list's layout params.
        int listHeight = getListRowheight(listView);
        if (listHeight > maxListHeight) {
            listView.setLayoutParams(layoutParams);
        }

        listView.requestLayout();
        listView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        settingMenuPopWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        settingMenuPopWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        settingMenuPopWindow.setBackgroundDrawable(ContextCompat.getDrawable(requireActivity(), R.color.trans));
        settingMenuPopWindow.setOutsideTouchable(true);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            settingMenuPopWindow.dismiss();
            selectedCategory = subjectsList.get(i) + "";
            tvSelectCategory.setText(subjectsList.get(i));
            selectedCategoryPosition = i;
        });
    }

    /**
     * Estimates the list height by measuring only the first row, multiplying by the item count and
     * adding one divider per item. With 48-pixel rows, 5 items and 2-pixel dividers it returns 250
     * and sets the list height to 260. With no adapter it returns 0 and changes nothing; with an
     * empty adapter it returns 0 but still sets the height to 10.
     */
    private int getListRowheight(ListView listView) {
        int maxListHeight = 0;
        int totalHeight = 0;
        int widthOfChild;
        ListAdapter mAdapter = listView.getAdapter();
        int numberOfItems;
        if (mAdapter == null) {
            return totalHeight;
        }
        widthOfChild = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.UNSPECIFIED);
        numberOfItems = mAdapter.getCount();
        if (numberOfItems > 0) {
            View listItem = mAdapter.getView(0, null, listView);
            listItem.measure(widthOfChild, View.MeasureSpec.UNSPECIFIED);
            maxListHeight = listItem.getMeasuredHeight();

            totalHeight = maxListHeight * (mAdapter.getCount());
            totalHeight = totalHeight + (listView.getDividerHeight() * mAdapter.getCount());
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + 10;
        listView.setLayoutParams(params);
        listView.requestLayout();

        return totalHeight;
    }


    @Override
    public void showProgress() {
        // The loader is already shown before each request.
    }

    /**
     * Nothing to do here, since each response path hides customLoaderDialog itself.
     */
    @Override
    public void hideProgress() {

    }

    /**
     * A success value of 10 logs the user out. On success 1, one flag per assignee goes into
     * tickCheck and tickCheckMulti, so the flag at index i lines up with assignee i in
     * AdapterTaskAsign. In tickCheckMulti an assignee already in selectedUnitList (an edited task's)
     * starts ticked and named in selectedUnitname.
     */
    @Override
    public void onSuccess(AssigneeListResponse response) {
        customLoaderDialog.hide();
        if (response.getSuccess() == 10) {
            ViewUtils.logoutFromApp(getActivity());
        } else {
            assigneeListResponse.setData(response.getData());
            assigneeListResponse = response;
            if (response.getSuccess() == 1) {
                for (int i = 0; i < response.getData().size(); i++) {
                    tickCheck.add(false);
                    // The key is built as id-role, so only entries of that form in
                    // selectedUnitList are recognised as already chosen.
                    boolean saved = selectedUnitList.contains(response.getData().get(i).getId() + "-" + response.getData().get(i).getUserRole());
                    tickCheckMulti.add(saved);
                    if (saved) selectedUnitname.add(response.getData().get(i).getName());
                }
            }
        }
    }

    /**
     * Replies to setNotificationDialog end here and are not acted on.
     */
    @Override
    public void onSuccess(NotificationResponse postResponse) {

    }

    /**
     * Handles both create and edit replies, where success is a string. "10" logs out. "1" shows a
     * toast that depends on isEdit, posts two sticky refresh events and leaves through
     * onrvLeftClick; sticky events stay with EventBus, so a screen that registers later still
     * receives them. Any other value shows the server's message, and a null reply or null success
     * only hides the loader.
     */
    @Override
    public void onSuccess(PostResponse postResponse) {
        customLoaderDialog.hide();
        if (postResponse != null && postResponse.getSuccess() != null) {
            if (postResponse.getSuccess().equalsIgnoreCase("10")) {
                ViewUtils.logoutFromApp(getActivity());
            } else if (postResponse.getSuccess().equalsIgnoreCase("1")) {
                try {
                    if (isEdit) {
                        ViewUtils.showToast(getActivity(), "Task edited Successfully!");
                    } else {
                        ViewUtils.showToast(getActivity(), "Task created Successfully!");
                    }
                    EventBus.getDefault().postSticky(new MessageEvent("referesh_todo"));
                    EventBus.getDefault().postSticky(new MessageEvent("referesh_complete_pending_list"));
                    onrvLeftClick();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    onrvLeftClick();
                }

            } else {
                ViewUtils.showToast(getActivity(), postResponse.getMessage());
            }
        }
    }

    /**
     * Starts a notification request with this fragment as the NotificationView; the reply arrives
     * in onSuccess(NotificationResponse).
     */
    public void setNotificationDialog(HashMap hasmap) {
        notificationPresenter = new NotificationPresenterImplt(this);
        notificationPresenter.createnotification(hasmap);
    }

    /**
     * Only the loader is hidden; no message is shown to the user.
     */
    @Override
    public void onError(String message) {
        customLoaderDialog.hide();
    }

    String pdfPath;

    /**
     * The launchers are registered as field initializers because registerForActivityResult has to
     * be called while the fragment is being created. This one takes the camera result from
     * ImagePicker, decodes the returned URI into a bitmap and passes the Intent on so that
     * compressImage can read the file path for the EXIF rotation. Any failure while decoding is
     * logged and the photo is dropped.
     */
    ActivityResultLauncher<Intent> imageCapture = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        Uri fileUri = data.getData();
                        Log.e("TAG", "URI : " + fileUri);
                        Log.e("TAG", "URI FILE : " + ImagePicker.Companion.getFile(data));
                        try {
                            InputStream imageStream = requireActivity().getContentResolver().openInputStream(fileUri);
                            Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                            if (imageStream != null) {
                                imageStream.close();
                            }
                            compressImage(selectedImage, result.getData());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

    /**
     * Used for PDFs from API 29 on. It takes the display name from the provider's DISPLAY_NAME
     * column for content URIs, or from the last path segment for file URIs; any other scheme
     * leaves the name null. The PDF is then uploaded under that name.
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
                            cursor = requireActivity().getContentResolver().query(uri, null, null, null, null);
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

    /**
     * The system photo picker, limited to images; a null URI means the user backed out. The chosen
     * image goes through compressImage(Bitmap, Uri), which rotates by EXIF only when MediaStore
     * reports a file path.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri != null) {
                    Log.d("PhotoPicker", "Selected URI: " + uri);
                    try {
                        InputStream imageStream = requireActivity().getContentResolver().openInputStream(uri);
                        Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                        if (imageStream != null) {
                            imageStream.close();
                        }
                        compressImage(selectedImage, uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Log.d("PhotoPicker", "No media selected");
                }
            });

    /**
     * Offers camera, gallery, PDF or cancel. A tapped label is matched against string resources,
     * so each entry in items must equal take_pic, choose_photo, choose_pdf or cancel for its
     * branch to run. The camera branch first checks CAMERA. From API 29 the gallery and PDF
     * branches use the launchers without a storage permission, while older levels ask for
     * WRITE_EXTERNAL_STORAGE and start pickers with request codes 2 and 3, which onActivityResult
     * handles.
     */
    private void selectImage() {
        Log.e("TAG", "selectImage: " + Build.VERSION.SDK_INT);
        final CharSequence[] items = {"Take Photo", "Choose From Gallery", "Choose Pdf", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(R.string.add_photo);
        builder.setItems(items, (dialog, item) -> {
            if (items[item].equals(getString(R.string.take_pic))) {
                Dexter.withContext(requireActivity())
                        .withPermissions(Manifest.permission.CAMERA)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                // Only a permanent denial shows the compulsory-permission alert; a
                                // plain denial just ends the flow.
                                if (report.areAllPermissionsGranted()) {

                                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


                                    imageCapture.launch(ImagePicker.Companion.with(requireActivity()).cameraOnly().createIntent());

                                } else {
                                    if (report.isAnyPermissionPermanentlyDenied()) {
                                        ViewUtils.permissionCompulsoryAlert(requireActivity());
                                    }
                                }

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> list, PermissionToken permissionToken) {
                                permissionToken.continuePermissionRequest();
                            }
                        }).check();
            } else if (items[item].equals(getString(R.string.choose_photo))) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    pickMedia.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                } else {
                    Dexter.withContext(requireActivity()).withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    // Request code 2 routes this pick to onActivityResult.
                                    startActivityForResult(intent, 2);
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    if (response.isPermanentlyDenied()) {
                                        ViewUtils.permissionCompulsoryAlert(requireActivity());
                                    }

                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest requests, PermissionToken token) {
                                    token.continuePermissionRequest();
                                }
                            }).check();
                }

            } else if (items[item].equals(getString(R.string.choose_pdf))) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ViewUtils.pickPDF(pickPdf);
                } else {
                    Dexter.withContext(requireActivity())
                            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_GET_CONTENT);
                                    intent.setType("application/pdf");
                                    // Request code 3 routes this pick to the PDF branch of
                                    // onActivityResult.
                                    startActivityForResult(intent, 3);
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    if (response.isPermanentlyDenied()) {
                                        ViewUtils.permissionCompulsoryAlert(requireActivity());
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest requests, PermissionToken token) {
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
     * Holds the latest encoded image. Each compress step overwrites it just before calling
     * uploadImage, which reads it, so it holds the bytes of one upload at a time.
     */
    private byte[] byteImage;

    /**
     * Rotates the bitmap by the EXIF orientation of ImagePicker's file for this Intent, re-encodes
     * it as JPEG at quality 50 into byteImage and starts uploadImage. A 90-degree tag gives a
     * rotated copy with width and height swapped.
     */
    public void compressImage(Bitmap bitmap, Intent intent) {
        Matrix matrix = new Matrix();
        matrix.postRotate(getImageOrientation(ImagePicker.Companion.getFilePath(intent)));
        Bitmap thumb = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byteImage = baos.toByteArray();
        uploadImage();
    }

    /**
     * Returns true only when both storage write and camera are granted.
     */
    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        return result == PackageManager.PERMISSION_GRANTED &&
                result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Handles results started with startActivityForResult. Code 1 reads a camera thumbnail from
     * the "data" extra and encodes it at quality 90 without rotation. Code 2 is the pre-API-29
     * gallery pick and goes through compressImage(Bitmap, Uri). Code 3 is the pre-API-29 PDF pick
     * and resolves its name the same way as pickPdf.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, baos);
            byteImage = baos.toByteArray();
            uploadImage();
        } else if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    InputStream imageStream = requireActivity().getContentResolver().openInputStream(data.getData());
                    Bitmap selectedImage = BitmapFactory.decodeStream(imageStream);
                    if (imageStream != null) {
                        imageStream.close();
                    }
                    compressImage(selectedImage, data.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 3) {
            if (data != null) {
                Uri uri = data.getData();
                String uriString = uri.toString();
                File myFile = new File(uriString);
                String displayName = null;
                if (uriString.startsWith("content://")) {
                    Cursor cursor = null;
                    try {
                        cursor = requireActivity().getContentResolver().query(uri, null, null, null, null);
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
     * Encodes the same way as the Intent version, but takes the rotation from the MediaStore path
     * of the URI; when no path can be found the image is kept as decoded.
     */
    public void compressImage(Bitmap bitmap, Uri uri) {
        Matrix matrix = new Matrix();
        String realPath = getRealPathFromURI(uri);
        matrix.postRotate(realPath == null ? 0 : getImageOrientation(realPath));
        Bitmap thumb = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byteImage = baos.toByteArray();
        uploadImage();
    }

    /**
     * Maps the EXIF orientation tag to degrees for Matrix.postRotate: ROTATE_90 gives 90,
     * ROTATE_180 gives 180 and ROTATE_270 gives 270. Every other tag value, including normal and
     * the mirrored ones, gives 0, and so does a file whose tags cannot be read.
     */
    public static int getImageOrientation(String filePath) {
        File file;
        ExifInterface exifInterface;
        int orientation;
        int rotate = 0;
        try {
            file = new File(filePath);
            exifInterface = new ExifInterface(file.getAbsolutePath());
            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotate;
    }

    /**
     * Returns the DATA column of the first row, or null when there is no such column or row. The
     * cursor is closed in the finally block even after the return.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = requireActivity().getContentResolver().query(contentUri, proj, null, null, null);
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
     * Sends byteImage as the multipart "image" part. When the reply's success is 1, the returned
     * "uploadedimage" path becomes a TaskManager entry at index 1 behind the stub and the strip is
     * shown. Other replies, parse errors and network failures only hide the loader and log.
     */
    private void uploadImage() {
        customLoaderDialog.show(false);
        // When offline, the loader shown just above is hidden again and the internet dialog
        // appears.
        if (!viewUtils.IsInternetOn()) {
            customLoaderDialog.hide();
            viewUtils.DialogInternet(0);
        } else {
            ServiceGenerator.createServiceTaskType(WebApi.class, getActivity())
                    .uploadPhoto(MultipartBody.Part.createFormData("image", ".png",
                            RequestBody.create(MediaType.parse("multipart/form-data"), byteImage)))
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                            try {
                                customLoaderDialog.hide();
                                JsonObject jsonObject = response.body().getAsJsonObject();
                                if (jsonObject.get("success").getAsInt() == 1) {
                                    imagePath = jsonObject.get("uploadedimage").getAsString();
                                    ImageCapturingModel imageCapturingModel = new ImageCapturingModel();
                                    imageCapturingModel.setStub(false);
                                    imageCapturingModel.setImgPath(imagePath);
                                    imageCapturingModel.setUploadType("TaskManager");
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
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                            try {
                                customLoaderDialog.hide();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            Log.e("Upload", "error : " + t.getMessage());
                        }
                    });
        }
    }

    /**
     * Checks connectivity before showing the loader, reads the whole document into memory with
     * getBytes and sends it as the "pdf_file" part. A stream that cannot be opened hides the
     * loader and shows a toast. A success of 1 adds the returned "uploadedpdf" path, with the
     * picked display name, as an entry at index 1; an empty body ends silently.
     */
    private void uploadPDFToServer(Uri selectedPdf, final String pdfName) {
        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
        } else {
            customLoaderDialog.show(false);
            WebApi api = ServiceGenerator.createServiceTaskType(WebApi.class, getActivity());
            InputStream iStream = null;
            byte[] inputData = new byte[0];
            try {
                iStream = requireActivity().getContentResolver().openInputStream(selectedPdf);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            if (iStream == null) {
                customLoaderDialog.hide();
                ViewUtils.showToast(getActivity(), "Something went wrong please try again later.");
                return;
            }
            // The stream is closed in the finally block whether or not reading succeeded.
            try {
                inputData = getBytes(iStream);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    iStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            api.addPdf(MultipartBody.Part.createFormData("pdf_file", ".pdf",
                    RequestBody.create(MediaType.parse("multipart/form-data"), inputData)))
                    .enqueue(new Callback<JsonElement>() {
                        @Override
                        public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                            customLoaderDialog.hide();
                            if (response.body() == null) {
                                return;
                            }
                            JsonObject jsonObject = response.body().getAsJsonObject();
                            Log.i("EditProfileActivity", "image upload response " + jsonObject);

                            // Unlike image entries, PDF entries carry the display name and no
                            // upload type.
                            if (jsonObject.get("success").getAsInt() == 1) {
                                pdfPath = jsonObject.get("uploadedpdf").getAsString();
                                ImageCapturingModel imageCapturingModel = new ImageCapturingModel();
                                imageCapturingModel.setStub(false);
                                imageCapturingModel.setImgPath(pdfPath);
                                imageCapturingModel.setImgName(pdfName);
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
                        public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                            customLoaderDialog.hide();
                            Log.e("Upload", "error : " + t.getMessage());
                        }
                    });
        }
    }

    /**
     * Copies the stream until read returns -1 and returns everything read. Each read fills at most
     * 1024 bytes and may return fewer, so only len bytes of each read are copied. The caller owns
     * the stream and closes it.
     */
    @NonNull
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
     * Only visibility is handled here: when the list holds a single entry, the stub alone, the
     * upload label comes back and the strip hides.
     */
    @Override
    public void onPictureRemoveClick(int position) {
        if (imageCapturingModelsList != null) {
            if (imageCapturingModelsList.size() == 1) {
                tvUpLoadImg.setVisibility(View.VISIBLE);
                horiImgCapturing.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Stores the dialog in the shared dialog field before setDialogRecyclerView runs, because that
     * method looks up rv_unit in it. The done button only dismisses the dialog, since choices are
     * applied on each tap in the list.
     */
    private void showUnitDialog(String type) {
        dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.popup_multipleselect);
        TextView ok = (TextView) dialog.findViewById(R.id.tv_done);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        setDialogRecyclerView(type);
        dialog.show();
    }

    /**
     * Works like showUnitDialog with the reminder layout, and likewise depends on the dialog field
     * being set first.
     */
    private void ReminderDialog(String type) {
        dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.reminder_popup);
        TextView ok = (TextView) dialog.findViewById(R.id.tv_done);
        ok.setOnClickListener(view -> dialog.dismiss());
        setDialogRecyclerView(type);
        dialog.show();
    }

    /**
     * Fills rv_unit of the current dialog with the three reminder options when isremendershow is
     * set, and with the loaded assignees otherwise. It attaches a tap handler that updates the
     * selections at once; in "multi" mode a tap on an entry already chosen removes it and a tap on
     * a new one adds it.
     */
    private void setDialogRecyclerView(final String type) {
        mUnitRecyclerView = (RecyclerView) dialog.findViewById(R.id.rv_unit);
        mUnitRecyclerView.setHasFixedSize(true);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        mUnitRecyclerView.setLayoutManager(mLayoutManager);
        if (isremendershow) {
            List<String> remenderddsList = new ArrayList<>();
            remenderddsList.add("1 hour before");
            remenderddsList.add("1 day before ");
            remenderddsList.add("1 week before");
            for (int i = 0; i < remenderddsList.size(); i++) {
                tickCheckreminder.add(false);
                tickCheckMultireminder.add(false);
            }
            // The reminder adapter is built only while the fragment is attached to an activity.
            if (getActivity() != null) {
                adapterTodoReminder = new AdapterTodoReminder(getActivity(), remenderddsList, type, tickCheckreminder, tickCheckMultireminder);
            }
            mUnitRecyclerView.setAdapter(adapterTodoReminder);
            adapterTodoReminder.setOnItemClickListener(new TaskAsignClick() {
                @Override
                public void onItemClick(int position, String name) {
                    if (type.equalsIgnoreCase("multi")) {
                        if (reminderUnitname.contains(name)) {
                            // Reminder choices are stored as the one-based row number that
                            // AdapterTodoReminder hands over, e.g. "1" for the first row.
                            reminderUnitList.remove(position + "");
                            reminderUnitname.remove(name);
                        } else {
                            reminderUnitList.add(position + "");
                            reminderUnitname.add(name);
                        }
                    }
                    StringBuilder ids = new StringBuilder();
                    // Joins the numbers with a trailing comma and then trims it: ["1","3"]
                    // becomes "1,3," and then "1,3". With no entries, selectedReminder keeps its
                    // previous value.
                    for (String assignee_id : reminderUnitList) {
                        if (assignee_id.length() > 0) {
                            ids.append(assignee_id + ",");
                        } else {
                            ids.append(assignee_id);
                        }
                    }
                    String assignee_ids = ids.toString();
                    if (assignee_ids.length() > 0) {
                        if (assignee_ids.substring(assignee_ids.length() - 1).equalsIgnoreCase(","))
                            selectedReminder = assignee_ids.substring(0, assignee_ids.length() - 1);
                        else
                            selectedReminder = assignee_ids;
                    }
                    // Names are comma-joined for the label in the order they were picked; when
                    // none are left the label is emptied.
                    if (reminderUnitname.size() > 0) {
                        StringBuilder names = new StringBuilder();
                        for (String assignee_names : reminderUnitname) {
                            if (assignee_names.length() > 1) {
                                names.append(assignee_names + ",");
                            } else {
                                names.append(assignee_names);
                            }
                        }
                        String assignee_names = names.toString();
                        if (assignee_names.length() > 0) {
                            if (assignee_names.substring(assignee_names.length() - 1).equalsIgnoreCase(","))
                                tvSelectReminder.setText(assignee_names.substring(0, assignee_names.length() - 1));
                            else
                                tvSelectReminder.setText(assignee_names);
                        }
                    } else {
                        tvSelectReminder.setText("");
                    }
                }

                @Override
                public void onItemClick(View view, int pos, int id, String name) {

                }
            });

        } else {
            // The assignee adapter is rebuilt on each opening from the current flag lists. With no
            // assignees loaded the list stays empty, and if no adapter was ever built the tap
            // handler is skipped while the dialog still opens.
            if (assigneeListResponse.getData() != null && assigneeListResponse.getData().size() > 0) {
                if (getActivity() != null) {
                    adapterTaskAsign = new AdapterTaskAsign(getActivity(), assigneeListResponse.getData(), type, tickCheck, tickCheckMulti);
                }
                mUnitRecyclerView.setAdapter(adapterTaskAsign);
            }
            if (adapterTaskAsign == null) {
                return;
            }
            adapterTaskAsign.setOnItemClickListener(new TaskAsignClick() {
                @Override
                public void onItemClick(int position, String name) {

                }

                @Override
                public void onItemClick(View view, int pos, int id, String name) {
                    // A new name adds the key pos-id from the callback; onSuccess pre-ticks only
                    // keys of the form id-role.
                    if (type.equalsIgnoreCase("multi")) {
                        if (selectedUnitname.contains(name)) {
                            selectedUnitList.remove(pos + "-" + id);
                            selectedUnitList.remove(id + "");
                            selectedUnitname.remove(name);
                        } else {
                            selectedUnitList.add(pos + "-" + id);
                            selectedUnitname.add(name);
                        }

                    }
                    // assigneeId is rebuilt on every tap. Removing the last name empties the
                    // label, which makes tv_taskClick refuse to submit.
                    setAssigneeIdList(selectedUnitList);
                    if (selectedUnitname.size() > 0) {
                        StringBuilder names = new StringBuilder();
                        for (String assignee_names : selectedUnitname) {
                            if (assignee_names.length() > 1) {
                                names.append(assignee_names + ",");
                            } else {
                                names.append(assignee_names);
                            }
                        }
                        String assignee_names = names.toString();
                        if (assignee_names.length() > 0) {
                            if (assignee_names.substring(assignee_names.length() - 1).equalsIgnoreCase(","))
                                tvSelectAssignee.setText(assignee_names.substring(0, assignee_names.length() - 1));
                            else
                                tvSelectAssignee.setText(assignee_names);
                        }
                    } else {
                        tvSelectAssignee.setText("");
                    }
                }
            });
        }
    }

    // removes duplicates from the list and joins it into the comma separated assigneeId
    public void setAssigneeIdList(ArrayList<String> assigneeList) {
        // Rewrites the passed list in place, so selectedUnitList itself ends up in HashSet
        // iteration order rather than in the order of selection. For example, ["7-2","9-3","7-2"]
        // becomes two keys joined as "7-2,9-3" or "9-3,7-2".
        Set<String> set = new HashSet<>(assigneeList);
        set.addAll(assigneeList);
        assigneeList.clear();
        assigneeList.addAll(set);
        StringBuilder ids = new StringBuilder();
        for (String assignee_id : assigneeList) {
            if (assignee_id.length() > 0) {
                ids.append(assignee_id + ",");
            } else {
                ids.append(assignee_id);
            }
        }
        String assignee_ids = ids.toString();
        // An empty list produces an empty string here, so assigneeId keeps its previous value.
        if (assignee_ids.length() > 0) {
            if (assignee_ids.substring(assignee_ids.length() - 1).equalsIgnoreCase(","))
                assigneeId = assignee_ids.substring(0, assignee_ids.length() - 1);
            else
                assigneeId = assignee_ids;
        }
    }

    @OnClick(R.id.reminder)
    void onSelectReminderClick() {
        isremendershow = true;
        ReminderDialog("multi");
    }

    @OnClick(R.id.option_image)
    void white_infoClick() {
        open_tool();
    }

    /**
     * Kept between calls, so once a To-Do entry has been found its file name stays in use.
     */
    String tooltip = "";

    /**
     * Reads the cached tooltip list from the "tool_tip" preference and takes the file name of the
     * last entry whose feature is "To-Do", ignoring case. An empty name shows the tooltip message.
     * Otherwise WebViewerActivity opens with the name as its title and a document address built
     * from a fixed tooltip folder plus the name.
     */
    public void open_tool() {
        RulesPdfResponse getRulesPdf = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (getRulesPdf != null) {
            if (getRulesPdf.getData() != null) {
                for (int i = 0; i < getRulesPdf.getData().size(); i++) {
                    if (getRulesPdf.getData().get(i).getFeature().equalsIgnoreCase("To-Do")) {
                        tooltip = getRulesPdf.getData().get(i).getFileName();
                    }
                }
            }
        }
        if (tooltip != null) {
            if (tooltip.equalsIgnoreCase("")) {
                ViewUtils.showToast(getActivity(), getString(R.string.tool_tip_message));
            } else {
                Intent intent = new Intent(getActivity(), WebViewerActivity.class);
                intent.putExtra("titleMsg", tooltip);
                intent.putExtra("docURL", "https://portal.example/public/uploads/tooltips/" + tooltip);
                intent.putExtra("bucket", "https://portal.example/public/uploads/tooltips/" + tooltip);
                startActivity(intent);
            }
        }
    }
}
