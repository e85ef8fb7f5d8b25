/*
 * Connects a SecurityListFragment to its layout. The constructor stores the title, empty-state
 * text, list, search box and option views into the fragment's fields. It routes clicks on
 * option_image, option_search, moreview, rv_left and cross to fragment methods through debounced
 * listeners. Those five clickable views are kept in this object's fields so that unbind, called at
 * most once after construction, can strip their listeners after nulling the fragment's fields.
 */
package com.taldato.app.view.fragment.ticket.security;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class SecurityListFragment_ViewBinding implements Unbinder {
  private SecurityListFragment target;

  private View view7f0a0803;

  private View view7f0a0637;

  private View view7f0a0478;

  private View view7f0a032f;

  /**
   * rv_left and cross have handlers but no fragment field, so these View fields are their only
   * references held for unbind.
   */
  private View view7f0a04c6;

  public SecurityListFragment_ViewBinding(final SecurityListFragment target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", CustomTextView.class);
    // The handler name white_infoClick differs from the view id here; the description string
    // quotes both, so a lookup failure message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    view7f0a0803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
    // Views with no handler are only typed and stored; the typed lookup checks the class, so a
    // layout that declares security_list as anything other than a RecyclerView makes this throw.
    target.security_list = Utils.findRequiredViewAsType(source, R.id.security_list, "field 'security_list'", RecyclerView.class);
    target.lay_search = Utils.findRequiredViewAsType(source, R.id.lay_search, "field 'lay_search'", RelativeLayout.class);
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
    view = Utils.findRequiredView(source, R.id.moreview, "field 'moreview' and method 'moreview'");
    target.moreview = Utils.castView(view, R.id.moreview, "field 'moreview'", LinearLayout.class);
    view7f0a0478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreview();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onBackBtnClick'");
    view7f0a032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
    // cross is bound for its click only; the fragment never receives the view itself.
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
    SecurityListFragment target = this.target;
    // Throws on a second call, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.nodata = null;
    target.option_image = null;
    target.security_list = null;
    target.lay_search = null;
    target.edt_search = null;
    target.option_search = null;
    target.moreview = null;

    // Listeners are cleared in the order they were set; each one holds the fragment, so clearing
    // them stops the views from keeping it reachable.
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
