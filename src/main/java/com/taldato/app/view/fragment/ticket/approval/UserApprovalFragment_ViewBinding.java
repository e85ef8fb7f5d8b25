/*
 * Connects the views of an approval screen's layout to the fields of a UserApprovalFragment and
 * routes five of them to its tap handlers. The constructor looks up each view by id under the
 * given root, casts it to the field's type and stores it on the fragment. Where a handler is
 * bound, it attaches a debounced click listener. The views that carry listeners are also kept in
 * private fields so that unbind can later detach them. Unbind may run only once after
 * construction, and it clears every field the constructor set.
 */
package com.taldato.app.view.fragment.ticket.approval;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class UserApprovalFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind uses its null value to detect a
   * second call.
   */
  private UserApprovalFragment target;

  /**
   * Each of these view fields holds a view that got a click listener, so unbind can remove that
   * listener. This one holds the accept view.
   */
  private View view2131362047;

  /**
   * Holds the option_image view, which is assigned after accept, reject and tv_viewprofile even
   * though it is declared second.
   */
  private View view2131362334;

  private View view2131363747;

  private View view2131363828;

  private View view2131361915;

  /**
   * Each lookup throws IllegalStateException, with the quoted description, when the id is absent
   * under source or the view has the wrong type. A layout change that drops any of these ids
   * therefore fails here rather than later. The parameter is final because the anonymous listeners
   * capture it.
   */
  public UserApprovalFragment_ViewBinding(final UserApprovalFragment target, View source) {
    this.target = target;

    // Reused scratch reference that holds each clickable view between its lookup and its cast.
    View view;
    // The field title is bound to the id titleTxt, so the field name and the layout id differ
    // here.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    // Stored as a plain View with no cast, so any view type under that id is accepted.
    target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", CustomTextView.class);
    target.sentto = Utils.findRequiredViewAsType(source, R.id.sentto, "field 'sentto'", CustomTextView.class);
    target.sendby = Utils.findRequiredViewAsType(source, R.id.sendby, "field 'sendby'", CustomTextView.class);
    target.refrence = Utils.findRequiredViewAsType(source, R.id.refrence, "field 'refrence'", CustomTextView.class);
    target.currentstatus = Utils.findRequiredViewAsType(source, R.id.currentstatus, "field 'currentstatus'", CustomTextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", CustomTextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", CustomTextView.class);
    target.phoneno = Utils.findRequiredViewAsType(source, R.id.phoneno, "field 'phoneno'", CustomTextView.class);
    target.propertyno = Utils.findRequiredViewAsType(source, R.id.propertyno, "field 'propertyno'", CustomTextView.class);
    target.community = Utils.findRequiredViewAsType(source, R.id.community, "field 'community'", CustomTextView.class);
    target.street = Utils.findRequiredViewAsType(source, R.id.street, "field 'street'", CustomTextView.class);
    target.residencetype = Utils.findRequiredViewAsType(source, R.id.residencetype, "field 'residencetype'", CustomTextView.class);
    target.acceptrules = Utils.findRequiredViewAsType(source, R.id.acceptrules, "field 'acceptrules'", CustomTextView.class);
    // Looked up as a plain View first because both the field and the listener need it, and the
    // description names both for the error message.
    view = Utils.findRequiredView(source, R.id.accept, "field 'accept' and method 'setacceptClick'");
    target.accept = Utils.castView(view, R.id.accept, "field 'accept'", RelativeLayout.class);
    view2131362047 = view;
    // The debouncing listener lets only one tap of a quick burst reach the handler, so accept is
    // not triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setacceptClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.reject, "field 'reject' and method 'setrejectClick'");
    target.reject = Utils.castView(view, R.id.reject, "field 'reject'", RelativeLayout.class);
    view2131363747 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setrejectClick();
      }
    });
    // Although its name suggests text, tv_viewprofile must be a RelativeLayout or the cast throws.
    view = Utils.findRequiredView(source, R.id.tv_viewprofile, "field 'tv_viewprofile' and method 'tv_viewprofileClick'");
    target.tv_viewprofile = Utils.castView(view, R.id.tv_viewprofile, "field 'tv_viewprofile'", RelativeLayout.class);
    view2131363828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tv_viewprofileClick();
      }
    });
    target.relative_lay = Utils.findRequiredViewAsType(source, R.id.relative_lay, "field 'relative_lay'", LinearLayout.class);
    target.statusimage = Utils.findRequiredViewAsType(source, R.id.statusimage, "field 'statusimage'", ImageView.class);
    target.s_image = Utils.findRequiredViewAsType(source, R.id.s_image, "field 's_image'", ImageView.class);
    target.userstatus = Utils.findRequiredViewAsType(source, R.id.userstatus, "field 'userstatus'", CustomTextView.class);
    target.action_by_user = Utils.findRequiredViewAsType(source, R.id.action_by_user, "field 'action_by_user'", LinearLayout.class);
    target.statuslayout = Utils.findRequiredViewAsType(source, R.id.statuslayout, "field 'statuslayout'", LinearLayout.class);
    target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'option_imageClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    view2131362334 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.option_imageClick();
      }
    });
    target.updatedOnTxt = Utils.findRequiredViewAsType(source, R.id.updatedOnTxt, "field 'updatedOnTxt'", CustomTextView.class);
    // rv_left is bound only for its click, so no fragment field receives it and view2131361915 is
    // its only reference.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    view2131361915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is nulled, so the remaining clears still
    // have the fragment to work on.
    UserApprovalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field the constructor set, so the fragment keeps no references to these
    // views after unbinding.
    target.title = null;
    target.view_status = null;
    target.type = null;
    target.sentto = null;
    target.sendby = null;
    target.refrence = null;
    target.currentstatus = null;
    target.name = null;
    target.email = null;
    target.phoneno = null;
    target.propertyno = null;
    target.community = null;
    target.street = null;
    target.residencetype = null;
    target.acceptrules = null;
    target.accept = null;
    target.reject = null;
    target.tv_viewprofile = null;
    target.relative_lay = null;
    target.statusimage = null;
    target.s_image = null;
    target.userstatus = null;
    target.action_by_user = null;
    target.statuslayout = null;
    target.user_img = null;
    target.option_image = null;
    target.updatedOnTxt = null;

    // The listeners capture the fragment, so they are detached before the view references are
    // dropped. Five views get this treatment, matching the five listeners set in the constructor.
    view2131362047.setOnClickListener(null);
    view2131362047 = null;
    view2131363747.setOnClickListener(null);
    view2131363747 = null;
    view2131363828.setOnClickListener(null);
    view2131363828 = null;
    view2131362334.setOnClickListener(null);
    view2131362334 = null;
    view2131361915.setOnClickListener(null);
    view2131361915 = null;
  }
}
