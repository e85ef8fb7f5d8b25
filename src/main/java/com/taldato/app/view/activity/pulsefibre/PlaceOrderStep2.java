/*
 * Runs one screen of a multi-screen order flow: it lists the cart rows saved by the previous
 * screen, collects bank details and an optional separate billing address, captures a drawn
 * signature and sends the assembled order to the server before opening PlaceOrderStep3. onCreate
 * binds the views and calls recycleview_list, which restores the logged-in user and the previous
 * screen's response from Prefs, reads the order, earlier order details and order id from the
 * intent, and then lets setdata prefill the form. The signature dialog turns the drawing into JPEG
 * bytes, uploads them and keeps the returned file name in uploadedimage, which nextStep requires.
 * tv_save_btn validates the form, nextStep copies it into placeOrder and hands it to the
 * presenter, and a successful update reply opens the next step. Cart deletions start in CartDelete
 * and finish in onSuccess(PostResponse), which also rewrites the saved cart.
 */
package com.taldato.app.view.activity.pulsefibre;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.adapter.AdapterCartplaceOrder1;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.pulsefibre.OnCartDeleteClick;
import com.taldato.app.interfaces.pulsefibre.ShowTotalPrice;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.model.PlaceOrder;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.other.MyEditView;
import com.taldato.app.presenters.pulsefibre.cartlist.CartListPresenterImplt;
import com.taldato.app.presenters.pulsefibre.cartlist.CartListView;
import com.taldato.app.presenters.pulsefibre.placeorder.PlaceOrderPresenterImplt;
import com.taldato.app.presenters.pulsefibre.placeorder.PlaceOrderView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.login.Datum;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.pulsefibre.CartListResponse;
import com.taldato.app.response.pulsefibre.DeleteCartResponse;
import com.taldato.app.response.pulsefibre.OrderData;
import com.taldato.app.response.pulsefibre.OrderData.ProfileDocument;
import com.taldato.app.response.pulsefibre.OrderDetailResponse;
import com.taldato.app.response.pulsefibre.PlaceOrderResponse;
import com.taldato.app.response.pulsefibre.UpdateOrderResponse;
import com.taldato.app.webapi.ServiceGenerator;
import com.taldato.app.webapi.WebApi;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kyanogen.signatureview.SignatureView;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Serves as the adapter's delete and price callback and as the view of both the cart-list and
 * place-order presenters, so the onSuccess overloads below are told apart only by the response
 * type each presenter passes back.
 */
public class PlaceOrderStep2 extends AppCompatActivity implements OnCartDeleteClick, ShowTotalPrice, CartListView, PlaceOrderView {

    ViewUtils viewUtils;

    View view;
    private CustomLoaderDialog loadingDialog;
    /**
     * Server-side file name of the signature, where the empty string means no signature yet;
     * setdata fills it from a type-1 document of an earlier order, uploadImage replaces it after a
     * successful upload, and nextStep refuses to continue while it is empty.
     */
    String uploadedimage = "";
    String path;
    String cartid = "";
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    /**
     * Order being built across the screens; it arrives as a Serializable intent extra, nextStep
     * writes this screen's fields into it, and it is handed on to PlaceOrderStep3.
     */
    PlaceOrder placeOrder;
    /**
     * Earlier order details from the intent, possibly null; they prefill the form, supply the
     * profile documents resent by nextStep and are forwarded to the next screen.
     */
    OrderDetailResponse orderDetailResponse;
    /**
     * Previous screen's response restored from the PLACE_ORDER1 preference; it supplies the cart
     * rows, the order id sent with deletions and the market partner id, and is written back after
     * each successful deletion.
     */
    PlaceOrderResponse placeOrderResponses;
    String orderid;
    @BindView(R.id.cartlist)
    RecyclerView cartlist;
    @BindView(R.id.account_no)
    MyEditView account_no;
    @BindView(R.id.acct_username)
    MyEditView acct_username;
    @BindView(R.id.acct_type)
    MyEditView acct_type;
    @BindView(R.id.bankname)
    MyEditView bankname;
    @BindView(R.id.branch_code)
    MyEditView branch_code;
    @BindView(R.id.bussines_name)
    MyEditView bussines_name;
    @BindView(R.id.unit_name)
    MyEditView unit_name;
    @BindView(R.id.address1)
    MyEditView address1;
    @BindView(R.id.address2)
    MyEditView address2;
    @BindView(R.id.Postal_Code)
    MyEditView Postal_Code;
    @BindView(R.id.Province)
    MyEditView Province;
    @BindView(R.id.City)
    MyEditView City;
    @BindView(R.id.check)
    TextView check;
    @BindView(R.id.uncheck)
    TextView uncheck;
    @BindView(R.id.optional_view)
    LinearLayout optional_view;
    @BindView(R.id.tv_sign)
    RelativeLayout tv_sign;
    @BindView(R.id.signimage)
    ImageView signimage;
    @BindView(R.id.total)
    CustomTextView total;
    /**
     * Raw price string last reported by the adapter through showprice; it stays empty if no price
     * is ever reported, and nextStep sends it as the order total.
     */
    String TotalPrice = "";

