/*
 * Shows one visitor of the access-control screen and the latest visit (access) request made for
 * them, and lets the host share, copy, edit, delete or renew that access. The Datum and
 * UserAuthorisationResponse handed to newInstance are read back in getdata, which either renders a
 * visit straight from the Datum's own visit-detail JSON or fills the visitor header and asks
 * AccessDetailPresenterImplt for the visit history. Results come back through the presenter
 * callback interfaces this class implements (the several onSuccess overloads and onError), which
 * fill the views and rebuild the shared text and QR image. The fields accessCode, linkInvitation,
 * startdate, enddate, sharecontent and getVisitorHistoryResponse carry state between those
 * callbacks and the click handlers. A sticky EventBus Datum event, received while the fragment is
 * registered, refreshes the header after the visitor has been edited elsewhere.
 */
package com.taldato.app.view.fragment.accesscontrol;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.util.Linkify;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldato.app.TaldatoApplication;
import com.taldato.app.R;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.accesscontrol.accessdetail.AccessDetailPresenterImplt;
import com.taldato.app.presenters.accesscontrol.accessdetail.AccessDetailView;
import com.taldato.app.presenters.accesscontrol.createvisit.CreateVisitPresenterImplt;
import com.taldato.app.presenters.accesscontrol.createvisit.CreateVisitView;
import com.taldato.app.presenters.accesscontrol.deleterequest.DeleteRequestPresenterImplt;
import com.taldato.app.presenters.accesscontrol.deleterequest.DeleteRequestView;
import com.taldato.app.presenters.accesscontrol.updatevisit.UpdateVisitPresenterImplt;
import com.taldato.app.presenters.accesscontrol.updatevisit.UpdateVisitView;
import com.taldato.app.response.accesscontrol.CreateVisitResponse;
import com.taldato.app.response.accesscontrol.Datum;
import com.taldato.app.response.accesscontrol.DeleteVisitorResponse;
import com.taldato.app.response.accesscontrol.GetVisitorHistoryResponse;
import com.taldato.app.response.accesscontrol.UserAuthorisationResponse;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pixplicity.easyprefs.library.Prefs;
import com.rollbar.android.Rollbar;

import java.io.ByteArrayOutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements four presenter view interfaces, so one instance receives the history, delete,
 * create-visit and update-visit results; views are injected by ButterKnife in onCreateView and are
 * only usable after that call.
 */
