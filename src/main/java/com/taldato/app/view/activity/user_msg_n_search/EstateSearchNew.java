/*
 * Searches residents of the logged-in user's estate and lists the matches. onCreate creates the
 * adapter, wires the search controls, and then runs an empty-keyword search to fill the list at
 * once. The adapter holds the same ComplexSearchResponse object as this activity, and each
 * successful search swaps that object's details and notifies the adapter. A tapped result opens a
 * chat when the screen was started with isUserMessageList set, and the resident detail screen
 * otherwise.
 */
package com.taldato.app.view.activity.user_msg_n_search;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.adapter.SearchResultAdapterNew;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.create.OnItemClickListener;
import com.taldato.app.model.complex_search.ComplexSearchResponse;
import com.taldato.app.model.user_chat.Conversation;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.webapi.RestClient;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EstateSearchNew extends AppCompatActivity {


    private ImageView mSearchIconIv;
    private EditText mSearchEt;
    private LinearLayout mBackLl;
    private TextView mCancelTv;

    private LoginResponse currentUser = null;

    private RecyclerView mRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private CustomLoaderDialog loadingDialog;

    private SearchResultAdapterNew mAdapter;
    /**
     * Comes from the "isUserMessageList" extra and defaults to false. It decides what a result tap
     * opens.
     */
    boolean isUserMessageList;
    /**
     * Created once and passed to the adapter's constructor. Results replace its details rather
     * than the object itself, so the adapter keeps seeing current data.
     */
    ComplexSearchResponse complexSearchResponse=new ComplexSearchResponse();

    ViewUtils viewUtils;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_estate_mate_search_new);
        loadingDialog = new CustomLoaderDialog(this);
        viewUtils=new ViewUtils(EstateSearchNew.this);
        viewUtils.statusbarColor();
        currentUser = new Gson().fromJson(Prefs.getString("loginresponse",""),LoginResponse.class);
        isUserMessageList=getIntent().getBooleanExtra("isUserMessageList",false);
        // The adapter must exist before getSearchResults, because the callback calls
        // notifyDataSetChanged on it.
        setRecyclerView();
        findViews();
        // An empty keyword fetches the initial list. The search controls below skip empty input,
        // so only this call sends it.
        getSearchResults("");
    }

    /**
     *
     * @desc
     *      - Used to find views
     */

    private void findViews(){
        mSearchIconIv = findViewById(R.id.iv_search);
        mSearchEt = findViewById(R.id.et_search);
        mBackLl = findViewById(R.id.ll_back);
        mCancelTv = findViewById(R.id.tv_cancel);

        mSearchIconIv.setOnClickListener(view -> {
            // An empty field is ignored here, so there is no request.
            if(mSearchEt.getText().toString().length()>0)
                getSearchResults(mSearchEt.getText().toString());

        });
        mSearchEt.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Every editor action is consumed by returning true, not only the search action, and only
        // non-empty text triggers a search.
        mSearchEt.setOnEditorActionListener((view, i, keyEvent) -> {
            if(mSearchEt.getText().toString().length()>0)
            getSearchResults(mSearchEt.getText().toString());
            return true;
        });

        mBackLl.setOnClickListener(view -> onBackPressed());
        // Cancel only clears the text. The current results stay on screen until the next search.
        mCancelTv.setOnClickListener(view -> mSearchEt.setText(""));
    }

    /**
     *
     * @desc
     *      - Used to set RecyclerView with Adapter
     *      - Item click opens a chat or the resident's detail screen
     */
    private void setRecyclerView() {
        mRecyclerView = findViewById(R.id.rv_search_result);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new SearchResultAdapterNew(this,complexSearchResponse);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(isUserMessageList){

                    Conversation conversation=new Conversation();
                    // Tapping your own entry does nothing. Otherwise the current user is the
                    // sender and the tapped resident the receiver.
                    if(Integer.parseInt(currentUser.getData().get(0).getId())!=complexSearchResponse.getDetails().get(position).getId()){
                        conversation.setReceiverId(complexSearchResponse.getDetails().get(position).getId());
                        conversation.setUserRole(complexSearchResponse.getDetails().get(position).getUser_role());
                        conversation.setSenderId(Integer.parseInt(currentUser.getData().get(0).getId()));
                        conversation.setSenderRole(currentUser.getData().get(0).getUserRole());
                        conversation.setName(complexSearchResponse.getDetails().get(position).getName());
                        conversation.setSurName(complexSearchResponse.getDetails().get(position).getSurName());

                        // The chat screen gets the conversation under "message_list", together
                        // with a fixed "Other_user_status" value and the isUserMessageList flag.
                        startActivity(new Intent(EstateSearchNew.this, ActivityUserMessageListFirebase.class)
                                .putExtra("message_list",conversation).putExtra("Other_user_status","3")
                                .putExtra("isUserMessageList",isUserMessageList));
                    }
                }else{
                    Intent intent = new Intent(EstateSearchNew.this,EstateSearchDetailActivity.class);
                    // The numeric id is concatenated into a string, so id 42 becomes "42".
                    // EstateSearchDetailActivity parses it back with Integer.parseInt.
                    intent.putExtra("residentid",""+complexSearchResponse.getDetails().get(position).getId());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemClick(View view, int position, View viewToSet) {

            }
        });
    }

    /**
     *
     * @desc
     *      - Used to get search results for particular estate matched user's keyword.
     *
     * @param : String(search keyword)
     */

    private void getSearchResults(String search){

        if(!ViewUtils.isNetworkConnected(this)){
            ViewUtils.showToast(this,getResources().getString(R.string.internet_connection_error));
        }else{
            loadingDialog.show(true);

            // The login is decoded again if it was missing at creation, before its first entry is
            // read.
            if(currentUser == null){
                currentUser = new Gson().fromJson(Prefs.getString("loginresponse",""),LoginResponse.class);

            }
            HashMap<String,Object> apiMap = new HashMap<String,Object>();
            // The request sends the user id, the estate id from the login and the keyword, which
            // may be empty.
            apiMap.put("userid",currentUser.getData().get(0).getId());
            apiMap.put("estateid",currentUser.getData().get(0).getEstateId());
            apiMap.put("search",search);

            RestClient.get(apiMap).complexsearch(apiMap, new Callback<ComplexSearchResponse>() {
                @Override
                public void success(ComplexSearchResponse complexSearchResponse, Response response) {

                    // A code of 10 logs the user out and returns before the loader is hidden.
                    if(complexSearchResponse.getSuccess() == 10){
                        ViewUtils.logoutFromApp(EstateSearchNew.this);
                        return;
                    }
                   loadingDialog.hide();
                    if(complexSearchResponse.getSuccess() == 1){
                        // Only the details list of the shared object is replaced, then the adapter
                        // is told to rebind all rows.
                        EstateSearchNew.this.complexSearchResponse.setDetails(complexSearchResponse.getDetails());
                        mAdapter.notifyDataSetChanged();

                    }else{
                        // Any code other than 1 or 10 shows a no-result toast and leaves the
                        // previous results in the list.
                        ViewUtils.showToast(EstateSearchNew.this,getString(R.string.no_result));

                    }

                }

                @Override
                public void failure(RetrofitError error) {
                    // On a request failure the loader is hidden and the error text is shown. The
                    // existing results are kept.
                    loadingDialog.hide();
                    ViewUtils.showToast(EstateSearchNew.this,error.getLocalizedMessage());
                }
            });
        }
    }
}
