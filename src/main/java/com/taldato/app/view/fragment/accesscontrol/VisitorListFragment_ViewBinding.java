/*
 * Wires VisitorListFragment's view fields and click handlers to views in an inflated layout, then
 * undoes that wiring in unbind. The constructor looks up each view by id in the source view and
 * assigns it to the matching fragment field. For clickable views it also keeps a private reference
 * and installs a debouncing listener that calls the matching fragment method. unbind may run only
 * once; afterwards the fragment's bound fields are null and no installed listener still refers to
 * the fragment.
 */
package com.taldato.app.view.fragment.accesscontrol;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class VisitorListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, and that null is also the marker that bindings
   * were already cleared.
   */
  private VisitorListFragment target;

  /**
   * These six views are kept only so unbind can detach their click listeners; rvLeftView has no
   * matching field on the fragment.
   */
  private View textbottomView;

  private View tvVisitorView;

  private View tvClickUnLinkView;

  private View filterImageView;

  private View quickAccessBtnView;

  private View rvLeftView;

  public VisitorListFragment_ViewBinding(final VisitorListFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field or method in that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    View view;
    // One lookup serves both the field and the click method, so the view is found once, cast for
    // the field, and also stored for unbind.
    view = Utils.findRequiredView(source, R.id.textbottom, "field 'textbottom' and method 'textbottomClick'");
    target.textbottom = Utils.castView(view, R.id.textbottom, "field 'textbottom'", CustomTextView.class);
    textbottomView = view;
    // The anonymous listener captures target, so the view keeps a reference to the fragment until
    // unbind clears the listener. Debouncing drops a second click that arrives before the first
    // one's handling has been reset on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textbottomClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visitor, "field 'tv_visitor' and method 'tv_visitorClick'");
    target.tv_visitor = Utils.castView(view, R.id.tv_visitor, "field 'tv_visitor'", RelativeLayout.class);
    tvVisitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_visitorClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvclickUnLink, "field 'tvclickUnLink' and method 'tvUnLinkClick'");
    target.tvclickUnLink = Utils.castView(view, R.id.tvclickUnLink, "field 'tvclickUnLink'", RelativeLayout.class);
    tvClickUnLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvUnLinkClick();
      }
    });
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    // nodata is taken as a plain View, so no type cast is checked for it.
    target.nodata = Utils.findRequiredView(source, R.id.nodata, "field 'nodata'");
    view = Utils.findRequiredView(source, R.id.filter_image, "field 'filter_image' and method 'filter_imageClick'");
    target.filter_image = Utils.castView(view, R.id.filter_image, "field 'filter_image'", TextView.class);
    filterImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.filter_imageClick();
      }
    });
    target.acces_visitor_list = Utils.findRequiredViewAsType(source, R.id.acces_visitor_list, "field 'acces_visitor_list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.quickAccessBtn, "field 'quickAccessBtn' and method 'setQuickAccessBtn'");
    target.quickAccessBtn = Utils.castView(view, R.id.quickAccessBtn, "field 'quickAccessBtn'", LinearLayoutCompat.class);
    quickAccessBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuickAccessBtn();
      }
    });
    // rv_left is bound only for its click handler, so no field is assigned.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    rvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets the field be nulled first while the fragment's views can still be
    // cleared below.
    VisitorListFragment target = this.target;
    // A second call fails here, before any field or listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.textbottom = null;
    target.tv_visitor = null;
    target.tvclickUnLink = null;
    target.search = null;
    target.img_logo = null;
    target.nodata = null;
    target.filter_image = null;
    target.acces_visitor_list = null;
    target.quickAccessBtn = null;

    // Removing the listeners drops the captured fragment reference from views that may outlive the
    // fragment.
    textbottomView.setOnClickListener(null);
    textbottomView = null;
    tvVisitorView.setOnClickListener(null);
    tvVisitorView = null;
    tvClickUnLinkView.setOnClickListener(null);
    tvClickUnLinkView = null;
    filterImageView.setOnClickListener(null);
    filterImageView = null;
    quickAccessBtnView.setOnClickListener(null);
    quickAccessBtnView = null;
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
  }
}
