/*
 * Connects each of the five view fields of the feed card holder to its child view in the given
 * root, and unbind sets them all back to null. Each lookup is the required kind, which fails when
 * an id is missing or has the wrong type. The constructor must run first, and unbind can run only
 * once, because a second call finds the target already cleared and throws.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AdapterPaginationFeed$ViewHolder_ViewBinding implements Unbinder {
  private AdapterPaginationFeed.ViewHolder target;

  public AdapterPaginationFeed$ViewHolder_ViewBinding(AdapterPaginationFeed.ViewHolder target, View source) {
    this.target = target;

    target.iv_main_image = Utils.findRequiredViewAsType(source, R.id.iv_main_image, "field 'iv_main_image'", ImageView.class);
    target.like_view = Utils.findRequiredViewAsType(source, R.id.like_view, "field 'like_view'", LinearLayout.class);
    target.tvfrm1Title1 = Utils.findRequiredViewAsType(source, R.id.tvfrm1Title1, "field 'tvfrm1Title1'", CustomTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", CustomTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", CustomTextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    AdapterPaginationFeed.ViewHolder target = this.target;
    // Clearing the stored target first is what makes unbind single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_main_image = null;
    target.like_view = null;
    target.tvfrm1Title1 = null;
    target.date = null;
    target.description = null;
  }
}
