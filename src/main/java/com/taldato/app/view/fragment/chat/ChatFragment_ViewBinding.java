/*
 * Connects ChatFragment's title, comment list and info icon to views in the inflated layout.
 * Clicks on the icon go through a debouncing listener to white_infoClick. unbind clears those
 * fields and the listener, and it may be called only once.
 */
package com.taldato.app.view.fragment.chat;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class ChatFragment_ViewBinding implements Unbinder {
  private ChatFragment target;

  private View optionImageView;

  public ChatFragment_ViewBinding(final ChatFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.commentslist = Utils.findRequiredViewAsType(source, R.id.commentslist, "field 'commentslist'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    // Kept so unbind can remove the listener, which holds a reference to the fragment.
    optionImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
  }

  @Override
  public void unbind() {
    ChatFragment target = this.target;
    // Thrown on a second call; ChatFragment avoids this by nulling its unbinder after the first
    // use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.commentslist = null;
    target.option_image = null;

    optionImageView.setOnClickListener(null);
    optionImageView = null;
  }
}
