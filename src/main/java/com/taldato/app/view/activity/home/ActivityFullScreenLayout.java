/*
 * Shows one image full screen with a spinner until loading ends, and picks the source from intent
 * extras. When the task flag is set, the task image name is loaded from a task-files folder on a
 * fixed server. If that fails, the same name is retried from a general uploads folder. Otherwise
 * the imagePath extra is loaded as given. The close button finishes the activity.
 */
package com.taldato.app.view.activity.home;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.healper.ViewUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class ActivityFullScreenLayout extends AppCompatActivity {
    @BindView(R.id.iv_full)
    ImageView iv_full;
    String imagePath;
    boolean isTaskManager;
    String taskImagePath;
    ViewUtils viewUtils;
    @BindView(R.id.progressBar2)
    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_layout);
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        imagePath = getIntent().getStringExtra("imagePath");
        taskImagePath = getIntent().getStringExtra("taskImagePath");
        // Defaults to false when the extra is missing, which selects the plain imagePath branch.
        this.isTaskManager = getIntent().getBooleanExtra("is_task_manager", false);
        if (this.isTaskManager) {
            // fit and centerCrop scale the image to the view's measured size and crop the
            // overflow; Picasso defers the request until that size is known.
            Picasso.with(this).load("https://portal.example/public/uploads/TaskManagementFiles/" + this.taskImagePath).fit().centerCrop().into(this.iv_full, new Callback() {
                public void onSuccess() {
                    // The spinner is hidden on every outcome, success or error, in
                    // both branches.
                    ActivityFullScreenLayout.this.progressBar.setVisibility(View.GONE);
                }

                public void onError() {
                    // Second attempt with the same file name under the parent uploads path; if
                    // this one also fails, no further source is tried.
                    Picasso.with(ActivityFullScreenLayout.this).load("https://portal.example/public/uploads/" + ActivityFullScreenLayout.this.taskImagePath).fit().centerCrop().into(ActivityFullScreenLayout.this.iv_full, new Callback() {
                        public void onSuccess() {
                            ActivityFullScreenLayout.this.progressBar.setVisibility(View.GONE);
                        }

                        public void onError() {
                            ActivityFullScreenLayout.this.progressBar.setVisibility(View.GONE);
                        }
                    });
                }
            });
        } else {
            // Loaded at its own size without fit or crop, and with no fallback path.
            Picasso.with(this).load(this.imagePath).into(this.iv_full, new Callback() {
                public void onSuccess() {
                    ActivityFullScreenLayout.this.progressBar.setVisibility(View.GONE);
                }

                public void onError() {
                    ActivityFullScreenLayout.this.progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    @OnClick({R.id.iv_close})
    void onCloseClick() {
        finish();
    }
}
