/*
 * Fetches release notes for a user through RestClient and passes the ReleaseNotesListResponse, or
 * the failure's message, to a NoteListner.
 */
package com.taldato.app.presenters.helpandfeedback.notes;

import com.taldato.app.response.releasenote.ReleaseNotesListResponse;
import com.taldato.app.webapi.RestClient;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NoteInteractorImplt implements NoteInteractor {

    @Override
    public void releasenote(String user_id,final NoteListner noteListner) {

        // The only parameter is the user id under "userid"; the same map selects the client via
        // RestClient.get and is sent with the request.
        HashMap parameter = new HashMap();
        parameter.put("userid",user_id);

        RestClient.get(parameter).releaseNotesList(parameter,new Callback<ReleaseNotesListResponse>() {
            @Override
            public void success(ReleaseNotesListResponse releaseNotesListResponse, Response response) {
                noteListner.onSuccess(releaseNotesListResponse);
            }

            @Override
            public void failure(RetrofitError error) {
                // The message may be null if the error has none.
                noteListner.onError(error.getLocalizedMessage());
            }

        });
    }
}
