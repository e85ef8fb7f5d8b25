/*
 * Binds just one view of a CommunityDetailFragment: the constructor stores the required titleTxt
 * view into title, throwing IllegalStateException if it is missing, and unbind nulls that field,
 * throwing if it has already run.
 */
package com.taldato.app.view.fragment.ticket.security;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class CommunityDetailFragment_ViewBinding implements Unbinder {
  private CommunityDetailFragment target;

  public CommunityDetailFragment_ViewBinding(CommunityDetailFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CommunityDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
