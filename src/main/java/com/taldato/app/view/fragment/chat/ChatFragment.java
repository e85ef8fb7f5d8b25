/*
 * Shows a chat screen with a header titled Chat, a comment list backed by AdapterChatComments, and
 * an info icon that opens a violation report dialog. onCreateView inflates the layout, binds the
 * views, parses the stored login response and sets up the list. onDestroyView releases the
 * bindings. The parsed login response is kept as shared state and read later by the icon's click
 * handler.
 */
package com.taldato.app.view.fragment.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.taldato.app.R;
import com.taldato.app.adapter.AdapterChatComments;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.response.login.LoginResponse;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

public class ChatFragment extends Fragment {

    @BindView(R.id.titleTxt)
    AppCompatTextView title;

    @BindView(R.id.commentslist)
    RecyclerView commentslist;

    @BindView(R.id.option_image)
    ImageView option_image;

    ViewUtils viewUtils;

    AdapterChatComments adapterComment;

    LoginResponse loginResponse;

    private Unbinder unbinder;


    public static ChatFragment newInstance() {
        return new ChatFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        // Binding must happen before any use of title, option_image or commentslist, because they
        // stay null until then.
        unbinder = ButterKnife.bind(this, view);
        viewUtils = new ViewUtils(getActivity());
        viewUtils.statusbarColor();

        title.setText("Chat");

        option_image.setVisibility(View.VISIBLE);

        option_image.setImageResource(R.drawable.black_info);

        // Parsed from the JSON stored under the preference key each time the view is created; the
        // result is kept for the report dialog.
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);

        recycleview_list();
        return view;
    }

    /**
     * Needs commentslist to be bound, so it is only valid after ButterKnife.bind has run in
     * onCreateView.
     */
    public void recycleview_list() {

        commentslist.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapterComment = new AdapterChatComments(getActivity());
        commentslist.setAdapter(adapterComment);

    }

    @OnClick(R.id.option_image)
    void white_infoClick() {

        // requireActivity throws if the fragment is detached when the click arrives.
        ViewUtils.showViolationReportDialog(requireActivity(), loginResponse, "Chat", "Chat Detail", "", null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling unbinder stops a repeated onDestroyView from calling unbind a second time, which
        // would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }


}
