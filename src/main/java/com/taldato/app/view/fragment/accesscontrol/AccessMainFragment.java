/*
 * Presents the access-request screen, where the user must tick two acknowledgement boxes before
 * moving on to the visitor list. The UserAuthorisationResponse given to newInstance travels
 * through the fragment arguments and is read back in onCreateView. It is later passed to
 * VisitorListFragment and supplies the estate contact details sent to ImportantNoticeFragment.
 * Each tick box is a pair of text views whose visibility is swapped, with a boolean and a string
 * recording its state, and continue tests only the strings. The info icon looks up a tooltip file
 * name in JSON cached in Prefs and opens it in WebViewerActivity.
 */
package com.taldato.app.view.fragment.accesscontrol;

import android.content.Intent;
import android.os.Bundle;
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

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.response.accesscontrol.UserAuthorisationResponse;
import com.taldato.app.response.home.RulesPdfResponse;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

public class AccessMainFragment extends Fragment{
    public AccessMainFragment() {
    }

    ViewUtils viewUtils;

    @BindView(R.id.option_image)
    ImageView option_image;

    @BindView(R.id.uncheck)
    TextView uncheck;

    @BindView(R.id.check)
    TextView check;

    /**
     * Drives the first box's toggle and is flipped after every click, so it matches whichever of
     * check or uncheck is visible.
     */
    boolean checked = false;
    /**
     * Empty means the first box is unticked and "checked" means ticked; rtv_continueClick tests
     * this string, not the boolean.
     */
    String terms = "";
    @BindView(R.id.uncheck1)
    TextView uncheck1;

    @BindView(R.id.check1)
    TextView check1;
    /**
     * Second box state, kept the same way as checked and terms: the boolean drives the toggle and
     * terms2 is what continue tests.
     */
    boolean checked2 = false;
    String terms2 = "";

    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    /**
     * Last tooltip file name found by open_tool; it is never reset, so a later lookup with no
     * matching entry reuses the earlier name.
     */
    String tooltip = "";
    @BindView(R.id.tv_continue)
    RelativeLayout tv_continue;
    /**
     * Precondition: newInstance must have received a non-null response, because the notice and
     * continue handlers use it without a null check.
     */
    UserAuthorisationResponse userAuthorisationResponse;


