package com.taldato.app.customview;

import android.app.Activity;
import android.app.Dialog;
import android.text.InputType;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.taldato.app.R;

/**
 * Asks for the current password before a protected change. initDialog() builds the content;
 * the screen gets the typed password in onSubmitPassword.
 */
public abstract class PasswordDialog extends Dialog {
    private final Activity activity;

    public PasswordDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public abstract void onSubmitPassword(String pwd);

    public void initDialog() {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        final EditText password = new EditText(activity);
        password.setHint(R.string.enter_password);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        root.addView(password);

        LinearLayout buttons = new LinearLayout(activity);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        Button cancel = new Button(activity);
        cancel.setText(R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button submit = new Button(activity);
        submit.setText(android.R.string.ok);
        submit.setOnClickListener(v -> {
            String pwd = password.getText().toString();
            if (pwd.isEmpty()) {
                password.setError(activity.getString(R.string.enter_password));
                return;
            }
            onSubmitPassword(pwd);
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        buttons.addView(submit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(buttons);
        setContentView(root);
    }
}
