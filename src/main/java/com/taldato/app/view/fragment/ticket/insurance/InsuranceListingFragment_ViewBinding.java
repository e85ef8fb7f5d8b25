/*
 * Looks up the views of an insurance listing screen in a given root view, stores them in the
 * fragment's fields and sends clicks on five of those views to the fragment's handler methods. The
 * constructor does all lookups and listener setup at once. It also keeps each clickable view in a
 * field of its own so that unbind can reach it again. unbind nulls the eight fragment fields,
 * removes the five listeners and may run only once per binding.
 */
package com.taldato.app.view.fragment.ticket.insurance;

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

public class InsuranceListingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private InsuranceListingFragment target;

  /**
   * The clickable views are kept here so unbind can remove listeners from the same objects without
   * looking them up again.
   */
  private View viewOptionImage;

  private View viewOptionSearch;

  private View viewMoreview;

  private View viewCross;

  private View viewRvLeft;

  public InsuranceListingFragment_ViewBinding(final InsuranceListingFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so one object serves as the field value, the listener host
    // and the saved reference.
    View view;
    // Each findRequired call throws IllegalStateException, with the quoted description, when the
    // id is missing from source. The layout must therefore contain every id bound here.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", CustomTextView.class);
    // The description names both the field and the handler, so an error for a missing view points
    // at both uses.
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    viewOptionImage = view;
    // The debouncing listener ignores a repeated click that arrives before it re-enables itself,
    // so a quick double tap runs white_infoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
    target.insurance_list = Utils.findRequiredViewAsType(source, R.id.insurance_list, "field 'insurance_list'", RecyclerView.class);
    target.lay_search = Utils.findRequiredViewAsType(source, R.id.lay_search, "field 'lay_search'", RelativeLayout.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.option_search, "field 'option_search' and method 'option_search'");
    target.option_search = Utils.castView(view, R.id.option_search, "field 'option_search'", ImageView.class);
    viewOptionSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.option_search();
      }
    });
    view = Utils.findRequiredView(source, R.id.moreview, "field 'moreview' and method 'moreview'");
    target.moreview = Utils.castView(view, R.id.moreview, "field 'moreview'", LinearLayout.class);
    viewMoreview = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreview();
      }
    });
    // Only a handler is bound for cross. The fragment gets no field for it, so this view is
    // reachable only through viewCross.
    view = Utils.findRequiredView(source, R.id.cross, "method 'cross'");
    viewCross = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cross();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onBackBtnClick'");
    viewRvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackBtnClick();
      }
    });
  }

  @Override
  public void unbind() {
    InsuranceListingFragment target = this.target;
    // A second call fails here instead of dereferencing listener fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.nodata = null;
    target.option_image = null;
    target.insurance_list = null;
    target.lay_search = null;
    target.edt_search = null;
    target.option_search = null;
    target.moreview = null;

    // Removing each listener stops the view from holding the anonymous listener, and through it
    // the fragment it captured.
    viewOptionImage.setOnClickListener(null);
    viewOptionImage = null;
    viewOptionSearch.setOnClickListener(null);
    viewOptionSearch = null;
    viewMoreview.setOnClickListener(null);
    viewMoreview = null;
    viewCross.setOnClickListener(null);
    viewCross = null;
    viewRvLeft.setOnClickListener(null);
    viewRvLeft = null;
  }
}
