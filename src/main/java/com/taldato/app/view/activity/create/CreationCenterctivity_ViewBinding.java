/*
 * Wires the creation-center screen to its layout. The constructor looks up each required view
 * under a root view, stores it in the activity's fields and hooks its clicks to the activity's
 * handler methods, and unbind reverses both steps. Views that only carry a handler are kept in
 * this object's own ...ClickView fields so unbind can detach their listeners later. Binding must
 * come after the activity's content is set, and unbind may run only once per instance.
 */
package com.taldato.app.view.activity.create;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class CreationCenterctivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is also how a second unbind is detected.
   */
  private CreationCenterctivity target;

  /**
   * Each ...ClickView field keeps the view that received a listener. For rv_left, add_community,
   * anonmes and ll_report this is the only reference, since the activity has no field for them.
   */
  private View newsnotifyClickView;
  private View discussionForumClickView;
  private View votingItemsClickView;
  private View generalApprovalClickView;
  private View llInsuranceClickView;
  private View optionImageClickView;
  private View rvLeftClickView;
  private View addCommunityClickView;
  private View anonmesClickView;
  private View llReportClickView;

  public CreationCenterctivity_ViewBinding(final CreationCenterctivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // inflated or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public CreationCenterctivity_ViewBinding(final CreationCenterctivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only appears in the exception ButterKnife throws when the id is absent or
    // the view has the wrong type. A missing required view stops binding at that point and leaves
    // the fields set before it in place.
    target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.newsnotify, "field 'newsnotify' and method 'newsnotifyClick'");
    target.newsnotify = Utils.castView(view, R.id.newsnotify, "field 'newsnotify'", CardView.class);
    newsnotifyClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newsnotifyClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.discussion_forum, "field 'discussion_forum' and method 'discussion_forumClick'");
    target.discussion_forum = Utils.castView(view, R.id.discussion_forum, "field 'discussion_forum'", CardView.class);
    discussionForumClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discussion_forumClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.voting_items, "field 'voting_items' and method 'voting_itemsClick'");
    target.voting_items = Utils.castView(view, R.id.voting_items, "field 'voting_items'", CardView.class);
    votingItemsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voting_itemsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.general_approval, "field 'general_approval' and method 'general_approvalClick'");
    target.general_approval = Utils.castView(view, R.id.general_approval, "field 'general_approval'", CardView.class);
    generalApprovalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.general_approvalClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Insurance, "field 'll_Insurance' and method 'll_InsuranceClick'");
    target.ll_Insurance = Utils.castView(view, R.id.ll_Insurance, "field 'll_Insurance'", CardView.class);
    llInsuranceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_InsuranceClick();
      }
    });
    // annoumous and community are bound as fields only, with no click handler attached.
    target.annoumous = Utils.findRequiredViewAsType(source, R.id.annoumous, "field 'annoumous'", CardView.class);
    target.community = Utils.findRequiredViewAsType(source, R.id.community, "field 'community'", CardView.class);
    // The option_image view routes its clicks to white_infoClick, not to a method named after its
    // id.
    view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'white_infoClick'");
    target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
    optionImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
    // Handler-only binding: the view must exist, but it is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
    rvLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rv_leftClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.add_community, "method 'add_communityClick'");
    addCommunityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add_communityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.anonmes, "method 'anonmesClick'");
    anonmesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.anonmesClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_report, "method 'll_reportClick'");
    llReportClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_reportClick();
      }
    });
  }

  @Override
  public void unbind() {
    CreationCenterctivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the instance counts as unbound even if a later step throws.
    this.target = null;

    // Dropping the activity's view references lets the view tree be released while the activity
    // object lives on.
    target.title = null;
    target.newsnotify = null;
    target.discussion_forum = null;
    target.voting_items = null;
    target.general_approval = null;
    target.ll_Insurance = null;
    target.annoumous = null;
    target.community = null;
    target.option_image = null;

    // Removing the listeners breaks the chain from view to listener to activity; the order of
    // these pairs does not matter.
    newsnotifyClickView.setOnClickListener(null);
    newsnotifyClickView = null;
    discussionForumClickView.setOnClickListener(null);
    discussionForumClickView = null;
    votingItemsClickView.setOnClickListener(null);
    votingItemsClickView = null;
    generalApprovalClickView.setOnClickListener(null);
    generalApprovalClickView = null;
    llInsuranceClickView.setOnClickListener(null);
    llInsuranceClickView = null;
    optionImageClickView.setOnClickListener(null);
    optionImageClickView = null;
    rvLeftClickView.setOnClickListener(null);
    rvLeftClickView = null;
    addCommunityClickView.setOnClickListener(null);
    addCommunityClickView = null;
    anonmesClickView.setOnClickListener(null);
    anonmesClickView = null;
    llReportClickView.setOnClickListener(null);
    llReportClickView = null;
  }
}
