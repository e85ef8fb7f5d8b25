/*
 * Wires the contracted-provider row holder to its views. The constructor looks up the icon,
 * container and name views by id and stores them in the holder's fields, and unbind clears them
 * again. Each lookup fails with the quoted field description when the view is absent or of another
 * type.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

@UiThread
public class AdapterContractedProvider$RecyclerViewHolder_ViewBinding implements Unbinder {
  private AdapterContractedProvider.RecyclerViewHolder target;

  @UiThread
  public AdapterContractedProvider$RecyclerViewHolder_ViewBinding(
      AdapterContractedProvider.RecyclerViewHolder target, View source) {
    this.target = target;

    target.imgCurSerIcon = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imgCurSerIcon'", CircleImageView.class);
    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", LinearLayout.class);
    target.tvCurrentSerName = Utils.findRequiredViewAsType(source, R.id.tvCurrentSerName, "field 'tvCurrentSerName'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterContractedProvider.RecyclerViewHolder target = this.target;
    // A second unbind is rejected, because the line below has already set target to null and the
    // next call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgCurSerIcon = null;
    target.layout_main = null;
    target.tvCurrentSerName = null;
  }
}
