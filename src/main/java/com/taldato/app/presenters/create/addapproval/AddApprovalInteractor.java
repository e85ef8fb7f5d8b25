package com.taldato.app.presenters.create.addapproval;

import java.util.HashMap;

/**
 * Web call for a new alteration request, made by {@link AddApprovalInteractorImplt}; the reply goes to
 * a {@link AddApprovalListner}.
 */
public interface AddApprovalInteractor {
    void addapproval(HashMap map, AddApprovalListner addApprovalListner);
}
