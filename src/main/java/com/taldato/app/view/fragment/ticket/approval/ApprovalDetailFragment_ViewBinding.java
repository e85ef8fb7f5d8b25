/*
 * Connects the views of an approval detail screen to fields of an ApprovalDetailFragment and sends
 * taps on six of those views to the fragment's handler methods, using ButterKnife's lookup
 * helpers. The constructor finds each view in the source hierarchy by resource id and stores it on
 * the fragment. For each clickable view it also keeps the view in a private field and attaches a
 * debouncing listener that calls back into the fragment. unbind undoes this once: it nulls the
 * fragment's view fields and removes each stored listener, and a second call throws.
 */
package com.taldato.app.view.fragment.ticket.approval;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;
import com.google.android.material.tabs.TabLayout;

public class ApprovalDetailFragment_ViewBinding implements Unbinder {
    /**
     * Fragment that receives the views and handles the clicks. unbind sets this to null, and that
     * null is how a repeated unbind is detected.
     */
    private ApprovalDetailFragment target;

    /**
     * Keeps the accept view so unbind can remove the listener set on it. Each of the other View
     * fields below does the same for the view whose lookup assigns it.
     */
    private View view8a5;

    private View view7c9;

    private View view7ca;

    private View view38b;

    private View view9b2;

    private View view5a8;

