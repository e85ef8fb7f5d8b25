/*
 * Drives the unread-count request for a CountView: setcount shows progress and asks
 * CountInteractorImplt for the counts, with this presenter as listener. Both callbacks hide
 * progress before handing the GetCountResponse or error text to the view.
 */
package com.taldato.app.presenters.tickets.getcounts;

import com.taldato.app.response.tickets.getcount.GetCountResponse;

public class  CountPresenterImplt implements  CountListner,CountPresenter{

    CountView countView;
    CountInteractor countInteractor;

    public  CountPresenterImplt( CountView countView) {
        this.countView = countView;
        this.countInteractor = new CountInteractorImplt();
    }


    @Override
    public void onSuccess(GetCountResponse getCountResponse) {
        countView.hideProgress();
        countView.onSuccess(getCountResponse);
    }

    @Override
    public void onError(String s) {
        countView.hideProgress();
        countView.onError(s);
    }

    @Override
    public void setcount(String userid,String usertype) {
        countView.showProgress();
        countInteractor.count(userid,usertype,this);
    }
}
