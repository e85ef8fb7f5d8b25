/*
 * Shared helpers for the app's activities: static methods that show toasts, dialogs and pickers,
 * start system screens, and format dates, times, phone numbers and resource ids, plus instance
 * methods that act on one held Activity. Constructing a ViewUtils also stores its activity in a
 * static context, which open_tool and the violation-report callback use to start screens and show
 * toasts, so an instance must have been created before those run. A logged-in user's session lives
 * in Prefs, which logoutUser clears. The violation report flows from showViolationReportDialog,
 * which builds the request from the user's profile, to reportUserContentViolation, which sends it
 * over Retrofit.
 */
package com.taldato.app.healper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ShortcutManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.customview.JsonParser;
import com.taldato.app.model.CountryList;
import com.taldato.app.model.violationModel.ViolationReportModel;
import com.taldato.app.model.violationModel.ViolationRequest;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.loginsignup.ActivityForceLogout;
import com.taldato.app.view.activity.loginsignup.LoginActivity;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.webapi.ApiClient;
import com.taldato.app.webapi.ApiService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pixplicity.easyprefs.library.Prefs;
import com.zendesk.util.StringUtils;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewUtils {

    /**
     * Activity used by the instance methods (IsInternetOn, DialogInternet, fullscreen,
     * statusbarColor); it is never null-checked except in IsInternetOn.
     */
    Activity activity;
    /**
     * Static copy of the most recently constructed ViewUtils' activity, read by static code that
     * has no context parameter; each new instance overwrites it.
     */
    private static Context activitys;
    /**
     * Builder kept by DialogInternet; it is replaced on every call.
     */
    AlertDialog.Builder ad;
    /**
     * File name of the "Registration" tooltip document found by open_tool; being static, it keeps
     * the last value found even when a later cached response has no matching entry.
     */
    static String tooltip = "";
    /**
     * Country table last loaded by getICCode; each call replaces it with a freshly parsed list.
     */
    static List<CountryList> countryLists = new ArrayList<>();

    /**
     * Also publishes the activity to the static field, so the latest instance decides which
     * context the static helpers use.
     */
    public ViewUtils(Activity activity) {
        this.activity = activity;
        activitys = activity;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Maps a stored resident type code to its display label, e.g. "own_rent" gives "Owner
     * Renting"; any unknown code yields an empty string.
     */
    public static String showResidentType(String residentType){
        String type="";
        // The default branch sits before "add_user", but switch matches by value, so "add_user"
        // still reaches its own case.
        switch (residentType){
            case "tenant":
                type="Tenant";
                break;
            case "own_res":
                type="Owner Residing";
                break;
            case "own_rent":
                type="Owner Renting";
                break;
            default:
                type="";
                break;
            case "add_user":
                type="Additional User";
                break;
        }
        return type;
    }


    /**
     * Cancels every notification of the app, wipes all stored preferences (session included), then
     * opens the login screen as the only activity and finishes the caller.
     */
    public static void logoutUser(Activity activity) {
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Activity.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
        Prefs.clear();
        // LoginActivity is started in a fresh task, so pressing back afterwards cannot return to
        // screens of the signed-out session.
        Intent intent = new Intent(activity,
                LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK); // this stops multiple login activities being created and stacked
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Shows the help popup with mail, call, document and cancel actions; the mail action leaves
     * the dialog open, while the call and document actions dismiss it first.
     */
    public static void showhelp_Dialog(final Context context){
        final Dialog dialog;
        LinearLayout mail,call;
        RelativeLayout cancel,View_PDF;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.help_popup);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        mail = dialog.findViewById(R.id.mail);
        call = dialog.findViewById(R.id.call);
        cancel = dialog.findViewById(R.id.cancel);
        View_PDF = dialog.findViewById(R.id.view_pdf);

        // The subject is fixed; the chooser lets the user pick which mail app sends it.
        mail.setOnClickListener(view -> {
            Intent email = new Intent(Intent.ACTION_SENDTO);
            email.setData(Uri.parse("mailto:support@helpdesk.example")); // This ensures that only email apps handle the intent.
            email.putExtra(Intent.EXTRA_SUBJECT, "Need help logging in or registering");
            context.startActivity(Intent.createChooser(email, "Send feedback"));
        });

        // ACTION_DIAL only prefills the dialer, so the user still confirms the call and no call
        // permission is needed.
        call.setOnClickListener(view -> {
            dialog.dismiss();
            Intent call12 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:+27000000000"));
            context.startActivity(call12);
        });

        // open_tool relies on the static context set by the constructor, not on the context passed
        // to this dialog.
        View_PDF.setOnClickListener(view -> {
            dialog.dismiss();

            open_tool();
            
        });

        cancel.setOnClickListener(view -> {
            dialog.dismiss();
        });

        dialog.show();

    }

    /**
     * Looks up the cached document list, picks the file registered for the "Registration" feature
     * and opens it in WebViewerActivity, or shows a message when no file name is known.
     */
    public static void open_tool() {

        // Reads the JSON cached under "tool_tip"; an empty string makes Gson return null, which
        // the null check below handles.
        String jsonData1 = Prefs.getString("tool_tip", "");

        RulesPdfResponse rulesPdfResponse1= new Gson().fromJson(jsonData1, RulesPdfResponse.class);

        if (rulesPdfResponse1!=null){
            if (rulesPdfResponse1.getData()!=null) {
                // The loop does not stop at the first match, so if several entries have the
                // "Registration" feature the last one wins.
                for (int i=0;i<rulesPdfResponse1.getData().size();i++){
                    if (rulesPdfResponse1.getData().get(i).getFeature().equalsIgnoreCase("Registration")){
                        tooltip = rulesPdfResponse1.getData().get(i).getFileName();
                    }

                }
            }
        }

        // An empty name means no document was ever found, so only the toast is shown.
        if (tooltip!=null ) {
            if (tooltip.equalsIgnoreCase("")){
                showToast(activitys,activitys.getString(R.string.tool_tip_message));
            }else {
                if (activitys != null) {
                    Intent intent = new Intent(activitys, WebViewerActivity.class);
                    intent.putExtra("titleMsg", tooltip);
                    // The same full URL is sent under both "docURL" and "bucket"; the file name
                    // also serves as the screen title.
                    intent.putExtra("docURL", "https://resident.portal.example/public/uploads/tooltips/"+tooltip);
                    intent.putExtra("bucket", "https://resident.portal.example/public/uploads/tooltips/"+tooltip);
                    activitys.startActivity(intent);
                }
            }
        }
    }

    /**
     * Opens a date picker starting at today and writes the choice, as yyyy-MM-dd, into
     * end_time_txt when isUntilSelect is true, otherwise into textView; afterwards it checks that
     * the two fields form a valid range.
     */
    public static void showDatePicker(Activity activity, final TextView textView, TextView end_time_txt, boolean isUntilSelect) {

        final Calendar c = Calendar.getInstance();
        int day = c.get(Calendar.DAY_OF_MONTH);
        int month = c.get(Calendar.MONTH);
        int year = c.get(Calendar.YEAR);
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity,
                (view, year1, monthOfYear, dayOfMonth) -> {
                    // Month is zero-based from the picker, so 1 is added; both parts are zero
                    // padded, e.g. month index 2 and day 5 give "03" and "05".
                    String day1= String.valueOf(dayOfMonth);
                    String month1 = String.valueOf(monthOfYear + 1);
                    if((monthOfYear + 1)<10){
                        month1="0"+month1;
                    }

                    if (dayOfMonth<10){
                        day1="0"+day1;
                    }
                    String date_ship = year1 + "-" + month1 + "-" + day1;// yyyy-MM-dd
                    //set date to text
                    if (isUntilSelect) {
                        end_time_txt.setText(date_ship);
                    } else {
                        textView.setText(date_ship);
                    }

                    // The range check only runs once the end field no longer holds a placeholder
                    // text; if the start field still holds "Valid From", parsing throws and the
                    // error is just logged.
                    if(!end_time_txt.getText().toString().equals("Valid Till") && !end_time_txt.getText().toString().equals("Valid From")){
                       try {
                           SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                           Date FromDate = sdf.parse(textView.getText().toString());

                           SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
                           Date UntilDate = sdf1.parse(end_time_txt.getText().toString());

                           // An end before the start resets both fields to their placeholders, so
                           // the user has to choose the range again; equal dates are allowed.
                           if (UntilDate.before(FromDate)) {
                               Toast.makeText(activity, "Please select a valid date range!", Toast.LENGTH_SHORT).show();
                               end_time_txt.setText("Valid Till");
                               textView.setText("Valid From");
                           }
                       }catch (Exception e){
                           Log.e("TAG", "showDatePicker: "+e );
                       }
                    }

                }, year, month, day);
        // Subtracting one second keeps today selectable while blocking every earlier day.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

        datePickerDialog.show();

    }

    /**
     * Reformats dateIn from one SimpleDateFormat pattern to another, both in English; if dateIn
     * cannot be parsed, the current date and time are formatted instead of failing.
     */
    public static String convertDateToSpecificFormat(String inputFormat, String outputFormat, String dateIn) {
        SimpleDateFormat sdf = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        Date dateObj = new Date();
        try {
            dateObj = sdf.parse(dateIn);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat writeFormat = new SimpleDateFormat(outputFormat, Locale.ENGLISH);
        return writeFormat.format(dateObj);
    }

    /**
     * Lets the user choose one PDF through the system document picker; the chosen document comes
     * back through the callback registered with the given launcher.
     */
    public static void pickPDF(ActivityResultLauncher<Intent> cameraLauncher) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        // Read and write grants are requested so the returned document URI can be used by the app
        // after selection.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        cameraLauncher.launch(intent);

    }


    //compulsory to enable GPS location
    public static void displayPromptForEnablingGPS(final Activity activity) {

        final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(activity);
        final String action = Settings.ACTION_LOCATION_SOURCE_SETTINGS;
        final String message = "Do you want to open location settings?";

        builder.setMessage(message)
                .setPositiveButton("OK",
                        (d, id) -> {
                            // Opening the settings also finishes the calling activity, so the user
                            // returns to whatever screen lies below it; Cancel only closes the
                            // prompt.
                            activity.startActivity(new Intent(action));
                            d.dismiss();
                            activity.finish();
                        })
                .setNegativeButton("Cancel",
                        (d, id) -> {
                            d.cancel();
                        });
        builder.create().show();
    }


    /**
     * Reports true whenever the system has an active network entry; its connected state is not
     * checked.
     */
    public static boolean isNetworkConnected(Context context) {
        final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo ni = cm.getActiveNetworkInfo();

        return ni != null;
    }

    /**
     * Maps an avatar name, ignoring case, to its drawable; "avatar1" to "avatar7" are recognised
     * and any other name falls back to avatar1.
     */
    public static int getPicture(String imageName) {
        int resImgID = 0;

        if (imageName.equalsIgnoreCase("avatar1")) {
            resImgID = R.drawable.avatar1;
        } else if (imageName.equalsIgnoreCase("avatar2")) {
            resImgID = R.drawable.avatar2;
        } else if (imageName.equalsIgnoreCase("avatar3")) {
            resImgID = R.drawable.avatar3;
        } else if (imageName.equalsIgnoreCase("avatar4")) {
            resImgID = R.drawable.avatar4;
        } else if (imageName.equalsIgnoreCase("avatar5")) {
            resImgID = R.drawable.avatar5;
        } else if (imageName.equalsIgnoreCase("avatar6")) {
            resImgID = R.drawable.avatar6;
        } else if (imageName.equalsIgnoreCase("avatar7")) {
            resImgID = R.drawable.avatar7;
        } else {
            resImgID = R.drawable.avatar1;
        }

        return resImgID;
    }

    /**
     * Builds a display name for the device: when the model already starts with the manufacturer
     * (case-sensitive), only the capitalised model is used, otherwise the capitalised manufacturer
     * is put before the model.
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        //set device name
        // Here capitalize  device company name and just set device model no.

        if (model.startsWith(manufacturer)) {
            return StringUtils.capitalize(model);
        } else {

            return StringUtils.capitalize(manufacturer) + " " + model;

        }
    }

   //email validation
    public static boolean isEmailValid(String email) {
        String expression = "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$";
        Pattern pattern = Pattern.compile(expression, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }


    /**
     * Opens this app's store page using the package name, first through the market scheme handled
     * by a store app.
     */
    public static void openPlayStoreAccount(Context context) {
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK shows it in a task of its own.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // With no app for the market scheme, the same page is opened as a web address in a
            // browser.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    /**
     * Shows the report dialog for one piece of content and, on submit, sends a violation report
     * that combines the request ids with the first profile entry of the logged-in user.
     */
    public static void showViolationReportDialog(Context context, LoginResponse profileUserResponce,String requestId, String requestType, String requestCommentId, CustomLoaderDialog customLoaderDialog) {
        final Dialog dialog;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.report_violation_dialog);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        EditText reportText = dialog.findViewById(R.id.reportText);
        LinearLayout reportSubmittedLayout = dialog.findViewById(R.id.reportSubmittedLayout);
        LinearLayout reportLayout = dialog.findViewById(R.id.reportLayout);
        RelativeLayout closeBtn = dialog.findViewById(R.id.closeBtn);
        RelativeLayout report_additionalUser = dialog.findViewById(R.id.rl_additional_user_action);

        closeBtn.setOnClickListener(v -> dialog.dismiss());

        report_additionalUser.setOnClickListener(view -> {
            // The request is built on every tap, before the empty-text check, and reads index 0 of
            // the profile data, so that list must have at least one entry.
            ViolationRequest violationRequest =
                    ViolationRequest.Builder.newInstance()
                            .setRequestId(requestId)
                            .setRequestType(requestType)
                            .setRequestCommentId(requestCommentId)
                            .setViolation("User Generated Content")
                            .setUserName(profileUserResponce.getData().get(0).getName())
                            .setUserSurname(profileUserResponce.getData().get(0).getSurName())
                            .setIcCode(profileUserResponce.getData().get(0).getIcCode())
                            .setPhoneNumber(profileUserResponce.getData().get(0).getCell())
                            .setUserEmail(profileUserResponce.getData().get(0).getEmail())
                            .setMessage(reportText.getText().toString())
                            .setEstateName(profileUserResponce.getData().get(0).getEstatename())
                            .build();

            // Empty text only shows a toast; nothing is sent and the dialog stays open.
            if (reportText.getText().toString().equals("")) {
                showToast(context,"Please enter details to report the violation!");
            } else {
                // The report form layout, not the submitted layout, is handed on, so the form is
                // hidden once the server answers.
                reportSubmittedLayout.setVisibility(View.VISIBLE);
                reportUserContentViolation(violationRequest, reportLayout, customLoaderDialog);
            }
        });

        dialog.show();

    }

    /**
     * Sends the report asynchronously, showing the loader if it is not already visible and hiding
     * it on response, on failure, or if creating the call throws.
     */
    public static void reportUserContentViolation(ViolationRequest violationRequest, LinearLayout reportSubmittedLayout, CustomLoaderDialog customLoaderDialog) {
        if (customLoaderDialog != null) {
            if (!customLoaderDialog.isShowing()) {
                customLoaderDialog.show(false);
            }
        }

        try {
            // A separate base address is given to ApiClient for this call, apart from the app's
            // main API.
            Call<ViolationReportModel> call2 = ApiClient.getClient("https://violation-reports.example/").create(ApiService.class).reportViolation(violationRequest);
            call2.enqueue(new Callback<ViolationReportModel>() {
                @Override
                public void onResponse(Call<ViolationReportModel> call, Response<ViolationReportModel> response) {

                    if (customLoaderDialog != null) {
                        customLoaderDialog.hide();
                    }

                    // The layout passed in is hidden on any response, whatever its status.
                    reportSubmittedLayout.setVisibility(View.GONE);
                    // The negation applies to getSuccess() first, so the toast shows only when a
                    // body arrives with success false; it uses the static context from the
                    // constructor.
                    if(response.body() != null && !response.body().getSuccess() == true) {
                        showToast(activitys,"No Previous Access Code Found!");
                    }
                }

                @Override
                public void onFailure(Call<ViolationReportModel> call, Throwable throwable) {

                    if (customLoaderDialog != null) {
                        customLoaderDialog.hide();
                    }
                    // On failure only the log records it; the user gets no message.
                    Log.e("TAG", "Violation Report onFailure: "+throwable.getLocalizedMessage());
                }
            });
        } catch (Exception e) {
            if (customLoaderDialog != null) {
                customLoaderDialog.hide();
            }
            e.printStackTrace();
        }
    }


    //INTERNET CONNECTION
    public final boolean IsInternetOn() {
        // With no activity, the method falls through to return false.
        if (activity != null) {


        ConnectivityManager connectivityManager = (ConnectivityManager) activity.
                getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns true when mobile is connected or Wi-Fi is connecting, or when mobile is
        // connecting or Wi-Fi is connected; any other mix of states returns false.
        if (networkState(connectivityManager, ConnectivityManager.TYPE_MOBILE)
                == NetworkInfo.State.CONNECTED ||
                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() ==
                        NetworkInfo.State.CONNECTING) {
            return true;
        } else if (networkState(connectivityManager, ConnectivityManager.TYPE_MOBILE)
                == NetworkInfo.State.CONNECTING ||


                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() ==
                        NetworkInfo.State.CONNECTED) {
            return true;
        } else if (networkState(connectivityManager, ConnectivityManager.TYPE_MOBILE) ==
                NetworkInfo.State.DISCONNECTED ||
                connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() ==
                        NetworkInfo.State.DISCONNECTED) {
            return false;
        }}
        // Reached when the activity is null or when no state pair above matched, e.g. both
        // networks UNKNOWN or suspended.
        return false;
    }

    /**
     * Looks up one network type's state, giving UNKNOWN when the device has no entry for that
     * type.
     */
    private static NetworkInfo.State networkState(ConnectivityManager cm, int type) {
        NetworkInfo info = cm.getNetworkInfo(type);
        return info != null ? info.getState() : NetworkInfo.State.UNKNOWN;
    }

    /**
     * Shows a non-cancelable prompt offering mobile data or Wi-Fi settings, each started for a
     * result with REQUEST_CODE so the caller can check the connection again when the user comes
     * back.
     */
    public void DialogInternet(final int REQUEST_CODE) {

        ad = new AlertDialog.Builder(activity);
        ad.setTitle("No Internet Connection");
        ad.setMessage("Turn On your Internet" + " Connection");
        ad.setCancelable(false);

        ad.setNegativeButton("Mobile Data", (dialogInterface, i) -> {
            Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
            // This opens the data roaming settings screen.
            activity.startActivityForResult(intent, REQUEST_CODE);
        });

        ad.setPositiveButton("Wifi", (dialogInterface, i) -> {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            activity.startActivityForResult(intent, REQUEST_CODE);

        });
        ad.setNeutralButton("Cancel", (dialogInterface, i) -> dialogInterface.dismiss());

        ad.show();

    }

    //for set allow to access files setting dialog
    public static void permissionCompulsoryAlert(final Activity instance) {

        AlertDialog.Builder builder;
        // On API 21 and later the Material alert theme is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(instance, android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(instance);
        }
        builder.setMessage("You need to allow permission to upload any file.")
                .setPositiveButton("Open settings", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // The settings screen opened is the one for the hard-coded package name,
                        // not the package taken from the context.
                        Uri uri = Uri.fromParts("package","com.taldato.app", null);
                        intent.setData(uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        instance.startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("cancel", (dialog, which) -> dialog.dismiss()).setCancelable(false)
                .show();
    }


    /**
     * Shows a non-cancelable message with one OK button, which only dismisses the dialog; isFinish
     * does not change what happens.
     */
    public static void showAlertDialog(final Activity context, String title, String Msg, final boolean isFinish) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title);
        builder.setCancelable(false);
        builder.setMessage(Msg);
        builder.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
        builder.show();
    }


    /**
     * Returns the display scale factor, so a size in dp times this value gives pixels; e.g. 2.0
     * turns 10dp into 20px.
     */
    public static float phoneDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    /**
     * Builds a static map image URL with a red marker at "d,a"; the %7C before them is an encoded
     * pipe that separates the marker style from its position.
     */
    public static String getMapURL(String d, String a) {
        return "http://maps.google.com/maps/api/staticmap?markers=color:red%7C" + d + "," + a + "&zoom=17&size=800x400&sensor=true&maptype=hybrid&key=" + "YOUR_GOOGLE_MAPS_API_KEY";
    }

    /**
     * Hides the status bar for the held activity.
     */
    public void fullscreen() {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Sets a white status bar on API 21 and later and asks for dark status bar icons so they stay
     * visible on white.
     */
    public void statusbarColor() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.color_white));
        }
        // setSystemUiVisibility replaces all earlier system UI flags with this single flag.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }


    /**
     * Turns a JSON array of country objects into CountryList instances; the anonymous TypeToken
     * subclass keeps the element type, which Gson needs to build CountryList objects and not
     * generic maps.
     */
    public static List<CountryList> parseCountryArray(JSONArray countryArray) {
        Gson gson = new Gson();
        Type collectionType = new TypeToken<List<CountryList>>(){}.getType();
        List<CountryList> enums = gson.fromJson(countryArray.toString(), collectionType);
        return  enums;
    }

    /**
     * Finds the IC code of the country whose telephone code equals countryCode, ignoring case,
     * after reading the "country_list" asset on every call; "ZA" is returned when none matches.
     */
    public static String getICCode(String countryCode, Context context) {
        JSONArray jsonArray = null;
        try {
            // A JSON error is only logged, which leaves jsonArray null for the parse below.
            jsonArray = new JSONArray(JsonParser.loadJSONFromAsset(context, "country_list"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        countryLists = parseCountryArray(jsonArray);
        String icCode = "ZA";
        for (int i = 0; i < countryLists.size(); i++) {
            // The first match wins, so a telephone code shared by several countries always maps to
            // the earliest one in the asset.
            if (countryLists.get(i).getCodeTelePhone().equalsIgnoreCase(countryCode)) {
                icCode = countryLists.get(i).getIc_code();
                break;
            }
        }
        return icCode;
    }

    /**
     * Removes the app's three dynamic launcher shortcuts and hands the logout over to
     * ActivityForceLogout; a null activity does nothing, and no preferences are cleared here.
     */
    public static void logoutFromApp(Activity context) {
        if (context !=null) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                // ShortcutManager exists from API 25 (N_MR1), so older devices skip the shortcut
                // removal.
                context.getSystemService(ShortcutManager.class).removeDynamicShortcuts(
                        Arrays.asList("openAccessControl", "reportAnIssue", "panicButton"));
            }

            Intent intent = new Intent(context, ActivityForceLogout.class);
            context.startActivity(intent);
        }
    }
    /**
     * Turns a local phone number into international form for dialling, e.g. code "44" and number
     * "07123" become "+44" and "7123", giving "+447123".
     */
    public static String numberToDial(String iC_Code, String phoneNo) {
        String finaldialedNumber = phoneNo;
        // A null number is returned as null, and a number that already starts with "+27" is
        // returned unchanged.
        if (finaldialedNumber==null) return finaldialedNumber;
        if (finaldialedNumber!=null && finaldialedNumber.startsWith("+27")) return finaldialedNumber;
        // A missing or empty code falls back to "+27"; a code without any "+" gets one prepended.
        if (iC_Code!=null && iC_Code.length()>0){
            if (!iC_Code.contains("+")) {
                iC_Code = "+" + iC_Code;
            }
        }else {
            iC_Code = "+27";
        }
        // Only one leading zero, the trunk prefix, is dropped before the code is prepended.
        if (finaldialedNumber.startsWith("0")) {
           return iC_Code+ finaldialedNumber.substring(1);
        }
        return iC_Code+ finaldialedNumber;
    }

    /**
     * Converts a 24-hour time to 12-hour form with an AM/PM marker, e.g. "23:40:00" gives "11:40
     * PM"; text after the minutes is ignored by parse, and an unparseable input returns an empty
     * string.
     */
    public static String cover12HourFormat(String simpl_timeFormat) {
        try {
            //Time format 23:40:00
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            Date date1 = sdf.parse(simpl_timeFormat);
            // Both formats use the default locale, so the AM/PM marker follows the device
            // language.
            SimpleDateFormat displayFormat = new SimpleDateFormat("hh:mm a");
            String parseTime = displayFormat.format(date1);
            return parseTime;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Converts a 24-hour time to a 12-hour clock without any AM/PM marker, returning an empty
     * string when parsing fails.
     */
    public static String booking_cover12HourFormat(String simpl_timeFormat){
        try {
            //Timeformat 23:5:00
            SimpleDateFormat sdf = new SimpleDateFormat("H:mm");
            Date date1 = sdf.parse(simpl_timeFormat);
            // KK counts hours from 0 to 11, so "23:05" gives "11:05" and "12:30" gives "00:30".
            SimpleDateFormat displayFormat = new SimpleDateFormat("KK:mm");
            String parseTime = displayFormat.format(date1);
            return parseTime;
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
}
