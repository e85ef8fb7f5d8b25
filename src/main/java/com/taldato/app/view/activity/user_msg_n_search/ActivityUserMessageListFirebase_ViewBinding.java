/*
 * Binds the views of ActivityUserMessageListFirebase to its fields and wires three click handlers,
 * and unbind undoes all of it. The one-argument constructor searches the activity's window decor
 * view, while the two-argument form searches any given root view. Each lookup goes through
 * ButterKnife's Utils, which throws if the id is missing from the layout and uses the quoted
 * description in that error. Clicks use DebouncingOnClickListener, which holds back a quick repeat
 * tap. unbind may run only once per binding.
 */
package com.taldato.app.view.activity.user_msg_n_search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class ActivityUserMessageListFirebase_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here marks the binding as already released, which is why a
   * second unbind throws.
   */
  private ActivityUserMessageListFirebase target;

  /**
   * The clickable views are kept only so unbind can detach their listeners. Activity fields alone
   * would not reach rv_left, which has no field.
   */
  private View sendClickView;

  private View optionImageClickView;

  private View rvLeftClickView;

  public ActivityUserMessageListFirebase_ViewBinding(ActivityUserMessageListFirebase target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityUserMessageListFirebase_ViewBinding(final ActivityUserMessageListFirebase target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.lstUserListMsg, "field 'recyclerView'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.edtChatMessage = Utils.findRequiredViewAsType(source, R.id.edtChatMessage, "field 'edtChatMessage'", EditText.class);
    // One lookup serves both the ImageView field and the onChatSend listener. The description
    // names both so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.tvChatSend, "field 'tvChatSendBtn' and method 'onChatSend'");
    target.tvChatSendBtn = Utils.castView(view, R.id.tvChatSend, "field 'tvChatSendBtn'", ImageView.class);
    sendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChatSend();
      }
    });
    target.sendcomment = Utils.findRequiredViewAsType(source, R.id.sendcomment, "field 'sendcomment'", RelativeLayout.class);
    target.tv_message = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tv_message'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'onInfoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    optionImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onInfoClick();
      }
    });
    // rv_left is bound only for its click handler and is never stored on the activity.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'onRvLeftClick'");
    rvLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRvLeftClick();
      }
    });
  }

  @Override
  public void unbind() {
    ActivityUserMessageListFirebase target = this.target;
    // Fails fast on a repeated call instead of dereferencing the cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.title = null;
    target.edtChatMessage = null;
    target.tvChatSendBtn = null;
    target.sendcomment = null;
    target.tv_message = null;
    target.option_image = null;

    // Listeners are removed before the view references are dropped, so a later tap cannot call
    // into the released activity.
    sendClickView.setOnClickListener(null);
    sendClickView = null;
    optionImageClickView.setOnClickListener(null);
    optionImageClickView = null;
    rvLeftClickView.setOnClickListener(null);
    rvLeftClickView = null;
  }
}
