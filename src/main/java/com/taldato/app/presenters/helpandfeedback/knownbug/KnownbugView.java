package com.taldato.app.presenters.helpandfeedback.knownbug;

import com.taldato.app.response.knownbug.KnownIssueListResponse;

/**
 * Screen for the known-issue list, fed by {@link KnownbugPresenterImplt}: progress on and off, then
 * the {@link KnownIssueListResponse} reply or the error text.
 */
public interface KnownbugView {
    void showProgress();

    void hideProgress();

    void onSuccess(KnownIssueListResponse knownIssueListResponse);

    void onError(String error);
}
