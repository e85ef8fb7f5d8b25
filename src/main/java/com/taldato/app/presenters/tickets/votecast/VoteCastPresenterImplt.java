/*
 * Connects a VoteCastView to a VoteCastInteractorImplt. votecast shows progress and starts the
 * request with this presenter as listener, and the callbacks hide progress before passing the
 * outcome on.
 */
package com.taldato.app.presenters.tickets.votecast;

import com.taldato.app.response.PostResponse;

import java.util.HashMap;

public class VoteCastPresenterImplt implements VoteCastListner, VoteCastPresenter
{
    VoteCastView voteCastView;
    VoteCastInteractor voteCastInteractor;

    public VoteCastPresenterImplt(VoteCastView voteCastView)
    {
        this.voteCastView = voteCastView;
        voteCastInteractor = new VoteCastInteractorImplt();
    }

    @Override
    public void onSuccess(PostResponse postResponse)
    {
        voteCastView.hideProgress();
        voteCastView.onSuccess(postResponse);
    }

    @Override
    public void onError(String message)
    {
        voteCastView.hideProgress();
        voteCastView.onError(message);
    }

    @Override
    public void votecast(HashMap map)
    {
        voteCastView.showProgress();
        // Passing this makes the presenter's own onSuccess and onError receive the reply.
        voteCastInteractor.votecast(map, this);

    }
}
