/*
 * Binds the PlaceOrderStep3 layout's views to the activity and routes clicks on eight views to the
 * activity's methods: tvUpLoadImg1 to tvUpLoadImg3, image2, image3, rv_left, and the submit and
 * save buttons. The constructor looks up views by id in order, stores field views on the target,
 * and attaches a debouncing listener to each clickable one, keeping those views here for unbind.
 * unbind clears the target's fields and the listeners, and it may run only once.
 */
package com.taldato.app.view.activity.pulsefibre;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class PlaceOrderStep3_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings are already cleared.
   */
  private PlaceOrderStep3 target;

  private View tvUpLoadImg2View;

  private View tvUpLoadImg3View;

  private View image2View;

  private View image3View;

  private View tvUpLoadImg1View;

  private View rvLeftView;

  private View tvSubmitBtnView;

  private View tvSaveBtnView;

  /**
   * Relies on the activity's decor view already holding the inflated layout.
   */
  public PlaceOrderStep3_ViewBinding(PlaceOrderStep3 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong class makes Utils throw IllegalStateException naming the
   * quoted field or method. Bindings made earlier in the sequence stay applied.
   */
  public PlaceOrderStep3_ViewBinding(final PlaceOrderStep3 target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.cartlist = Utils.findRequiredViewAsType(source, R.id.cartlist, "field 'cartlist'", RecyclerView.class);
    target.total = Utils.findRequiredViewAsType(source, R.id.total, "field 'total'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.tvUpLoadImg2, "field 'tvUpLoadImg2' and method 'tvUpLoadImg2'");
    target.tvUpLoadImg2 = Utils.castView(view, R.id.tvUpLoadImg2, "field 'tvUpLoadImg2'", CustomTextView.class);
    tvUpLoadImg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUpLoadImg2();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvUpLoadImg3, "field 'tvUpLoadImg3' and method 'tvUpLoadImg3'");
    target.tvUpLoadImg3 = Utils.castView(view, R.id.tvUpLoadImg3, "field 'tvUpLoadImg3'", CustomTextView.class);
    tvUpLoadImg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUpLoadImg3();
      }
    });
    // image is bound as a field only and gets no listener, unlike image2 and image3 below.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.image2, "field 'image2' and method 'image2'");
    target.image2 = Utils.castView(view, R.id.image2, "field 'image2'", ImageView.class);
    image2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.image2();
      }
    });
    view = Utils.findRequiredView(source, R.id.image3, "field 'image3' and method 'image3'");
    target.image3 = Utils.castView(view, R.id.image3, "field 'image3'", ImageView.class);
    image3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.image3();
      }
    });
    // tvUpLoadImg1 is click-only, unlike tvUpLoadImg2 and tvUpLoadImg3 above. The target has no
    // field for it, so tvUpLoadImg1View is its only handle.
    view = Utils.findRequiredView(source, R.id.tvUpLoadImg1, "method 'tvUpLoadImg1'");
    tvUpLoadImg1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUpLoadImg1();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_left'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_left();
      }
    });
    // Submit and save are separate views with separate handlers. Because the debounce flag is
    // shared, a tap on one right after the other is ignored until the main thread runs the posted
    // re-enable.
    view = Utils.findRequiredView(source, R.id.tv_submit_btn, "method 'tv_submit_btn'");
    tvSubmitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_submit_btn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_btn, "method 'tv_save_btn'");
    tvSaveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_save_btn();
      }
    });
  }

  @Override
  public void unbind() {
    // Nulls this.target before clearing, so a repeated unbind throws instead of running again.
    PlaceOrderStep3 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.cartlist = null;
    target.total = null;
    target.tvUpLoadImg2 = null;
    target.tvUpLoadImg3 = null;
    target.image = null;
    target.image2 = null;
    target.image3 = null;

    // Removes the listener from each stored clickable view, so the view no longer keeps the
    // activity reachable through the listener's captured target.
    tvUpLoadImg2View.setOnClickListener(null);
    tvUpLoadImg2View = null;
    tvUpLoadImg3View.setOnClickListener(null);
    tvUpLoadImg3View = null;
    image2View.setOnClickListener(null);
    image2View = null;
    image3View.setOnClickListener(null);
    image3View = null;
    tvUpLoadImg1View.setOnClickListener(null);
    tvUpLoadImg1View = null;
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
    tvSubmitBtnView.setOnClickListener(null);
    tvSubmitBtnView = null;
    tvSaveBtnView.setOnClickListener(null);
    tvSaveBtnView = null;
  }
}
