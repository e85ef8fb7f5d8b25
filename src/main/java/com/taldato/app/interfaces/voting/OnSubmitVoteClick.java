package com.taldato.app.interfaces.voting;

/**
 * Voting option picked in the vote detail.
 */
public interface OnSubmitVoteClick {
    void onSubmitVoteClick(int position);
}
