/*
 * Attaches a VotingListFragment to its layout. The constructor fills twelve view fields, among
 * them two RecyclerViews, a progress container and the search box. It routes clicks on
 * option_image, option_search, moreview, rv_left and cross to the fragment through debounced
 * listeners. The five clickable views are kept in this object's fields. unbind, valid once after
 * construction, nulls the fragment's fields and then clears those listeners.
 */
package com.taldato.app.view.fragment.ticket.voting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class VotingListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state is the only thing that marks this
   * binding as released.
   */
  private VotingListFragment target;

  private View view7f0a0803;

  private View view7f0a0637;

  private View view7f0a0478;

  private View view7f0a032f;

  /**
   * Fields for the views that carry listeners; rv_left and cross appear nowhere on the fragment,
   * so only these keep them for unbind.
   */
  private View view7f0a04c6;

  public VotingListFragment_ViewBinding(final VotingListFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    // ll_welcome and ll_closevote must be CustomTextView in the layout; the typed lookup throws
    // otherwise.
    target.ll_welcome = Utils.findRequiredViewAsType(source, R.id.ll_welcome, "field 'll_welcome'", CustomTextView.class);
    target.ll_closevote = Utils.findRequiredViewAsType(source, R.id.ll_closevote, "field 'll_closevote'", CustomTextView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", CustomTextView.class);
    // iv_current_list and iv_close_list are both RecyclerViews, filled from separate ids.
    target.iv_current_list = Utils.findRequiredViewAsType(source, R.id.iv_current_list, "field 'iv_current_list'", RecyclerView.class);
    target.iv_close_list = Utils.findRequiredViewAsType(source, R.id.iv_close_list, "field 'iv_close_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    view7f0a0803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
    target.lay_search = Utils.findRequiredViewAsType(source, R.id.lay_search, "field 'lay_search'", RelativeLayout.class);
    // progressbar is typed as ConstraintLayout, so the view with that id must be one.
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ConstraintLayout.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.option_search, "field 'option_search' and method 'option_search'");
    target.option_search = Utils.castView(view, R.id.option_search, "field 'option_search'", ImageView.class);
    view7f0a0637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.option_search();
      }
    });
    // moreview is a LinearLayout whose click calls moreview() on the fragment.
    view = Utils.findRequiredView(source, R.id.moreview, "field 'moreview' and method 'moreview'");
    target.moreview = Utils.castView(view, R.id.moreview, "field 'moreview'", LinearLayout.class);
    view7f0a0478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreview();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    view7f0a032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cross, "method 'cross'");
    view7f0a04c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cross();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws if unbind already ran, because the first run set target to null.
    VotingListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.ll_welcome = null;
    target.ll_closevote = null;
    target.nodata = null;
    target.iv_current_list = null;
    target.iv_close_list = null;
    target.option_image = null;
    target.lay_search = null;
    target.progressbar = null;
    target.edt_search = null;
    target.option_search = null;
    target.moreview = null;

    // Each cleared listener had captured the fragment; clearing them and nulling these fields
    // drops every reference this binding holds.
    view7f0a0803.setOnClickListener(null);
    view7f0a0803 = null;
    view7f0a0637.setOnClickListener(null);
    view7f0a0637 = null;
    view7f0a0478.setOnClickListener(null);
    view7f0a0478 = null;
    view7f0a032f.setOnClickListener(null);
    view7f0a032f = null;
    view7f0a04c6.setOnClickListener(null);
    view7f0a04c6 = null;
  }
}
