/*
 * Connects Signup3Fragment to its layout. The constructor looks up the title, the empty-state
 * image and the vehicle RecyclerView in the source view and assigns them to the fragment's fields.
 * It then attaches click listeners for back, next and add vehicle that call the matching fragment
 * methods. The three clicked views are kept so that unbind can detach their listeners and clear
 * every reference. Each lookup is given a description naming the field or method it serves.
 */
package com.taldato.app.view.fragment.registration;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class Signup3Fragment_ViewBinding implements Unbinder {
  private Signup3Fragment target;

  private View rvLeftView;

  private View nextView;

  private View addVehicleView;

  @UiThread
  public Signup3Fragment_ViewBinding(final Signup3Fragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.iv_image = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'iv_image'", ImageView.class);
    target.list_vehicle = Utils.findRequiredViewAsType(source, R.id.list_vehicle, "field 'list_vehicle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    rvLeftView = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks, so a quick double
    // tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.next, "method 'tv_create_acctClick'");
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_create_acctClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_vehicle, "method 'add_vehicleClick'");
    addVehicleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_vehicleClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Signup3Fragment target = this.target;
    // target is cleared first, so a second call to unbind throws instead of touching released
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.iv_image = null;
    target.list_vehicle = null;

    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    addVehicleView.setOnClickListener(null);
    addVehicleView = null;
  }
}
