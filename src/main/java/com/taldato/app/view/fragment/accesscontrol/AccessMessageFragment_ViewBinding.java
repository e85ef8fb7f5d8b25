/*
 * Binds AccessMessageFragment's list, title, empty-state text and info icon to the layout. It
 * wires the info icon and rv_left to white_infoClick and rv_leftClick through debouncing
 * listeners. unbind, which the fragment calls from onDestroyView, nulls those fields and removes
 * both listeners; a second call throws.
 */
package com.taldato.app.view.fragment.accesscontrol;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AccessMessageFragment_ViewBinding implements Unbinder {
  private AccessMessageFragment target;

  /**
   * Both clickable views are kept so unbind can remove their listeners.
   */
  private View view7f090486;

  private View view7f090623;

  public AccessMessageFragment_ViewBinding(final AccessMessageFragment target, View source) {
    this.target = target;

    View view;
    target.acces_message_list = Utils.findRequiredViewAsType(source, R.id.acces_message_list, "field 'acces_message_list'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.no_message = Utils.findRequiredViewAsType(source, R.id.no_message, "field 'no_message'", CustomTextView.class);
    // The info icon is both a field and a click target, so one lookup serves both.
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    view7f090486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    view7f090623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    AccessMessageFragment target = this.target;
    // target is null after the first unbind; the fragment nulls its Unbinder reference so it never
    // reaches this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.acces_message_list = null;
    target.title = null;
    target.no_message = null;
    target.option_image = null;

    view7f090486.setOnClickListener(null);
    view7f090486 = null;
    view7f090623.setOnClickListener(null);
    view7f090623 = null;
  }
}