    //This Fucntion is used to get the instance of AccessMainFragment with the given authorisation response
    public static AccessMainFragment newInstance(UserAuthorisationResponse userAuthorisationResponse) {
        AccessMainFragment accessMainFragment = new AccessMainFragment();
        Bundle args = new Bundle();
        // The key must match the one read back in onCreateView.
        args.putSerializable("userAuthorisationResponse", userAuthorisationResponse);
        accessMainFragment.setArguments(args);

        return accessMainFragment;
    }
    //This method is used declare layout on Create View and if any variable need to initialize as its state it can do here
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_access_main, container, false);
        ButterKnife.bind(this, view);
        viewUtils = new ViewUtils(getActivity());
        // Initialises the Prefs library with this activity before open_tool reads it or
        // rtv_continueClick writes to it.
        new Prefs.Builder().setContext(getActivity()).build();
        viewUtils.statusbarColor();

        title.setText("Request Access");

        option_image.setVisibility(View.VISIBLE);
        option_image.setImageResource(R.drawable.black_info);
        // getArguments() is non-null only when the fragment was built through newInstance; created
        // with the bare constructor, this line would throw.
        userAuthorisationResponse = (UserAuthorisationResponse) getArguments().getSerializable("userAuthorisationResponse");

        return view;
    }
    //This Method pops the back stack, or finishes the activity when nothing is left to pop, this method is onClick on button : rv_left
    @OnClick(R.id.rv_left)
    void onBackButtonClick() {
        FragmentTransaction fragmentTransaction1 = requireActivity().getSupportFragmentManager().beginTransaction();
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        // With more than one entry there is a screen to go back to. For example, a count of 2 pops
        // back to the previous screen, while a count of 1 finishes the activity.
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStackImmediate();
            fragmentTransaction1.commit();
        } else
            requireActivity().finish();
    }
    //This Method opens the ImportantNoticeFragment with the estate's contact number and email

    @OnClick(R.id.tv_imp_notice)
    void onSingleEntryClick() {
        Bundle data = new Bundle();
        // The contact number and email come from the estate settings and are passed to the notice
        // screen under the keys "number" and "email".
        data.putString("number", userAuthorisationResponse.getEstateSettings().getNotRegisteredContact());
        data.putString("email", userAuthorisationResponse.getEstateSettings().getNotRegisteredEmail());
        ImportantNoticeFragment importantNoticeFragment = ImportantNoticeFragment.newInstance();
        FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
        // The notice is added on top of this fragment rather than replacing it, and it goes on the
        // back stack so the back handler can pop back here.
        transaction.add(R.id.frame_container, importantNoticeFragment);
        transaction.addToBackStack(importantNoticeFragment.getClass().getSimpleName());
        // The arguments are attached before commit, so they are in place when the notice fragment
        // is created.
        importantNoticeFragment.setArguments(data);
        transaction.commit();
    }


    /**
     * If the first box is ticked, shows the empty box and clears terms; otherwise shows the tick
     * and sets terms to "checked".
     */
    @OnClick(R.id.checked_lay)
    void uncheckClick() {
        if (checked) {
            uncheck.setVisibility(View.VISIBLE);
            check.setVisibility(View.INVISIBLE);
            terms = "";
        } else {
            uncheck.setVisibility(View.INVISIBLE);
            check.setVisibility(View.VISIBLE);
            terms = "checked";
        }


        // Flipped after the views are updated, so the next click takes the other branch.
        checked = !checked;
    }

    /**
     * Mirrors uncheckClick, but works on check1, uncheck1 and terms2.
     */
    @OnClick(R.id.checked_lay2)
    void uncheckClick1() {
        if (checked2) {
            check1.setVisibility(View.INVISIBLE);
            uncheck1.setVisibility(View.VISIBLE);
            terms2 = "";
        } else {
            check1.setVisibility(View.VISIBLE);
            uncheck1.setVisibility(View.INVISIBLE);
            terms2 = "checked";
        }


        checked2 = !checked2;
    }

    @OnClick(R.id.tv_continue)
    void rtv_continueClick() {
        // Both boxes must be ticked, and each test shows the same check_terms toast. For example,
        // with the first box ticked and the second not, the toast comes from the second test.
        if (terms.equalsIgnoreCase("")) {
            ViewUtils.showToast(getContext(), getString(R.string.check_terms));
        } else if (terms2.equalsIgnoreCase("")) {
            ViewUtils.showToast(getContext(), getString(R.string.check_terms));

        } else {
            // Records in Prefs that access control has been accepted before moving on.
            Prefs.putBoolean("access_control", true);
            VisitorListFragment huntImageFragment = VisitorListFragment.newInstance(userAuthorisationResponse);
            FragmentTransaction transaction = requireActivity().getSupportFragmentManager().beginTransaction();
            // Added over this fragment without addToBackStack, so this step leaves the back stack
            // count unchanged.
            transaction.add(R.id.frame_container, huntImageFragment);

            transaction.commit();

        }


    }

    @OnClick(R.id.option_image)
    void white_infoClick() {
        open_tool();

    }

    public void open_tool() {
        RulesPdfResponse imageCardListResponse1;
        // An empty cached string makes Gson return null, which the next check handles.
        imageCardListResponse1 = new Gson().fromJson(Prefs.getString("tool_tip", ""), RulesPdfResponse.class);
        if (imageCardListResponse1 != null) {
            if (imageCardListResponse1.getData() != null) {
                // Scans every entry; if several have the feature "Access Control" (ignoring case),
                // the last one wins.
                for (int i = 0; i < imageCardListResponse1.getData().size(); i++) {
                    if (imageCardListResponse1.getData().get(i).getFeature().equalsIgnoreCase("Access Control")) {
                        tooltip = imageCardListResponse1.getData().get(i).getFileName();
                    }
                }
            }
        }
        // A null file name does nothing, and an empty one shows the tool_tip_message toast.
        if (tooltip != null) {
            if (tooltip.equalsIgnoreCase("")) {
                ViewUtils.showToast(getActivity(), getString(R.string.tool_tip_message));
            } else {
                String bucket = "https://portal.example/public/uploads/tooltips/";
                Intent i = new Intent(getActivity(), WebViewerActivity.class);
                i.putExtra("titleMsg", tooltip);
                // The document URL is the fixed tooltip upload folder followed by the file name;
                // the same string goes into both docURL and bucket.
                i.putExtra("docURL", bucket + tooltip);
                i.putExtra("bucket", bucket + tooltip);
                startActivity(i);
            }

        }
    }
}
