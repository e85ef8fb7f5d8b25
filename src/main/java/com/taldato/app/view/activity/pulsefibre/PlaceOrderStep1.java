/*
 * Drives the first page of an order form. It loads either the user's cart, or an existing order's
 * details when an "orderid" extra is passed. The user fills in identity, contact and address
 * fields, and submitting runs as a chain of callbacks. The save button validates the form and
 * fills the shared placeOrder object. The primary and then the optional alternate phone number are
 * checked remotely. Then placeOrder() adds cart, billing and document data and calls the create or
 * update endpoint. The Prefs flag "from_placeorder2" and the stored "PLACE_ORDER1" JSON carry
 * state between this screen and PlaceOrderStep2, and country codes arrive as EventBus events.
 */
package com.taldato.app.view.activity.pulsefibre;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterCartList;
import com.taldato.app.adapter.AdapterCartplaceOrder1;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.pulsefibre.OnCartDeleteClick;
import com.taldato.app.interfaces.pulsefibre.ShowTotalPrice;
import com.taldato.app.model.CountryList;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.model.PlaceOrder;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.other.MyEditView;
import com.taldato.app.presenters.pulsefibre.cartlist.CartListPresenterImplt;
import com.taldato.app.presenters.pulsefibre.cartlist.CartListView;
import com.taldato.app.presenters.pulsefibre.orderdetail.OrderDetailPresenterImplt;
import com.taldato.app.presenters.pulsefibre.orderdetail.OrderDetailView;
import com.taldato.app.presenters.pulsefibre.placeorder.PlaceOrderPresenterImplt;
import com.taldato.app.presenters.pulsefibre.placeorder.PlaceOrderView;
import com.taldato.app.presenters.signup.validphoneno.ValidatePhoneNoPresenter;
import com.taldato.app.presenters.signup.validphoneno.ValidatePhoneNoPresenterImplt;
import com.taldato.app.presenters.signup.validphoneno.ValidatePhoneNoView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.pulsefibre.CartListResponse;
import com.taldato.app.response.pulsefibre.DeleteCartResponse;
import com.taldato.app.response.pulsefibre.OrderDetailResponse;
import com.taldato.app.response.pulsefibre.OrderData.ProfileDocument;
import com.taldato.app.response.pulsefibre.PartnerDetailResponse;
import com.taldato.app.response.pulsefibre.PlaceOrderResponse;
import com.taldato.app.response.pulsefibre.UpdateOrderResponse;
import com.taldato.app.response.signup.ValidPhonenoResponse;
import com.taldato.app.view.activity.countrycode.CountryCodeActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view for several presenters at once: each onSuccess overload below handles the
 * answer of one request type (cart list, cart delete, phone check, order create, order update,
 * history delete, order detail). The class therefore shares its fields across all those flows.
 */
