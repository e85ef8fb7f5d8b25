package com.taldato.app.presenters.homesecurity.emergencyno;

import com.taldato.app.response.home.CallDetailResponse;

import java.util.HashMap;

/**
 * {@link NumberPresenterImplt} class calls for fetching call details {@link NumberView} {@link NumberInteractor}
 * {@link NumberPresenter} {@link NumberPresenter} {@link NumberListner} & {@link NumberPresenter}
 */
public class NumberPresenterImplt implements NumberListner, NumberPresenter {
    //contains all logic that must be executed
    NumberInteractor numberInteractor;
    //view interface
    NumberView numberView;

    /**
     * The interactor is created here and belongs only to this presenter.
     */
    public NumberPresenterImplt(NumberView numberView) {
        this.numberView = numberView;
        numberInteractor = new NumberInteractorImplt();
    }

    @Override
    public void onSuccess(CallDetailResponse postResponse) {
        // Hiding progress first means the spinner is already gone when the view handles the call
        // details.
        numberView.hideProgress();
        numberView.onSuccess(postResponse);
    }

    /**
     * @param error error of call details process
     */
    @Override
    public void onError(String error) {
        numberView.hideProgress();
        numberView.onError(error);
    }

    /**
     * @param inputParams call for call details process
     */
    @Override
    public void number(HashMap inputParams) {
        // Shows progress and then passes itself as the listener. Either onSuccess or onError ends
        // the progress.
        numberView.showProgress();
        numberInteractor.number(inputParams, this);
    }


}
