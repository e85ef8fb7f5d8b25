/*
 * Connects the sixteen views of a comment row to the fields of AdapterComment.RecyclerViewHolder,
 * and releases them again later. The constructor finds each view by id inside the row's root view,
 * casts it to the field's type and assigns it. unbind() drops the holder and sets every one of
 * those fields back to null. Views are bound once per holder, and unbind can succeed only once
 * after that.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterComment$RecyclerViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. It becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private AdapterComment.RecyclerViewHolder target;

  public AdapterComment$RecyclerViewHolder_ViewBinding(AdapterComment.RecyclerViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or if the view has another
    // class. The quoted field name is used only in that error message. Every id here must
    // therefore exist in the row layout that AdapterComment inflates.
    target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", CircleImageView.class);
    target.me_img = Utils.findRequiredViewAsType(source, R.id.me_img, "field 'me_img'", CircleImageView.class);
    target.othermessage = Utils.findRequiredViewAsType(source, R.id.othermessage, "field 'othermessage'", AppCompatTextView.class);
    target.my_message = Utils.findRequiredViewAsType(source, R.id.my_message, "field 'my_message'", AppCompatTextView.class);
    target.other_time = Utils.findRequiredViewAsType(source, R.id.other_time, "field 'other_time'", AppCompatTextView.class);
    target.me_time = Utils.findRequiredViewAsType(source, R.id.me_time, "field 'me_time'", AppCompatTextView.class);
    target.othermessagelayout = Utils.findRequiredViewAsType(source, R.id.othermessagelayout, "field 'othermessagelayout'", LinearLayout.class);
    target.mymessagelayout = Utils.findRequiredViewAsType(source, R.id.mymessagelayout, "field 'mymessagelayout'", LinearLayout.class);
    target.namefirstletterUser = Utils.findRequiredViewAsType(source, R.id.namefirstletter_user, "field 'namefirstletterUser'", AppCompatTextView.class);
    target.namefirstletterMe = Utils.findRequiredViewAsType(source, R.id.namefirstletter_me, "field 'namefirstletterMe'", AppCompatTextView.class);
    target.img_myMessage = Utils.findRequiredViewAsType(source, R.id.img_myMessage, "field 'img_myMessage'", ImageView.class);
    target.progress_myMessage = Utils.findRequiredViewAsType(source, R.id.progress_myMessage, "field 'progress_myMessage'", ProgressBar.class);
    target.img_otherMessage = Utils.findRequiredViewAsType(source, R.id.img_otherMessage, "field 'img_otherMessage'", ImageView.class);
    target.progress_otherMessage = Utils.findRequiredViewAsType(source, R.id.progress_otherMessage, "field 'progress_otherMessage'", ProgressBar.class);
    target.rl_myImageView = Utils.findRequiredViewAsType(source, R.id.rl_myImageView, "field 'rl_myImageView'", RelativeLayout.class);
    target.rl_otherImageView = Utils.findRequiredViewAsType(source, R.id.rl_otherImageView, "field 'rl_otherImageView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterComment.RecyclerViewHolder target = this.target;
    // A second call fails here because the first call already nulled the stored holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call trips the state check above.
    this.target = null;

    // Nulling each view lets the row's views be collected while the holder object itself is still
    // referenced.
    target.user_img = null;
    target.me_img = null;
    target.othermessage = null;
    target.my_message = null;
    target.other_time = null;
    target.me_time = null;
    target.othermessagelayout = null;
    target.mymessagelayout = null;
    target.namefirstletterUser = null;
    target.namefirstletterMe = null;
    target.img_myMessage = null;
    target.progress_myMessage = null;
    target.img_otherMessage = null;
    target.progress_otherMessage = null;
    target.rl_myImageView = null;
    target.rl_otherImageView = null;
  }
}
