package com.taldato.app.presenters.helpandfeedback.knownbug;

import com.taldato.app.response.knownbug.KnownIssueListResponse;

/**
 * Callbacks of {@link KnownbugInteractorImplt}: the {@link KnownIssueListResponse} reply or the error
 * text.
 */
public interface KnownbugListner {
    void onSuccess(KnownIssueListResponse knownIssueListResponse);

    void onError(String error);
}
