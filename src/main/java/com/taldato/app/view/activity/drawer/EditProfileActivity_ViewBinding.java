/*
 * Connects EditProfileActivity's profile form views to its fields and routes seven clickable views
 * to its handler methods, and unbind() undoes both. Four views are both fields and click targets
 * (ib_update_image, tv_user_name, et_country_code and user_img), so each is found once, cast for
 * its field and kept for listener removal. Three more (next_save, resend, rv_left) only take
 * clicks and have no field. Every lookup is required and throws with the field or method name if
 * the layout lacks that id or type.
 */
package com.taldato.app.view.activity.drawer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds EditProfileActivity's profile fields and wires its save, photo, resend, back and country
 * code click targets; unbind() undoes both.
 */
public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind(); a null value means the bindings are already gone.
   */
  private EditProfileActivity target;

  /**
   * Each of these seven view fields exists only so unbind() can detach the click listener it was
   * given.
   */
  private View nextSaveView;

  private View ibUpdateImageView;

  private View tvUserNameView;

  private View userImgView;

  private View resendView;

  private View rvLeftView;

  private View etCountryCodeView;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    // Uses the window's decor view as the lookup root, so this must run after the activity has set
    // its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    View view;
    target.namefirstletter = Utils.findRequiredViewAsType(source, R.id.namefirstletter, "field 'namefirstletter'", CustomTextView.class);
    // ib_update_image clicks go to the activity's onClick(), while tv_user_name below goes to
    // onChangeImageClick().
    view = Utils.findRequiredView(source, R.id.ib_update_image, "field 'ib_update_image' and method 'onClick'");
    target.ib_update_image = Utils.castView(view, R.id.ib_update_image, "field 'ib_update_image'", ImageButton.class);
    ibUpdateImageView = view;
    // The debouncing listener ignores quick repeat taps, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tv_user_name' and method 'onChangeImageClick'");
    target.tv_user_name = Utils.castView(view, R.id.tv_user_name, "field 'tv_user_name'", CustomTextView.class);
    tvUserNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeImageClick();
      }
    });
    target.edtContact = Utils.findRequiredViewAsType(source, R.id.edtContact, "field 'edtContact'", EditText.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", EditText.class);
    // The country code field is a text view that opens a handler on tap rather than accepting
    // typing here.
    view = Utils.findRequiredView(source, R.id.et_country_code, "field 'et_country_code' and method 'et_country_codeClick'");
    target.et_country_code = Utils.castView(view, R.id.et_country_code, "field 'et_country_code'", CustomTextView.class);
    etCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_country_codeClick();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    target.surnamename = Utils.findRequiredViewAsType(source, R.id.surnamename, "field 'surnamename'", EditText.class);
    // The profile picture is a CircleImageView from the circleimageview library; tapping it calls
    // onUserImageClick().
    view = Utils.findRequiredView(source, R.id.user_img, "field 'user_img' and method 'onUserImageClick'");
    target.user_img = Utils.castView(view, R.id.user_img, "field 'user_img'", CircleImageView.class);
    userImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserImageClick();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.verify_mail_layout = Utils.findRequiredViewAsType(source, R.id.verify_mail_layout, "field 'verify_mail_layout'", RelativeLayout.class);
    // next_save has no field in the activity, only the save handler, so it is kept as a plain
    // View.
    view = Utils.findRequiredView(source, R.id.next_save, "method 'next_saveClick'");
    nextSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next_saveClick();
      }
    });
    // resend and rv_left below follow the same click-only pattern as next_save.
    view = Utils.findRequiredView(source, R.id.resend, "method 'resendClick'");
    resendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendClick();
      }
    });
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
    EditProfileActivity target = this.target;
    // Calling unbind() twice fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are nulled so it no longer holds views after unbinding.
    target.namefirstletter = null;
    target.ib_update_image = null;
    target.text_name = null;
    target.tv_user_name = null;
    target.edtContact = null;
    target.confirm = null;
    target.email = null;
    target.password = null;
    target.location = null;
    target.et_country_code = null;
    target.name = null;
    target.surnamename = null;
    target.user_img = null;
    target.title = null;
    target.verify_mail_layout = null;

    // Listeners are detached before the references are dropped; each listener captures the
    // activity.
    nextSaveView.setOnClickListener(null);
    nextSaveView = null;
    ibUpdateImageView.setOnClickListener(null);
    ibUpdateImageView = null;
    tvUserNameView.setOnClickListener(null);
    tvUserNameView = null;
    userImgView.setOnClickListener(null);
    userImgView = null;
    resendView.setOnClickListener(null);
    resendView = null;
    rvLeftView.setOnClickListener(null);
    rvLeftView = null;
    etCountryCodeView.setOnClickListener(null);
    etCountryCodeView = null;
  }
}