public class PlaceOrderStep1 extends AppCompatActivity implements CartListView, OnCartDeleteClick, ShowTotalPrice, ValidatePhoneNoView, PlaceOrderView, OrderDetailView {
    @BindView(R.id.unit_number)
    MyEditView unit_number;
    @BindView(R.id.email)
    MyEditView email;
    @BindView(R.id.check)
    TextView check;
    @BindView(R.id.check1)
    TextView check1;
    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScroll;
    @BindView(R.id.uncheck)
    TextView uncheck;
    @BindView(R.id.uncheck1)
    TextView uncheck1;
    @BindView(R.id.address1)
    MyEditView address1;
    @BindView(R.id.address2)
    MyEditView address2;
    @BindView(R.id.City)
    MyEditView City;
    @BindView(R.id.Province)
    MyEditView Province;
    @BindView(R.id.Postal_Code)
    MyEditView Postal_Code;
    @BindView(R.id.edtContact_primary)
    MyEditView edtContact_primary;
    @BindView(R.id.alternate_edtContact)
    MyEditView alternate_edtContact;
    @BindView(R.id.question)
    MyEditView question;
    @BindView(R.id.cartlist)
    RecyclerView cartlist;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.bussines_name)
    MyEditView bussines_name;
    @BindView(R.id.surname)
    MyEditView surname;
    @BindView(R.id.name)
    MyEditView name;
    @BindView(R.id.total)
    CustomTextView total;
    @BindView(R.id.description)
    CustomTextView description;
    @BindView(R.id.Legal_Documents)
    CustomTextView Legal_Documents;
    @BindView(R.id.et_country_code1)
    CustomTextView et_country_code1;
    @BindView(R.id.et_country_code2)
    CustomTextView et_country_code2;
    @BindView(R.id.passport_no)
    MyEditView passport_no;
    /**
     * Holds the cart rows used to build the cart id list in placeOrder(). It is replaced only by a
     * successful cart-list load with non-null data.
     */
    CartListResponse cartListResponse;
    ViewUtils viewUtils;
    /**
     * Created in getCartList(), so every request path that shows or hides it runs after onCreate
     * has finished that call.
     */
    private CustomLoaderDialog loadingDialog;
    LoginResponse loginResponse;
    AdapterCartList adapterCartList;
    AdapterCartplaceOrder1 adapterhistoryCartLists;
    /**
     * Region codes sent with the primary and alternate numbers to the phone-number validator. They
     * change when a country is picked or when an existing order is loaded in setdata.
     */
    String icCode = "ZA";
    String icCode2 = "ZA";
    /**
     * Dialling codes as digits, such as "27", stored when a country is picked.
     */
    String countryCode = "27";
    String countryCode2 = "27";
    ValidatePhoneNoPresenter validatePhoneNoPresenter;
    PlaceOrderResponse placeOrderResponses;
    /**
     * Set to true only by the alternate country-code button, so the next CountryList event updates
     * the alternate field. The event handler resets it to false afterwards, so the primary field
     * is the default target.
     */
    boolean countrycode = false;
    /**
     * One request object reused across submits: tv_save_btn fills the form fields, placeOrder()
     * adds the rest, and it is then passed to PlaceOrderStep2 as an extra.
     */
    PlaceOrder placeOrder = new PlaceOrder();
    String cartid = "";
    /**
     * Raw price string last reported through showprice. It is sent unchanged as the order total
     * and stays empty if no adapter has reported a price yet.
     */
    String TotalPrice = "";
    /**
     * Index of the row being deleted, recorded in CartDelete and consumed later by the delete
     * callbacks. It must still match the row when the response comes back.
     */
    int remove_position;
    String orderhistoryId = "";
    /**
     * Toggle state for the legal-document checkbox. terms mirrors it as "checked" or "", and
     * validation tests the string, not the boolean.
     */
    boolean checked = false;
    String terms = "";
    /**
     * Same pairing for the terms-and-conditions checkbox; terms2 is what tv_save_btn checks.
     */
    boolean checked2 = false;
    String terms2 = "";
    /**
     * Tells the shared phone-validation callback which number was just checked: false for the
     * primary, true for the alternate.
     */
    boolean secondstep = false;
    /**
     * Starts as an empty response rather than null, so placeOrder() and the delete paths can test
     * getData() on it even when no order was loaded.
     */
    OrderDetailResponse orderDetailResponse = new OrderDetailResponse();
    /**
     * Display labels of the chosen countries, in the form "South Africa(+27)". They are sent with
     * the order next to the digit-only codes.
     */
    String newiccode = "South Africa(+27)";
    String newic_code2 = "South Africa(+27)";
    /**
     * Digit-only dialling codes sent as the primary and secondary number codes of the order.
     */
    String code_et_country = "27";
    String code_et_country2 = "27";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView, because it looks up the views in the
        // inflated layout. Everything after it relies on the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order_step1);
        ButterKnife.bind(this);
        cartListResponse = new CartListResponse();
        getCartList();
    }

    public void getCartList() {
        // Clears the "update instead of create" flag on every fresh start. Only a successful
        // order-detail load sets it back to true, so a new cart order is created and not updated.
        Prefs.putBoolean("from_placeorder2", false);
        loadingDialog = new CustomLoaderDialog(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        title.setText("Place Order");
        recycleview_list();
        // Both responses are read back from JSON cached in Prefs. If the key is missing, the parse
        // may give null, so each later use checks for null before reading.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        PartnerDetailResponse partnerDetailResponse=new Gson().fromJson(Prefs.getString("PartnerDetailResponse", ""),PartnerDetailResponse.class);
        if (partnerDetailResponse!=null && partnerDetailResponse.getData()!=null){
            if (partnerDetailResponse.getData().getPaymentSettings()!=null){
                // The question hint comes from the partner's payment settings when present. The
                // terms text is shown whenever partner data exists.
                question.setHint(partnerDetailResponse.getData().getPaymentSettings().getOrder_question());
            }
            description.setText(partnerDetailResponse.getData().getTermsAndConditions().trim());
        }
        // Runs last, because the request callbacks need loginResponse, loadingDialog and the
        // list's layout manager, which are all set up above.
        getdata();
    }

    public void getdata() {
        // The "orderid" extra picks the mode. With it, an existing order is fetched and edited.
        // Without it, the current cart is fetched for a new order.
        String orderid = getIntent().getStringExtra("orderid");
        if (orderid != null) {
            // No request is sent without a logged-in user, and the first entry of the login data
            // supplies the user id. The form then stays as laid out and the loader is never shown.
            if (loginResponse != null && loginResponse.getData() != null) {
                loadingDialog.show(true);
                HashMap stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("userid", loginResponse.getData().get(0).getId());
                stringStringHashMap.put("order_id", orderid);
                OrderDetailPresenterImplt orderDetailPresenterImplt = new OrderDetailPresenterImplt(this);
                orderDetailPresenterImplt.orderdetail(stringStringHashMap);

            }
        }else {
            HashMap stringStringHashMap = new HashMap<>();
            if (loginResponse != null && loginResponse.getData() != null) {
                loadingDialog.show(true);
                stringStringHashMap.put("userid", loginResponse.getData().get(0).getId());
                CartListPresenterImplt cartListPresenterImplt = new CartListPresenterImplt(PlaceOrderStep1.this);
                cartListPresenterImplt.cartlist(stringStringHashMap);
            }
        }
    }

    public void recycleview_list() {
        // The layout manager is set once here. Each later load just swaps the adapter on this
        // list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        cartlist.setLayoutManager(layoutManager);
    }

    @OnClick(R.id.et_country_code1)
    void et_country_codeClick() {
        Intent intent = new Intent(PlaceOrderStep1.this, CountryCodeActivity.class);
        // The picked country comes back as a CountryList event handled in onEventMainThread, not
        // as an activity result. countrycode is left as it is, so the primary field is updated.
        startActivity(intent);
    }

    @OnClick(R.id.Legal_Documents)
    void view_doc() {
        Intent intent = new Intent(PlaceOrderStep1.this, LegalDocuments.class);
        startActivity(intent);
    }

    @OnClick(R.id.et_country_code2)
    void et_country_code2Click() {
        // Set before launching the picker so the returned country fills the alternate-number
        // fields.
        countrycode = true;
        Intent intent = new Intent(PlaceOrderStep1.this, CountryCodeActivity.class);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // True after an order's details were loaded on this screen. On coming back from another
        // screen, the list is rebuilt from the order JSON last saved under "PLACE_ORDER1", so it
        // shows the order's history rows.
        if (Prefs.getBoolean("from_placeorder2", false)) {
            // Posted sticky so a subscriber registered later still receives the refresh request.
            EventBus.getDefault().postSticky(new MessageEvent("REFRESH_PRODUCT"));
            placeOrderResponses = new Gson().fromJson(Prefs.getString("PLACE_ORDER1", ""), PlaceOrderResponse.class);
            // The adapter is replaced only when the stored order has at least one history row.
            // Otherwise the list keeps its current adapter.
            if (placeOrderResponses != null && placeOrderResponses.getData() != null && placeOrderResponses.getData().getOrderHistory() != null && placeOrderResponses.getData().getOrderHistory().size() > 0) {
                adapterhistoryCartLists = new AdapterCartplaceOrder1(this, placeOrderResponses.getData(), PlaceOrderStep1.this, this);
                cartlist.setAdapter(adapterhistoryCartLists);
            }
        }
    }

    @OnClick(R.id.tv_save_btn)
    void tv_save_btn() {
        if (name.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(PlaceOrderStep1.this, getString(R.string.enter_names));
        } else if (surname.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(PlaceOrderStep1.this, getString(R.string.enter_surname));
        } else if (passport_no.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(PlaceOrderStep1.this, getString(R.string.passport_number));
        } else if (edtContact_primary.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(PlaceOrderStep1.this, getString(R.string.enter_phoneno));
        } else if (email.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(PlaceOrderStep1.this, getString(R.string.enter_email));
        } else if (!Patterns.EMAIL_ADDRESS.matcher(email.getText().toString()).matches()) {
            ViewUtils.showToast(PlaceOrderStep1.this, getString(R.string.enter_valid_email));
        } else if (bussines_name.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(PlaceOrderStep1.this, getString(R.string.business_name));
        } else if (unit_number.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(PlaceOrderStep1.this, getString(R.string.unit_no));
        } else if (address1.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(PlaceOrderStep1.this, getString(R.string.address));
        } else if (City.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(PlaceOrderStep1.this, getString(R.string.city_name));
        } else if (Province.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(PlaceOrderStep1.this, getString(R.string.province));
        } else if (Postal_Code.getText().toString().equalsIgnoreCase("")) {
            ViewUtils.showToast(PlaceOrderStep1.this, getString(R.string.postal_code));
        } else if (terms.equalsIgnoreCase("")) {
            ViewUtils.showToast(PlaceOrderStep1.this, "Please check the all legal document.");
        } else if (terms2.equalsIgnoreCase("")) {
            ViewUtils.showToast(PlaceOrderStep1.this, getString(R.string.check_terms));
        } else {
            // Copies the form into placeOrder only after every check has passed. Nothing is sent
            // yet: the phone-number check runs first and its callback continues the submit.
            placeOrder.setName(name.getText().toString());
            placeOrder.setSurname(surname.getText().toString());
            placeOrder.setIdentityNumber(passport_no.getText().toString());
            placeOrder.setPrimaryNumber(edtContact_primary.getText().toString());
            placeOrder.setSecondaryNumber(alternate_edtContact.getText().toString());
            placeOrder.setPrimaryIcCode(code_et_country);
            placeOrder.setSecondaryNumberIcCode(code_et_country2);
            placeOrder.setSecondaryNumberIcCodeValue(newic_code2);
            placeOrder.setPrimaryIcCodeValue(newiccode);
            placeOrder.setContactEmail(email.getText().toString());
            placeOrder.setPlaceName(bussines_name.getText().toString());
            placeOrder.setPlaceNumber(unit_number.getText().toString());
            placeOrder.setAddressLine1(address1.getText().toString());
            placeOrder.setAddressLine2(address2.getText().toString());
            placeOrder.setCity(City.getText().toString());
            placeOrder.setProvince(Province.getText().toString());
            placeOrder.setPostalCode(Postal_Code.getText().toString());
            placeOrder.setOrderQuestion(question.getText().toString());
            getvalidPhoneno();
        }
    }

    public void getvalidPhoneno() {
        // Without a connection, a dialog is shown and the chain stops, so the order is not placed.
        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
        } else {
            // Marks this as the primary-number check so onSuccess(ValidPhonenoResponse) knows
            // whether the alternate still needs checking.
            secondstep = false;
            loadingDialog.show(false);
            validatePhoneNoPresenter = new ValidatePhoneNoPresenterImplt(this);
            validatePhoneNoPresenter.setvalidnumber(edtContact_primary.getText().toString(), icCode);
        }
    }

    public void getvalidPhoneno2() {
        if (!viewUtils.IsInternetOn()) {
            viewUtils.DialogInternet(0);
        } else {
            // Second link of the chain, reached only after the primary number passed and an
            // alternate number was entered.
            secondstep = true;
            loadingDialog.show(false);
            validatePhoneNoPresenter = new ValidatePhoneNoPresenterImplt(this);
            validatePhoneNoPresenter.setvalidnumber(alternate_edtContact.getText().toString(), icCode2);
        }
    }

    @OnClick(R.id.uncheck)
    void uncheckClick() {
        // Flips between the checked and unchecked icons. Only the terms string is read by
        // validation, so it must change together with the icons.
        if (checked) {
            uncheck.setVisibility(View.VISIBLE);
            check.setVisibility(View.INVISIBLE);
            terms = "";
        } else {
            uncheck.setVisibility(View.INVISIBLE);
            check.setVisibility(View.VISIBLE);
            terms = "checked";
        }
        checked = !checked;
    }

    @OnClick(R.id.uncheck1)
    void uncheckClick1() {
        // Same toggle for the terms-and-conditions box, feeding terms2.
        if (checked2) {
            check1.setVisibility(View.INVISIBLE);
            uncheck1.setVisibility(View.VISIBLE);
            terms2 = "";
        } else {
            check1.setVisibility(View.VISIBLE);
            uncheck1.setVisibility(View.INVISIBLE);
            terms2 = "checked";
        }
        checked2 = !checked2;
    }

    @OnClick(R.id.rv_left)
    void rv_left() {
        // With more than one back-stack entry, the top fragment is popped. Otherwise the activity
        // closes. The delete callbacks also call this to leave the screen once the last row is
        // gone.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        FragmentManager fm = getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStackImmediate();
            ft.commit();
        } else
            finish();
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void onSuccess(CartListResponse cartListResponse) {
        // Reveals the form only once the cart answer arrives, so the user cannot submit before the
        // cart ids are known.
        loadingDialog.hide();
        nestedScroll.setVisibility(View.VISIBLE);
        // Keeps the earlier (initially empty) response when the new one has no data, so
        // placeOrder() never sees a null cartListResponse.
        if (cartListResponse != null && cartListResponse.getData() != null) {
            this.cartListResponse = cartListResponse;
        }
        if (cartListResponse != null && cartListResponse.getData() != null && cartListResponse.getData().size() > 0) {
            // The adapter gets this activity as its delete and price listener, so it drives
            // CartDelete and showprice.
            adapterCartList = new AdapterCartList(this, cartListResponse.getData(), PlaceOrderStep1.this, this);
            cartlist.setAdapter(adapterCartList);
        }
    }

    @Override
    public void onSuccess(DeleteCartResponse deleteCartResponse) {
        loadingDialog.hide();
        if (deleteCartResponse != null) {
            EventBus.getDefault().postSticky(new MessageEvent("REFRESH_PRODUCT"));
            // Removes the row at the index saved in CartDelete. The local list is trimmed instead
            // of reloading the cart.
            cartListResponse.getData().remove(remove_position);
            if (cartListResponse.getData().size() > 0) {
                adapterCartList.notifyDataSetChanged();
            } else {
                // With no cart rows left there is nothing to order, so the screen is closed.
                rv_left();
            }
        }
    }

    @Override
    public void onSuccess(ValidPhonenoResponse validPhonenoResponse) {
        loadingDialog.hide();
        if (validPhonenoResponse != null) {
            // Success is the string "1". Any other value shows the server message and stops the
            // submit.
            if (validPhonenoResponse.getSuccess().equalsIgnoreCase("1")) {
                // After the primary number passes, the order is placed at once if no alternate
                // number was given. Otherwise the alternate is checked first. After the alternate
                // passes (secondstep true), the order is placed.
                if (!secondstep) {
                    if (alternate_edtContact.getText().toString().equalsIgnoreCase("")) {
                        placeOrder();
                    } else {
                        getvalidPhoneno2();
                    }
                } else {
                    placeOrder();
                }
            } else {
                loadingDialog.hide();
                ViewUtils.showToast(this, validPhonenoResponse.getMessage());
            }
        }
    }

    public void placeOrder() {
        // Adds to the form data set by tv_save_btn everything not typed on this screen: cart ids,
        // partner, user, billing, documents and order id. It then picks create or update from the
        // Prefs flag.
        if (cartListResponse != null) {

            if (cartListResponse.getData() != null && cartListResponse.getData().size() > 0) {
                // Joins all cart ids with commas, in list order. For carts 12, 15 and 20, the loop
                // gives "12", then "12,15", then "12,15,20".
                cartid = "";
                for (int i = 0; i < cartListResponse.getData().size(); i++) {
                    if (cartid.length() > 0) {
                        cartid = cartid + "," + cartListResponse.getData().get(i).getCartId();
                    } else {
                        cartid = cartListResponse.getData().get(i).getCartId() + "";
                    }
                }
                // The market partner is taken from the first cart row only. Without cart rows, it
                // falls back to the loaded order's partner.
                placeOrder.setMarketPartnerId(cartListResponse.getData().get(0).getMarketPartnerId() + "");
                placeOrder.setCartId(cartid);
            } else {
                if (orderDetailResponse != null && orderDetailResponse.getData() != null) {
                    placeOrder.setMarketPartnerId(orderDetailResponse.getData().getMarketPartnerId() + "");
                }
            }
        }
        if (loginResponse != null && loginResponse.getData() != null) {
            // The id from the first login entry is sent as the user id.
            placeOrder.setUserid(loginResponse.getData().get(0).getId() + "");
        }
        placeOrder.setTotalPrice(TotalPrice);
        // Completion and address type are sent as "0" from this step, and the submission and
        // pay-method fields below are sent as "1".
        placeOrder.setIsComplete("0");
        placeOrder.setAddressType("0");
        if (orderDetailResponse != null) {
            if (orderDetailResponse.getData() != null) {
                // For an existing order, the bank details of its billing profile are sent back
                // unchanged so this step does not clear them.
                placeOrder.setAccountHolderName(orderDetailResponse.getData().getBillingProfile().getAccountHolderName());
                placeOrder.setBankName(orderDetailResponse.getData().getBillingProfile().getBankName());
                placeOrder.setAccountType(orderDetailResponse.getData().getBillingProfile().getAccountType());
                placeOrder.setAccountNumber(orderDetailResponse.getData().getBillingProfile().getAccountNumber());
                placeOrder.setBranchCode(orderDetailResponse.getData().getBillingProfile().getBranchCode());
                // Billing address fields start from the first delivery address. Each field is
                // copied only when non-null, so missing parts keep whatever placeOrder already
                // held.
                if (orderDetailResponse.getData().getOrderDeliveryAddress() != null && orderDetailResponse.getData().getOrderDeliveryAddress().size() > 0) {
                    if (orderDetailResponse.getData().getOrderDeliveryAddress().get(0) != null) {
                        if (orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getPlaceName() != null) {
                            placeOrder.setPlaceNameBillingAddress(orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getPlaceName());
                        }
                        if (orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getPlaceNumber() != null) {
                            placeOrder.setPlaceNumberBillingAddress(orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getPlaceNumber());
                        }
                        if (orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getAddressLine1() != null) {
                            placeOrder.setAddressLine1BillingAddress(orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getAddressLine1());
                        }
                        if (orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getAddressLine2() != null) {
                            placeOrder.setAddressLine2BillingAddress(orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getAddressLine2());
                        }
                        if (orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getCity() != null) {
                            placeOrder.setCityBillingAddress(orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getCity());
                        }
                        if (orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getProvince() != null) {
                            placeOrder.setProvinceBillingAddress(orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getProvince());
                        }
                        if (orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getPostalCode() != null) {
                            placeOrder.setPostalCodeBillingAddress(orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getPostalCode());
                        }
                    }
                    // When a second address exists and its type is 1, its non-null fields
                    // overwrite the ones copied from the first address.
                    if (orderDetailResponse.getData().getOrderDeliveryAddress().size() > 1 && orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getAddressType()==1) {
                        if (orderDetailResponse != null && orderDetailResponse.getData() != null && orderDetailResponse.getData().getOrderDeliveryAddress() != null && orderDetailResponse.getData().getOrderDeliveryAddress().get(1) != null) {
                            if (orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getPlaceName() != null) {
                                placeOrder.setPlaceNameBillingAddress(orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getPlaceName());
                            }
                            if (orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getPlaceNumber() != null) {
                                placeOrder.setPlaceNumberBillingAddress(orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getPlaceNumber());
                            }
                            if (orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getAddressLine1() != null) {
                                placeOrder.setAddressLine1BillingAddress(orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getAddressLine1());
                            }
                            if (orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getAddressLine2() != null) {
                                placeOrder.setAddressLine2BillingAddress(orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getAddressLine2());
                            }
                            if (orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getCity() != null) {
                                placeOrder.setCityBillingAddress(orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getCity());
                            }
                            if (orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getProvince() != null) {
                                placeOrder.setProvinceBillingAddress(orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getProvince());
                            }
                            if (orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getPostalCode() != null) {
                                placeOrder.setPostalCodeBillingAddress(orderDetailResponse.getData().getOrderDeliveryAddress().get(1).getPostalCode());
                            }
                        }
                    }
                }
                placeOrder.setOrderSigned("0");

            } else {
                // With no loaded order, all bank and billing-address fields are sent as empty
                // strings.
                placeOrder.setAccountHolderName("");
                placeOrder.setBankName("");
                placeOrder.setAccountType("");
                placeOrder.setAccountNumber("");
                placeOrder.setBranchCode("");
                placeOrder.setPlaceNameBillingAddress("");
                placeOrder.setPlaceNumberBillingAddress("");
                placeOrder.setAddressLine1BillingAddress("");
                placeOrder.setAddressLine2BillingAddress("");
                placeOrder.setCityBillingAddress("");
                placeOrder.setProvinceBillingAddress("");
                placeOrder.setPostalCodeBillingAddress("");
                placeOrder.setOrderSigned("0");
            }
        }
        if (orderDetailResponse != null) {
            if (orderDetailResponse.getData() != null) {
                // Rebuilds the document list from the order's documents, keeping only types "1" to
                // "4". A type "1" entry is added even when its file is null, with its type left
                // unset. Types "2" to "4" are added only when they have a file.
                if (orderDetailResponse.getData().getProfileDocuments() != null && orderDetailResponse.getData().getProfileDocuments().size() > 0) {
                    List<ProfileDocument> docs = new ArrayList<>();
                    for (int i = 0; i < orderDetailResponse.getData().getProfileDocuments().size(); i++) {
                        if (orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentType().equalsIgnoreCase("1")) {
                            ProfileDocument document = new ProfileDocument();
                            if (orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentFile() != null) {
                                document.setDocumentType("1");
                            }
                            document.setDocumentFile(orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentFile());
                            docs.add(document);
                        }
                        if (orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentType().equalsIgnoreCase("2")) {
                            ProfileDocument document = new ProfileDocument();
                            if (orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentFile() != null) {
                                document.setDocumentType("2");
                                document.setDocumentFile(orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentFile());
                                docs.add(document);
                            }
                        }
                        if (orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentType().equalsIgnoreCase("3")) {
                            ProfileDocument document = new ProfileDocument();
                            if (orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentFile() != null) {
                                document.setDocumentType("3");
                                document.setDocumentFile(orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentFile());
                                docs.add(document);
                            }
                        }
                        if (orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentType().equalsIgnoreCase("4")) {
                            ProfileDocument document = new ProfileDocument();
                            if (orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentFile() != null) {
                                document.setDocumentType("4");
                                document.setDocumentFile(orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentFile());
                                docs.add(document);
                            }
                        }
                    }
                    placeOrder.setProfileDocuments(docs);
                }
            } else {
                // With no order data, one type "1" document with an empty file is sent.
                List<ProfileDocument> docs = new ArrayList<>();
                ProfileDocument document = new ProfileDocument();
                document.setDocumentType("1");
                document.setDocumentFile("");
                docs.add(document);
                placeOrder.setProfileDocuments(docs);
            }
        } else {
            List<ProfileDocument> docs = new ArrayList<>();
            ProfileDocument document = new ProfileDocument();
            document.setDocumentType("1");
            document.setDocumentFile("");
            docs.add(document);
            placeOrder.setProfileDocuments(docs);
        }
        placeOrder.setTotalPrice(TotalPrice);
        placeOrder.setSubmission("1");
        placeOrder.setPayMethod("1");
        // The order id comes from the last saved create or update response when one was loaded on
        // resume. Otherwise it comes from the order fetched in getdata. On a fresh cart order,
        // neither source holds an id, so none is set.
        if (placeOrderResponses != null) {
            if (placeOrderResponses.getData() != null && placeOrderResponses.getData().getOrderId() != null) {
                placeOrder.setOrder_id(placeOrderResponses.getData().getOrderId() + "");
            }
        } else {
            if (orderDetailResponse.getData() != null && orderDetailResponse.getData().getOrderId() != null) {
                placeOrder.setOrder_id(orderDetailResponse.getData().getOrderId() + "");
            }
        }
        loadingDialog.show(false);
        // Calls the update endpoint when this screen edits an existing order (flag set by the
        // detail load) and the create endpoint otherwise. Both answers come back through the
        // onSuccess overloads below.
        if (Prefs.getBoolean("from_placeorder2", false)) {
            PlaceOrderPresenterImplt placeOrderPresenterImplt = new PlaceOrderPresenterImplt(PlaceOrderStep1.this);
            placeOrderPresenterImplt.updateorder(placeOrder);
        } else {
            PlaceOrderPresenterImplt placeOrderPresenterImplt = new PlaceOrderPresenterImplt(PlaceOrderStep1.this);
            placeOrderPresenterImplt.placeorder(placeOrder);
        }
    }

    @Override
    public void onSuccess(PlaceOrderResponse placeOrderResponse) {
        loadingDialog.hide();
        if (placeOrderResponse != null) {
            // Here success is an integer 1, unlike the string "1" checked in the phone callback.
            if (placeOrderResponse.getSuccess() == 1) {
                // Saves the order so onResume or the next steps can rebuild it. The flag is
                // cleared so a later submit from this screen creates a new order.
                Prefs.putString("PLACE_ORDER1", new Gson().toJson(placeOrderResponse));
                Prefs.putBoolean("from_placeorder2", false);
                // The next step is opened only when the response carries data, since it needs the
                // new order id.
                if (placeOrderResponse.getData() != null)
                    startActivity(new Intent(PlaceOrderStep1.this, PlaceOrderStep2.class)
                            .putExtra("placeOrder", placeOrder)
                            .putExtra("orderid", placeOrderResponse.getData().getOrderId() + ""));
            }
        }
    }

    @Override
    public void onSuccess(UpdateOrderResponse updateOrderResponse) {
        loadingDialog.hide();
        if (updateOrderResponse != null) {
            if (updateOrderResponse.getData() != null) {
                if (updateOrderResponse.getData().getOrderId() != null) {
                    // Overwrites the saved order only when the update returned an id. onResume
                    // later parses this same key as a PlaceOrderResponse.
                    Prefs.putString("PLACE_ORDER1", new Gson().toJson(updateOrderResponse));
                }
                Prefs.putBoolean("from_placeorder2", false);
                // Unlike the create path, the fetched order details are also handed on, so the
                // next step can prefill from them.
                startActivity(new Intent(PlaceOrderStep1.this, PlaceOrderStep2.class)
                        .putExtra("orderDetailResponse", orderDetailResponse)
                        .putExtra("placeOrder", placeOrder)
                        .putExtra("orderid", updateOrderResponse.getData().getOrderId() + ""));
            }
        }
    }

    @Override
    public void onSuccess(PostResponse placeOrderResponse) {
        loadingDialog.hide();
        if (placeOrderResponse != null) {
            // Answers a history-row delete. The row is removed from the same list the adapter was
            // built from: the saved order when one was reloaded on resume, otherwise the fetched
            // order details.
            EventBus.getDefault().postSticky(new MessageEvent("REFRESH_PRODUCT"));
            if (placeOrderResponses != null) {
                if (placeOrderResponses.getData() != null) {
                    // Uses the index saved in CartDelete, then refreshes the adapter, or closes
                    // the screen when no rows remain.
                    placeOrderResponses.getData().getOrderHistory().remove(remove_position);
                }
                if (placeOrderResponses.getData().getOrderHistory().size() > 0) {
                    adapterhistoryCartLists.notifyDataSetChanged();
                } else {
                    rv_left();
                }
            } else {
                if (orderDetailResponse != null && orderDetailResponse.getData() != null) {
                    orderDetailResponse.getData().getOrderHistory().remove(remove_position);
                }
                if (orderDetailResponse.getData().getOrderHistory().size() > 0) {
                    adapterhistoryCartLists.notifyDataSetChanged();
                } else {
                    rv_left();
                }
            }
        }
    }

    @Override
    public void onSuccess(OrderDetailResponse orderDetailResponse) {
        loadingDialog.hide();
        nestedScroll.setVisibility(View.VISIBLE);
        // Marks this screen as editing an existing order. The next submit then calls the update
        // endpoint, and onResume reloads the saved order.
        Prefs.putBoolean("from_placeorder2", true);
        // Stored before the null check, so a null response replaces the empty placeholder. The
        // later null checks in placeOrder() cover that case.
        this.orderDetailResponse = orderDetailResponse;
        if (orderDetailResponse != null && orderDetailResponse.getData() != null) {
            // Fills the form from the order before building the list, so the fields are ready when
            // the form becomes visible.
            setdata(orderDetailResponse);
            if (orderDetailResponse.getData().getOrderHistory() != null && orderDetailResponse.getData().getOrderHistory().size() > 0) {
                adapterhistoryCartLists = new AdapterCartplaceOrder1(this, orderDetailResponse.getData(), PlaceOrderStep1.this, this);
                cartlist.setAdapter(adapterhistoryCartLists);
            }
        }
    }

    public void setdata(OrderDetailResponse orderDetailResponse) {
        if (orderDetailResponse != null && orderDetailResponse.getData() != null && orderDetailResponse.getData().getOrderProfile() != null) {
            // The region codes for the validator are derived from the stored dialling codes. The
            // raw codes are kept as well for sending back with the order.
            icCode = ViewUtils.getICCode(orderDetailResponse.getData().getOrderProfile().getPrimaryIcCode(), this);
            icCode2 = ViewUtils.getICCode(orderDetailResponse.getData().getOrderProfile().getSecondaryNumberIcCode(), this);
            code_et_country = orderDetailResponse.getData().getOrderProfile().getPrimaryIcCode();
            code_et_country2 = orderDetailResponse.getData().getOrderProfile().getSecondaryNumberIcCode();
            // A stored value of "ZA" is turned into the label "South Africa(+27)". Any other value
            // is used as the label as it is.
            if (orderDetailResponse.getData().getOrderProfile().getSecondaryNumberIcCodeValue().equalsIgnoreCase("ZA")) {
                newic_code2 = "South Africa(+27)";
            } else {
                newic_code2 = orderDetailResponse.getData().getOrderProfile().getSecondaryNumberIcCodeValue();
            }
            if (orderDetailResponse.getData().getOrderProfile().getPrimaryIcCodeValue().equalsIgnoreCase("ZA")) {
                newiccode = "South Africa(+27)";
            } else {
                newiccode = orderDetailResponse.getData().getOrderProfile().getPrimaryIcCodeValue();
            }
            name.setText(orderDetailResponse.getData().getOrderProfile().getName());
            surname.setText(orderDetailResponse.getData().getOrderProfile().getSurname());
            passport_no.setText(orderDetailResponse.getData().getOrderProfile().getIdNumber());
            edtContact_primary.setText(orderDetailResponse.getData().getOrderProfile().getPrimaryNumber());
            alternate_edtContact.setText(orderDetailResponse.getData().getOrderProfile().getSecondaryNumber());
            et_country_code1.setText("+" + orderDetailResponse.getData().getOrderProfile().getPrimaryIcCode());
            et_country_code2.setText("+" + orderDetailResponse.getData().getOrderProfile().getSecondaryNumberIcCode());
            email.setText(orderDetailResponse.getData().getOrderProfile().getContactEmail());
            // Black text marks a chosen code. The secondary code is darkened only when the order
            // has a non-empty one.
            et_country_code1.setTextColor(Color.parseColor("#000000"));
            if (orderDetailResponse.getData().getOrderProfile().getSecondaryNumberIcCode().length() > 0) {
                et_country_code2.setTextColor(Color.parseColor("#000000"));
            }
            // Only the first delivery address fills the form, and null parts leave their field
            // unchanged.
            if (orderDetailResponse.getData().getOrderDeliveryAddress() != null && orderDetailResponse.getData().getOrderDeliveryAddress().size() > 0) {
                if (orderDetailResponse.getData().getOrderDeliveryAddress().get(0) != null) {
                    if (orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getPlaceName() != null) {
                        bussines_name.setText(orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getPlaceName());
                    }
                    if (orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getPlaceNumber() != null) {
                        unit_number.setText(orderDetailResponse.getData().getOrderDeliveryAddress().get(0).getPlaceNumber());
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

                }
            }
            if (orderDetailResponse.getData().getOrderQuestion() != null) {
                question.setText(orderDetailResponse.getData().getOrderQuestion());
            }
        }
    }

    @Override
    public void onError(String error) {
        // On any failed request, the loader is only hidden. No message is shown and the current
        // state is kept.
        loadingDialog.hide();
    }

    @Override
    public void CartDelete(int position, String id, String type) {
        // The index is saved first because the delete answer arrives later and carries no
        // position. Both delete callbacks read it.
        remove_position = position;
        if (loginResponse != null && loginResponse.getData() != null) {
            loadingDialog.show(true);
            // The "cartlist" type deletes a cart row by cart id. Any other type deletes a history
            // row of the current order, whose id comes from the saved response if one exists, else
            // from the fetched details.
            if (type.equalsIgnoreCase("cartlist")) {
                HashMap stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("userid", loginResponse.getData().get(0).getId());
                stringStringHashMap.put("cart_id", id);
                CartListPresenterImplt presenterImplt = new CartListPresenterImplt(this);
                presenterImplt.deletecartlist(stringStringHashMap);
            } else {
                HashMap stringStringHashMap = new HashMap<>();
                stringStringHashMap.put("userid", loginResponse.getData().get(0).getId());
                if (placeOrderResponses != null) {
                    stringStringHashMap.put("order_id", placeOrderResponses.getData().getOrderId());
                } else {
                    stringStringHashMap.put("order_id", orderDetailResponse.getData().getOrderId());
                }
                stringStringHashMap.put("history_id", id);
                CartListPresenterImplt presenterImplt = new CartListPresenterImplt(this);
                presenterImplt.deletecarthistory(stringStringHashMap);
            }
        }
    }

    @Override
    public void showprice(int pos, String price, String Currency) {
        // Parses the price only for display. A non-numeric string throws NumberFormatException.
        // The value prints as a double: "1500" with currency "X" shows "Current Total: X 1500.0".
        double d = Double.parseDouble(price);
        total.setText("Current Total: " + Currency + " " + d);
        // The raw string, not the parsed number, is what placeOrder() later sends as the total.
        TotalPrice = price;
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus throws if the same subscriber registers twice, so this check makes repeated
        // onStart calls harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only in onDestroy keeps this screen subscribed while CountryCodeActivity
        // is in front. That is how the picked country reaches it.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CountryList country) {
        // The event may be posted sticky, so it is removed here to keep it from being delivered
        // again to a later subscriber.
        EventBus.getDefault().removeStickyEvent(country);
        // countrycode tells which field asked for the country. The primary branch builds its label
        // as "Name (+27)" with a space before the bracket.
        if (!countrycode) {
            et_country_code1.setText("+" + country.getCodeTelePhone());
            code_et_country = country.getCodeTelePhone();
            countryCode = country.getCodeTelePhone();
            icCode = country.getIc_code();
            et_country_code1.setTextColor(Color.parseColor("#000000"));
            newiccode = country.getName() + " (+" + country.getCodeTelePhone() + ")";
        } else {
            et_country_code2.setText("+" + country.getCodeTelePhone());
            code_et_country2 = country.getCodeTelePhone();
            countryCode2 = country.getCodeTelePhone();
            et_country_code2.setTextColor(Color.parseColor("#000000"));
            icCode2 = country.getIc_code();
            // The alternate label has no space, as in "Name(+27)". countrycode is reset so the
            // next pick goes to the primary field unless the alternate button is tapped again.
            newic_code2 = country.getName() + "(+" + country.getCodeTelePhone() + ")";
            countrycode = false;
        }
    }
}