    /**
     * Lookups run in the order written. Each throws IllegalStateException when source has no view
     * with that id or the view has another type, so a layout that lacks any of these ids fails
     * here, and the fields set before the failure stay assigned on target. target is final because
     * the anonymous listeners capture it.
     */
    public ApprovalDetailFragment_ViewBinding(final ApprovalDetailFragment target, View source) {
        this.target = target;

        View view;
        // Example: if the layout lacks R.id.titleTxt, the exception message names field 'title'.
        // That points to the fragment field, not only the id.
        target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", CustomTextView.class);
        target.priority = Utils.findRequiredViewAsType(source, R.id.priority, "field 'priority'", CustomTextView.class);
        target.datesend_on = Utils.findRequiredViewAsType(source, R.id.datesend_on, "field 'datesend_on'", CustomTextView.class);
        target.refrence = Utils.findRequiredViewAsType(source, R.id.refrence, "field 'refrence'", CustomTextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", CustomTextView.class);
        target.sendby = Utils.findRequiredViewAsType(source, R.id.sendby, "field 'sendby'", CustomTextView.class);
        target.currentstatus = Utils.findRequiredViewAsType(source, R.id.currentstatus, "field 'currentstatus'", CustomTextView.class);
        target.commentslist = Utils.findRequiredViewAsType(source, R.id.commentslist, "field 'commentslist'", RecyclerView.class);
        target.statuslayout = Utils.findRequiredViewAsType(source, R.id.statuslayout, "field 'statuslayout'", LinearLayout.class);
        // The cast type must match the layout. Here relative_lay is cast to LinearLayout, while
        // PetApprovalDetailFragment_ViewBinding casts the same id to NestedScrollView.
        target.relative_lay = Utils.findRequiredViewAsType(source, R.id.relative_lay, "field 'relative_lay'", LinearLayout.class);
        // A view that is both a field and a click target is first looked up untyped, then cast for
        // the field, and the untyped reference is kept for unbind. The description names both the
        // field and the handler, so a failed lookup reports both.
        view = Utils.findRequiredView(source, R.id.accept, "field 'accept' and method 'setacceptClick'");
        target.accept = Utils.castView(view, R.id.accept, "field 'accept'", RelativeLayout.class);
        view8a5 = view;
        // DebouncingOnClickListener calls doClick only while no earlier debounced click is waiting
        // to be re-enabled. A quick second tap, on this view or any other debounced view, is
        // dropped until the re-enable it posts to the view has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setacceptClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_viewprofile, "field 'tv_viewprofile' and method 'tv_viewprofileClick'");
        target.tv_viewprofile = Utils.castView(view, R.id.tv_viewprofile, "field 'tv_viewprofile'", RelativeLayout.class);
        view7c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.tv_viewprofileClick();
            }
        });
        // view_status is kept as a plain View with no cast, so any view type at that id is
        // accepted.
        target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
        view = Utils.findRequiredView(source, R.id.reject, "field 'reject' and method 'setrejectClick'");
        target.reject = Utils.castView(view, R.id.reject, "field 'reject'", RelativeLayout.class);
        view7ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setrejectClick();
            }
        });
        target.majoritylist = Utils.findRequiredViewAsType(source, R.id.majoritylist, "field 'majoritylist'", RecyclerView.class);
        target.statusimage = Utils.findRequiredViewAsType(source, R.id.statusimage, "field 'statusimage'", ImageView.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
        target.tabDots = Utils.findRequiredViewAsType(source, R.id.tabDots, "field 'tabDots'", TabLayout.class);
        target.sendcomment = Utils.findRequiredViewAsType(source, R.id.sendcomment, "field 'sendcomment'", RelativeLayout.class);
        target.s_image = Utils.findRequiredViewAsType(source, R.id.s_image, "field 's_image'", ImageView.class);
        target.userstatus = Utils.findRequiredViewAsType(source, R.id.userstatus, "field 'userstatus'", CustomTextView.class);
        target.action_by_user = Utils.findRequiredViewAsType(source, R.id.action_by_user, "field 'action_by_user'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'notifycountClick'");
        target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
        view38b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.notifycountClick();
            }
        });
        target.updatedOnTxt = Utils.findRequiredViewAsType(source, R.id.updatedOnTxt, "field 'updatedOnTxt'", CustomTextView.class);
        // A tap opens the approval's comment thread once.
        view = Utils.findRequiredView(source, R.id.comment_layout, "method 'comment_layoutClick'");
        // comment_layout is bound only as a click target. The fragment has no field for it, so
        // view9b2 is the only reference this binding keeps.
        view9b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.comment_layoutClick();
            }
        });
        // rv_left, like comment_layout, gives the fragment no field and is held only for removing
        // its listener later.
        view = Utils.findRequiredView(source, R.id.rv_left, "method 'rv_leftClick'");
        view5a8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.rv_leftClick();
            }
        });
    }

    /**
     * Meant to be called once per binding. The first call clears target, and any later call finds
     * it null and throws.
     */
    @Override
    public void unbind() {
        ApprovalDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields are reset, so if a later step throws, a retry
        // reports the bindings as already cleared.
        this.target = null;

        // Nulling these drops the fragment's references to the views, so later use of them after
        // unbind fails with NullPointerException rather than reaching detached views.
        target.title = null;
        target.type = null;
        target.priority = null;
        target.datesend_on = null;
        target.refrence = null;
        target.description = null;
        target.sendby = null;
        target.currentstatus = null;
        target.commentslist = null;
        target.statuslayout = null;
        target.relative_lay = null;
        target.accept = null;
        target.tv_viewprofile = null;
        target.view_status = null;
        target.reject = null;
        target.majoritylist = null;
        target.statusimage = null;
        target.pager = null;
        target.tabDots = null;
        target.sendcomment = null;
        target.s_image = null;
        target.userstatus = null;
        target.action_by_user = null;
        target.option_image = null;
        target.updatedOnTxt = null;

        // Removing each listener drops the view's reference to the anonymous listener, which holds
        // the fragment through the captured target. Without this, a view that outlives the binding
        // would keep the fragment reachable and could still call its handlers.
        view8a5.setOnClickListener(null);
        view8a5 = null;
        view7c9.setOnClickListener(null);
        view7c9 = null;
        view7ca.setOnClickListener(null);
        view7ca = null;
        view38b.setOnClickListener(null);
        view38b = null;
        view9b2.setOnClickListener(null);
        view9b2 = null;
        view5a8.setOnClickListener(null);
        view5a8 = null;
    }
}
