package com.taldato.app.presenters.additionaluser.getuserlist;

/**
 * Web call for the additional-user list, made by {@link GetAddUserInteractorImplt}; the reply goes to
 * a {@link GetAddUserListner}.
 */
public interface GetAddUserInteractor {
    void getadditionaluserlsit(String userid, GetAddUserListner getAddUserListner);
}
