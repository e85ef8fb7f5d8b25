/*
 * Looks up every view of the home screen layout inside a given root view, stores each one in a
 * field of the supplied HomeFragment, and wires taps on sixteen of them to no-argument handler
 * methods on that fragment. The constructor does all the lookups and listener setup in one pass,
 * so the fragment's fields are filled as soon as it returns. The sixteen clickable views are also
 * kept in this object's own fields, and unbind uses them to detach the listeners. It then clears
 * the fragment's view fields, so the binding is meant to be made once per view and undone once, in
 * that order.
 */
package com.taldato.app.view.fragment.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.wang.avi.AVLoadingIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment and the clickable views between the constructor and unbind. The target field
 * is the only guard against unbinding twice: it is non-null while bound and null afterwards.
 */
public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each of these fields holds the raw View that was given a click listener. unbind needs them to
   * remove the listeners, because some of these views are never stored on the fragment.
   */
  private View optionMenuView;

  private View llTicketView;

  private View discussionForumView;

  private View layoutChatView;

  private View layoutMailView;

  private View actionLayoutView;

  private View latestLayoutView;

  private View securityView;

  private View accessControlView;

  private View nearbyLayoutView;

  private View bookingView;

  private View layoutTodoView;

  private View searchLayoutView;

  private View creationCentreView;

  private View editprofileView;

  private View whiteInfoView;

  /**
   * Fills the fragment's view fields from source, which must be the inflated home layout. Any id
   * missing from it makes the required lookup fail with an exception, so the layout and these ids
   * must change together. The quoted text passed with each id only serves as the description in
   * that failure message.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same View can be cast into the fragment field and
    // also kept in this object's own field.
    View view;
    // Lookup and cast happen in one call. If the view with this id is not a CustomTextView,
    // binding fails here instead of at first use.
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", CustomTextView.class);
    target.ticketcount = Utils.findRequiredViewAsType(source, R.id.ticketcount, "field 'ticketcount'", CustomTextView.class);
    target.mailcount = Utils.findRequiredViewAsType(source, R.id.mailcount, "field 'mailcount'", CustomTextView.class);
    target.forumcount = Utils.findRequiredViewAsType(source, R.id.forumcount, "field 'forumcount'", CustomTextView.class);
    target.actioncount = Utils.findRequiredViewAsType(source, R.id.actioncount, "field 'actioncount'", CustomTextView.class);
    target.todocount = Utils.findRequiredViewAsType(source, R.id.todocount, "field 'todocount'", CustomTextView.class);
    target.tvfrm1Title1 = Utils.findRequiredViewAsType(source, R.id.tvfrm1Title1, "field 'tvfrm1Title1'", CustomTextView.class);
    target.grid_progress = Utils.findRequiredViewAsType(source, R.id.grid_progress, "field 'grid_progress'", AVLoadingIndicatorView.class);
    target.chatcount = Utils.findRequiredViewAsType(source, R.id.chatcount, "field 'chatcount'", CustomTextView.class);
    // Clickable views take two steps. The uncast View is fetched first, because its listener and
    // this object's own field both need it, and castView then narrows it to the fragment's
    // declared type.
    view = Utils.findRequiredView(source, R.id.option_menu, "field 'option_menu' and method 'onSkipClick'");
    target.option_menu = Utils.castView(view, R.id.option_menu, "field 'option_menu'", TextView.class);
    optionMenuView = view;
    // The debouncing listener ignores a rapid repeat tap, so one burst of taps leads to at most
    // one handler call instead of several screens opening. The anonymous class captures target, so
    // the view keeps the fragment reachable until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSkipClick();
      }
    });
    target.namefirstletter = Utils.findRequiredViewAsType(source, R.id.namefirstletter, "field 'namefirstletter'", CustomTextView.class);
    target.latest1 = Utils.findRequiredViewAsType(source, R.id.latest1, "field 'latest1'", CustomTextView.class);
    target.latest2 = Utils.findRequiredViewAsType(source, R.id.latest2, "field 'latest2'", CustomTextView.class);
    target.latest3 = Utils.findRequiredViewAsType(source, R.id.latest3, "field 'latest3'", CustomTextView.class);
    target.user_img = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'user_img'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_ticket, "field 'll_ticket' and method 'll_ticketClick'");
    target.ll_ticket = Utils.castView(view, R.id.ll_ticket, "field 'll_ticket'", FrameLayout.class);
    llTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ll_ticketClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.discussion_forum, "field 'discussion_forum' and method 'discussion_forumClick'");
    target.discussion_forum = Utils.castView(view, R.id.discussion_forum, "field 'discussion_forum'", FrameLayout.class);
    discussionForumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.discussion_forumClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_chat, "field 'layout_chat' and method 'layout_chatClick'");
    target.layout_chat = Utils.castView(view, R.id.layout_chat, "field 'layout_chat'", FrameLayout.class);
    layoutChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layout_chatClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutmail, "field 'layoutmail' and method 'layoutmailClick'");
    target.layoutmail = Utils.castView(view, R.id.layoutmail, "field 'layoutmail'", FrameLayout.class);
    layoutMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layoutmailClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.action_layout, "field 'action_layout' and method 'action_layoutClick'");
    target.action_layout = Utils.castView(view, R.id.action_layout, "field 'action_layout'", FrameLayout.class);
    actionLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_layoutClick();
      }
    });
    // The layout id here is layoutlatest, while the field and the description text say
    // latest_layout. A rename has to update both strings.
    view = Utils.findRequiredView(source, R.id.layoutlatest, "field 'latest_layout' and method 'latest_layoutClick'");
    target.latest_layout = Utils.castView(view, R.id.layoutlatest, "field 'latest_layout'", LinearLayout.class);
    latestLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.latest_layoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.security, "field 'security' and method 'securityClick'");
    target.security = Utils.castView(view, R.id.security, "field 'security'", LinearLayout.class);
    securityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.securityClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.access_control, "field 'access_control' and method 'access_controlClick'");
    target.access_control = Utils.castView(view, R.id.access_control, "field 'access_control'", LinearLayout.class);
    accessControlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.access_controlClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.nearby_layout, "field 'nearby_layout' and method 'nearby_layoutClick'");
    target.nearby_layout = Utils.castView(view, R.id.nearby_layout, "field 'nearby_layout'", LinearLayout.class);
    nearbyLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nearby_layoutClick();
      }
    });
    // This booking field is the clickable FrameLayout. It is a different view from the bookings
    // ImageView bound further down, which gets no listener.
    view = Utils.findRequiredView(source, R.id.booking, "field 'booking' and method 'bookingClick'");
    target.booking = Utils.castView(view, R.id.booking, "field 'booking'", FrameLayout.class);
    bookingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bookingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_todo, "field 'layout_todo' and method 'layout_todoClick'");
    target.layout_todo = Utils.castView(view, R.id.layout_todo, "field 'layout_todo'", FrameLayout.class);
    layoutTodoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.layout_todoClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "field 'search_layout' and method 'search_layoutClick'");
    target.search_layout = Utils.castView(view, R.id.search_layout, "field 'search_layout'", LinearLayout.class);
    searchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.search_layoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.creation_centre, "field 'creation_centre' and method 'creation_centreClick'");
    target.creation_centre = Utils.castView(view, R.id.creation_centre, "field 'creation_centre'", FrameLayout.class);
    creationCentreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.creation_centreClick();
      }
    });
    // The views from here on up to editprofile are only looked up and never get a listener.
    target.text_name = Utils.findRequiredViewAsType(source, R.id.text_name, "field 'text_name'", LinearLayout.class);
    // manager_layout is stored as a plain View with no cast, so its field type can be any View
    // type.
    target.manager_layout = Utils.findRequiredView(source, R.id.manager_layout, "field 'manager_layout'");
    view = Utils.findRequiredView(source, R.id.editprofile, "field 'editprofile' and method 'editprofileClick'");
    target.editprofile = Utils.castView(view, R.id.editprofile, "field 'editprofile'", FrameLayout.class);
    editprofileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editprofileClick();
      }
    });
    target.homelayout = Utils.findRequiredViewAsType(source, R.id.homelayout, "field 'homelayout'", ScrollView.class);
    target.bookings = Utils.findRequiredViewAsType(source, R.id.bookings, "field 'bookings'", ImageView.class);
    target.homeIconsGrid = Utils.findRequiredViewAsType(source, R.id.home_icons_grid, "field 'homeIconsGrid'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", AVLoadingIndicatorView.class);
    // white_info only gets a click handler and no fragment field, so whiteInfoView is the only
    // reference unbind has to it.
    view = Utils.findRequiredView(source, R.id.white_info, "method 'white_infoClick'");
    whiteInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.white_infoClick();
      }
    });
  }

  /**
   * Reverses the constructor. It can run once per binding, and a second call throws instead of
   * quietly doing nothing.
   */
  @Override
  public void unbind() {
    // Copies target into a local variable before clearing the field, so the rest of the method can
    // still null out the fragment's fields after this object has let go of it.
    HomeFragment target = this.target;
    // A null target means unbind already ran. Throwing here stops the listener fields below, which
    // are null by then, from being dereferenced a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field that the constructor set on the fragment. This lets the fragment
    // outlive its view hierarchy without keeping the old views in memory. Any later access to
    // these fields in the fragment will see null.
    target.tv_user_name = null;
    target.ticketcount = null;
    target.mailcount = null;
    target.forumcount = null;
    target.actioncount = null;
    target.todocount = null;
    target.tvfrm1Title1 = null;
    target.grid_progress = null;
    target.chatcount = null;
    target.option_menu = null;
    target.namefirstletter = null;
    target.latest1 = null;
    target.latest2 = null;
    target.latest3 = null;
    target.user_img = null;
    target.ll_ticket = null;
    target.discussion_forum = null;
    target.layout_chat = null;
    target.layoutmail = null;
    target.action_layout = null;
    target.latest_layout = null;
    target.security = null;
    target.access_control = null;
    target.nearby_layout = null;
    target.booking = null;
    target.layout_todo = null;
    target.search_layout = null;
    target.creation_centre = null;
    target.text_name = null;
    target.manager_layout = null;
    target.editprofile = null;
    target.homelayout = null;
    target.bookings = null;
    target.homeIconsGrid = null;
    target.progressBar = null;

    // Each clickable view drops its listener before its field is cleared. Otherwise a view that is
    // still attached could call the handler on a fragment whose fields are now null, and the
    // listener would also keep that fragment in memory.
    optionMenuView.setOnClickListener(null);
    optionMenuView = null;
    llTicketView.setOnClickListener(null);
    llTicketView = null;
    discussionForumView.setOnClickListener(null);
    discussionForumView = null;
    layoutChatView.setOnClickListener(null);
    layoutChatView = null;
    layoutMailView.setOnClickListener(null);
    layoutMailView = null;
    actionLayoutView.setOnClickListener(null);
    actionLayoutView = null;
    latestLayoutView.setOnClickListener(null);
    latestLayoutView = null;
    securityView.setOnClickListener(null);
    securityView = null;
    accessControlView.setOnClickListener(null);
    accessControlView = null;
    nearbyLayoutView.setOnClickListener(null);
    nearbyLayoutView = null;
    bookingView.setOnClickListener(null);
    bookingView = null;
    layoutTodoView.setOnClickListener(null);
    layoutTodoView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
    creationCentreView.setOnClickListener(null);
    creationCentreView = null;
    editprofileView.setOnClickListener(null);
    editprofileView = null;
    // whiteInfoView is handled last, like all the others. After this point the binding holds no
    // references, and another unbind call would fail the check on target above.
    whiteInfoView.setOnClickListener(null);
    whiteInfoView = null;
  }
}
