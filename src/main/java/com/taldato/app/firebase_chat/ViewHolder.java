/*
 * Holds the views of one chat row, looked up once when the row is inflated so each bind only sets
 * their contents. Every row carries both the outgoing and incoming halves, and ListMessageAdapter
 * toggles their visibility.
 */
package com.taldato.app.firebase_chat;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

class ViewHolder extends RecyclerView.ViewHolder {
    TextView tvReceiveMsg = null;
    TextView  tvSendMsgLbl = null;

    /**
     * Date and name labels for each half; the adapter shows the name labels only when the by_team
     * preference is set.
     */
    TextView  tvSenderDate = null,tvRecieverDate=null,tvReceiverName=null,tvSenderName=null;
    LinearLayout linSender = null;
    LinearLayout linRecieve = null;
    /**
     * user1 shows the signed-in user's photo and user2 the other party's; the layouts below hold
     * the initials shown when no photo is available.
     */
    CircleImageView user1,user2;
    LinearLayout  me_text_name, other_text_name2;
    TextView  namefirstletter, namefirstletter2;
    public ViewHolder(View itemView) {
        // Each cast expects the view type used in the inflated layout, and an id absent from that
        // layout leaves its field null.
        super(itemView);
        tvRecieverDate = (TextView) itemView.findViewById(R.id.tvRecieverDate);
        tvSenderDate = (TextView) itemView.findViewById(R.id.tvSenderDate);
        tvReceiverName = (TextView) itemView.findViewById(R.id.tvReceiverName);
        tvSenderName = (TextView) itemView.findViewById(R.id.tvSenderName);
        user1 = (CircleImageView) itemView.findViewById(R.id.user1);
        user2 = (CircleImageView) itemView.findViewById(R.id.user2);
        tvReceiveMsg = (TextView) itemView.findViewById(R.id.tvReceiveMsg);
        tvSendMsgLbl = (TextView) itemView.findViewById(R.id.tvSendMsgLbl);
        linSender = (LinearLayout) itemView.findViewById(R.id.linSender);
        me_text_name = (LinearLayout) itemView.findViewById(R.id.me_text_name);
        other_text_name2 = (LinearLayout) itemView.findViewById(R.id.other_text_name2);
        linRecieve = (LinearLayout) itemView.findViewById(R.id.linRecieve);
        namefirstletter = (TextView) itemView.findViewById(R.id.namefirstletter);
        namefirstletter2 = (TextView) itemView.findViewById(R.id.namefirstletter2);
    }
}
