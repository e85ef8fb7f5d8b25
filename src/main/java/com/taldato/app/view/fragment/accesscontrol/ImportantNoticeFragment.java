/*
 * Shows a support screen for requesting access. The layout is inflated and its widgets are bound
 * through the generated binding class, and the support email and phone number are read from the
 * fragment's arguments. Tapping the request row opens a dialog whose buttons pass the email or
 * number on to a mail composer or the dialer. The info icon looks up a cached tooltip list and
 * opens the matching document in a web viewer, or shows a toast. Prefs is built in onCreateView,
 * and open_tool relies on that.
 */
package com.taldato.app.view.fragment.accesscontrol;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

public class ImportantNoticeFragment extends Fragment {

    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    @BindView(R.id.tv_request)
    RelativeLayout tv_request;
    @BindView(R.id.option_image)
    ImageView option_image;
    /**
     * Filled from the argument keys "email" and "number"; both are null until onCreateView runs.
     */
    String email, phonenumber;
    ViewUtils viewUtils;
    /**
     * File name found by the last open_tool lookup; it is reset to empty at the start of each
     * lookup.
     */
    String tooltip="";
    Unbinder unbinder;

    /**
     * Attaches no argument Bundle, so the caller must set one holding "email" and "number", or
     * getArguments() in onCreateView returns null.
     */
    public static ImportantNoticeFragment newInstance() {
        ImportantNoticeFragment fragment = new ImportantNoticeFragment();
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_important_notice, container, false);
        unbinder = ButterKnife.bind(this, view);
        viewUtils = new ViewUtils(getActivity());
        // Built here so that Prefs.getString in open_tool has a context when the info icon is
        // tapped.
        new Prefs.Builder().setContext(getActivity()).build();
        viewUtils.statusbarColor();
        title.setText("Request Access");
        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);
        this.email = getArguments().getString("email");
        this.phonenumber = getArguments().getString("number");

        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        return view;
    }

    @Override
    public void onDestroyView() {
        // Nulling the reference keeps a second call away from unbind, which throws once the
        // bindings are cleared.
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


    @OnClick(R.id.rv_left)
    void onBackButtonClick() {
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager fm = requireActivity().getSupportFragmentManager();
        // With two or more entries the top one is popped and the activity stays open. A count of 1
        // or 0 finishes the whole activity instead of leaving an empty host.
        if (fm.getBackStackEntryCount() > 1) {
            fm.popBackStackImmediate();
            fragmentTransaction.commit();
        } else {
            requireActivity().finish();
        }
    }


    @OnClick(R.id.tv_request)
    void tv_reportClick() {
        // A missing argument appears as the text "null" in the message, because string
        // concatenation converts null that way.
        errorAlert("Please Call -" + phonenumber + "\n" + "Or Email -" + email + "\n" + "\n" + "If you call or email support, please provide your property number, community name, full name, cellphone and email to verify your identity.");
    }

    public void errorAlert(String msgStr) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        TextView tv = new TextView(requireActivity());
        tv.setText("For Support:");
        tv.setPadding(10, 10, 10, 10);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.BLACK);
        tv.setTextSize(20);
        builder.setCustomTitle(tv);
        builder.setMessage(msgStr);
        // The send intent is limited to one mail app package and then wrapped in a chooser; only
        // the recipient is filled in.
        builder.setPositiveButton("Email", (dialog, which) -> {
            dialog.dismiss();
            final Intent i = new Intent(Intent.ACTION_SEND);
            i.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            i.setType("text/html");
            i.setPackage("com.google.android.gm");
            startActivity(Intent.createChooser(i, "Send mail"));
        });
        builder.setNegativeButton("Call", (dialog, which) -> {
            String s = phonenumber;
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            // ACTION_DIAL only fills in the number in the dialer, so the user still places the
            // call and no call permission is needed.
            callIntent.setData(Uri.parse("tel:" + s));
            startActivity(callIntent);
            dialog.dismiss();
        });
        builder.setNeutralButton("Cancel", (dialog, which) -> {
            dialog.dismiss();
        });
        AlertDialog alert = builder.show();
        // The message view exists only after show() builds the dialog, so the centering has to
        // come after show().
        TextView textView = (TextView) alert.findViewById(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
    }

    @OnClick(R.id.option_image)
    void white_infoClick() {
        open_tool();
    }

    /**
     * An empty cached string makes Gson return null, which the null check covers. With several
     * "Access Control" entries the last one wins. Without a match, tooltip stays empty and the
     * toast is shown.
     */
    public void open_tool() {
        tooltip = "";
        // Look up the tooltip document for this feature from the cached list
        RulesPdfResponse response = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (response != null && response.getData() != null) {
            for (int i = 0; i < response.getData().size(); i++) {
                if (response.getData().get(i).getFeature().equalsIgnoreCase("Access Control")) {
                    tooltip = response.getData().get(i).getFileName();
                }
            }
        }
        // If the matching entry's getFileName returns null, tooltip stays null, and neither the
        // toast nor the viewer is shown.
        if (tooltip != null) {
            if (tooltip.equalsIgnoreCase("")) {
                ViewUtils.showToast(getActivity(), getString(R.string.tool_tip_message));
            } else {
                Intent intent = new Intent(getActivity(), WebViewerActivity.class);
                intent.putExtra("titleMsg", tooltip);
                intent.putExtra("docURL", "https://portal.example/public/uploads/tooltips/" + tooltip);
                intent.putExtra("bucket", "https://portal.example/public/uploads/tooltips/" + tooltip);
                startActivity(intent);
            }
        }
    }
}
