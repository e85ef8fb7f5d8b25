package com.taldato.app.interfaces;

/**
 * Voting option row tapped.
 */
public interface OnVotingItemClick {
    void onVotingItemClick(int position);
}
