/*
 * Shows attachments in a swipeable pager with dot indicators and lets the user share the current
 * image as a PNG. getimages reads the string array, start position and mail flag from the Intent,
 * builds one ShareImageModel per entry, and tracks the visible page in imagePositions. The adapter
 * reports each page's ImageView back through shareImage, which stores it in the model at that
 * index. The share menu then draws that view into a bitmap, writes it to the external cache and
 * sends it through a FileProvider URI. Entries whose string contains ".pdf" are not marked as
 * images and hide the option icon.
 */
package com.taldato.app.view.activity.ticket;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.taldato.app.R;
import com.taldato.app.adapter.SlidingImageAdapter;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.InterfaceShareImage;
import com.taldato.app.model.ShareImageModel;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class ActivityImageSlider extends AppCompatActivity implements InterfaceShareImage {
    ViewUtils viewUtils;
    String[] imageArray;
    boolean fromMailSection;
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.titleTxt)
    AppCompatTextView topTitle;

    @BindView(R.id.option_image)
    ImageView optionImage;

    int position;
    ImageView imageView;


    /**
     * Index of the page now shown. It starts at the Intent position, is updated in onPageSelected,
     * and chooses which model the share menu uses.
     */
    int imagePositions;


    /**
     * Holds one model per imageArray entry, in the same order, so adapter positions index it
     * directly.
     */
    List<ShareImageModel> imageViewsInstance = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_slider);
        ButterKnife.bind(this);
        getimages();
    }

    public void getimages() {
        ButterKnife.bind(this);
        viewUtils = new ViewUtils(ActivityImageSlider.this);
        viewUtils.statusbarColor();
        // Null when the extra is missing. In that case the model list and the option-icon setup
        // below are skipped, and the icon keeps its layout default.
        imageArray = getIntent().getStringArrayExtra("imageArray");
        // Defaults to 0 and also seeds imagePositions.
        position = getIntent().getIntExtra("position", 0);
        imagePositions = position;
        fromMailSection = getIntent().getBooleanExtra("from_mail_section", false);
        topTitle.setText("Attachments");

        // Passing this activity as the InterfaceShareImage is what lets the adapter call
        // shareImage for each page.
        mPager.setAdapter(new SlidingImageAdapter(ActivityImageSlider.this, imageArray, fromMailSection, this));
        mPager.setCurrentItem(position);


        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabDots);
        // The true argument makes the dots refresh if the adapter's content changes.
        tabLayout.setupWithViewPager(mPager, true);


        // add the images object into the imageViewsInstance list
        if (imageArray != null) {
            if (imageArray.length > 0) {
                for (int i = 0; i < imageArray.length; i++) {
                    // Each model starts unloaded and carries its own index. For example,
                    // ["a.jpg","b.pdf"] gives model 0 marked as an image and model 1 left
                    // unmarked.
                    ShareImageModel shareImageModel = new ShareImageModel();
                    shareImageModel.setImageLoaded(false);
                    shareImageModel.setPosition(i);
                    // Matches ".pdf" anywhere in the string, not only at the end.
                    if (!imageArray[i].contains(".pdf")) {
                        shareImageModel.setImage(true);
                    }
                    imageViewsInstance.add(shareImageModel);
                }
                // position must be a valid index into imageArray. The option icon shows for an
                // image page, as onPageSelected does.
                if (!imageArray[position].isEmpty()) {
                    if (!imageArray[position].contains(".pdf")) {
                        optionImage.setVisibility(View.VISIBLE);
                        optionImage.setImageResource(R.drawable.three_dot);
                    } else {
                        optionImage.setVisibility(View.GONE);
                    }
                } else {
                    optionImage.setVisibility(View.GONE);
                }
            } else {
                optionImage.setVisibility(View.GONE);
            }
        }


        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.d("onPageSelected", "" + position);
                // Stored so the share menu acts on the page now on screen rather than the start
                // page.
                imagePositions = position;

                if (imageArray != null) {
                    if (imageArray.length > 0) {
                        // Same rule as in getimages: the three-dot icon shows only for a non-empty
                        // entry that does not contain ".pdf".
                        if (!imageArray[position].isEmpty()) {
                            if (!imageArray[position].contains(".pdf")) {
                                optionImage.setVisibility(View.VISIBLE);
                                optionImage.setImageResource(R.drawable.three_dot);
                            } else {
                                optionImage.setVisibility(View.GONE);
                            }
                        } else {
                            optionImage.setVisibility(View.GONE);
                        }
                    } else {
                        optionImage.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    @OnClick(R.id.rv_left)
    void rv_leftClick() {
        finish();
    }

    @Override
    public void shareImage(ImageView imageView, boolean loaded, int position) {
        // Called by the adapter once a page's view exists. position indexes imageViewsInstance, so
        // it must be below imageArray.length.
        imageViewsInstance.get(position).setImageView(imageView);
        imageViewsInstance.get(position).setImageLoaded(loaded);
    }

    @OnClick(R.id.option_image)
    void onOptionImageClick() {

        // The popup is anchored to the option icon. Only action_settings1 is handled; any other
        // item returns false.
        PopupMenu popup = new PopupMenu(ActivityImageSlider.this, optionImage);
        //Inflating the Popup using xml file
        popup.inflate(R.menu.action_share);

        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {

                int id = item.getItemId();

                if (id == R.id.action_settings1) {
                    // Sharing needs the current model to be marked loaded and to hold an
                    // ImageView. Otherwise a toast is shown and nothing is written.
                    if (imageViewsInstance.get(imagePositions).isImageLoaded()) {
                        if (imageViewsInstance.get(imagePositions).getImageView() != null) {
                            Bitmap bitmap = getBitmapFromView(imageViewsInstance.get(imagePositions).getImageView());
                            try {
                                // Always uses the same name in the external cache, so each share
                                // overwrites the previous file.
                                File file = new File(getExternalCacheDir(), "filename.png");
                                FileOutputStream fOut = null;
                                fOut = new FileOutputStream(file);
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                                fOut.flush();
                                fOut.close();

                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // getUriForFile throws if the cache directory is not among the
                                // provider's configured paths. That lands in the catch below.
                                intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(ActivityImageSlider.this, "com.taldato.app.provider", file));
                                // The read grant lets the app chosen in the chooser open the
                                // content URI.
                                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                intent.setType("image/png");
                                startActivity(Intent.createChooser(intent, "Share image via"));
                            } catch (Exception e) {
                                e.printStackTrace();
                                ViewUtils.showToast(ActivityImageSlider.this, getResources().getString(R.string.something_went_wrong));


                            }
                        } else {
                            ViewUtils.showToast(ActivityImageSlider.this, "Please wait for image to load first.");
                        }

                    } else {
                        ViewUtils.showToast(ActivityImageSlider.this, getResources().getString(R.string.something_went_wrong));
                    }
                    return true;
                }


                return false;
            }
        });


        //the menu
        popup.show();
    }


    private Bitmap getBitmapFromView(View view) {
        // Renders the view at its current laid-out size: the background drawable first, or solid
        // blue when there is none, then the view on top. createBitmap throws for a width or height
        // of 0.
        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.BLUE);
        }
        view.draw(canvas);
        return returnedBitmap;
    }
}