    /**
     * checked and checkedvalue describe one toggle: true goes with "checked", meaning the billing
     * address equals the address in placeOrder and the optional block is hidden; false goes with
     * the empty string, meaning a separate billing address must be typed.
     */
    boolean checked = false;
    String checkedvalue = "";

    AdapterCartplaceOrder1 adapterhistoryCartLists;
    /**
     * Adapter position of the cart row whose deletion is in flight; CartDelete sets it and
     * onSuccess(PostResponse) removes that same row locally.
     */
    int remove_position;


    LoginResponse loginResponse;
    Bitmap bitmap;
    /**
     * JPEG bytes of the latest signature, written by compressImage and read by uploadImage.
     */
    private byte[] byteImage;

    /**
     * Views of the most recently opened signature dialog; dialog_action replaces them on each
     * call, and the listener classes read these fields at click time, so they act on whichever
     * dialog was opened last.
     */
    SignatureView signatureView;
    Dialog dialog;
    Button btn_get_sign, mCancel, mClear, mGetSign;
    private static final String IMAGE_DIRECTORY = "/signdemo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order_step2);
        // ButterKnife.bind needs the layout inflated by setContentView to find the @BindView ids,
        // and must run before recycleview_list because that method uses the bound views.
        ButterKnife.bind(this);
        recycleview_list();

    }

    /**
     * Performs all screen setup: status bar colour, title, loader, the restored login and cart
     * responses, the intent extras and the cart adapter, then the form prefill through setdata.
     */
    public void recycleview_list() {
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        title.setText("Place Order");
        loadingDialog = new CustomLoaderDialog(PlaceOrderStep2.this);
        // A missing preference gives the empty string, which Gson turns into null, so
        // loginResponse and placeOrderResponses may be null and the code below checks them before
        // use.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        Intent intent = getIntent();
        placeOrder = (PlaceOrder) intent.getSerializableExtra("placeOrder");
        orderDetailResponse = (OrderDetailResponse) intent.getSerializableExtra("orderDetailResponse");
        orderid = intent.getStringExtra("orderid");
        placeOrderResponses = new Gson().fromJson(Prefs.getString("PLACE_ORDER1", ""), PlaceOrderResponse.class);
        LinearLayoutManager verticalLayoutmanager = new LinearLayoutManager(this);
        cartlist.setLayoutManager(verticalLayoutmanager);

        // The adapter is attached only when the restored history holds at least one row; otherwise
        // the list stays empty and adapterhistoryCartLists stays null.
        if (placeOrderResponses != null && placeOrderResponses.getData() != null) {
            if (placeOrderResponses.getData().getOrderHistory() != null && placeOrderResponses.getData().getOrderHistory().size() > 0) {
                adapterhistoryCartLists = new AdapterCartplaceOrder1(this, placeOrderResponses.getData(), this, this);
                cartlist.setAdapter(adapterhistoryCartLists);
            }
        }

        // Runs after the views are bound and the state restored; a null detail response leaves the
        // form as the layout built it.
        setdata(orderDetailResponse);

    }

    /**
     * Prefills the form from an earlier order, setting each field only when its value is non-null,
     * so a missing value keeps whatever the view already shows.
     */
    public void setdata(OrderDetailResponse orderDetailResponse) {

        if (orderDetailResponse != null && orderDetailResponse.getData() != null) {
            if (orderDetailResponse.getData().getBillingProfile() != null) {

                if (orderDetailResponse.getData().getBillingProfile().getAccountHolderName() != null) {
                    acct_username.setText(orderDetailResponse.getData().getBillingProfile().getAccountHolderName());
                }

                if (orderDetailResponse.getData().getBillingProfile().getBankName() != null) {
                    bankname.setText(orderDetailResponse.getData().getBillingProfile().getBankName());
                }

                if (orderDetailResponse.getData().getBillingProfile().getAccountType() != null) {
                    acct_type.setText(orderDetailResponse.getData().getBillingProfile().getAccountType());
                }

                if (orderDetailResponse.getData().getBillingProfile().getAccountNumber() != null) {
                    account_no.setText(orderDetailResponse.getData().getBillingProfile().getAccountNumber());
                }

                if (orderDetailResponse.getData().getBillingProfile().getBranchCode() != null) {
                    branch_code.setText(orderDetailResponse.getData().getBillingProfile().getBranchCode());
                }

            }
            // Only these delivery address entries decide the toggle. Example: [type 2, …] selects
            // the checked state and copies entry 0; [type 1, type 1] selects the unchecked state
            // and copies entry 1 into the editable billing fields; a single type-1 entry matches
            // neither branch and leaves toggle and address fields as they were.
            if (orderDetailResponse.getData().getOrderDeliveryAddress() != null && orderDetailResponse.getData().getOrderDeliveryAddress().size() > 0) {
                if (orderDetailResponse.getData().getOrderDeliveryAddress().get(0) != null) {


                    if (orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getAddressType() == 2) {
                        uncheck.setVisibility(View.INVISIBLE);
                        check.setVisibility(View.VISIBLE);
                        optional_view.setVisibility(View.GONE);
                        checkedvalue = "checked";
                        // setdata runs once from recycleview_list while checked is still false, so
                        // this flip makes it true, in step with checkedvalue set just above.
                        checked = !checked;


                        if (orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getPlaceName() != null) {
                            bussines_name.setText(orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getPlaceName());
                        }

                        if (orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getPlaceNumber() != null) {
                            unit_name.setText(orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getPlaceNumber());
                        }
                        if (orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getAddressLine1() != null) {
                            address1.setText(orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getAddressLine1());
                        }
                        if (orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getAddressLine2() != null) {
                            address2.setText(orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getAddressLine2());
                        }
                        if (orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getCity() != null) {
                            City.setText(orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getCity());
                        }
                        if (orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getProvince() != null) {
                            Province.setText(orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getProvince());
                        }
                        if (orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getPostalCode() != null) {
                            Postal_Code.setText(orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getPostalCode());
                        }
                    } else if (orderDetailResponse.getData().getOrderDeliveryAddress().size() > 1 && orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getAddressType() == 1) {
                        uncheck.setVisibility(View.VISIBLE);
                        check.setVisibility(View.INVISIBLE);
                        optional_view.setVisibility(View.VISIBLE);
                        checkedvalue = "";
                        checked = false;

                        if (orderDetailResponse != null && orderDetailResponse.getData() != null) {
                            if (orderDetailResponse.getData().getOrderDeliveryAddress() != null) {
                                if (orderDetailResponse.getData().getOrderDeliveryAddress().get(1) != null) {
                                    if (orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getPlaceName() != null) {
                                        bussines_name.setText(orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getPlaceName());
                                    }

                                    if (orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getPlaceNumber() != null) {
                                        unit_name.setText(orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getPlaceNumber());
                                    }
                                    if (orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getAddressLine1() != null) {
                                        address1.setText(orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getAddressLine1());
                                    }
                                    if (orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getAddressLine2() != null) {
                                        address2.setText(orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getAddressLine2());
                                    }
                                    if (orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getCity() != null) {
                                        City.setText(orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getCity());
                                    }
                                    if (orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getProvince() != null) {
                                        Province.setText(orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getProvince());
                                    }
                                    if (orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getPostalCode() != null) {
                                        Postal_Code.setText(orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getPostalCode());
                                    }
                                }
                            }
                        }
                    }


                }


            }

            // Each document of type "1" is treated as the signature; if several exist, the last
            // one decides both the preview and uploadedimage.
            if (orderDetailResponse.getData().getProfileDocuments() != null && orderDetailResponse.getData().getProfileDocuments().size() > 0) {
                for (int i = 0; i < orderDetailResponse.getData().getProfileDocuments().size(); i++) {
                    if (orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentType().equalsIgnoreCase("1")) {
                        signimage.setVisibility(View.VISIBLE);
                        tv_sign.setVisibility(View.GONE);
                        uploadedimage = orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentFile();
                        // An empty file name counts as no signature, so the prompt view returns
                        // and nextStep will still ask for a drawing.
                        if (uploadedimage.equalsIgnoreCase("")) {
                            signimage.setVisibility(View.GONE);
                            tv_sign.setVisibility(View.VISIBLE);
                        } else {
                            // The stored name is appended to the server's uploads path so Glide
                            // fetches and shows the existing signature asynchronously.
                            Glide.with(this).load("https://resident.portal.example/public/uploads/Market-files/" + uploadedimage).into(signimage);
                        }
                    }


                }
            }


        }
    }

    /**
     * Title-bar back arrow: sets the from_placeorder2 preference to true before finishing, the
     * same as onBackPressed, so both ways out leave the same flag behind.
     */
    @OnClick(R.id.rv_left)
    void rv_left() {
        Prefs.putBoolean("from_placeorder2",true);
        finish();
    }

    /**
     * The prompt view and the preview both open the signature dialog, so an existing signature can
     * be drawn again.
     */
    @OnClick(R.id.tv_sign)
    void tv_sign() {
        dialog_action();
    }

    @OnClick(R.id.signimage)
    void signimage() {
        dialog_action();
    }

    /**
     * Toggles whether the billing address equals the address already in placeOrder. Turning it off
     * clears all seven address fields for fresh input; turning it on hides the block and copies
     * the seven values from placeOrder, which nextStep then sends as the billing address. The
     * final flip keeps checked in step with checkedvalue.
     */
    @OnClick(R.id.uncheck)
    void uncheck2() {

        if (checked == true) {
            uncheck.setVisibility(View.VISIBLE);
            check.setVisibility(View.INVISIBLE);
            optional_view.setVisibility(View.VISIBLE);
            checkedvalue = "";
            bussines_name.setText("");
            unit_name.setText("");
            address1.setText("");
            address2.setText("");
            City.setText("");
            Postal_Code.setText("");
            Province.setText("");

        } else {
            uncheck.setVisibility(View.INVISIBLE);
            check.setVisibility(View.VISIBLE);
            optional_view.setVisibility(View.GONE);
            bussines_name.setText(placeOrder.getPlaceName());
            unit_name.setText(placeOrder.getPlaceNumber());
            address1.setText(placeOrder.getAddressLine1());
            address2.setText(placeOrder.getAddressLine2());
            City.setText(placeOrder.getCity());
            Postal_Code.setText(placeOrder.getPostalCode());
            Province.setText(placeOrder.getProvince());
            checkedvalue = "checked";
        }
        checked = !checked;
    }


    /**
     * Checks fields in a fixed order and stops at the first empty one with a toast naming it: the
     * five bank fields, then, only when a separate billing address is chosen, every address field
     * except address2. Example: bank fields filled, toggle off and City empty shows the city
     * message and skips nextStep. A field holding only spaces counts as filled.
     */
    @OnClick(R.id.tv_save_btn)
    void tv_save_btn() {
        if (acct_username.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(PlaceOrderStep2.this, getString(R.string.holder_name));
        } else if (bankname.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(PlaceOrderStep2.this, getString(R.string.bank_name));
        } else if (acct_type.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(PlaceOrderStep2.this, getString(R.string.acct_type));
        } else if (account_no.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(PlaceOrderStep2.this, getString(R.string.acct_number));
        } else if (branch_code.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(PlaceOrderStep2.this, getString(R.string.brance_code));
        } else {
            if (checkedvalue.equalsIgnoreCase("")) {
                if (bussines_name.getText().toString().equalsIgnoreCase("")) {
                    ViewUtils.showToast(PlaceOrderStep2.this, getString(R.string.business_name));

                } else if (unit_name.getText().toString().equalsIgnoreCase("")) {
                    ViewUtils.showToast(PlaceOrderStep2.this, getString(R.string.unit_no));
                } else if (address1.getText().toString().equalsIgnoreCase("")) {
                    ViewUtils.showToast(PlaceOrderStep2.this, getString(R.string.address));
                } else if (City.getText().toString().equalsIgnoreCase("")) {
                    ViewUtils.showToast(PlaceOrderStep2.this, getString(R.string.city_name));
                } else if (Province.getText().toString().equalsIgnoreCase("")) {
                    ViewUtils.showToast(PlaceOrderStep2.this, getString(R.string.province));
                } else if (Postal_Code.getText().toString().equalsIgnoreCase("")) {
                    ViewUtils.showToast(PlaceOrderStep2.this, getString(R.string.postal_code));
                } else {
                    nextStep();
                }
            } else {
                nextStep();
            }


        }
    }

    /**
     * Requires an uploaded signature, then copies the form into placeOrder, rebuilds its profile
     * documents, adds constant flags and ids and sends it through the presenter's updateorder; the
     * loader is hidden again in onSuccess(UpdateOrderResponse) or onError.
     */
    public void nextStep() {
        if (uploadedimage.equalsIgnoreCase("")) {
            ViewUtils.showToast(PlaceOrderStep2.this, "Please upload sign image.");
        } else {


            // Address fields are copied whether or not the block is visible; with the toggle on
            // they hold the values placed there by uncheck2 from placeOrder or by setdata from the
            // earlier order.
            placeOrder.setAccountHolderName(acct_username.getText().toString());
            placeOrder.setBankName(bankname.getText().toString());
            placeOrder.setAccountType(acct_type.getText().toString());
            placeOrder.setAccountNumber(account_no.getText().toString());
            placeOrder.setBranchCode(branch_code.getText().toString());
            placeOrder.setPlaceNameBillingAddress(bussines_name.getText().toString());
            placeOrder.setPlaceNumberBillingAddress(unit_name.getText().toString());
            placeOrder.setAddressLine1BillingAddress(address1.getText().toString());
            placeOrder.setAddressLine2BillingAddress(address2.getText().toString());
            placeOrder.setCityBillingAddress(City.getText().toString());
            placeOrder.setProvinceBillingAddress(Province.getText().toString());
            placeOrder.setPostalCodeBillingAddress(Postal_Code.getText().toString());
            // The order-signed flag follows uploadedimage: "0" for an empty name and "1"
            // otherwise.
            if (uploadedimage != null) {
                if (uploadedimage.equalsIgnoreCase("")) {
                    placeOrder.setOrderSigned("0");
                } else {
                    placeOrder.setOrderSigned("1");
                }

            }

            // With earlier details, the documents are copied from them so earlier uploads are
            // resent, and because uploadImage writes a new signature name into the type-1 entry,
            // that entry carries the latest drawing. Without details, or with null data, one
            // type-1 document holding uploadedimage is sent. A null or empty document list leaves
            // placeOrder's documents as they arrived.
            if (orderDetailResponse != null) {
                if (orderDetailResponse.getData() != null) {
                    if (orderDetailResponse.getData().getProfileDocuments() != null && orderDetailResponse.getData().getProfileDocuments().size() > 0) {
                        List<ProfileDocument> profileDocuments = new ArrayList<>();
                        for (int i = 0; i < orderDetailResponse.getData().getProfileDocuments().size(); i++) {

                            // Only types "1" to "4" are copied and other types are dropped; a
                            // type-1 entry is added even when its file name is null, then without
                            // a type, while types 2 to 4 are added only with a non-null file name.
                            if (orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentType().equalsIgnoreCase("1")) {
                                ProfileDocument profileDocument = new ProfileDocument();
                                if (orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentFile() != null) {
                                    profileDocument.setDocumentType("1");
                                }

                                profileDocument.setDocumentFile(orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentFile());
                                profileDocuments.add(profileDocument);
                            }

                            if (orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentType().equalsIgnoreCase("2")) {
                                ProfileDocument profileDocument = new ProfileDocument();
                                if (orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentFile() != null) {
                                    profileDocument.setDocumentType("2");
                                    profileDocument.setDocumentFile(orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentFile());
                                    profileDocuments.add(profileDocument);
                                }
                            }

                            if (orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentType().equalsIgnoreCase("3")) {
                                ProfileDocument profileDocument = new ProfileDocument();
                                if (orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentFile() != null) {
                                    profileDocument.setDocumentType("3");
                                    profileDocument.setDocumentFile(orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentFile());
                                    profileDocuments.add(profileDocument);
                                }
                            }
                            if (orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentType().equalsIgnoreCase("4")) {
                                ProfileDocument profileDocument = new ProfileDocument();
                                if (orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentFile() != null) {
                                    profileDocument.setDocumentType("4");
                                    profileDocument.setDocumentFile(orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentFile());
                                    profileDocuments.add(profileDocument);
                                }
                            }
                        }
                        placeOrder.setProfileDocuments(profileDocuments);
                    }

                } else {
                    List<ProfileDocument> profileDocuments = new ArrayList<>();
                    ProfileDocument profileDocument = new ProfileDocument();
                    profileDocument.setDocumentType("1");

                    profileDocument.setDocumentFile(uploadedimage);
                    profileDocuments.add(profileDocument);
                    placeOrder.setProfileDocuments(profileDocuments);
                }
            } else {
                List<ProfileDocument> profileDocuments = new ArrayList<>();
                ProfileDocument profileDocument = new ProfileDocument();
                profileDocument.setDocumentType("1");
                profileDocument.setDocumentFile(uploadedimage);
                profileDocuments.add(profileDocument);
                placeOrder.setProfileDocuments(profileDocuments);
            }

            // TotalPrice is the raw string from showprice, for example "250" rather than the
            // displayed 250.0, or empty if no price was ever reported.
            placeOrder.setTotalPrice(TotalPrice);

            // Submission, pay method and completion are sent as constant strings, whatever the
            // form holds.
            placeOrder.setSubmission("1");
            placeOrder.setPayMethod("1");
            placeOrder.setIsComplete("0");
            // Address type is "1" with the toggle on and "0" when a separate billing address was
            // typed.
            if (checkedvalue != null) {
                if (checkedvalue.equalsIgnoreCase("")) {
                    placeOrder.setAddressType("0");
                } else {
                    placeOrder.setAddressType("1");
                }
            }
            // getStringExtra returns null when the extra is absent, so the order id may be null;
            // the market partner id from the previous screen's response is turned into a string by
            // concatenation with "".
            placeOrder.setOrder_id(orderid);
            if (placeOrderResponses != null && placeOrderResponses.getData() != null && placeOrderResponses.getData().getMarketPartnerId() != null) {
                placeOrder.setMarketPartnerId("" + placeOrderResponses.getData().getMarketPartnerId());
            }
            if (loginResponse != null && loginResponse.getData() != null) {
                // The user id comes from the first entry of the login data list.
                placeOrder.setUserid("" + loginResponse.getData().get(0).getId());
            }

            loadingDialog.show(false);
            PlaceOrderPresenterImplt placeOrderPresenterImplt = new PlaceOrderPresenterImplt(this);
            placeOrderPresenterImplt.updateorder(placeOrder);
        }
    }


    /**
     * Adapter callback for deleting a cart row. It remembers the row position, then asks the
     * presenter to delete the history entry with this id, sending the user id and the order id
     * from the previous screen's response as well. Nothing happens without a logged-in user, and
     * the type argument is not sent.
     */
    @Override
    public void CartDelete(int cartposition, String id, String type) {
        remove_position = cartposition;
        if (loginResponse != null && loginResponse.getData() != null) {
            loadingDialog.show(true);
            HashMap<String, Object> map = new HashMap<>();
            map.put("userid", loginResponse.getData().get(0).getId());
            if (placeOrderResponses != null && placeOrderResponses.getData() != null) {
                map.put("order_id", placeOrderResponses.getData().getOrderId());
            }

            map.put("history_id", id);

            CartListPresenterImplt cartListPresenterImplt = new CartListPresenterImplt(PlaceOrderStep2.this);
            cartListPresenterImplt.deletecarthistory(map);
        }
    }

    /**
     * Adapter callback carrying the current total. The string is parsed as a double only for
     * display, so "250" with currency "ZAR" shows "Current Total: ZAR 250.0" while TotalPrice
     * keeps "250"; a non-numeric price makes parseDouble throw NumberFormatException.
     */
    @Override
    public void showprice(int cartposition, String price, String currency) {
        double price1 = Double.parseDouble(price);
        total.setText("Current Total: "+currency + " " + price1);
        TotalPrice = price;
    }

    /**
     * Presenter progress hooks have no body; this screen shows and hides its own
     * CustomLoaderDialog around each request.
     */
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * No body; the cart rows come from the saved response of the previous screen rather than a
     * fresh list.
     */
    @Override
    public void onSuccess(CartListResponse cartListResponse) {

    }

    /**
     * Hides the loader without touching the list; the local removal of the deleted row happens in
     * onSuccess(PostResponse).
     */
    @Override
    public void onSuccess(DeleteCartResponse deleteCartResponse) {
        loadingDialog.hide();
    }

    /**
     * No body; this screen sends its order through updateorder, whose reply arrives in the
     * UpdateOrderResponse overload.
     */
    @Override
    public void onSuccess(PlaceOrderResponse placeOrderResponse) {

    }

    /**
     * With success 1 the reply is saved under PLACE_ORDER2 and the next screen opens with the
     * order, the earlier details, the signature name and the toggle value. This activity stays
     * open, so going back returns to the filled form; any other success value only hides the
     * loader, with no message.
     */
    @Override
    public void onSuccess(UpdateOrderResponse placeOrderResponse) {
        loadingDialog.hide();
        if (placeOrderResponse != null && placeOrderResponse.getSuccess() == 1) {
            Prefs.putString("PLACE_ORDER2", new Gson().toJson(placeOrderResponse));
            startActivity(new Intent(this, PlaceOrderStep3.class).putExtra("placeOrder", placeOrder).
                    putExtra("orderDetailResponse", orderDetailResponse).putExtra("uploadedimage", uploadedimage).putExtra("checkedvalue", checkedvalue));
        }
    }

    /**
     * Handles a delete reply: posts a sticky REFRESH_PRODUCT event, which EventBus keeps for
     * subscribers that register later, removes the row at remove_position from the cached history,
     * then either refreshes the list and rewrites PLACE_ORDER1 so a later restore sees the shorter
     * cart, or, when no rows remain, opens OrderProductActivity in a cleared task and finishes.
     */
    @Override
    public void onSuccess(PostResponse postResponse) {

        loadingDialog.hide();
        if (postResponse != null) {
            //delete cart list
            EventBus.getDefault().postSticky(new MessageEvent("REFRESH_PRODUCT"));
            placeOrderResponses.getData().getOrderHistory().remove(remove_position);
            if (placeOrderResponses.getData().getOrderHistory().size() > 0) {
                adapterhistoryCartLists.notifyDataSetChanged();
                Prefs.putString("PLACE_ORDER1", new Gson().toJson(placeOrderResponses));
            } else {
                startActivity(new Intent(this, OrderProductActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }

        }

    }

    /**
     * Errors from either presenter only hide the loader; this screen shows no message for them.
     */
    @Override
    public void onError(String message) {
        loadingDialog.hide();
    }

    /**
     * Builds a new signature dialog on every call and wires its clear, getsign and cancel buttons
     * to the listener classes below, which read the fields assigned here.
     */
    public void dialog_action() {

        dialog = new Dialog(PlaceOrderStep2.this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_signature);
        // Cancelable, so the back key closes the dialog without changing the current signature or
        // uploadedimage.
        dialog.setCancelable(true);
        signatureView = (SignatureView) dialog.findViewById(R.id.signature_view);
        mClear = (Button) dialog.findViewById(R.id.clear);
        mGetSign = (Button) dialog.findViewById(R.id.getsign);
        mCancel = (Button) dialog.findViewById(R.id.cancel);

        mClear.setOnClickListener(new OnClickClear());
        mGetSign.setOnClickListener(new OnClickGetSign());
        mCancel.setOnClickListener(new OnClickCancel());

        dialog.show();

    }

    /**
     * Wipes the drawing so the user can start over inside the same dialog.
     */
    private class OnClickClear implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            signatureView.clearCanvas();

        }
    }

    /**
     * Takes the drawing, shows it at once in the preview, closes the dialog and starts
     * compressImage and then the upload. uploadedimage changes only when the upload succeeds, so
     * until then nextStep still sees the previous name or the empty string.
     */
    private class OnClickGetSign implements View.OnClickListener {

        @Override

        public void onClick(View v) {
            bitmap = signatureView.getSignatureBitmap();
            signimage.setVisibility(View.VISIBLE);
            tv_sign.setVisibility(View.GONE);
            signimage.setImageBitmap(bitmap);
            dialog.dismiss();
            compressImage(bitmap);
        }

    }

    /**
     * Closes the dialog and keeps the previous signature and uploadedimage.
     */
    private class OnClickCancel implements View.OnClickListener {
        @Override
        public void onClick(View v) {


            dialog.dismiss();

        }
    }

    /**
     * Passes the signature through createBitmap with an identity Matrix, so size and orientation
     * stay the same, encodes it as JPEG at quality 50 into byteImage and then calls uploadImage.
     */
    public void compressImage(Bitmap bitmapImage) {

        Matrix matrix = new Matrix();
        Bitmap bitmap1 = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(),
                matrix, true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap1.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        byteImage = baos.toByteArray();
        uploadImage();
    }

    /**
     * Sends byteImage as a multipart part named docs and, on success, stores the returned file
     * name. The call runs asynchronously, and Retrofit on Android delivers the callbacks on the
     * main thread, so they may update views and fields directly.
     */
    private void uploadImage() {

        loadingDialog.show(false);
        // Without a connection the loader is hidden at once, ViewUtils shows its connection dialog
        // and no request is made.
        if (!viewUtils.IsInternetOn()) {
            loadingDialog.hide();
            viewUtils.DialogInternet(0);
        } else {
            WebApi apiService = ServiceGenerator.createService(WebApi.class, PlaceOrderStep2.this);
            Call<JsonElement> call = apiService.uploadsign(MultipartBody.Part.createFormData("docs", ".png", RequestBody.create(
                    MediaType.parse("multipart/form-data"), byteImage)));

            call.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                    // Any exception while reading the reply, such as a missing success key or a
                    // body that is not a JSON object, is caught here and only hides the loader.
                    try {
                        loadingDialog.hide();
                        if (response.body() != null) {
                            JsonObject responseObject = response.body().getAsJsonObject();
                            // A success value other than 1 leaves uploadedimage unchanged with no
                            // message, and a null body shows the generic error toast. Example of
                            // the quote stripping: the value sig.jpg prints as "sig.jpg", and
                            // substring(1, length - 1) keeps sig.jpg.
                            if (responseObject.get("success").getAsInt() == 1) {
                                // strip the surrounding quotes of the JSON string value
                                uploadedimage = responseObject.get("uploadedimage").toString().substring(1, responseObject.get("uploadedimage").toString().length() - 1);
                                // Writing the new name into the type-1 profile document (added if
                                // missing) lets nextStep, which copies documents from the earlier
                                // order, send the new signature rather than the old one.
                                if (orderDetailResponse != null && orderDetailResponse.getData() != null && orderDetailResponse.getData().getProfileDocuments() != null) {
                                    // Every type-1 entry receives the new name, not just the first
                                    // one. When the document list itself is null nothing is
                                    // written, and nextStep then leaves placeOrder's documents as
                                    // they arrived.
                                    boolean found = false;
                                    for (int i = 0; i < orderDetailResponse.getData().getProfileDocuments().size(); i++) {
                                        if ("1".equalsIgnoreCase(orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentType())) {
                                            orderDetailResponse.getData().getProfileDocuments().get(i).setDocumentFile(uploadedimage);
                                            found = true;
                                        }
                                    }
                                    if (!found) {
                                        ProfileDocument profileDocument = new ProfileDocument();
                                        profileDocument.setDocumentType("1");
                                        profileDocument.setDocumentFile(uploadedimage);
                                        orderDetailResponse.getData().getProfileDocuments().add(profileDocument);
                                    }
                                }
                            }
                        } else {
                            ViewUtils.showToast(PlaceOrderStep2.this, getString(R.string.something_wrong));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadingDialog.hide();
                    }
                }

                // A network failure only hides the loader and logs the message; the preview keeps
                // the new drawing while uploadedimage keeps its old value.
                @Override
                public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {
                    loadingDialog.hide();
                    Log.e("Upload", "error : " + t.getMessage());
                }
            });
        }
    }


    /**
     * Sets the same from_placeorder2 flag as the title-bar back arrow, so both ways of leaving
     * this screen leave the same preference behind.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Prefs.putBoolean("from_placeorder2",true);
        finish();
    }
}
