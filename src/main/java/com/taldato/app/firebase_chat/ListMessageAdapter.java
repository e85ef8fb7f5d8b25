/*
 * Binds a Conversation's messages to chat rows, each of which holds both an outgoing and an
 * incoming layout. onBindViewHolder compares each message's sender_id with the id given to the
 * constructor to pick which half to show, fills its text, name and date, then fills both avatars,
 * using a Picasso photo when an image name is known and initials otherwise. Shared preferences
 * supply the signed-in user, whether names show, and in non-team mode the other party's avatar and
 * name. Binding the last row calls the read-messages callback, and a long press on either half
 * opens a report menu.
 */
package com.taldato.app.firebase_chat;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.UpdateChatReadMessages;
import com.taldato.app.response.login.LoginResponse;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;
import com.squareup.picasso.Picasso;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressWarnings({"ConstantConditions", "rawtypes", "deprecation", "unchecked"})
public class ListMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Conversation conversation = null;
    private Context context = null;
    LoginResponse currentUser;
    String senderId;
    // Scratch fields for initials, reset before each use and shared by both avatar branches.
    String first = "";
    String second = "";
    String receiverName, senderName;
    UpdateChatReadMessages updateChatReadMessages;

    // A null senderName or receiveName makes each row show that message's own user_name instead.
    public ListMessageAdapter(Context context, Conversation con, String senderId, UpdateChatReadMessages updateChatReadMessages, String receiveName, String senderName) {
        this.context = context;
        this.conversation = con;
        this.senderId = senderId;
        this.updateChatReadMessages = updateChatReadMessages;
        this.receiverName = receiveName;
        this.senderName = senderName;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves every row whatever the view type; the outgoing or incoming half is
        // chosen at bind time.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_user_chat_row, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The signed-in user is parsed again on every bind; an empty or missing entry yields null,
        // which skips the own-avatar block below.
        currentUser = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        // sender_id is dereferenced, so every message needs one; a match with senderId shows the
        // row as outgoing.
        if (conversation.getListMessageData().get(position).sender_id.equals(this.senderId)) //user message
        {
            ((ViewHolder) holder).linSender.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).linRecieve.setVisibility(View.GONE);
            ((ViewHolder) holder).tvSendMsgLbl.setText(conversation.getListMessageData().get(position).message);
            ((ViewHolder) holder).tvSendMsgLbl.setMovementMethod(LinkMovementMethod.getInstance());


            // The by_team preference decides whether name labels show; they are hidden by default.
            if(Prefs.getBoolean("by_team",false))
                ((ViewHolder) holder).tvSenderName.setVisibility(View.VISIBLE);
            else
                ((ViewHolder) holder).tvSenderName.setVisibility(View.GONE);

            if(senderName==null){
                ((ViewHolder) holder).tvSenderName.setText(conversation.getListMessageData().get(position).user_name);
            }
            else{
                ((ViewHolder) holder).tvSenderName.setText(senderName);
            }

            if (conversation.getListMessageData().get(position).msg_date != null) {
                String dateString = conversation.getListMessageData().get(position).msg_date;
                // Stored dates must be a two-digit day, full month name, four-digit year and
                // 24-hour time, with month names in the device's default locale; the output drops
                // year and seconds. Any other text, such as a plain millisecond count, throws
                // ParseException, which is only printed, so a recycled row keeps its previous date
                // text.
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss");
                try {
                    Date d = sdf.parse(dateString);
                    String formattedTime = new SimpleDateFormat("MMM dd, HH:mm").format(d);
                    ((ViewHolder) holder).tvSenderDate.setText(formattedTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        else {
            if (conversation.getListMessageData().get(position).msg_date != null) {
                Log.e("tvSenderName", conversation.getListMessageData().get(position).msg_date);
            }
            ((ViewHolder) holder).linSender.setVisibility(View.GONE);
            ((ViewHolder) holder).linRecieve.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).tvReceiveMsg.setText(conversation.getListMessageData().get(position).message);
            ((ViewHolder) holder).tvReceiveMsg.setMovementMethod(LinkMovementMethod.getInstance());

            if(Prefs.getBoolean("by_team",false))
                ((ViewHolder) holder).tvReceiverName.setVisibility(View.VISIBLE);
            else
                ((ViewHolder) holder).tvReceiverName.setVisibility(View.GONE);

            if(receiverName==null){
                ((ViewHolder) holder).tvReceiverName.setText(conversation.getListMessageData().get(position).user_name);
            }
            else{
                ((ViewHolder) holder).tvReceiverName.setText(receiverName);
            }


            if (conversation.getListMessageData().get(position).msg_date != null) {
                String dateString = conversation.getListMessageData().get(position).msg_date;
                SimpleDateFormat sdf = new SimpleDateFormat("dd-MMMM-yyyy HH:mm:ss");
                try {
                    Date d = sdf.parse(dateString);

                    // This pattern ends with a trailing space, unlike the outgoing one.
                    String formattedTime = new SimpleDateFormat("MMM dd, HH:mm ").format(d);
                    ((ViewHolder) holder).tvRecieverDate.setText(formattedTime);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        }


        // The own avatar is filled on every row, outgoing or incoming, from the first data entry;
        // getImage must not return null there.
        if (currentUser != null)
            if (currentUser.getData() != null) {
                if (!currentUser.getData().get(0).getImage().equalsIgnoreCase("")) {
                    ((ViewHolder) holder).me_text_name.setVisibility(View.GONE);
                    ((ViewHolder) holder).user1.setVisibility(View.VISIBLE);
                    Picasso.with(context)
                            .load("https://media.example/public/uploads/" + currentUser.getData().get(0).getImage())
                            .fit().centerCrop()
                            .into(((ViewHolder) holder).user1);
                } else {
                    ((ViewHolder) holder).me_text_name.setVisibility(View.VISIBLE);
                    ((ViewHolder) holder).user1.setVisibility(View.GONE);
                    // Initials take the first character of name and surname, so Ana and Lopez give
                    // "A L", and an empty surname gives "A" followed by a space.
                    first = "";
                    second = "";
                    if (currentUser.getData().get(0).getName() != null)
                        if (currentUser.getData().get(0).getName().length() > 0)
                            first = currentUser.getData().get(0).getName().substring(0, 1);

                    if (currentUser.getData().get(0).getSurName() != null)
                        if (currentUser.getData().get(0).getSurName().length() > 0)
                            second = currentUser.getData().get(0).getSurName().substring(0, 1);
                    ((ViewHolder) holder).namefirstletter.setText(first + " " + second);
                }
            }
        String image="";
        String name="";

        // In team mode each row's other avatar comes from that message's own user fields;
        // otherwise every row uses the single other user kept in preferences.
        if(Prefs.getBoolean("by_team",false)) {
            image=  conversation.getListMessageData().get(position).user_image==null?"":conversation.getListMessageData().get(position).user_image;
            name=conversation.getListMessageData().get(position).user_name==null?"":conversation.getListMessageData().get(position).user_name;
        }
        else {
            image = Prefs.getString("otheruserimage", "");
            name = Prefs.getString("otherusername", "");
        }

        // A stored literal "null" text counts as no image.
        if (image==null || image.equalsIgnoreCase("null")) {
            image = "";
        }
        // This side hides views with INVISIBLE, keeping their space, while the own avatar above
        // uses GONE.
        if (image.equalsIgnoreCase("")) {
            ((ViewHolder) holder).other_text_name2.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).user2.setVisibility(View.INVISIBLE);


            first = "";
            second = "";
            if (!name.equalsIgnoreCase("")) {
                // Splitting on single spaces means "A  B" yields an empty second word and gives
                // "A" plus a space; only two words count, so "Maria del Sol" gives "M d".
                String[] arr = name.split(" ");
                if (arr != null) {
                    if (arr.length > 0)
                        if (arr[0] != null)
                            if (!arr[0].equalsIgnoreCase(""))
                                first = arr[0].substring(0, 1);
                    if (arr.length > 1)
                        if (arr[1] != null)
                            if (!arr[1].equalsIgnoreCase(""))
                                second = arr[1].substring(0, 1);
                }
            }
            ((ViewHolder) holder).namefirstletter2.setText(first + " " + second);
        } else {
            ((ViewHolder) holder).other_text_name2.setVisibility(View.INVISIBLE);
            ((ViewHolder) holder).user2.setVisibility(View.VISIBLE);
            Picasso.with(context)
                    .load("https://media.example/public/uploads/" + image)
                    .fit().centerCrop()
                    .into(((ViewHolder) holder).user2);
        }

        // Runs every time the last row binds, so scrolling back to the end or adding a message
        // calls it again.
        if (position == conversation.getListMessageData().size() - 1) {
            updateChatReadMessages.updateChatReadMessages();
        }

        ((ViewHolder) holder).linSender.setOnLongClickListener(v -> {

            try {
                // A new menu is built on each long press and anchored to the pressed half.
                PopupMenu popup = new PopupMenu(context, v);
                popup.inflate(R.menu.pop_up_menu);
                popup.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.action_report) {
                        // Reports the thread and chat ids of the message at this row's bound
                        // position, under the label Chat Comments.
                        ViewUtils.showViolationReportDialog(context, currentUser, conversation.getListMessageData().get(position).thread_id, "Chat Comments", conversation.getListMessageData().get(position).chat_id,null);
                        return true;
                    }
                    return false;
                });

                popup.show();


            } catch (Exception e) {
                e.printStackTrace();
            }

            // Returning false reports the long press as not consumed.
            return false;
        });

        ((ViewHolder) holder).linRecieve.setOnLongClickListener(v -> {

            try {
                PopupMenu popup = new PopupMenu(context, v);
                popup.inflate(R.menu.pop_up_menu);
                popup.setOnMenuItemClickListener(item -> {
                    if (item.getItemId() == R.id.action_report) {
                        ViewUtils.showViolationReportDialog(context, currentUser, conversation.getListMessageData().get(position).thread_id, "Chat Comments", conversation.getListMessageData().get(position).chat_id,null);
                        return true;
                    }
                    return false;
                });

                popup.show();


            } catch (Exception e) {
                e.printStackTrace();
            }

            return false;
        });

    }


    @Override
    public int getItemCount() {
        // Reads the shared list live, so the count changes as soon as the activity appends;
        // notifyDataSetChanged is still needed to redraw.
        return conversation.getListMessageData().size();
    }
}
