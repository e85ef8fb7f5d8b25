// Stand-in for the Zendesk support SDK (com.zendesk.sdk.requests), written for this project.
package com.zendesk.sdk.requests;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * A support-request form: the user describes the request, and Send hands the text to an app of
 * the user's choice (mail or a messenger) and closes the form with a toast.
 */
public class RequestActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout form = new LinearLayout(this);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("Contact support");
        title.setTextSize(20);
        form.addView(title);

        final EditText description = new EditText(this);
        description.setHint("How can we help you?");
        description.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE
                | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        description.setMinLines(5);
        description.setGravity(Gravity.TOP | Gravity.START);
        form.addView(description, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> {
            String text = description.getText().toString().trim();
            if (text.isEmpty()) {
                description.setError("Please describe your request");
                return;
            }
            // The Zendesk SDK's form submits the request as a ticket to the app's Zendesk Support
            // account, but this stub sends nothing itself and hands the text to whichever app the
            // user picks in the chooser.
            Intent share = new Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, "Support request")
                    .putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(share, "Send request with"));
            Toast.makeText(this, "Choose an app to send your request", Toast.LENGTH_SHORT).show();
            finish();
        });
        form.addView(send);

        setContentView(form);
    }
}
