package com.taldato.app.presenters.tickets.userapproval;

import java.util.HashMap;

/** Request a screen makes for approving a registration; {@link UserApprovalPresenterImplt} runs it. */
public interface UserApprovalPresenter {
    void userapproval(HashMap map);
}
