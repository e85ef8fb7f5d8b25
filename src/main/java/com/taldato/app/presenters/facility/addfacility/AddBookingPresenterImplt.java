/*
 * addfacility shows progress and hands the six booking fields to AddBookingInteractorImplt, with
 * this object as listener. The interactor's reply comes back through onSuccess or onError. Each of
 * these hides progress first and then passes the response or error text to the view.
 */
package com.taldato.app.presenters.facility.addfacility;

import com.taldato.app.response.PostResponse;

public class AddBookingPresenterImplt implements AddBookingListner, AddBookingPresenter {
    AddBookingView addBookingView;
    AddBookingInteractor addBookingInteractor;


    public AddBookingPresenterImplt(AddBookingView addBookingView) {
        this.addBookingView = addBookingView;
        addBookingInteractor = new AddBookingInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse addbookingResponse) {

        addBookingView.hideProgress();
        addBookingView.onSuccess(addbookingResponse);
    }

    @Override
    public void onError(String error) {

        addBookingView.hideProgress();
        addBookingView.onError(error);
    }

    @Override
    public void addfacility(String userid, String facility_id, String booking_date
            , String start_time, String end_time, String comments) {
        addBookingView.showProgress();
        addBookingInteractor.addfacility(userid, facility_id, booking_date,start_time,end_time,comments, this);
    }
}
