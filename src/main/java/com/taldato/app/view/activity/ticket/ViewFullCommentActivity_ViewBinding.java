/*
 * Binds the views of a ViewFullCommentActivity layout to the activity's fields and click handlers,
 * and later releases them. The constructor looks up each required view under a root view, checks
 * its type and stores it on the target. For five clickable views it installs a debouncing listener
 * that forwards the click to a handler method on the target, and it keeps each of those views in
 * its own field. unbind may run only once: it clears the target's view fields, removes each
 * listener and drops the stored views.
 */
package com.taldato.app.view.activity.ticket;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class ViewFullCommentActivity_ViewBinding implements Unbinder {
  private ViewFullCommentActivity target;

  private View infoIconView;

  private View sendView;

  private View ivAddView;

  private View ivCloseView;

  private View rvLeftView;

  /**
   * Uses the activity's window decor view as the root, so the activity's layout must already be
   * set before this binding is created.
   */
  public ViewFullCommentActivity_ViewBinding(ViewFullCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewFullCommentActivity_ViewBinding(final ViewFullCommentActivity target, View source) {
    this.target = target;

    target.commentslist = Utils.findRequiredViewAsType(source, R.id.commentslist, "field 'commentslist'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    // findRequiredView throws if the id is absent; the description string names the field and
    // method that needed it in that error.
    View view = Utils.findRequiredView(source, R.id.option_image, "field 'infoIconButton' and method 'onInfoClick'");
    target.infoIconButton = Utils.castView(view, R.id.option_image, "field 'infoIconButton'", ImageView.class);
    // Kept here as well as on the target so unbind can still detach the listener after the
    // target's fields are cleared.
    infoIconView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first, so
    // a double tap runs onInfoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoClick();
      }
    });
    target.sendcomment = Utils.findRequiredViewAsType(source, R.id.sendcomment, "field 'sendcomment'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'sendClick'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", CustomTextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendClick();
      }
    });
    target.edt_message = Utils.findRequiredViewAsType(source, R.id.edt_message, "field 'edt_message'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'addClick'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
    target.rl_commentImageView = Utils.findRequiredViewAsType(source, R.id.rl_commentImageView, "field 'rl_commentImageView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'closeClick'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    target.iv_commentImage = Utils.findRequiredViewAsType(source, R.id.iv_commentImage, "field 'iv_commentImage'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // rv_left is bound only to a handler, not to a field, so this binding holds the only reference
    // used to detach it later.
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
    ViewFullCommentActivity target = this.target;
    // Nulling target before clearing anything makes a second unbind fail here instead of working
    // on cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commentslist = null;
    target.title = null;
    target.infoIconButton = null;
    target.sendcomment = null;
    target.send = null;
    target.edt_message = null;
    target.iv_add = null;
    target.rl_commentImageView = null;
    target.iv_close = null;
    target.iv_commentImage = null;
    target.progressBar = null;

    // Removing the listeners stops these views from keeping references to the activity through the
    // anonymous handlers after unbinding.
    infoIconView.setOnClickListener(null);
    infoIconView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
  }
}
