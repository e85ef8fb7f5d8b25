/*
 * Shows a product ordering screen. It loads the user's products and add-on products from the
 * server, and it lets the user add or remove each product in the cart, change add-on quantities,
 * empty the cart and go on to checkout. Requests go through two presenters, each given a parameter
 * map built from the stored login, whose first data entry supplies userid. Results come back
 * through the overloaded onSuccess callbacks. A successful add or delete posts a sticky
 * REFRESH_PRODUCT event that this fragment receives itself, and that reloads the whole list.
 * Fields such as selectedposition and removecart_ID carry state from a tap to the response that
 * follows it.
 */
package com.taldato.app.view.fragment.pulsefibre;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.adapter.AdapterAddQuantity;
import com.taldato.app.adapter.AdapterOrderProduct;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.pulsefibre.OnAddCartClick;
import com.taldato.app.interfaces.pulsefibre.OnQualityAdd;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.pulsefibre.cartlist.CartListPresenterImplt;
import com.taldato.app.presenters.pulsefibre.cartlist.CartListView;
import com.taldato.app.presenters.pulsefibre.productlist.ProductListPresenterImplt;
import com.taldato.app.presenters.pulsefibre.productlist.ProductListView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.login.Datum;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.pulsefibre.AddQualityResponse;
import com.taldato.app.response.pulsefibre.AddToCartResponse;
import com.taldato.app.response.pulsefibre.CartListResponse;
import com.taldato.app.response.pulsefibre.DeleteCartResponse;
import com.taldato.app.response.pulsefibre.OrderList;
import com.taldato.app.response.pulsefibre.ProductListResponse;
import com.taldato.app.view.activity.home.HomeActivity;
import com.taldato.app.view.activity.pulsefibre.PlaceOrderStep1;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

import nl.rwslinkman.awesome.TextAwesome;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Product adapters call back into OnCartClick and the add-on quantity methods, and both presenters
 * report back through onSuccess and onError.
 */
