/*
 * Connects InfoFragment's annotated fields to views looked up in the inflated layout, and routes
 * clicks on the site map, rv_left and option_image to the fragment's handler methods. unbind
 * undoes it by clearing every field and listener and dropping the target.
 */
package com.taldato.app.view.fragment.home;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class InfoFragment_ViewBinding implements Unbinder {
  private InfoFragment target;

  /**
   * Click views are kept here so unbind can remove their listeners; rv_left and option_image have
   * no matching field in the fragment.
   */
  private View viewSitemap;

  private View viewRvLeft;

  private View viewOptionImage;

  /**
   * Each required lookup throws if the id is missing or has the wrong type, and the message names
   * the field or method, so the layout must contain every id used here.
   */
  public InfoFragment_ViewBinding(final InfoFragment target, View source) {
    this.target = target;

    View view;
    target.property_management_list = Utils.findRequiredViewAsType(source, R.id.property_management_list, "field 'property_management_list'", RecyclerView.class);
    target.property_mang = Utils.findRequiredViewAsType(source, R.id.property_mang, "field 'property_mang'", CustomTextView.class);
    target.managemenet = Utils.findRequiredViewAsType(source, R.id.managemenet, "field 'managemenet'", CustomTextView.class);
    // The sitemap view is looked up once and serves as both the bound field and the click source.
    view = Utils.findRequiredView(source, R.id.sitemap, "field 'sitemap' and method 'addition_userClick'");
    target.sitemap = Utils.castView(view, R.id.sitemap, "field 'sitemap'", ImageView.class);
    viewSitemap = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a double tap
    // opens the viewer only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addition_userClick();
      }
    });
    target.imp_contact = Utils.findRequiredViewAsType(source, R.id.imp_contact, "field 'imp_contact'", CustomTextView.class);
    target.communitymap = Utils.findRequiredViewAsType(source, R.id.communitymap, "field 'communitymap'", CustomTextView.class);
    target.contracted = Utils.findRequiredViewAsType(source, R.id.contracted, "field 'contracted'", CustomTextView.class);
    target.rulestitle = Utils.findRequiredViewAsType(source, R.id.rulestitle, "field 'rulestitle'", CustomTextView.class);
    target.management_list = Utils.findRequiredViewAsType(source, R.id.management_list, "field 'management_list'", RecyclerView.class);
    // The layout id imp_contacs fills the field imp_contactlist.
    target.imp_contactlist = Utils.findRequiredViewAsType(source, R.id.imp_contacs, "field 'imp_contactlist'", RecyclerView.class);
    target.contracted_list = Utils.findRequiredViewAsType(source, R.id.contracted_list, "field 'contracted_list'", RecyclerView.class);
    target.community_documents_list = Utils.findRequiredViewAsType(source, R.id.community_documents_list, "field 'community_documents_list'", RecyclerView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.nestedScroll, "field 'nestedScroll'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    viewRvLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.option_image, "method 'white_infoClick'");
    viewOptionImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
  }

  @Override
  public void unbind() {
    InfoFragment target = this.target;
    // A null target marks the bindings as cleared, so a second unbind throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.property_management_list = null;
    target.property_mang = null;
    target.managemenet = null;
    target.sitemap = null;
    target.imp_contact = null;
    target.communitymap = null;
    target.contracted = null;
    target.rulestitle = null;
    target.management_list = null;
    target.imp_contactlist = null;
    target.contracted_list = null;
    target.community_documents_list = null;
    target.nestedScroll = null;

    // Listeners are cleared because they capture target, and leaving them set would keep the
    // fragment reachable from its views.
    viewSitemap.setOnClickListener(null);
    viewSitemap = null;
    viewRvLeft.setOnClickListener(null);
    viewRvLeft = null;
    viewOptionImage.setOnClickListener(null);
    viewOptionImage = null;
  }
}
