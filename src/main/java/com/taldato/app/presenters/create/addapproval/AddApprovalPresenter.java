package com.taldato.app.presenters.create.addapproval;

import java.util.HashMap;

/** Request a screen makes for a new alteration request; {@link AddApprovalPresenterImplt} runs it. */
public interface AddApprovalPresenter {
    void addapproval(HashMap map);
}
