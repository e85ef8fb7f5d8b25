/*
 * Fills a voting-option holder's option text and option label fields by resource id and clears
 * both on unbind; a missing or wrongly typed view throws IllegalStateException naming the field.
 */
package com.taldato.app.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldato.app.R;

public class AdapterVotingList$RecyclerViewHolder_ViewBinding implements Unbinder {
  private AdapterVotingList.RecyclerViewHolder target;

  public AdapterVotingList$RecyclerViewHolder_ViewBinding(AdapterVotingList.RecyclerViewHolder target,
      View source) {
    this.target = target;

    target.votingOptions = Utils.findRequiredViewAsType(source, R.id.voting_option, "field 'votingOptions'", TextView.class);
    target.voting_option_count = Utils.findRequiredViewAsType(source, R.id.voting_option_count, "field 'voting_option_count'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterVotingList.RecyclerViewHolder target = this.target;
    // Calling unbind twice throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.votingOptions = null;
    target.voting_option_count = null;
  }
}
