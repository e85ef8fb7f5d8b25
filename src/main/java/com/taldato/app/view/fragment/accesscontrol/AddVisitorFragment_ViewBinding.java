/*
 * Connects AddVisitorFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it into the matching fragment field and attaches debounced click listeners that
 * call the fragment's handlers. If a view with that id is missing or of another type, the lookup
 * throws an exception naming the field or method. unbind may run only once, and it clears every
 * field it set and removes every listener.
 */
package com.taldato.app.view.fragment.accesscontrol;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class AddVisitorFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AddVisitorFragment target;

  /**
   * Each of these view fields holds a clickable view only so that unbind can remove its listener
   * later; for rv_left and addContact this is the only reference kept.
   */
  private View view7f0a01f5;

  private View view7f0a05ac;

  private View view7f0a053c;

  private View view7f0a03ab;

  private View view7f0a047d;

  private View view7f0a0077;

  /**
   * source is the root view passed to ButterKnife.bind; each lookup searches beneath it.
   */
  public AddVisitorFragment_ViewBinding(final AddVisitorFragment target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_country_code, "field 'et_country_code' and method 'et_country_codeClick'");
    target.et_country_code = Utils.castView(view, R.id.et_country_code, "field 'et_country_code'", CustomTextView.class);
    view7f0a01f5 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely after an accepted one on
    // any bound view, so a quick double tap on save does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.et_country_codeClick();
      }
    });
    target.update = Utils.findRequiredViewAsType(source, R.id.update, "field 'update'", CustomTextView.class);
    target.text2 = Utils.findRequiredViewAsType(source, R.id.text2, "field 'text2'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_addvisitor, "field 'tv_addvisitor' and method 'saveVisitor'");
    target.tv_addvisitor = Utils.castView(view, R.id.tv_addvisitor, "field 'tv_addvisitor'", RelativeLayout.class);
    view7f0a05ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveVisitor();
      }
    });
    target.edtContact = Utils.findRequiredViewAsType(source, R.id.edtContact, "field 'edtContact'", EditText.class);
    target.registedno = Utils.findRequiredViewAsType(source, R.id.registedno, "field 'registedno'", EditText.class);
    target.sur_name = Utils.findRequiredViewAsType(source, R.id.sur_name, "field 'sur_name'", EditText.class);
    target.id_number = Utils.findRequiredViewAsType(source, R.id.id_number, "field 'id_number'", EditText.class);
    target.email_address = Utils.findRequiredViewAsType(source, R.id.email_address, "field 'email_address'", EditText.class);
    target.friendsfamily = Utils.findRequiredViewAsType(source, R.id.friendsfamily, "field 'friendsfamily'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textbottom, "field 'textbottom' and method 'textbottomClick'");
    target.textbottom = Utils.castView(view, R.id.textbottom, "field 'textbottom'", CustomTextView.class);
    view7f0a053c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.textbottomClick();
      }
    });
    target.img_logo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'img_logo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    view7f0a03ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
    // Only a click handler is bound for rv_left and addContact; no fragment field receives these
    // views.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    view7f0a047d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.addContact, "method 'onClick'");
    view7f0a0077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddVisitorFragment target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets the old layout be released once nothing else holds
    // it.
    target.title = null;
    target.name = null;
    target.et_country_code = null;
    target.update = null;
    target.text2 = null;
    target.tv_addvisitor = null;
    target.edtContact = null;
    target.registedno = null;
    target.sur_name = null;
    target.id_number = null;
    target.email_address = null;
    target.friendsfamily = null;
    target.textbottom = null;
    target.img_logo = null;
    target.option_image = null;

    // Removing the listeners means the views no longer hold the fragment through the anonymous
    // listener classes.
    view7f0a01f5.setOnClickListener(null);
    view7f0a01f5 = null;
    view7f0a05ac.setOnClickListener(null);
    view7f0a05ac = null;
    view7f0a053c.setOnClickListener(null);
    view7f0a053c = null;
    view7f0a03ab.setOnClickListener(null);
    view7f0a03ab = null;
    view7f0a047d.setOnClickListener(null);
    view7f0a047d = null;
    view7f0a0077.setOnClickListener(null);
    view7f0a0077 = null;
  }
}
