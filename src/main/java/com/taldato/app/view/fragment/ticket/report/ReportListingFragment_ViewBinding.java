/*
 * Binds views from the fragment's layout to the fields of a ReportListingFragment and routes
 * clicks on six views to its handler methods. The constructor looks up each view by id in source,
 * casts it where a field needs it, and attaches a listener that calls one fragment method. Each
 * view given a listener is also kept in this object so unbind can detach it later. unbind is meant
 * to be called once, after the constructor; a second call throws IllegalStateException.
 */
package com.taldato.app.view.fragment.ticket.report;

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

public class ReportListingFragment_ViewBinding implements Unbinder {
  private ReportListingFragment target;

  /**
   * Each of these six fields holds a view that received a click listener, kept so unbind can
   * remove it; rv_left and cross live only here, since no fragment field takes them.
   */
  private View optionImageView;

  private View edtSearchView;

  private View optionSearchView;

  private View rvLeftView;

  private View crossView;

  private View moreviewView;

  public ReportListingFragment_ViewBinding(final ReportListingFragment target, View source) {
    this.target = target;

    // The required lookups fail at bind time if source lacks the id or the view has a different
    // type, so the layout and the fragment's field types must stay in step.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.nodata = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'nodata'", CustomTextView.class);
    View view;
    // One view fills a fragment field and gets a listener; the description string names both so a
    // lookup failure reports each use.
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    optionImageView = view;
    // DebouncingOnClickListener drops a click that comes before it re-enables itself on the main
    // thread, so a fast double tap calls white_infoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
    target.report_list = Utils.findRequiredViewAsType(source, R.id.report_list, "field 'report_list'", RecyclerView.class);
    target.lay_search = Utils.findRequiredViewAsType(source, R.id.lay_search, "field 'lay_search'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.edt_search, "field 'edt_search' and method 'edt_search'");
    target.edt_search = Utils.castView(view, R.id.edt_search, "field 'edt_search'", EditText.class);
    edtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.edt_search();
      }
    });
    view = Utils.findRequiredView(source, R.id.option_search, "field 'option_search' and method 'option_search'");
    target.option_search = Utils.castView(view, R.id.option_search, "field 'option_search'", ImageView.class);
    optionSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.option_search();
      }
    });
    view = Utils.findRequiredView(source, R.id.moreview, "field 'moreview' and method 'moreview'");
    target.moreview = Utils.castView(view, R.id.moreview, "field 'moreview'", LinearLayout.class);
    moreviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreview();
      }
    });
    // Looked up only for its click, so the type is not checked and no fragment field is set.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cross, "method 'cross'");
    crossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cross();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing the field before anything else makes any later unbind hit the null check and throw
    // instead of running twice.
    ReportListingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code running after unbind must
    // not use them.
    target.title = null;
    target.nodata = null;
    target.option_image = null;
    target.report_list = null;
    target.lay_search = null;
    target.edt_search = null;
    target.option_search = null;
    target.moreview = null;

    // The anonymous listeners hold target, so each stored view is detached from its listener,
    // including rv_left and cross.
    optionImageView.setOnClickListener(null);
    optionImageView = null;
    edtSearchView.setOnClickListener(null);
    edtSearchView = null;
    optionSearchView.setOnClickListener(null);
    optionSearchView = null;
    moreviewView.setOnClickListener(null);
    moreviewView = null;
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
    crossView.setOnClickListener(null);
    crossView = null;
  }
}