public class OrderProductFragment extends Fragment implements ProductListView, OnAddCartClick, CartListView, OnQualityAdd {
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.cart_count)
    CustomTextView cart_count;
    @BindView(R.id.add_products)
    CustomTextView add_products;
    @BindView(R.id.order_list)
    RecyclerView order_list;
    @BindView(R.id.add_onproduct_list)
    RecyclerView add_onproduct_list;
    @BindView(R.id.secondar_logo)
    ImageView secondar_logo;
    @BindView(R.id.nestedScroll)
    NestedScrollView nestedScroll;
    ViewUtils viewUtils;
    private CustomLoaderDialog loadingDialog;
    /**
     * Starts false, so the first load shows the loader. After a refresh event sets it to true it
     * stays true, and later list reloads and EmptyCart skip the loader.
     */
    boolean showloader = false;
    AdapterOrderProduct adapterOrderProduct;
    /**
     * Replaced as a whole by each successful list load. The tap handlers, checkout and the cart
     * dialog read cart counts, rows and flags from it.
     */
    ProductListResponse orderListResponses = new ProductListResponse();
    AdapterAddQuantity adapterAddQuantity;
    LoginResponse loginResponse;

    /**
     * Header cart count. Each list load sets it from the server, and each successful add raises it
     * by one. Between an add and the reload that follows, it can differ from the stored response.
     */
    int count = 0;

    /**
     * Index of the main product row whose in-cart flag is flipped when an add or delete succeeds.
     * The add-on paths set it to -1 so those responses skip the flip.
     */
    int selectedposition;

    Dialog cartdialog;
    /**
     * Fallback cart id for a delete when a row has no cart object. Quantity responses and add-on
     * plus taps fill it.
     */
    String removecart_ID = "";
    AddQualityResponse addQualityResponse;
    int addqualityposition;

    public static OrderProductFragment newInstance() {
        return new OrderProductFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_product, container, false);
        // Binding has to come first, because getProductList writes to the bound title, logo and
        // lists.
        ButterKnife.bind(this, view);

        getProductList();

        return view;
    }

    /**
     * Runs for the first view and again for each refresh event, so the loader, view helper and
     * layout managers are created anew each time. The request is sent only when the stored login
     * parses to a response with data. Otherwise nothing is requested and no loader appears.
     */
    public void getProductList() {


        loadingDialog = new CustomLoaderDialog(getActivity());
        viewUtils = new ViewUtils(getActivity());
        viewUtils.statusbarColor();

        title.setText(R.string.order_title);

        recycleview_list();

        if (getActivity() != null)
            Glide.with(getActivity())
                    .load(Prefs.getString("CompanyLogoSecondary", ""))
                    .into(secondar_logo);


        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);

        HashMap<String, String> params = new HashMap<>();
        if (loginResponse != null && loginResponse.getData() != null) {

            if (!showloader) {
                loadingDialog.show(false);
            }

            // The first entry of the login data is taken as the current user, here and in every
            // other request.
            params.put("userid", loginResponse.getData().get(0).getId());
            params.put("market_partner_id", Prefs.getString("market_partner_id", ""));


            new ProductListPresenterImplt(this)
                    .orderlist(params);
        }

    }

    public void recycleview_list() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());

        order_list.setLayoutManager(linearLayoutManager);
        add_onproduct_list.setLayoutManager(linearLayoutManager1);
    }

    /**
     * Back navigation. With more than one back-stack entry, the top fragment is popped at once.
     * Otherwise the hosting activity is closed.
     */
    @OnClick(R.id.rv_left)
    void rv_left() {
        FragmentTransaction ftr = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager fm = requireActivity().getSupportFragmentManager();

        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStackImmediate();
            ftr.commit();
        } else {
            requireActivity().finish();
        }
    }

    /**
     * Opens the first order step only when the last loaded cart count is above zero. A count of
     * zero shows a toast, and a null count does nothing.
     */
    @OnClick(R.id.checkout)
    void checkoutClick() {

        if (orderListResponses != null) {
            if (orderListResponses.getCartCount() != null) {
                if (orderListResponses.getCartCount() == 0) {
                    ViewUtils.showToast(getActivity(), getString(R.string.no_item));
                } else {
                    startActivity(new Intent(getActivity(), PlaceOrderStep1.class));
                }
            }
        }
    }


    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Hides the loader, shows the content, and sets both the header text and count from the
     * server. It then stores the response and builds fresh adapters. If the activity is detached,
     * no new adapter is built and the adapter field keeps its earlier value.
     */
    @Override
    public void onSuccess(ProductListResponse productListResponse) {

        loadingDialog.hide();
        nestedScroll.setVisibility(View.VISIBLE);

        if (productListResponse != null) {
            if (productListResponse.getData() != null) {

                if (productListResponse.getCartCount() != null) {
                    if (getActivity() != null)
                        cart_count.setText(getString(R.string.my_cart) + productListResponse.getCartCount());

                    count = productListResponse.getCartCount();
                }
                orderListResponses = productListResponse;

                if (orderListResponses.getData().size() > 0) {
                    if (getActivity() != null) {
                        adapterOrderProduct = new AdapterOrderProduct(getActivity(), productListResponse, this);
                    }
                    order_list.setAdapter(adapterOrderProduct);
                }

                // INVISIBLE rather than GONE keeps the add-on heading's space in the layout when
                // there are no add-ons.
                if (orderListResponses.getAddOnProduct().size() > 0) {
                    add_products.setVisibility(View.VISIBLE);

                    if (getActivity() != null)
                        adapterAddQuantity = new AdapterAddQuantity(getActivity(), productListResponse, this);

                    add_onproduct_list.setAdapter(adapterAddQuantity);
                } else {
                    add_products.setVisibility(View.INVISIBLE);
                }

            }
        }
    }

    /**
     * When success is 1, the sticky refresh is posted first so the list is requested again from
     * the server. Until that reply arrives, the header count and the row flag are updated locally.
     */
    @Override
    public void onSuccess(AddToCartResponse addToCartResponse) {

        loadingDialog.hide();

        if (addToCartResponse != null) {

            if (addToCartResponse.getSuccess() == 1) {

                EventBus.getDefault().postSticky(new MessageEvent("REFRESH_PRODUCT"));

                count += 1;
                // The last cart id is kept in Prefs so a later add-on quantity change with no cart
                // id of its own can fall back to it.
                Prefs.putString("cardidnew", "" + addToCartResponse.getCart().getCartId());

                if (orderListResponses.getCartCount() != null) {
                    if (getActivity() != null)
                        cart_count.setText(getString(R.string.my_cart) + count);
                }

                // Example: a tap on row 2 whose cart count was 0 sets it to 1, and the adapter
                // then shows the row as added. A value of -1 from add-on taps skips this block.
                if (selectedposition >= 0) {
                    if (orderListResponses.getData().get(selectedposition).getCartCount() == 0) {
                        orderListResponses.getData().get(selectedposition).setCartCount(1);
                    } else {
                        orderListResponses.getData().get(selectedposition).setCartCount(0);
                    }

                    adapterOrderProduct.notifyDataSetChanged();
                }
            }

        }

    }

    /**
     * Any response whose success string is "1" shows the server message and restarts the home
     * screen. NEW_TASK with CLEAR_TASK clears the existing activity stack so the home activity
     * starts alone, and this activity is finished as well.
     */
    @Override
    public void onSuccess(PostResponse postResponse) {

        if (postResponse != null) {

            if (postResponse.getSuccess().equalsIgnoreCase("1")) {
                ViewUtils.showToast(getActivity(), postResponse.getMessage());

                startActivity(new Intent(getActivity(), HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                requireActivity().finish();

            }
        }
    }

    /**
     * Records the cart id from a quantity response in removecart_ID and in Prefs, for later
     * deletes or quantity changes that have no id. No refresh event is posted here, so the list is
     * not reloaded.
     */
    @Override
    public void onSuccess(AddQualityResponse addQualityResponse) {

        loadingDialog.hide();

        if (addQualityResponse != null) {

            this.addQualityResponse = addQualityResponse;

            if (addQualityResponse.getCart() != null && addQualityResponse.getCart().getCartId() != null) {

                removecart_ID = "" + addQualityResponse.getCart().getCartId();

                Prefs.putString("cardidnew", "" + addQualityResponse.getCart().getCartId());

            }
        }
    }

    /**
     * Posts the refresh only when a response arrives. It then flips the selected row's flag the
     * same way an add does, and this flip also runs when the response is null.
     */
    @Override
    public void onSuccess(DeleteCartResponse deleteCartResponse) {

        loadingDialog.hide();

        if (deleteCartResponse != null) {

            EventBus.getDefault().postSticky(new MessageEvent("REFRESH_PRODUCT"));

        }

        if (selectedposition >= 0) {
            if (orderListResponses.getData().get(selectedposition).getCartCount() == 0) {
                orderListResponses.getData().get(selectedposition).setCartCount(1);
            } else {
                orderListResponses.getData().get(selectedposition).setCartCount(0);
            }

            adapterOrderProduct.notifyDataSetChanged();
        }

    }

    @Override
    public void onSuccess(CartListResponse cartListResponse) {

    }

    /**
     * Only hides the loader. No message is shown and no local state is rolled back.
     */
    @Override
    public void onError(String message) {
        loadingDialog.hide();
    }

    /**
     * Handles a tap on a main product row. When the cart has items, the product is added or
     * removed only if the cart belongs to the same market partner (flag 1). Otherwise the cart
     * dialog offers to empty the cart or check out. When the cart is empty, add or remove runs
     * only with flag 0, and flag 1 does nothing. A null cart count or an empty product list also
     * does nothing.
     */
    @Override
    public void OnCartClick(int position) {

        if (orderListResponses != null) {
            selectedposition = position;
        }

        if (orderListResponses.getData().size() > 0) {

            //cart is not empty
            if (orderListResponses.getCartCount() != null) {
                if (orderListResponses.getCartCount() != 0) {

                    //cart is not empty and partnerid is same
                    if (orderListResponses.getBelongsToSameMarketPartner() == 1) {

                        //product is not added to cart
                        if (orderListResponses.getData().get(position).getCartCount() == 0) {

                            if (loginResponse != null && loginResponse.getData() != null) {

                                loadingDialog.show(false);
                                HashMap<String, String> params = new HashMap<>();
                                params.put("userid", loginResponse.getData().get(0).getId());
                                params.put("market_partner_id", Prefs.getString("market_partner_id", ""));
                                params.put("product_id", orderListResponses.getData().get(position).getMarketPartnerProductId());
                                new ProductListPresenterImplt(this).addtocart(params);

                            }

                        } else {

                            //removecart
                            removecart(position);

                        }
                    } else {

                        //cart is not empty and partnerid is not same
                        showCartDialog();
                    }
                } else {

                    //cart is empty
                    if (orderListResponses.getBelongsToSameMarketPartner() == 0) {

                        // product is not added in cart
                        if (orderListResponses.getData().get(position).getCartCount() == 0) {
                            if (loginResponse != null && loginResponse.getData() != null) {

                                loadingDialog.show(false);
                                HashMap<String, String> params = new HashMap<>();
                                params.put("userid", loginResponse.getData().get(0).getId());
                                params.put("market_partner_id", Prefs.getString("market_partner_id", ""));
                                params.put("product_id", orderListResponses.getData().get(position).getMarketPartnerProductId());
                                new ProductListPresenterImplt(this).addtocart(params);
                            }

                        } else {
                            //removecart
                            removecart(position);
                        }

                    }
                }
            }
        }
    }


    /**
     * The parameter hides the field of the same name. The cart id comes from the row's own cart
     * object. If that object is missing, the last recorded removecart_ID is sent instead. If the
     * object exists but has no id, no cart_id is sent at all.
     */
    public void removecart(int selectedposition) {

        if (loginResponse != null && loginResponse.getData() != null) {

            loadingDialog.show(false);
            HashMap<String, String> params = new HashMap<>();

            if (orderListResponses != null && orderListResponses.getData() != null) {
                if (orderListResponses.getData().get(selectedposition).getCart() != null) {
                    if (orderListResponses.getData().get(selectedposition).getCart().getCartId() != null) {
                        params.put("cart_id", orderListResponses.getData().get(selectedposition).getCart().getCartId());
                    }
                } else {
                    params.put("cart_id", removecart_ID);
                }
            }
            params.put("userid", loginResponse.getData().get(0).getId());
            new CartListPresenterImplt(this).deletecartlist(params);

        }
    }

    /**
     * The isRegistered check matters because EventBus throws if the same subscriber registers
     * twice, and onStart runs again each time the fragment restarts.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        // Kept registered while stopped, so refreshes posted by the order screens still arrive.
        // A new view reloads the list in onCreateView and onStart registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Removing the sticky event stops it from being delivered again on the next registration.
     * Setting showloader makes this reload and every later one run without the loader.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageEvent messageEvent) {
        if (messageEvent.message.equalsIgnoreCase("REFRESH_PRODUCT")) {
            EventBus.getDefault().removeStickyEvent(messageEvent);

            showloader = true;
            getProductList();
        }
    }

    /**
     * Builds a new dialog on each call. "Remove items" empties the whole cart but leaves the
     * dialog open. "Complete process" applies the same zero-count check as checkout.
     */
    private void showCartDialog() {

        cartdialog = new Dialog(getActivity());
        cartdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        cartdialog.setCancelable(true);
        cartdialog.setContentView(R.layout.cart_popup);
        cartdialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        RelativeLayout remove_items = cartdialog.findViewById(R.id.removeitems);
        RelativeLayout complte_process = cartdialog.findViewById(R.id.complete_process);
        TextAwesome cancel = cartdialog.findViewById(R.id.cancel);

        remove_items.setOnClickListener(view -> EmptyCart());

        cancel.setOnClickListener(view -> cartdialog.dismiss());

        complte_process.setOnClickListener(view -> {

            if (orderListResponses != null) {

                if (orderListResponses.getCartCount() != null) {
                    if (orderListResponses.getCartCount() == 0) {
                        ViewUtils.showToast(getActivity(), getString(R.string.no_item));
                    } else {
                        startActivity(new Intent(getActivity(), PlaceOrderStep1.class));
                    }
                }
            }

        });

        cartdialog.show();

    }

    /**
     * Clears the whole cart, sending only the user id. The loader shows only before the first
     * refresh event has set showloader.
     */
    public void EmptyCart() {
        if (loginResponse != null && loginResponse.getData() != null) {

            if (!showloader) {
                loadingDialog.show(false);
            }

            HashMap<String, String> params = new HashMap<>();
            params.put("userid", loginResponse.getData().get(0).getId());


            new ProductListPresenterImplt(this)
                    .emptycart(params);
        }
    }

    /**
     * Adds an add-on product only when its entry shows no cart item; otherwise it shows the
     * already-added toast. The product id comes from the adapter's argument, not from the stored
     * list.
     */
    @Override
    public void OnAddQualityClick(int position, String product_id) {

        if (orderListResponses != null && orderListResponses.getAddOnProduct() != null) {

            //product is not added to cart
            if (orderListResponses.getAddOnProduct().get(position).getCartCount() == 0) {

                if (loginResponse != null && loginResponse.getData() != null) {

                    loadingDialog.show(false);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("userid", loginResponse.getData().get(0).getId());
                    params.put("market_partner_id", Prefs.getString("market_partner_id", ""));
                    params.put("product_id", product_id);
                    // -1 keeps the add response from flipping a main product row.
                    selectedposition = -1;
                    new ProductListPresenterImplt(this).addtocart(params);

                }

            } else {

                ViewUtils.showToast(getActivity(), getString(R.string.already_added));

            }
        }
    }

    @Override
    public void OnAddQualityPlusClick(int position, String quantity, String Cardremoveid) {

        // Records the tapped add-on's cart id and position before acting on the quantity.
        removecart_ID = Cardremoveid;
        addqualityposition = position;

        if (orderListResponses != null && orderListResponses.getAddOnProduct() != null) {

            // A quantity of "0" removes the add-on's cart entry (deletecartlist with its cart id).
            // Any other quantity updates the existing cart entry without showing the loader.
            if (quantity.equalsIgnoreCase("0")) {

                // -1 keeps the delete response from flipping a main product row.
                selectedposition = -1;
                HashMap<String, String> params = new HashMap<>();
                params.put("cart_id", Cardremoveid);
                params.put("userid", loginResponse.getData().get(0).getId());
                new CartListPresenterImplt(this).deletecartlist(params);

            } else {

                if (loginResponse != null && loginResponse.getData() != null) {

                    HashMap<String, String> params = new HashMap<>();
                    params.put("userid", loginResponse.getData().get(0).getId());
                    params.put("quantity", quantity);
                    // Example: if the adapter passes an empty id for an add-on added earlier, the
                    // request sends the cart id stored under cardidnew by the last add or quantity
                    // response.
                    if (!Cardremoveid.equalsIgnoreCase(""))
                        params.put("cart_id", Cardremoveid);
                    else
                        params.put("cart_id", Prefs.getString("cardidnew", ""));

                    // No loader is shown before this request, unlike the add and delete paths.
                    new ProductListPresenterImplt(this).addquantitycart(params);

                }


            }
        }
    }

}
