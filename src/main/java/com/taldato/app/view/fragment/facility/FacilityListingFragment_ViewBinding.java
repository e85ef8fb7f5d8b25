/*
 * Connects FacilityListingFragment's fields and click handlers to the views in its inflated
 * layout, and later undoes that link. The constructor runs from ButterKnife.bind in onCreateView,
 * looks up the four bound views and attaches listeners that call white_infoClick, tv_chat_manager
 * and rv_leftClick. unbind clears the fragment's fields and listeners and may run only once.
 */
package com.taldato.app.view.fragment.facility;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class FacilityListingFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a second unbind detects that null and throws.
   */
  private FacilityListingFragment target;

  /**
   * Kept so that unbind can remove the listener from the option_image view.
   */
  private View view7f0a03ab;

  private View view7f0a05b6;

  private View view7f0a047d;

  @UiThread
  public FacilityListingFragment_ViewBinding(final FacilityListingFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field when the layout lacks the id.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.facility_list = Utils.findRequiredViewAsType(source, R.id.facility_list, "field 'facility_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    view7f0a03ab = view;
    // Each click is routed through doClick, which calls the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tv_chat' and method 'tv_chat_manager'");
    target.tv_chat = Utils.castView(view, R.id.tv_chat, "field 'tv_chat'", RelativeLayout.class);
    view7f0a05b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_chat_manager();
      }
    });
    // rv_left has no field in the fragment, so the view is kept only here for unbind.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    view7f0a047d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FacilityListingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.facility_list = null;
    target.option_image = null;
    target.tv_chat = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbind.
    view7f0a03ab.setOnClickListener(null);
    view7f0a03ab = null;
    view7f0a05b6.setOnClickListener(null);
    view7f0a05b6 = null;
    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
  }
}
