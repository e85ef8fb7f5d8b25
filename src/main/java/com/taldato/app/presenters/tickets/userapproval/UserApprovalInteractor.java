package com.taldato.app.presenters.tickets.userapproval;

import java.util.HashMap;

/**
 * Web call for approving a registration, made by {@link UserApprovalInteractorImplt}; the reply goes
 * to a {@link UserApprovalListner}.
 */
public interface UserApprovalInteractor {
    void userapproval(HashMap map, UserApprovalListner createNotifyListner);
}
