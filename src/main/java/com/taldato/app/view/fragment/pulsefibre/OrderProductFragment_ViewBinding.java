/*
 * Connects the fragment's annotated fields and click methods to views in its inflated layout. The
 * constructor looks up each required view by id, assigns it to the fragment, and attaches click
 * listeners to the back and checkout views. unbind clears those fields and listeners again.
 */
package com.taldato.app.view.fragment.pulsefibre;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class OrderProductFragment_ViewBinding implements Unbinder {
  private OrderProductFragment target;

  /**
   * The two clicked views are kept so unbind can detach their listeners.
   */
  private View rvLeftView;

  private View checkoutView;

  public OrderProductFragment_ViewBinding(final OrderProductFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or has another type, so a layout change breaks binding at once.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.cart_count = Utils.findRequiredViewAsType(source, R.id.cart_count, "field 'cart_count'", CustomTextView.class);
    target.add_products = Utils.findRequiredViewAsType(source, R.id.add_products, "field 'add_products'", CustomTextView.class);
    target.order_list = Utils.findRequiredViewAsType(source, R.id.order_list, "field 'order_list'", RecyclerView.class);
    target.add_onproduct_list = Utils.findRequiredViewAsType(source, R.id.add_onproduct_list, "field 'add_onproduct_list'", RecyclerView.class);
    target.secondar_logo = Utils.findRequiredViewAsType(source, R.id.secondar_logo, "field 'secondar_logo'", ImageView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_left'");
    rvLeftView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_left();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkout, "method 'checkoutClick'");
    checkoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    OrderProductFragment target = this.target;
    // A second unbind throws instead of running again on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cart_count = null;
    target.add_products = null;
    target.order_list = null;
    target.add_onproduct_list = null;
    target.secondar_logo = null;
    target.nestedScroll = null;

    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
    checkoutView.setOnClickListener(null);
    checkoutView = null;
  }
}
