/*
 * Shows a list of management members as rows, each with a name or "You", an optional alias, a unit
 * number, a phone number with country code, and message and call buttons. The signed-in user is
 * read from the JSON saved in Prefs each time a holder is created. It is kept in the shared
 * userdetail field, which onBindViewHolder and both click handlers read. Row visibility is set in
 * stages, and each later stage can override an earlier one: first own row, then chat settings,
 * then whether a cell number is present, and last the privacy flag. Tapping message opens the chat
 * screen with a Conversation built from both users, and tapping call opens the dialer.
 */
package com.taldato.app.adapter.general_home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.model.user_chat.Conversation;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.response.home.ManagementDetail;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.view.activity.user_msg_n_search.ActivityUserMessageListFirebase;
import com.google.gson.Gson;
import com.pixplicity.easyprefs.library.Prefs;

import java.util.List;

public class AdapterManagement extends RecyclerView.Adapter<AdapterManagement.RecyclerViewHolder>
{
    List<ManagementDetail> managementDetails;
    Context context;
    LayoutInflater inflater;
    /**
     * The signed-in user, parsed in onCreateViewHolder. It stays null until the first holder is
     * created. It is also null when no login JSON is saved, because Gson returns null for the
     * empty default string.
     */
    LoginResponse userdetail;
    public AdapterManagement(Context context, List<ManagementDetail> management_Details)
    {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.managementDetails = management_Details;
    }

    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View v = inflater.inflate(R.layout.adapter_management, parent, false);
        RecyclerViewHolder holder = new RecyclerViewHolder(v);
        // The saved JSON is parsed again for every new holder, so a changed login is picked up by
        // holders created afterwards.
        userdetail = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolder holder, final int position)
    {
        if (managementDetails.size() > 0)
        {
            if (userdetail != null && userdetail.getData() != null)
            {
                // Both ids are turned into strings before comparing, so a String id "5" matches a
                // numeric id 5. This works even if the two getters return different types.
                if ((userdetail.getData().get(0).getId() + "").equals(managementDetails.get(position).getId() + ""))
                {
                    holder.name.setText("You");
                    // INVISIBLE rather than GONE keeps the buttons' space, so the user's own row
                    // lines up with the others.
                    holder.ll_message.setVisibility(View.INVISIBLE);
                    holder.call.setVisibility(View.INVISIBLE);

                } else
                {
                    holder.name.setText(managementDetails.get(position).getName() + " " + managementDetails.get(position).getSurName());
                    holder.ll_message.setVisibility(View.VISIBLE);
                    holder.call.setVisibility(View.VISIBLE);

                }
            }

            // The alias row appears only for a non-null, non-empty alias. Both other cases
            // collapse it with GONE.
            if (managementDetails.get(position).getAlias() != null)
            {
                if (managementDetails.get(position).getAlias().length() > 0)
                {
                    holder.ll_info.setVisibility(View.VISIBLE);
                    holder.tv_info.setText(managementDetails.get(position).getAlias());
                } else
                {
                    holder.ll_info.setVisibility(View.GONE);
                }
            } else
            {
                holder.ll_info.setVisibility(View.GONE);
            }
            if (userdetail != null && userdetail.getData() != null)
            {
                if (userdetail.getData().get(0).getUserRole() == 14)
                {
                    // For this role the message button is always collapsed, whatever the chat
                    // settings are.
                    holder.ll_message.setVisibility(View.GONE);

                } else
                {
                    // The message button shows only when all of these hold: estate live chat is
                    // "1", the member is registered and approved (both 1), and the member's own
                    // live_chat is "1". A member with chat off gets INVISIBLE, which keeps the
                    // space. Failing the estate or registration checks gives GONE.
                    if (userdetail.getData().get(0).getEstatefeature().getLiveChat().equalsIgnoreCase("1"))
                    {
                        if (managementDetails.get(position).getRegistered() == 1 && managementDetails.get(position).getApproved() == 1)
                        {
                            if (managementDetails.get(position).getLive_chat().equalsIgnoreCase("1"))
                            {
                                holder.ll_message.setVisibility(View.VISIBLE);

                            } else
                            {
                                holder.ll_message.setVisibility(View.INVISIBLE);

                            }
                        } else
                        {
                            holder.ll_message.setVisibility(View.GONE);

                        }


                    } else
                    {
                        holder.ll_message.setVisibility(View.GONE);

                    }
                }

            }
            // For example, property number 12 shows as "Unit No. #12".
            holder.tv_unit_no.setText("Unit No. #" + managementDetails.get(position).getPropertyNumber());

            // Null or empty cell hides the call button here, and the privacy step below keeps it
            // hidden.
            if (TextUtils.isEmpty(managementDetails.get(position).getCell()))
            {

                holder.call.setVisibility(View.GONE);

            } else
            {
                // A set cell starts hidden but keeps its space. The privacy step at the end
                // decides whether it becomes visible.
                holder.call.setVisibility(View.INVISIBLE);

                String cell = managementDetails.get(position).getCell();
                // Drop the leading trunk zero when showing the number with its country code
                if (cell.charAt(0) == '0')
                {

                    // A cell of "0821234567" with IC code "27" shows as "+27 821234567". The
                    // isEmpty check above guarantees that charAt(0) exists.
                    String str = cell.substring(1);
                    holder.phone_no.setText("+" + managementDetails.get(position).getIcCode() + " " + str);
                } else
                {
                    holder.phone_no.setText("+" + managementDetails.get(position).getIcCode() + " " + "" + managementDetails.get(position).getCell());

                }
            }
            holder.ll_message.setOnClickListener(view -> {

                Intent intent = new Intent(context, ActivityUserMessageListFirebase.class);
                Conversation model = new Conversation();
                // The sender id comes from the saved login as a string and is parsed to int here.
                // The receiver id and role come from the tapped row.
                model.setSenderId(Integer.parseInt(userdetail.getData().get(0).getId()));
                model.setSenderRole(userdetail.getData().get(0).getUserRole());
                model.setReceiverId(managementDetails.get(position).getId());
                model.setUserRole(managementDetails.get(position).getRoleId());
                model.setName(managementDetails.get(position).getName());
                model.setSurName(managementDetails.get(position).getSurName());
                intent.putExtra("message_list", model);
                // The receiving screen reads the Conversation under "message_list" and the
                // member's status under "Other_user_status".
                intent.putExtra("Other_user_status", managementDetails.get(position).getOther_user_status());
                context.startActivity(intent);
            });

            holder.call.setOnClickListener(view -> {
                try
                {
                    // ACTION_DIAL only opens the dialer with the number filled in; it does not
                    // place the call. Any exception from building or starting the intent is logged
                    // and shown as a toast instead of crashing.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ViewUtils.numberToDial(managementDetails.get(position).getIcCode(), managementDetails.get(position).getCell())));
                    context.startActivity(intent);
                } catch (Exception e)
                {
                    e.printStackTrace();
                    Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();

                }
            });
            // Decides call visibility last, keeping the empty-cell and own-row settings above.
            // Privacy "1" hides call, unit and calling rows; any other value shows unit and calling
            // rows, and shows call only for a set cell on another member's row.
            if (managementDetails != null && managementDetails.size() > 0) {
                ManagementDetail bean = managementDetails.get(position);
                if (managementDetails.get(position).getDetailPrivacy().equalsIgnoreCase("1")) {
                    holder.call.setVisibility(View.GONE);
                    holder.ll_unitno.setVisibility(View.GONE);
                    holder.ll_calling.setVisibility(View.GONE);
                } else {
                    // This repeats the own-row test from above, so a user's own row never gets a
                    // visible call button, even with privacy off.
                    boolean ownRow = userdetail != null && userdetail.getData() != null
                            && (userdetail.getData().get(0).getId() + "").equals(bean.getId() + "");
                    if (!TextUtils.isEmpty(bean.getCell()) && !ownRow) {
                        holder.call.setVisibility(View.VISIBLE);
                    }
                    holder.ll_unitno.setVisibility(View.VISIBLE);
                    holder.ll_calling.setVisibility(View.VISIBLE);

                }
            }
        }

    }

    @Override
    public int getItemCount()
    {
        // Uses the list reference passed to the constructor, so the count follows any change the
        // caller makes to that list.
        return managementDetails.size();
    }


    /**
     * The fields are filled by ButterKnife.bind in the constructor, through the generated binding
     * class, using the ids named in each annotation.
     */
    public static class RecyclerViewHolder extends RecyclerView.ViewHolder
    {

        @BindView(R.id.name)
        CustomTextView name;
        @BindView(R.id.phone_no)
        CustomTextView phone_no;
        @BindView(R.id.tv_unit_no)
        CustomTextView tv_unit_no;
        @BindView(R.id.tv_info)
        CustomTextView tv_info;
        @BindView(R.id.messages)
        LinearLayout ll_message;
        @BindView(R.id.call)
        LinearLayout call;
        @BindView(R.id.ll_unitno)
        LinearLayout ll_unitno;
        @BindView(R.id.ll_calling)
        LinearLayout ll_calling;
        @BindView(R.id.ll_info)
        LinearLayout ll_info;


        public RecyclerViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
