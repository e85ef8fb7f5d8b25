/*
 * Connects the views of a pet approval detail screen to fields of a PetApprovalDetailFragment and
 * sends taps on six views to the fragment's handlers through ButterKnife debouncing listeners. The
 * constructor finds each view by resource id in the source hierarchy, stores it on the fragment,
 * and keeps each clickable view in a private field. unbind, valid once, nulls the fragment's view
 * fields and removes each of the six stored listeners. The clickable ids match those in
 * ApprovalDetailFragment_ViewBinding, but the comment tap calls a differently named handler.
 */
package com.taldato.app.view.fragment.ticket.approval;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldato.app.R;
import com.taldato.app.other.CustomTextView;

public class PetApprovalDetailFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; unbind sets it to null and a second unbind then throws.
     */
    private PetApprovalDetailFragment target;

    /**
     * Keeps the reject view for unbind. These fields are declared in a different order than in
     * ApprovalDetailFragment_ViewBinding, but each name pairs with the same id in both classes.
     */
    private View view7ca;

    private View view7c9;

    private View view8a5;

    private View view38b;

    private View view9b2;

    private View view5a8;

    /**
     * Each lookup throws IllegalStateException if source lacks the id or holds a view of another
     * type. The pet layout must therefore supply every id below, and a failure leaves the earlier
     * fields already set on target.
     */
    public PetApprovalDetailFragment_ViewBinding(final PetApprovalDetailFragment target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.titleTxt, "field 'title'", AppCompatTextView.class);
        target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", CustomTextView.class);
        // The fields from name to petimage have no counterpart in the general detail binding. A
        // shared layout would still need these ids to bind here.
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", CustomTextView.class);
        target.breed = Utils.findRequiredViewAsType(source, R.id.breed, "field 'breed'", CustomTextView.class);
        target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", CustomTextView.class);
        target.neutred = Utils.findRequiredViewAsType(source, R.id.neutred, "field 'neutred'", CustomTextView.class);
        target.ruleaccepted = Utils.findRequiredViewAsType(source, R.id.ruleaccepted, "field 'ruleaccepted'", CustomTextView.class);
        target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", CustomTextView.class);
        target.datetime = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'datetime'", CustomTextView.class);
        target.refrence = Utils.findRequiredViewAsType(source, R.id.refrence, "field 'refrence'", CustomTextView.class);
        target.currentstatus = Utils.findRequiredViewAsType(source, R.id.currentstatus, "field 'currentstatus'", CustomTextView.class);
        // This field is named senby here, unlike sendby in the general detail binding. The binding
        // compiles only while the fragment declares a field with exactly this name.
        target.senby = Utils.findRequiredViewAsType(source, R.id.senby, "field 'senby'", CustomTextView.class);
        target.statusimage = Utils.findRequiredViewAsType(source, R.id.statusimage, "field 'statusimage'", ImageView.class);
        target.petimage = Utils.findRequiredViewAsType(source, R.id.petimage, "field 'petimage'", ImageView.class);
        // reject is bound before accept here. The lookups are independent, so order changes only
        // which missing id is reported first.
        view = Utils.findRequiredView(source, R.id.reject, "field 'reject' and method 'setrejectClick'");
        target.reject = Utils.castView(view, R.id.reject, "field 'reject'", RelativeLayout.class);
        view7ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setrejectClick();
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
        view = Utils.findRequiredView(source, R.id.accept, "field 'accept' and method 'setacceptClick'");
        target.accept = Utils.castView(view, R.id.accept, "field 'accept'", RelativeLayout.class);
        view8a5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setacceptClick();
            }
        });
        target.statuslayout = Utils.findRequiredViewAsType(source, R.id.statuslayout, "field 'statuslayout'", LinearLayout.class);
        target.layout_pet = Utils.findRequiredViewAsType(source, R.id.layout_pet, "field 'layout_pet'", LinearLayout.class);
        // view_status is kept as a plain View, so any view type at that id is accepted.
        target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
        // relative_lay must be a NestedScrollView in this layout. The general detail binding
        // expects a LinearLayout at the same id, so one layout cannot serve both fragments at this
        // id.
        target.relative_lay = Utils.findRequiredViewAsType(source, R.id.relative_lay, "field 'relative_lay'", NestedScrollView.class);
        target.commentslist = Utils.findRequiredViewAsType(source, R.id.commentslist, "field 'commentslist'", RecyclerView.class);
        target.majoritylist = Utils.findRequiredViewAsType(source, R.id.majoritylist, "field 'majoritylist'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.option_image, "field 'option_image' and method 'notifycountClick'");
        target.option_image = Utils.castView(view, R.id.option_image, "field 'option_image'", ImageView.class);
        view38b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.notifycountClick();
            }
        });
        target.s_image = Utils.findRequiredViewAsType(source, R.id.s_image, "field 's_image'", ImageView.class);
        target.userstatus = Utils.findRequiredViewAsType(source, R.id.userstatus, "field 'userstatus'", CustomTextView.class);
        target.action_by_user = Utils.findRequiredViewAsType(source, R.id.action_by_user, "field 'action_by_user'", LinearLayout.class);
        target.sendcomment = Utils.findRequiredViewAsType(source, R.id.sendcomment, "field 'sendcomment'", RelativeLayout.class);
        target.updatedOnTxt = Utils.findRequiredViewAsType(source, R.id.updatedOnTxt, "field 'updatedOnTxt'", CustomTextView.class);
        // The comment tap calls onCommentClick here, whereas the general detail binding calls
        // comment_layoutClick for the same id. The fragment has no field for this view.
        view = Utils.findRequiredView(source, R.id.comment_layout, "method 'onCommentClick'");
        view9b2 = view;
        // Debouncing drops a quick second tap on this or any other debounced view until the
        // re-enable posted to the view has run, so a double tap reaches onCommentClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCommentClick();
            }
        });
        // rv_left is bound only as a click target, and view5a8 is its only reference here.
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
     * Meant to run once per binding. The check below turns a repeated call into
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        PetApprovalDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means that a retry after a failure part-way through still reports
        // the bindings as cleared.
        this.target = null;

        // Nulling these drops the fragment's references to its views, so later access after unbind
        // fails with NullPointerException rather than touching detached views.
        target.title = null;
        target.type = null;
        target.name = null;
        target.breed = null;
        target.gender = null;
        target.neutred = null;
        target.ruleaccepted = null;
        target.weight = null;
        target.datetime = null;
        target.refrence = null;
        target.currentstatus = null;
        target.senby = null;
        target.statusimage = null;
        target.petimage = null;
        target.reject = null;
        target.tv_viewprofile = null;
        target.accept = null;
        target.statuslayout = null;
        target.layout_pet = null;
        target.view_status = null;
        target.relative_lay = null;
        target.commentslist = null;
        target.majoritylist = null;
        target.option_image = null;
        target.s_image = null;
        target.userstatus = null;
        target.action_by_user = null;
        target.sendcomment = null;
        target.updatedOnTxt = null;

        // Each listener captures the fragment through target. Removing it stops a view that
        // outlives the binding from holding the fragment or calling its handlers.
        view7ca.setOnClickListener(null);
        view7ca = null;
        view7c9.setOnClickListener(null);
        view7c9 = null;
        view8a5.setOnClickListener(null);
        view8a5 = null;
        view38b.setOnClickListener(null);
        view38b = null;
        view9b2.setOnClickListener(null);
        view9b2 = null;
        view5a8.setOnClickListener(null);
        view5a8 = null;
    }
}
