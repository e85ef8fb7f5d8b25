/*
 * Shows the logged-in user's order history and lets each row be resumed or deleted. onCreate binds
 * the views and asks the presenter for the history, using the user id from the cached login. The
 * presenter answers through onSuccess or onError, and both hide the loader. Row taps arrive in
 * OnResumeDeleteClick, which records the tapped position and type in fields that the PostResponse
 * callback later reads to update or remove that row. Back navigation depends on the back extra.
 */
package com.taldato.app.view.activity.pulsefibre;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterOrderHistory;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.pulsefibre.OnResumeDeleteClick;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.pulsefibre.orderhistory.OrderHistoryPresenterImplt;
import com.taldato.app.presenters.pulsefibre.orderhistory.OrderHistoryView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.pulsefibre.OrderHistoryResponse;
import com.taldato.app.view.activity.home.HomeActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

public class OrderHistoryActivity extends AppCompatActivity implements OrderHistoryView, OnResumeDeleteClick {
    ViewUtils viewUtils;
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.order_list)
    RecyclerView order_list;
    @BindView(R.id.nodata)
    CustomTextView nodata;
    CustomLoaderDialog customLoaderDialog;
    LoginResponse loginResponse;
    AdapterOrderHistory adapterOrderProduct;
    /**
     * Row index of the last resume or delete tap; the post callback uses it to find the row to
     * change.
     */
    int selectedpostion;
    /**
     * Starts as an empty response so that the field is not null before the first load; onSuccess
     * replaces it with whatever the presenter delivers.
     */
    OrderHistoryResponse orderHistoryResponse = new OrderHistoryResponse();
    /**
     * Copied from the launching intent's back extra; getStringExtra returns null when the extra is
     * absent, and onBackPressed handles that case.
     */
    String back = "";
    /**
     * Action type of the last row tap, compared against R.string.one to tell a resume from a
     * delete.
     */
    String types;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_history);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        customLoaderDialog = new CustomLoaderDialog(this);
        title.setText(R.string.my_order);
        recycleview_list();
    }

    public void recycleview_list() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        order_list.setLayoutManager(linearLayoutManager);
        back = getIntent().getStringExtra("back");
        getdetail();
    }

    public void getdetail() {
        // The stored login JSON is parsed again here, and its first data entry supplies the user
        // id for the request.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        HashMap<String, String> stringStringHashMap = new HashMap<>();
        // With no cached login, no request is made and the loader never shows, so the list stays
        // empty.
        if (loginResponse != null && loginResponse.getData() != null) {
            stringStringHashMap.put(getString(R.string.userid), loginResponse.getData().get(0).getId());
            customLoaderDialog.show(false);
            (new OrderHistoryPresenterImplt(this)).orderhistory(stringStringHashMap);
        }
    }

    @OnClick(R.id.rv_left)
    void rv_left() {
        finish();
    }

    @Override
    public void onSuccess(OrderHistoryResponse orderHistoryResponse) {
        customLoaderDialog.hide();
        this.orderHistoryResponse = orderHistoryResponse;
        if (orderHistoryResponse != null && orderHistoryResponse.getData() != null) {
            // A non-empty list replaces the adapter and hides the no-data text, and an empty list
            // only shows that text; if the data is null, neither view changes.
            if (orderHistoryResponse.getData().size() > 0) {
                nodata.setVisibility(View.INVISIBLE);
                adapterOrderProduct = new AdapterOrderHistory(this, orderHistoryResponse.getData(), this);
                order_list.setAdapter(adapterOrderProduct);
            } else {
                nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onSuccess(PostResponse postResponse) {
        customLoaderDialog.hide();
        if (postResponse != null) {
            // The branch follows the type recorded at tap time, not anything in the response.
            if (types.equalsIgnoreCase(getString(R.string.one))) {
                if (postResponse.getSuccess().equalsIgnoreCase(getString(R.string.one))) {
                    ViewUtils.showToast(this, postResponse.getMessage());
                    // Marks the tapped row complete in the stored list and asks the adapter to
                    // redraw.
                    orderHistoryResponse.getData().get(selectedpostion).setIsComplete(1);
                    adapterOrderProduct.notifyDataSetChanged();
                }
            } else {
                if (postResponse.getSuccess().equalsIgnoreCase(getString(R.string.one))) {
                    // For example, with three orders and a delete at position 1, the middle order
                    // is removed and the last one moves to index 1; once no orders remain, the
                    // no-data text reappears.
                    orderHistoryResponse.getData().remove(selectedpostion);
                    adapterOrderProduct.notifyDataSetChanged();
                    if (orderHistoryResponse.getData().isEmpty()) {
                        nodata.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onError(String message) {
        customLoaderDialog.hide();
        ViewUtils.showToast(this, message);
    }


    @Override
    public void OnResumeDeleteClick(int position, String itemid, String type) {
        // Both values are stored before any branch so that the response callback can find the row
        // later.
        types = type;
        selectedpostion = position;
        if (type.equalsIgnoreCase(getString(R.string.one))) {
            if (orderHistoryResponse != null) {
                if (orderHistoryResponse.getData() != null) {
                    // Resume opens the first ordering step only when the order has items; each
                    // missing level shows the same card_empty toast.
                    if (orderHistoryResponse.getData().get(position).getOrderHistory().size() > 0) {
                        startActivity(new Intent(this, PlaceOrderStep1.class).putExtra("orderid", itemid));
                    } else {
                        ViewUtils.showToast(this, getString(R.string.card_empty));
                    }
                } else {
                    ViewUtils.showToast(this, getString(R.string.card_empty));
                }
            } else {
                ViewUtils.showToast(this, getString(R.string.card_empty));
            }
        } else {
            // Delete sends the user id and order id to the presenter and waits for
            // onSuccess(PostResponse) to remove the row.
            if (loginResponse != null && loginResponse.getData() != null) {
                HashMap<String, String> stringStringHashMap = new HashMap<>();
                stringStringHashMap.put(getString(R.string.userid), loginResponse.getData().get(0).getId());
                stringStringHashMap.put(getString(R.string.orderid), itemid);
                customLoaderDialog.show(false);
                (new OrderHistoryPresenterImplt(this)).deleteorderhistory(stringStringHashMap);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed finishes this screen first. A back value of "1" simply ends it,
        // while any other value, including a missing one, also relaunches HomeActivity with flags
        // that clear the task, so home becomes the only screen.
        if (back != null) {
            if (back.equalsIgnoreCase("1"))
                finish();
            else {
                startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                finish();
            }
        } else {
            startActivity(new Intent(this, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        }
    }
}