public class VisitorDetailFragment extends Fragment implements AccessDetailView, DeleteRequestView, CreateVisitView, UpdateVisitView {
    @BindView(R.id.visitorLayout)
    LinearLayoutCompat visitorLayout;
    @BindView(R.id.tv_visitorcode)
    CustomTextView tv_visitorcode;
    @BindView(R.id.tv_visitorcode2)
    CustomTextView tv_visitorcode2;
    @BindView(R.id.tv_visitorcode3)
    CustomTextView tv_visitorcode3;
    @BindView(R.id.tv_visitorcode4)
    CustomTextView tv_visitorcode4;
    @BindView(R.id.tv_visitorcode5)
    CustomTextView tv_visitorcode5;
    @BindView(R.id.tv_visitorcode6)
    CustomTextView tv_visitorcode6;
    @BindView(R.id.tv_visitorcode7)
    CustomTextView tv_visitorcode7;
    @BindView(R.id.tv_visitorcode8)
    TextView tv_visitorcode8;
    @BindView(R.id.edit)
    ImageView edit;
    @BindView(R.id.tv_visitorcode9)
    CustomTextView tv_visitorcode9;
    @BindView(R.id.iv_barcode)
    ImageView iv_barcode;
    @BindView(R.id.img_logo)
    ImageView img_logo;
    @BindView(R.id.detailview)
    LinearLayout detailview;
    @BindView(R.id.delete_lay)
    ImageView delete_lay;
    @BindView(R.id.ll_delete)
    RelativeLayout ll_delete;
    @BindView(R.id.last_request)
    CustomTextView last_request;
    @BindView(R.id.name)
    CustomTextView name;
    @BindView(R.id.number)
    CustomTextView number;
    @BindView(R.id.numberid)
    CustomTextView numberid;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.option_image)
    ImageView option_image;
    @BindView(R.id.edit_latestrequet)
    RelativeLayout edit_latestrequet;
    @BindView(R.id.accessCodeTxt)
    AppCompatTextView accessCodeTxt;
    @BindView(R.id.tv_getaccess)
    RelativeLayout tv_getaccess;

    @BindView(R.id.tv_imp_notice)
    CustomTextView tv_imp_notice;

    @BindView(R.id.date)
    CustomTextView dates;

    /**
     * Invitation link read from the "link" key of a visit-detail JSON; it is appended to the share
     * message, so it stays empty when no JSON was parsed.
     */
    private String linkInvitation ="";

    /**
     * Visitor passed in through the arguments; several request maps and the header read from it,
     * so it must be set by getdata before any click handler runs.
     */
    Datum datum;
    /**
     * Stays null until onSuccess(GetVisitorHistoryResponse) stores it; tv_getaccessClick checks it
     * for null before choosing between update and create.
     */
    GetVisitorHistoryResponse getVisitorHistoryResponse;
    UserAuthorisationResponse userAuthorisationResponse;

    /**
     * Request code passed with the storage permission request.
     */
    public static final int STORAGE_PERMISSION_REQUEST_CODE = 1;

    /**
     * Created in onCreateView before getdata, because getdata can reach getdetail, which shows
     * this dialog straight away.
     */
    private CustomLoaderDialog loadingDialog;
    /**
     * Parsed from the cached "loginresponse" preference in getdata; the first entry of getData()
     * supplies the user id, estate id, name and estate name used below.
     */
    LoginResponse loginResponse;
    ViewUtils viewUtils;

    public VisitorDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Packs both objects as Serializable arguments under the keys "datum" and
     * "userAuthorisationResponse"; getdata reads them back with the same keys, so the keys must
     * stay in step.
     */
    public static VisitorDetailFragment newInstance(Datum datum, UserAuthorisationResponse userAuthorisationResponse) {
        VisitorDetailFragment fragment = new VisitorDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("datum", datum);
        args.putSerializable("userAuthorisationResponse", userAuthorisationResponse);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Order matters here: views are bound first, then the loader is built, then getdata fills the
     * views and may start a network call, and only then is the storage permission asked for.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_visitor_detail, container, false);
        ButterKnife.bind(this, view);
        viewUtils = new ViewUtils(requireActivity());
        viewUtils.statusbarColor();
        loadingDialog = new CustomLoaderDialog(requireActivity());
        title.setText("Request Access");

        // Reads the arguments and either renders the visit at once or starts the history request.
        getdata();
        askPermissions();
        return view;
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE, which getImageUri needs when it writes the QR image to
     * MediaStore during sharing; if the system says a rationale is due, a dialog explains it first
     * and the request only happens on "GIVE PERMISSION".
     */
    private void askPermissions() {
        if (ContextCompat.checkSelfPermission(requireActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // True when the user declined before without choosing not to be asked again; otherwise
            // the request goes out straight away.
            if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
                builder.setMessage("You need to give permission to access storage in order to work this feature.");
                builder.setNegativeButton("CANCEL", (dialog, which) -> {
                    dialog.dismiss();
                });
                builder.setPositiveButton("GIVE PERMISSION", (dialog, which) -> {
                    dialog.dismiss();
                    // Show permission request popup
                    ActivityCompat.requestPermissions(requireActivity(),
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            STORAGE_PERMISSION_REQUEST_CODE);
                });
                builder.show();
            } else {
                // No explanation needed; request the permission
                ActivityCompat.requestPermissions(requireActivity(),
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        STORAGE_PERMISSION_REQUEST_CODE);
            }
        }
    }

    /**
     * Only delegates to super; the grant result is not acted on here.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Back button in the title bar: with more than one back stack entry the top fragment is
     * popped, otherwise the hosting activity is closed.
     */
    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        // A count of one means this fragment is the only entry left, so the activity is finished
        // instead of leaving an empty container.
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStackImmediate();
            // The transaction begun above holds no operations; committing it leaves the back stack
            // as popBackStackImmediate left it.
            fragmentTransaction.commit();
        } else {
            requireActivity().finish();
        }
    }

    public void getdata() {
        // The "datum" key matches the one written in newInstance; getArguments() is only non-null
        // when the fragment was built through newInstance.
        datum = (Datum) getArguments().getSerializable("datum");
        userAuthorisationResponse = (UserAuthorisationResponse) getArguments().getSerializable("userAuthorisationResponse");

        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);

        // An estate setting of 0 hides the edit-request button; any other value shows it, though
        // the visit-details branch below hides it again.
        if (userAuthorisationResponse.getEstateSettings().getEditVisitAccess() == 0) {
            edit_latestrequet.setVisibility(View.GONE);
        } else {
            edit_latestrequet.setVisibility(View.VISIBLE);
        }

        // Loads the estate logo by appending the file name from the estate settings to a fixed
        // upload path, with the app icon shown until the image arrives or if loading fails.
        Glide.with(this).load("https://resident.portal.example/public/uploads/EstateFiles/" + userAuthorisationResponse.getEstateSettings().getCompany_logo()).placeholder(R.drawable.app_icon_new).into(img_logo);

        // Gson returns null for an empty string, so the default "" means no cached login; the code
        // below reads loginResponse without checking that.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);

        // A Datum that carries its own visit-detail JSON is shown as a ready visit; otherwise the
        // visitor header is filled and the visit comes from the history request.
        if (datum.getVisitDetails() != null) {
            visitorLayout.setVisibility(View.GONE);
            // The authorisation response carrying a message switches on the instruction and time
            // lines before the JSON below is read.
            if (userAuthorisationResponse.getMessage() != null) {
                tv_visitorcode2.setVisibility(View.VISIBLE);
                tv_visitorcode3.setVisibility(View.VISIBLE);
                tv_visitorcode4.setVisibility(View.VISIBLE);
                tv_visitorcode5.setVisibility(View.VISIBLE);
                tv_visitorcode6.setVisibility(View.VISIBLE);

                tv_visitorcode2.setText("Please use the QR Code (or code) for your entry at " + loginResponse.getData().get(0).getEstatename());
                tv_visitorcode3.setText("Please note that the visit is set for the following time: ");
                Date currentTime = new Date(0);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                startdate = sdf.format(0L);
                enddate = sdf.format(new Date(0));

                tv_visitorcode4.setText(startdate);
                tv_visitorcode5.setText(enddate);
            }
            // getString and getLong throw JSONException when "code", "link", "validFrom" or
            // "validTill" is missing; the catch then hides the QR image, and fields set before the
            // missing key keep their new values.
            try {
                JSONObject jsonObject = new JSONObject(datum.getVisitDetails());
                accessCode = jsonObject.getString("code");
                linkInvitation = jsonObject.getString("link");
                // validFrom and validTill are read as numbers and formatted below as epoch
                // milliseconds.
                final long validFrom = jsonObject.getLong("validFrom");
                final long validTill = jsonObject.getLong("validTill");
                tv_visitorcode2.setVisibility(View.VISIBLE);
                tv_visitorcode3.setVisibility(View.VISIBLE);

                accessCodeTxt.setText(accessCode);
                tv_visitorcode2.setText("Please use the QR Code (or code) for your entry at " + loginResponse.getData().get(0).getEstatename());
                tv_visitorcode3.setText("Please note that the visit is set for the following time: ");
                Date currentTime = new Date(validFrom / 1000L);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // SimpleDateFormat.format accepts a Long and treats it as milliseconds since the
                // epoch, so a validFrom of 3600000 formats as one hour past the epoch in the
                // device time zone.
                startdate = sdf.format(validFrom);
                enddate = sdf.format(new Date(validTill));

                tv_visitorcode4.setText(startdate);
                tv_visitorcode5.setText(enddate);
                // A "message" key replaces the entry instructions with the server text and hides
                // the time lines, so the share text below takes its shorter form.
                if (jsonObject.has("message")) {

                    String message = jsonObject.getString("message");

                    tv_visitorcode.setVisibility(View.VISIBLE);
                    tv_visitorcode2.setText(message);
                    tv_visitorcode2.setVisibility(View.VISIBLE);
                    tv_visitorcode3.setVisibility(View.GONE);
                    tv_visitorcode4.setVisibility(View.GONE);
                    tv_visitorcode5.setVisibility(View.GONE);
                    tv_visitorcode6.setVisibility(View.GONE);
                    tv_visitorcode7.setVisibility(View.GONE);
                    tv_visitorcode8.setVisibility(View.VISIBLE);
                    tv_visitorcode9.setVisibility(View.GONE);
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // Without a parsed code there is nothing to draw, so the QR image is hidden.
                iv_barcode.setVisibility(View.GONE);
            }
            // A visit shown from the Datum is read only here: get-access, edit and delete of the
            // request are all hidden.
            tv_getaccess.setVisibility(View.GONE);

            edit_latestrequet.setVisibility(View.GONE);
            ll_delete.setVisibility(View.GONE);
            last_request.setVisibility(View.VISIBLE);

            detailview.setVisibility(View.VISIBLE);
            accessCodeTxt.setText(accessCode);

            // Greeting that opens the share text; it embeds the host name from the cached login
            // and the invitation link.
            String msg = "Dear visitor, " + loginResponse.getData().get(0).getName() + " has granted you access and has sent you an access code: " +linkInvitation;

            tv_visitorcode.setText(msg);
            // The string resource holds HTML; Linkify then turns any plain URLs, addresses or
            // numbers in it into links as well.
            tv_visitorcode8.setText(HtmlCompat.fromHtml(getResources().getString(R.string.string_with_links), HtmlCompat.FROM_HTML_MODE_LEGACY));
            Linkify.addLinks(tv_visitorcode8, Linkify.ALL);
            // A tap anywhere on this line opens the fixed portal page in a browser.
            tv_visitorcode8.setOnClickListener(v -> {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/"));
                startActivity(browserIntent);
            });
            if (tv_visitorcode4.getVisibility() == View.GONE) {
                sharecontent = msg + "\n\n" + tv_visitorcode2.getText().toString().trim() + "\n\n" + tv_visitorcode3.getText().toString().trim() +
                        "\n\n" + tv_visitorcode8.getText().toString().trim();
            } else {
                sharecontent = msg + "\n\n" + tv_visitorcode2.getText().toString().trim() + "\n\n" + tv_visitorcode3.getText().toString().trim()
                        + "\n" + tv_visitorcode4.getText().toString().trim() + "\n" + tv_visitorcode5.getText().toString().trim() +
                        "\n\n" + tv_visitorcode8.getText().toString().trim();
            }
            // Builds the QR image only when a non-empty code was parsed; the earlier empty default
            // means a failed parse skips this block.
            if (accessCode != null && !accessCode.equalsIgnoreCase("")) {
                iv_barcode.setVisibility(View.VISIBLE);

                QRCodeWriter writer = new QRCodeWriter();

                try {


                    // Asks ZXing for a 300 by 300 module matrix; encode throws WriterException if
                    // the content cannot be encoded.
                    BitMatrix bitMatrix = writer.encode(accessCode, BarcodeFormat.QR_CODE, 300, 300);
                    int width = bitMatrix.getWidth();
                    int height = bitMatrix.getHeight();
                    // RGB_565 has no alpha channel, which is enough for a two-colour code; each
                    // set module becomes a black pixel and each clear one white.
                    Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                    for (int x = 0; x < width; x++) {
                        for (int y = 0; y < height; y++) {
                            bmp.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                        }
                    }
                    iv_barcode.setImageBitmap(bmp);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }
            // Visibility is decided last by the estate setting, so a setting of 0 hides the image
            // even when a code was drawn.
            iv_barcode.setVisibility(userAuthorisationResponse.getEstateSettings().getShowQrCode() == 0 ? View.GONE : View.VISIBLE);
        } else {
            // Visitor header path; each optional field is shown only when present and non-empty.
            if (datum != null) {
                if (datum.getName() != null) {
                    if (datum.getName().length() > 0) {
                        name.setText(datum.getName() + " " + datum.getSurname());
                    } else {
                        name.setVisibility(View.GONE);
                    }
                }
                delete_lay.setVisibility(View.VISIBLE);
                // A leading zero is dropped before the dialing code is prefixed: "0123" with
                // dialing code 44 shows as "+44 123", while "123" shows the same way unchanged.
                if (datum.getPhoneNumber() != null) {
                    number.setVisibility(View.VISIBLE);
                    String phoneNumber = datum.getPhoneNumber();
                    // isEmpty is checked first so charAt(0) is never called on an empty number.
                    if (!phoneNumber.isEmpty() && phoneNumber.charAt(0) == '0') {
                        String mobile = phoneNumber.substring(1);
                        number.setText("+" + datum.getDialingCode() + " " + mobile);
                    } else {
                        number.setText("+" + datum.getDialingCode() + " " + datum.getPhoneNumber());
                    }
                } else {
                    number.setVisibility(View.GONE);
                }

                // The stored date uses "yyyy-MM-dd HH:mm:ss" and is shown as a short month, day
                // and time, dropping the year and seconds.
                String s = datum.getDate();
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = null;
                try {
                    date = inputFormat.parse(s);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // SimpleDateFormat uses the device locale and time zone, so month names and times
                // follow the device settings.
                SimpleDateFormat outputFormat = new SimpleDateFormat("MMM dd, HH:mm");
                String goal = outputFormat.format(date);
                dates.setText(goal);

                // A null vehicle id leaves the field as laid out; an empty one hides it.
                if (datum.getVehicleId() != null) {
                    if (datum.getVehicleId().length() > 0) {
                        numberid.setText(datum.getVehicleId());
                    } else {
                        numberid.setVisibility(View.GONE);
                    }
                }
            }
            // Fetches the latest request for this visitor; the answer arrives in
            // onSuccess(GetVisitorHistoryResponse).
            getdetail();
        }
    }

    /**
     * Shows the loader and sends user, visitor and host ids to the detail presenter; the loader is
     * hidden in onSuccess(GetVisitorHistoryResponse) or onError.
     */
    public void getdetail() {
        loadingDialog.show(false);

        // Raw map because the presenter accepts a plain HashMap; values are whatever types the
        // getters return.
        HashMap map = new HashMap<>();
        map.put("userid", loginResponse.getData().get(0).getId());
        map.put("visitor_id", datum.getVisitorId());
        map.put("host_id", datum.getHostId());
        new AccessDetailPresenterImplt(this).detailvisitor(map);
    }

    /**
     * Delete icon on the request card: clears the flag so the confirmation deletes the latest
     * request, not the visitor.
     */
    @OnClick(R.id.ll_delete)
    void ll_delete() {
        delete_visitor = false;
        Deletepop_up();
    }

    /**
     * This flag decides both the action confirmed in Deletepop_up and how
     * onSuccess(DeleteVisitorResponse) reacts. It is set by the visitor delete icon and cleared
     * by the request delete button.
     */
    boolean delete_visitor = false;

    /**
     * Delete icon on the visitor header: sets the flag so the confirmation deletes the whole
     * visitor.
     */
    @OnClick(R.id.delete_lay)
    void delete_lay() {
        delete_visitor = true;
        Deletepop_up();
    }

    /**
     * Confirmation dialog shared by both delete buttons; the action is chosen when "ok" is
     * pressed, using delete_visitor as it stands at that moment.
     */
    public void Deletepop_up() {
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(requireActivity());
        builder.setMessage("Are you sure want to delete?");
        builder.setPositiveButton("ok", (dialogInterface, i) -> {
            dialogInterface.dismiss();
            if (delete_visitor) {
                deleteVisitor();
            } else {
                deleterequest();
            }
        });
        builder.setNeutralButton("Cancel", (dialogInterface, i) -> dialogInterface.dismiss());
        AlertDialog alert11 = builder.show();
    }

    /**
     * Deletes the latest request; it reads getVisitorHistoryResponse.getLastRequest(), so it needs
     * the history to have arrived with a last request.
     */
    public void deleterequest() {
        loadingDialog.show(false);

        HashMap deleteMap = new HashMap<>();
        deleteMap.put("userid", loginResponse.getData().get(0).getId());
        // The host id comes from the last request while "HostId" comes from the authorisation
        // response; both are sent.
        deleteMap.put("host_id", getVisitorHistoryResponse.getLastRequest().getHostId());
        deleteMap.put("estate_id", loginResponse.getData().get(0).getEstateId());
        deleteMap.put("HostId", userAuthorisationResponse.getStringHostId());
        deleteMap.put("visit_id", getVisitorHistoryResponse.getLastRequest().getVisitorId());
        // The last request's visit-detail JSON supplies the "VisitId" key; when the key is missing
        // the exception is logged and the map is sent without it.
        try {
            JSONObject jsonObject = new JSONObject(getVisitorHistoryResponse.getLastRequest().getSmartprotectvisitdetail());
            if (getVisitorHistoryResponse != null && getVisitorHistoryResponse.getLastRequest() != null) {
                deleteMap.put("VisitId", jsonObject.getString("VisitId"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // visit_id was put a few lines up with the visitor id; HashMap keeps only this later
        // value, the last request's visit id.
        deleteMap.put("visit_id", getVisitorHistoryResponse.getLastRequest().getVisitId());

        // The result returns through onSuccess(DeleteVisitorResponse) with delete_visitor false,
        // which reloads the screen.
        new DeleteRequestPresenterImplt(this).deleterequest(deleteMap);
    }

    /**
     * Deletes the visitor; the "VisitorId" key comes from the Datum's detail JSON and is left out
     * of the map when that JSON cannot be parsed.
     */
    public void deleteVisitor() {
        HashMap deleteMap = new HashMap<>();
        deleteMap.put("userid", loginResponse.getData().get(0).getId());
        deleteMap.put("estate_id", loginResponse.getData().get(0).getEstateId());
        deleteMap.put("visitor_id", datum.getVisitorId());
        try {
            JSONObject jsonObject = new JSONObject(datum.getSmartprotectdetail());
            deleteMap.put("VisitorId", jsonObject.getString("VisitorId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The loader is shown only once the map is complete, just before the call;
        // onSuccess(DeleteVisitorResponse) or onError hides it.
        loadingDialog.show(false);
        new DeleteRequestPresenterImplt(this).deletevisitor(deleteMap);
    }

    /**
     * Get-access button with three outcomes taken from the estate settings: immediate access
     * creates or updates a visit right away, a single-or-multiple-entry value of 0 shows a toast,
     * and anything else opens the request form.
     */
    @OnClick(R.id.tv_getaccess)
    void tv_getaccessClick() {
        // Immediate access builds a single-entry visit from now until now plus the configured
        // number of hours.
        if (userAuthorisationResponse.getEstateSettings().getImmediateAccess() == 1) {
            loadingDialog.show(false);
            HashMap map = new HashMap<>();

            int estateId;
            // Round-trips the estate id through Integer.parseInt, so "007" is sent as "7"; a
            // non-numeric id throws NumberFormatException here.
            estateId = Integer.parseInt(loginResponse.getData().get(0).getEstateId());

            map.put("estate_id", "" + estateId);
            map.put("host_id", userAuthorisationResponse.getHostId());
            map.put("HostId", userAuthorisationResponse.getStringHostId());
            map.put("visitor_id", datum.getVisitorId());

            map.put("location_id", "");
            map.put("company_id", "");

            // Start and end are formatted as "yyyy-MM-dd HH:mm:ss" in the device time zone; the
            // same two values fill both the expected and the actual time keys.
            String expectedStartTime = "";
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Formatting to whole seconds drops the milliseconds, so the end below is computed
            // from the truncated start.
            expectedStartTime = dateFormat.format(Calendar.getInstance().getTime());

            String endTime = "";

            try {
                // Parses the formatted start back into a Date to add the hours; a parse failure
                // leaves endTime empty.
                Date temp_dateTime = dateFormat.parse(expectedStartTime);

                // Hours are widened to long milliseconds: 2 hours adds 7200000, so a start ending
                // in 23:30:00 gives an end of 01:30:00 on the following day.
                temp_dateTime.setTime(temp_dateTime.getTime() + (userAuthorisationResponse.getEstateSettings().getImmediateAccessHours() * 3600000L));

                endTime = dateFormat.format(temp_dateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            map.put("expected_start_time", expectedStartTime);
            map.put("expected_end_time", endTime);
            map.put("start_time", expectedStartTime);
            map.put("end_time", endTime);
            // Immediate access is always single entry, with every weekday flag false.
            map.put("is_multiple_entry", false);
            map.put("reason", "Immediate Access");
            map.put("monday", false);
            map.put("tuesday", false);
            map.put("wednesday", false);
            map.put("thursday", false);
            map.put("friday", false);
            map.put("saturday", false);
            map.put("sunday", false);

            map.put("userid", loginResponse.getData().get(0).getId());

            // Reads the visitor's detail JSON; "VisitorId" goes into the map and "link" replaces
            // linkInvitation for the share text.
            try {
                JSONObject jsonObject = new JSONObject(datum.getSmartprotectdetail());

                String visitorId = jsonObject.getString("VisitorId");
                linkInvitation= jsonObject.getString("link");
                map.put("VisitorId", visitorId);

            } catch (JSONException e) {
                e.printStackTrace();
            }


            // An existing last request is updated rather than a second visit created; its
            // visit-detail JSON supplies "VisitId".
            if (getVisitorHistoryResponse != null && getVisitorHistoryResponse.getLastRequest() != null) {

                try {

                    if (getVisitorHistoryResponse != null && getVisitorHistoryResponse.getLastRequest() != null) {
                        JSONObject jsonObject = new JSONObject(getVisitorHistoryResponse.getLastRequest().getSmartprotectvisitdetail());
                        map.put("VisitId", jsonObject.getString("VisitId"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // visit_id is the last request's own id, so the update targets that visit.
                map.put("visit_id", getVisitorHistoryResponse.getLastRequest().getVisitId());
                updatevisit(map);
            } else {

                addvisit(map);

            }
        } else if (userAuthorisationResponse.getEstateSettings().getSingleOrMultipleEntry() == 0) {
            // Shown when immediate access is off and the single-or-multiple-entry setting is 0.
            ViewUtils.showToast(requireActivity(), "Get Access feature is not enabled!");
        } else {
            // With a known last request the form opens pre-filled with the history; with no
            // history, or history without a last request, it opens empty through Add_Request.
            if (getVisitorHistoryResponse != null) {
                if (getVisitorHistoryResponse.getLastRequest() != null) {
                    // The form is added over this fragment, not replacing it, and put on the back
                    // stack so back returns here.
                    AddAccessFragment fragment = AddAccessFragment.newInstance(datum, userAuthorisationResponse, getVisitorHistoryResponse);
                    FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
                    transaction.add(R.id.frame_container, fragment);
                    transaction.addToBackStack(fragment.getClass().getSimpleName());
                    transaction.commit();
                } else {
                    Add_Request();
                }
            } else {
                Add_Request();
            }
        }
    }

    /**
     * Passes the map to the create presenter; its answer arrives in onSuccess(CreateVisitResponse)
     * or onError.
     */
    public void addvisit(HashMap Map) {
        new CreateVisitPresenterImplt(this).addvisit(Map);
    }

    /**
     * Passes the map to the update presenter, whose result comes back through the UpdateVisitView
     * callbacks.
     */
    public void updatevisit(HashMap Map) {
        new UpdateVisitPresenterImplt(this).updatevisit(Map);
    }

    /**
     * Opens the access form with no history, so it starts a new request.
     */
    public void Add_Request() {
        AddAccessFragment fragment = AddAccessFragment.newInstance(datum, userAuthorisationResponse, null);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_container, fragment);
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.commit();
    }

    /**
     * Opens the access form with the current history, which may still be null if the history
     * request has not answered yet.
     */
    @OnClick(R.id.edit_latestrequet)
    void edit_latestrequetClick() {
        AddAccessFragment fragment = AddAccessFragment.newInstance(datum, userAuthorisationResponse, getVisitorHistoryResponse);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_container, fragment);
        transaction.addToBackStack(fragment.getClass().getSimpleName());
        transaction.commit();
    }

    /**
     * Opens the visitor form in edit mode; after an edit a posted Datum reaches onEventMainThread,
     * which updates this header.
     */
    @OnClick(R.id.edit)
    void editClick() {
        AddVisitorFragment addVisitorFragment = AddVisitorFragment.newInstance(true, userAuthorisationResponse, datum);
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.frame_container, addVisitorFragment);
        transaction.addToBackStack(addVisitorFragment.getClass().getSimpleName());
        transaction.commit();
    }

    /**
     * Builds the support text from the estate's contact number and email; either may be null and
     * would then show as "null".
     */
    @OnClick(R.id.tv_imp_notice)
    void tv_imp_notice() {
        errorAlert("Please Call -" + userAuthorisationResponse.getEstateSettings().getNotRegisteredContact() + "\nOr Email -" + userAuthorisationResponse.getEstateSettings().getNotRegisteredEmail() + "\n\nIf you call or email support, please provide your property number, community name, full name, cellphone and email to verify your identity.");
    }

    /**
     * Support dialog with a centered custom title and three choices: email, call or cancel.
     */
    public void errorAlert(String msg) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireActivity());
        TextView tv = new TextView(requireActivity());
        tv.setText("For Support:");
        tv.setPadding(10, 10, 10, 10);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.BLACK);
        tv.setTextSize(20);
        alertDialog.setCustomTitle(tv);
        alertDialog.setMessage(msg);
        alertDialog.setPositiveButton("Email", (dialog, which) -> {
            dialog.dismiss();
            String email_id = userAuthorisationResponse.getEstateSettings().getNotRegisteredEmail();

            Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{email_id});
            i.setType("text/html");
            // Restricts the send intent to one mail app's package; the chooser then offers only
            // that app, and startActivity fails if no activity can handle the intent.
            i.setPackage("com.google.android.gm");
            startActivity(Intent.createChooser(i, "Send mail"));
        });

        alertDialog.setNegativeButton("Call", (dialog, which) -> {

            String number = userAuthorisationResponse.getEstateSettings().getNotRegisteredContact();

            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            final Intent i = new Intent(Intent.ACTION_DIAL);
            i.setData(Uri.parse("tel:" + number));
            startActivity(i);
            dialog.dismiss();
        });

        alertDialog.setNeutralButton("Cancel", (dialog, which) -> dialog.dismiss());

        AlertDialog alert11 = alertDialog.show();
        // The message view exists only once the dialog is shown, which is why centering happens
        // after show().
        TextView messageText = (TextView) alert11.findViewById(android.R.id.message);
        messageText.setGravity(Gravity.CENTER);
    }

    String attr1 = "";
    /**
     * Code shown in accessCodeTxt, encoded in the QR image and copied by copyToClipboard; empty
     * until a visit-detail JSON is parsed.
     */
    String accessCode = "";

    /**
     * Loading is handled through loadingDialog instead, so this callback and hideProgress do
     * nothing.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {

    }

    String startdate = "";
    String enddate = "";

    /**
     * Comma-separated list of the weekdays enabled on the last request, rebuilt in each pass of
     * onSuccess(GetVisitorHistoryResponse).
     */
    String mon = "";

    String imagepath = "";

    /**
     * Renders the latest request: times, instructions or server message, weekday list, access
     * code, share text and QR image.
     */
    @Override
    public void onSuccess(GetVisitorHistoryResponse response) {
        // Stored before the checks, so the click handlers see this response even when the fragment
        // is no longer attached.
        getVisitorHistoryResponse = response;
        // Skips all view work when the fragment is detached or the response is null, since the
        // views and requireActivity() are unusable then.
        if (getActivity() != null && isAdded() && response != null) {
            loadingDialog.hide();

            if (response.getLastRequest() != null) {
                detailview.setVisibility(View.VISIBLE);
                last_request.setVisibility(View.VISIBLE);
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm");
                SimpleDateFormat outputFormat2 = new SimpleDateFormat("HH:mm");
                // Each parse failure only logs and leaves startdate or enddate at its previous
                // value.
                if (response.getLastRequest().getIsMultipleEntry() == 1) {
                    try {
                        startdate = outputFormat2.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(response.getLastRequest().getExpectedStartTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    try {
                        enddate = outputFormat2.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(response.getLastRequest().getExpectedEndTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        startdate = outputFormat.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(response.getLastRequest().getExpectedStartTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    try {
                        enddate = outputFormat.format(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(response.getLastRequest().getExpectedEndTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // Set here and again in the branches below, which may hide or overwrite these two
                // lines.
                tv_visitorcode4.setText(startdate);
                tv_visitorcode5.setText(enddate);
                // A missing "code" or "link" key throws before the layout is chosen, so the catch
                // hides the QR image and the visibilities stay as they were.
                try {
                    JSONObject jsonObject = new JSONObject(response.getLastRequest().getSmartprotectvisitdetail());
                    accessCode = jsonObject.getString("code");
                    linkInvitation = jsonObject.getString("link");
                    if (jsonObject.has("message")) {

                        String message = jsonObject.getString("message");

                        tv_visitorcode2.setVisibility(View.VISIBLE);
                        tv_visitorcode3.setVisibility(View.GONE);
                        tv_visitorcode4.setVisibility(View.GONE);
                        tv_visitorcode5.setVisibility(View.GONE);
                        tv_visitorcode6.setVisibility(View.GONE);
                        tv_visitorcode7.setVisibility(View.GONE);
                        tv_visitorcode8.setVisibility(View.GONE);
                        tv_visitorcode9.setVisibility(View.GONE);

                        tv_visitorcode2.setText(message);
                    } else {

                        tv_visitorcode2.setVisibility(View.VISIBLE);
                        tv_visitorcode3.setVisibility(View.VISIBLE);
                        tv_visitorcode4.setVisibility(View.VISIBLE);
                        tv_visitorcode5.setVisibility(View.VISIBLE);
                        tv_visitorcode6.setVisibility(View.VISIBLE);
                        tv_visitorcode7.setVisibility(View.GONE);
                        tv_visitorcode8.setVisibility(View.VISIBLE);
                        tv_visitorcode9.setVisibility(View.GONE);

                        tv_visitorcode2.setText("Please use the QR Code (or code) for your entry at " + loginResponse.getData().get(0).getEstatename());
                        tv_visitorcode3.setText("Please note that the visit is set for the following time: ");
                        // Builds the day list, then strips a leading comma: Monday and Wednesday
                        // give "Monday,Wednesday", while Tuesday alone gives ",Tuesday", trimmed
                        // to "Tuesday".
                        mon = "";
                        if (response.getLastRequest().getMonday() == 1) {
                            mon = "Monday";
                        }
                        if (response.getLastRequest().getTuesday() == 1) {
                            mon = mon + ",Tuesday";
                        }
                        if (response.getLastRequest().getWednesday() == 1) {
                            mon = mon + ",Wednesday";
                        }
                        if (response.getLastRequest().getThursday() == 1) {
                            mon = mon + ",Thursday";
                        }
                        if (response.getLastRequest().getFriday() == 1) {
                            mon = mon + ",Friday";
                        }
                        if (response.getLastRequest().getSaturday() == 1) {
                            mon = mon + ",Saturday";
                        }
                        if (response.getLastRequest().getSunday() == 1) {
                            mon = mon + ",Sunday";
                        }

                        // The comma sits in front of every day after Monday, so only a list
                        // without Monday starts with one.
                        if (mon.startsWith(",")) {
                            mon = mon.substring(1);
                        }
                        if (mon.endsWith(",")) {
                            mon = mon.substring(0, mon.length() - 1);
                        }

                        if (response.getLastRequest().getIsMultipleEntry() == 1) {
                            tv_visitorcode4.setVisibility(View.GONE);
                            tv_visitorcode5.setVisibility(View.GONE);
                            // Only getValidFrom() is checked; getValidTill() is assumed present
                            // whenever it is set.
                            if (response.getLastRequest().getValidFrom() == null) {
                                tv_visitorcode6.setText(mon + "\n Valid from N/A to N/A");
                            } else {
                                tv_visitorcode6.setText(mon + "\n Valid from "
                                        + ViewUtils.convertDateToSpecificFormat("yyyy-MM-dd", "dd MMM yyyy", response.getLastRequest().getValidFrom())
                                        + ", " + ViewUtils.convertDateToSpecificFormat("HH:mm", "hh:mm a", startdate)
                                        + "\nto " + ViewUtils.convertDateToSpecificFormat("yyyy-MM-dd", "dd MMM yyyy", response.getLastRequest().getValidTill())
                                        + ", " + ViewUtils.convertDateToSpecificFormat("HH:mm", "hh:mm a", enddate)
                                );
                            }
                        } else {
                            tv_visitorcode4.setText(startdate);
                            tv_visitorcode5.setText(enddate);
                            tv_visitorcode6.setText(mon);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    iv_barcode.setVisibility(View.GONE);
                }

                // Set after the JSON block, so a parse failure shows the code kept from before.
                accessCodeTxt.setText(accessCode);

                String msg = "Dear visitor, " + loginResponse.getData().get(0).getName() + " has granted you access and has sent you an access code: " + linkInvitation;
                tv_visitorcode.setText(msg);
                // Runs after the JSON branch, so when the authorisation response carries a message
                // its text and visibilities replace those set above, including in the
                // server-message case.
                if (userAuthorisationResponse.getMessage() != null) {
                    tv_visitorcode2.setVisibility(View.VISIBLE);
                    tv_visitorcode3.setVisibility(View.VISIBLE);
                    tv_visitorcode4.setVisibility(View.VISIBLE);
                    tv_visitorcode5.setVisibility(View.VISIBLE);
                    tv_visitorcode6.setVisibility(View.VISIBLE);

                    tv_visitorcode2.setText("Please use the QR Code (or code) for your entry at " + loginResponse.getData().get(0).getEstatename());
                    tv_visitorcode3.setText("Please note that the visit is set for the following time: ");
                    mon = "";
                    if (response.getLastRequest().getMonday() == 1) {
                        mon = "Monday";
                    }
                    if (response.getLastRequest().getTuesday() == 1) {
                        mon = mon + ",Tuesday";
                    }
                    if (response.getLastRequest().getWednesday() == 1) {
                        mon = mon + ",Wednesday";
                    }
                    if (response.getLastRequest().getThursday() == 1) {
                        mon = mon + ",Thursday";
                    }
                    if (response.getLastRequest().getFriday() == 1) {
                        mon = mon + ",Friday";
                    }
                    if (response.getLastRequest().getSaturday() == 1) {
                        mon = mon + ",Saturday";
                    }
                    if (response.getLastRequest().getSunday() == 1) {
                        mon = mon + ",Sunday";
                    }

                    if (mon.startsWith(",")) {
                        mon = mon.substring(1);
                    }
                    if (mon.endsWith(",")) {
                        mon = mon.substring(0, mon.length() - 1);
                    }

                    if (response.getLastRequest().getIsMultipleEntry() == 1) {
                        tv_visitorcode4.setVisibility(View.GONE);
                        tv_visitorcode5.setVisibility(View.GONE);
                        if (response.getLastRequest().getValidFrom() == null) {
                            tv_visitorcode6.setText(mon + "\n Valid from N/A to N/A");
                        } else {
                            tv_visitorcode6.setText(mon + "\n Valid from "
                                    + ViewUtils.convertDateToSpecificFormat("yyyy-MM-dd", "dd MMM yyyy", response.getLastRequest().getValidFrom())
                                    + ", " + ViewUtils.convertDateToSpecificFormat("HH:mm", "hh:mm a", startdate)
                                    + "\nto " + ViewUtils.convertDateToSpecificFormat("yyyy-MM-dd", "dd MMM yyyy", response.getLastRequest().getValidTill())
                                    + ", " + ViewUtils.convertDateToSpecificFormat("HH:mm", "hh:mm a", enddate)
                            );
                        }
                    } else {
                        tv_visitorcode4.setText(startdate);
                        tv_visitorcode5.setText(enddate);
                        tv_visitorcode6.setText(mon);
                    }
                }

                // Same help-link line as in getdata: HTML from a resource, then Linkify, then a
                // tap opens the portal page.
                tv_visitorcode8.setText(HtmlCompat.fromHtml(getString(R.string.string_with_links), HtmlCompat.FROM_HTML_MODE_LEGACY));
                Linkify.addLinks(tv_visitorcode8, Linkify.ALL);
                tv_visitorcode8.setOnClickListener(v -> {
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.portal.example/"));
                    startActivity(browserIntent);
                });
                if (response.getLastRequest().getIsMultipleEntry() == 1) {
                    sharecontent = msg + "\n\n" + tv_visitorcode2.getText().toString().trim() + "\n\n" + tv_visitorcode3.getText().toString().trim() +
                            "\n\n" + tv_visitorcode6.getText().toString().trim()
                            + "\n\n" + tv_visitorcode7.getText().toString().trim() + "\n\n" + tv_visitorcode8.getText().toString().trim();
                } else {
                    sharecontent = msg + "\n\n" + tv_visitorcode2.getText().toString().trim() + "\n\n" + tv_visitorcode3.getText().toString().trim()
                            + "\n\n" + tv_visitorcode4.getText().toString().trim() + "\n\n" + tv_visitorcode5.getText().toString().trim() +
                            "\n\n" + tv_visitorcode8.getText().toString().trim();
                    // With the time lines hidden, in the server-message case, the share text
                    // shrinks to greeting, message and help links.
                    if (tv_visitorcode4.getVisibility() == View.GONE) {
                        sharecontent = msg + "\n\n" + tv_visitorcode2.getText().toString().trim() + "\n\n"
                                + tv_visitorcode8.getText().toString().trim();
                    }
                }
                // Same QR rendering as in getdata: a 300 by 300 module matrix drawn pixel by pixel
                // into an RGB_565 bitmap.
                if (accessCode != null && !accessCode.equalsIgnoreCase("")) {
                    iv_barcode.setVisibility(View.VISIBLE);

                    QRCodeWriter writer = new QRCodeWriter();

                    try {


                        BitMatrix bitMatrix = writer.encode(accessCode, BarcodeFormat.QR_CODE, 300, 300);
                        int width = bitMatrix.getWidth();
                        int height = bitMatrix.getHeight();
                        Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
                        for (int x = 0; x < width; x++) {
                            for (int y = 0; y < height; y++) {
                                bmp.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                            }
                        }
                        iv_barcode.setImageBitmap(bmp);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }
                // The estate setting has the last word on QR visibility, whatever was set above.
                iv_barcode.setVisibility(userAuthorisationResponse.getEstateSettings().getShowQrCode() == 0 ? View.GONE : View.VISIBLE);
            } else {
                // No last request: the request card, its header and the support notice are hidden,
                // and the get-access button stays as laid out.
                detailview.setVisibility(View.GONE);
                last_request.setVisibility(View.GONE);
                tv_imp_notice.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Share text built by getdata or the history callback; null until one of them has run, and
     * then sent as a null extra.
     */
    String sharecontent;

    /**
     * Copies the current access code as plain text with no label; the toast appears even when the
     * clipboard service is unavailable.
     */
    @OnClick(R.id.copy)
    public void copyToClipboard() {
        ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, accessCode);
        if (clipboard != null) clipboard.setPrimaryClip(clip);
        Toast.makeText(requireActivity(), "Access code is copied!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles both deletions, told apart by delete_visitor; the flag must not change while a
     * request is in flight.
     */
    @Override
    public void onSuccess(DeleteVisitorResponse response) {
        loadingDialog.hide();
        // Deleting a visitor posts a sticky refresh event and leaves this screen; being sticky,
        // the event still reaches a subscriber that registers later.
        if(delete_visitor){
            if (response != null) {
                // The string is the exact token subscribers compare against, spelling included, so
                // it must not be changed on one side only.
                EventBus.getDefault().postSticky(new MessageEvent("refersh_visitors"));
                rv_leftClick();
            }else {
                ViewUtils.showToast(requireActivity(), "Something went wrong");
            }
        }else {
            if (response != null) {
                // After a request is deleted the screen is rebuilt from the arguments, which
                // re-runs the history request.
                getdata();
            }
        }
    }

    /**
     * Hides the loader, then refetches the history so the new visit shows, which shows the loader
     * again; the toast shows the server message.
     */
    @Override
    public void onSuccess(CreateVisitResponse response) {
        loadingDialog.hide();
        // getdetail uses datum and loginResponse, both set by getdata earlier in the lifecycle.
        getdetail();
        ViewUtils.showToast(requireActivity(), response.getMessage());
    }

    /**
     * Only hides the loader; the message is not shown and the views keep their last state.
     */
    @Override
    public void onError(String msg) {
        loadingDialog.hide();
    }

    /**
     * Asks for confirmation before opening the system share sheet.
     */
    @OnClick(R.id.tv_share)
    void tv_shareClick() {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(requireActivity());
        alertDialog.setTitle("");
        alertDialog.setMessage("Would you like to share the access code via another app?");
        alertDialog.setPositiveButton("Yes", (dialog, which) -> {
            dialog.dismiss();
            share();
        });
        alertDialog.setNegativeButton("No", (dialog, which) -> {
            dialog.dismiss();
        });
        alertDialog.show();
    }


    /**
     * Sends sharecontent as text and, when the estate shows QR codes, attaches a snapshot of the
     * QR view saved to MediaStore.
     */
    public void share() {
        // A builder with no detections enabled, so this replaces any earlier VM policy with one
        // that checks nothing, for the whole process, not just this call.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        try {

            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            Log.e("TAG", "share");
            // Text goes in EXTRA_TEXT in both branches; only the MIME type and the attached stream
            // differ.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, sharecontent);

            // Tied to the same setting as the QR visibility, so the image is attached only when it
            // is on screen.
            if (userAuthorisationResponse.getEstateSettings().getShowQrCode() == 1) {
                // Captures the view as drawn, not the generated bitmap, so any padding and
                // background of the view are in the shared image.
                Bitmap bitmap = getBitmapFromView(iv_barcode);
                sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                sharingIntent.putExtra(Intent.EXTRA_STREAM, getImageUri(TaldatoApplication.getAppContext(), bitmap));
                sharingIntent.setType("image/*");
            } else {
                sharingIntent.setType("text/plain");
            }
            startActivity(Intent.createChooser(sharingIntent, "Share with"));

        } catch (Exception e) {
            e.printStackTrace();
            // Failures are logged and reported both through the shared Rollbar instance and
            // through a second instance built from the application context; nothing is shown to
            // the user.
            Rollbar.instance().error(e.getMessage());
            Rollbar rollbar = new Rollbar(TaldatoApplication.getAppContext());
            rollbar.error(e.getMessage());
        }
    }

    /**
     * Saves the bitmap as a new gallery image titled "IMG_" plus the current time and returns its
     * content URI; a failed insert returns a null path, which Uri.parse does not accept.
     */
    public static Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage stores the image through the content resolver itself; the JPEG bytes written
        // above are not passed to it.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "IMG_" + Calendar.getInstance().getTime(), null);
        return Uri.parse(path);
    }

    /**
     * Draws a view into an ARGB_8888 bitmap of its current size; a view with zero width or height
     * makes createBitmap throw, which share catches.
     */
    private Bitmap getBitmapFromView(View view) {
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // The background is painted first so the view's content is drawn over it.
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            // With no background the snapshot gets a solid blue fill under the view content.
            canvas.drawColor(Color.BLUE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }

    /**
     * Registers for EventBus in onStart, guarded so a second onStart does not register twice,
     * which EventBus would reject.
     */
    @Override
    public void onStart() {
        super.onStart();

        // Register the subscriber
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Unregisters only in onDestroy, so events are still delivered while the fragment is stopped
     * but not destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }

    /**
     * Subscribes to every posted object type and filters inside; MAIN delivers on the UI thread so
     * views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Object event) {
        // Only Datum events are used; its sticky copy is removed so it is not delivered again on
        // the next registration.
        if(event instanceof Datum) {
            EventBus.getDefault().removeStickyEvent(event);
            Datum datum = (Datum) event;
            if (datum != null) {
                if (datum.getName() != null) {
                    if (datum.getName().length() > 0) {
                        name.setText(datum.getName() + " " + datum.getSurname());
                    } else {
                        name.setVisibility(View.GONE);
                    }
                }
                if (datum.getPhoneNumber() != null) {
                    if (datum.getPhoneNumber().length() > 0) {
                        // Shows the phone number exactly as sent, without the dialing-code prefix
                        // and leading-zero trimming that getdata applies.
                        number.setText(datum.getPhoneNumber());
                    } else {
                        number.setVisibility(View.GONE);
                    }
                }
                if (datum.getVehicleId() != null) {
                    if (datum.getVehicleId().length() > 0) {
                        numberid.setVisibility(View.VISIBLE);
                        numberid.setText(datum.getVehicleId());
                    } else {
                        numberid.setVisibility(View.GONE);
                    }
                }

            }
        }

    }
    /**
     * Info icon in the title bar opens the help document for this feature.
     */
    @OnClick(R.id.option_image)
    void white_infoClick() {
        open_tool();
    }
    /**
     * Kept as a field, so a file name found on an earlier call stays in use when a later call
     * finds no match.
     */
    String tooltip="";
    /**
     * Looks up the help file for the "Access Control" feature in the cached tooltip list and opens
     * it in the web viewer, or shows a toast when no file name is known.
     */
    public void open_tool(){

        // Gson returns null for the empty default, which the null check below covers when nothing
        // is cached.
        RulesPdfResponse pdfResponse = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);

        if(pdfResponse != null && pdfResponse.getData() != null){
            // Scans the whole list; when several entries match, case-insensitively, the last one
            // wins.
            for(int i=0; i<pdfResponse.getData().size(); i++){
                if(pdfResponse.getData().get(i).getFeature().equalsIgnoreCase("Access Control")) {
                    tooltip = pdfResponse.getData().get(i).getFileName();
                }
            }
        }

        // An empty name means no file was found on this or any earlier call, so only the toast is
        // shown.
        if(tooltip != null){
            if(tooltip.equalsIgnoreCase("")){
                ViewUtils.showToast(requireActivity(),  getString(R.string.tool_tip_message));
            } else {
                Intent intent = new Intent(requireActivity(), WebViewerActivity.class);
                intent.putExtra("titleMsg", tooltip);
                // Both the document URL and the "bucket" extra are the fixed tooltip upload path
                // with the file name appended.
                intent.putExtra("docURL", "https://resident.portal.example/public/uploads/tooltips/" + tooltip);
                intent.putExtra("bucket", "https://resident.portal.example/public/uploads/tooltips/" + tooltip);
                startActivity(intent);
            }
        }
    }
}
