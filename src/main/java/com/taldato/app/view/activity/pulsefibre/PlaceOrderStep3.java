/*
 * Runs the last step of placing an order: it shows the cart lines saved earlier, collects three
 * required documents (photo, gallery image or PDF), and sends the completed order to the server.
 * Each picker path, whether photo picker, camera, old-style gallery or PDF, ends by putting the
 * file bytes in byteImage and calling uploadImage. A successful upload stores the returned file
 * name in imageurl, imageurl1 or imageurl2, chosen by whichever aBooleanimage flag the tapped
 * control set. The submit and save buttons need all three names, build the document list (types 1
 * to 4) into placeOrder, and pass it to the order presenter. The presenter answers through the
 * onSuccess overloads, which pick the next screen from the "from_save" preference that the tapped
 * button wrote.
 */
package com.taldato.app.view.activity.pulsefibre;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.taldato.app.R;
import com.taldato.app.adapter.AdapterCartplaceOrder1;
import com.taldato.app.customview.CustomLoaderDialog;
import com.taldato.app.healper.ViewUtils;
import com.taldato.app.interfaces.pulsefibre.OnCartDeleteClick;
import com.taldato.app.interfaces.pulsefibre.ShowTotalPrice;
import com.taldato.app.model.MessageEvent;
import com.taldato.app.model.PlaceOrder;
import com.taldato.app.other.CustomTextView;
import com.taldato.app.presenters.pulsefibre.cartlist.CartListPresenterImplt;
import com.taldato.app.presenters.pulsefibre.cartlist.CartListView;
import com.taldato.app.presenters.pulsefibre.placeorder.PlaceOrderPresenterImplt;
import com.taldato.app.presenters.pulsefibre.placeorder.PlaceOrderView;
import com.taldato.app.response.PostResponse;
import com.taldato.app.response.login.Datum;
import com.taldato.app.response.login.LoginResponse;
import com.taldato.app.response.pulsefibre.CartListResponse;
import com.taldato.app.response.pulsefibre.DeleteCartResponse;
import com.taldato.app.response.pulsefibre.OrderData;
import com.taldato.app.response.pulsefibre.OrderDetailResponse;
import com.taldato.app.response.pulsefibre.PlaceOrderResponse;
import com.taldato.app.response.pulsefibre.UpdateOrderResponse;
import com.taldato.app.view.fragment.pulsefibre.OrderProductFragment;
import com.taldato.app.webapi.ServiceGenerator;
import com.taldato.app.webapi.WebApi;
import com.github.drjacky.imagepicker.ImagePicker;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.karumi.dexter.listener.single.PermissionListener;
import com.pixplicity.easyprefs.library.Prefs;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the cart adapter's delete and price callbacks and as the view for both the cart-list and
 * place-order presenters.
 */
public class PlaceOrderStep3 extends AppCompatActivity implements OnCartDeleteClick, ShowTotalPrice,
        CartListView, PlaceOrderView {
    @BindView(R.id.titleTxt)
    AppCompatTextView title;
    @BindView(R.id.cartlist)
    RecyclerView cartlist;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.total)
    CustomTextView total;
    @BindView(R.id.tvUpLoadImg2)
    CustomTextView tvUpLoadImg2;
    @BindView(R.id.tvUpLoadImg3)
    CustomTextView tvUpLoadImg3;
    /**
     * Stored session, read from preferences in recycleview_list; its first data entry supplies the
     * user id for every request.
     */
    LoginResponse loginResponse;
    /**
     * checkedvalue picks the address type; sign_image is the type-1 document name passed in by the
     * earlier step; imageurl, imageurl1 and imageurl2 hold the server names for document types 2,
     * 3 and 4; TotalPrice is the raw price string last reported by the adapter.
     */
    String checkedvalue, sign_image, imageurl, imageurl1, imageurl2,TotalPrice;
    /**
     * Order saved in preferences by the earlier step; its order history feeds the list and its ids
     * go into delete and update requests.
     */
    PlaceOrderResponse placeOrderResponses;
    PlaceOrder placeOrder;
    /**
     * Index of the cart row whose delete request is pending, so the matching onSuccess can drop
     * the same row.
     */
    int remove_position;
    String cartid = "";
    private CustomLoaderDialog loadingDialog;
    ViewUtils viewUtils;
    /**
     * Bytes of the file waiting to be uploaded, written by each picker path just before
     * uploadImage reads it.
     */
    private byte[] byteImage;
    MultipartBody.Part body;
    /**
     * Set only while uploadImage builds the multipart part, so the part is named as a PDF rather
     * than an image.
     */
    boolean uploadpdf = false;
    /**
     * Slot selectors: each click handler sets exactly one of these, and the upload result clears
     * it, so the previews and the returned file name reach the right document.
     */
    boolean aBooleanimage1 = false;
    boolean aBooleanimage2 = false;
    boolean aBooleanimage3 = false;
    AdapterCartplaceOrder1 adapterhistoryCartLists;
    OrderDetailResponse orderDetailResponse;
    /**
     * System photo picker launcher; the callback gets a null URI when the user closes the picker
     * without choosing.
     */
    ActivityResultLauncher<PickVisualMediaRequest> pickMedia =
            registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), uri -> {
                if (uri != null) {
                    // Perform operations with the selected image URI
                    Log.d("PhotoPicker", "Selected URI: " + String.valueOf(uri));
                    Bitmap bm = null;
                    InputStream imageStream1 = null;
                    try {
                        // The full bitmap is decoded before the stream is closed; if the data
                        // can't be decoded, the null bitmap fails inside compressImage and that
                        // failure is caught below.
                        imageStream1 = getContentResolver().openInputStream(uri);
                        bm = BitmapFactory.decodeStream(imageStream1);
                        if (imageStream1 != null) {
                            imageStream1.close();
                        }
                        compressImage(bm, uri);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.d("PhotoPicker", "No media selected");
                }
            });
    /**
     * Receives the camera result from the ImagePicker intent launched in selectImage.
     */
    ActivityResultLauncher<Intent> imageCapture = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    if (result.getData() != null) {
                        // The content URI is used to decode the bitmap, and the whole result
                        // intent goes to compressImage so that ImagePicker can resolve the file
                        // path for reading EXIF data.
                        Uri fileUri = result.getData().getData();
                        Log.e("TAG", "URI : " + fileUri);
                        Log.e("TAG", "URI FILE : " + ImagePicker.Companion.getFile(result.getData()));
                        Bitmap bm = null;
                        InputStream imageStream1 = null;
                        try {
                            imageStream1 = getContentResolver().openInputStream(fileUri);
                            bm = BitmapFactory.decodeStream(imageStream1);
                            if (imageStream1 != null) {
                                imageStream1.close();
                            }
                            compressImage(bm, result.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order_step3);
        ButterKnife.bind(this);
        recycleview_list();
        // Installs a VM policy built from an empty builder, so no VM checks stay enabled for the
        // process.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

    }

    /**
     * Sets up the screen: it reads the session and the earlier step's order from preferences,
     * reads the order and document extras from the intent, and binds the cart list.
     */
    public void recycleview_list() {
        viewUtils = new ViewUtils(this);
        viewUtils.statusbarColor();
        title.setText("Place Order");
        loadingDialog = new CustomLoaderDialog(this);
        loginResponse = new Gson().fromJson(Prefs.getString("loginresponse", ""), LoginResponse.class);
        Intent intent = getIntent();
        placeOrder = (PlaceOrder) intent.getSerializableExtra("placeOrder");
        orderDetailResponse = (OrderDetailResponse) intent.getSerializableExtra("orderDetailResponse");
        checkedvalue = intent.getStringExtra("checkedvalue");
        sign_image = intent.getStringExtra("uploadedimage");
        placeOrderResponses = new Gson().fromJson(Prefs.getString("PLACE_ORDER2", ""), PlaceOrderResponse.class);
        LinearLayoutManager llayoutmanager = new LinearLayoutManager(this);
        cartlist.setLayoutManager(llayoutmanager);
        // The adapter is created only when the saved order has at least one history row. This
        // activity is passed as both the delete listener and the price listener.
        if (placeOrderResponses != null && placeOrderResponses.getData() != null && placeOrderResponses.getData().getOrderHistory() != null && placeOrderResponses.getData().getOrderHistory().size() > 0) {
            adapterhistoryCartLists = new AdapterCartplaceOrder1(this, placeOrderResponses.getData(), this, this);
            cartlist.setAdapter(adapterhistoryCartLists);
        }
        setdata(orderDetailResponse);
    }

    /**
     * Restores the documents already on file: types "2", "3" and "4" fill image, image2 and image3
     * and their name fields. A name containing ".pdf" shows the PDF icon; any other name is loaded
     * by Glide from the upload folder. Types that match none of these are skipped, and a null or
     * empty list leaves every slot empty.
     */
    public void setdata(OrderDetailResponse orderDetailResponse) {
        if (orderDetailResponse != null && orderDetailResponse.getData() != null && orderDetailResponse.getData().getProfileDocuments() != null
                && orderDetailResponse.getData().getProfileDocuments().size() > 0) {
            for (int i = 0; i < orderDetailResponse.getData().getProfileDocuments().size(); i++) {
                if (orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentType().equalsIgnoreCase("2")) {
                    image.setVisibility(View.VISIBLE);
                    imageurl = orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentFile();
                    if (imageurl.contains(".pdf")) {
                        Glide.with(this).load(R.drawable.icon_newpdf).into(image);
                    } else {
                        Glide.with(this).load("https://uploads.example/public/uploads/Market-files/" + imageurl).into(image);
                    }
                }
                if (orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentType().equalsIgnoreCase("3")) {
                    image2.setVisibility(View.VISIBLE);
                    // The upload label for slots 2 and 3 is hidden once an image fills the slot;
                    // slot 1 has no such label change here.
                    tvUpLoadImg2.setVisibility(View.INVISIBLE);
                    imageurl1 = orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentFile();
                    if (imageurl1.contains(".pdf")) {
                        Glide.with(this).load(R.drawable.icon_newpdf).into(image2);
                    } else {
                        Glide.with(this).load("https://uploads.example/public/uploads/Market-files/" + imageurl1).into(image2);
                    }
                }
                if (orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentType().equalsIgnoreCase("4")) {
                    image3.setVisibility(View.VISIBLE);
                    tvUpLoadImg3.setVisibility(View.INVISIBLE);
                    imageurl2 = orderDetailResponse.getData().getProfileDocuments().get(i).getDocumentFile();
                    if (imageurl2.contains(".pdf")) {
                        Glide.with(this).load(R.drawable.icon_newpdf).into(image3);
                    } else {
                        Glide.with(this).load("https://uploads.example/public/uploads/Market-files/" + imageurl2).into(image3);
                    }
                }
            }
        }
    }
    /**
     * Each upload control marks its own slot before the chooser opens, so the asynchronous result
     * is filed under that slot.
     */
    @OnClick(R.id.tvUpLoadImg1)
    void tvUpLoadImg1() {
        aBooleanimage1 = true;
        aBooleanimage2 = false;
        aBooleanimage3 = false;
        selectImage();
    }
    @OnClick(R.id.tvUpLoadImg2)
    void tvUpLoadImg2() {
        aBooleanimage1 = false;
        aBooleanimage2 = true;
        aBooleanimage3 = false;
        selectImage();
    }

    @OnClick(R.id.image2)
    void image2() {
        aBooleanimage1 = false;
        aBooleanimage2 = true;
        aBooleanimage3 = false;
        selectImage();
    }

    @OnClick(R.id.image3)
    void image3() {
        aBooleanimage1 = false;
        aBooleanimage2 = false;
        aBooleanimage3 = true;
        selectImage();
    }

    @OnClick(R.id.tvUpLoadImg3)
    void tvUpLoadImg3() {
        aBooleanimage1 = false;
        aBooleanimage2 = false;
        aBooleanimage3 = true;
        selectImage();
    }
    @OnClick(R.id.rv_left)
    void rv_left() {
        finish();
    }

    /**
     * Final submit: it marks the order complete ("1") and records from_save=false, so a successful
     * update shows the server message and moves on rather than opening order history.
     */
    @OnClick(R.id.tv_submit_btn)
    void tv_submit_btn() {
        Prefs.putBoolean("from_save",false);
        // The three document checks run in order and show a toast only for the first name that is
        // missing, so the user fixes one document at a time.
        if (imageurl == null) {
            ViewUtils.showToast(this, getString(R.string.passport_doc));
        } else if (imageurl1 == null) {
            ViewUtils.showToast(this, getString(R.string.address_proff));
        } else if (imageurl2 == null) {
            ViewUtils.showToast(this, getString(R.string.bank_statement));
        } else {
            List<OrderData.ProfileDocument> profileDocuments = new ArrayList<>();
            OrderData.ProfileDocument document = new OrderData.ProfileDocument();
            // The type-1 document (sign_image) is optional: it is added only when the earlier step
            // passed one, while types 2 to 4 are already known to be set.
            document.setDocumentType("1");
            if(sign_image!=null) {
                // The regex "\\/" matches a plain slash, so every "/" is removed from the name;
                // for example "a/b.png" is sent as "ab.png".
                document.setDocumentFile(sign_image.replaceAll("\\/", ""));
                profileDocuments.add(document);
            }
            document = new OrderData.ProfileDocument();
            document.setDocumentType("2");
            if(imageurl!=null) {
                document.setDocumentFile(imageurl.replaceAll("\\/", ""));
                profileDocuments.add(document);
            }
            document = new OrderData.ProfileDocument();
            document.setDocumentType("3");
            if(imageurl1!=null) {
                document.setDocumentFile(imageurl1.replaceAll("\\/", ""));
                profileDocuments.add(document);
            }
            document = new OrderData.ProfileDocument();
            document.setDocumentType("4");
            if(imageurl2!=null) {
                document.setDocumentFile(imageurl2.replaceAll("\\/", ""));
                profileDocuments.add(document);
            }
            placeOrder.setProfileDocuments(profileDocuments);
            // TotalPrice is null until the adapter has called showprice at least once.
            placeOrder.setTotalPrice(TotalPrice);
            placeOrder.setSubmission("1");
            placeOrder.setPayMethod("1");
            placeOrder.setIsComplete("1");
            // Address type is "0" for an empty checkedvalue and "1" for any other value; when the
            // extra was missing, placeOrder keeps whatever address type it already had.
            if (checkedvalue != null) {
                if (checkedvalue.equalsIgnoreCase("")) {
                    placeOrder.setAddressType("0");
                } else {
                    placeOrder.setAddressType("1");
                }
            }
            if (loginResponse != null && loginResponse.getData() != null) {
                // The user id is prefixed with "" so that it becomes a string, whatever type getId
                // returns.
                placeOrder.setUserid("" + loginResponse.getData().get(0).getId());
            }
            if (placeOrderResponses != null && placeOrderResponses.getData() != null) {
                placeOrder.setMarketPartnerId("" + placeOrderResponses.getData().getMarketPartnerId());
            }
            loadingDialog.show(true);
            new PlaceOrderPresenterImplt(this).updateorder(placeOrder);
        }
    }

    /**
     * Same as submit, except that it sets IsComplete to "0" and from_save to true, so a successful
     * update opens order history instead.
     */
    @OnClick(R.id.tv_save_btn)
    void tv_save_btn() {
        Prefs.putBoolean("from_save",true);
        if (imageurl == null) {
            ViewUtils.showToast(this, getString(R.string.passport_doc));
        } else if (imageurl1 == null) {
            ViewUtils.showToast(this, getString(R.string.address_proff));
        } else if (imageurl2 == null) {
            ViewUtils.showToast(this, getString(R.string.bank_statement));
        } else {
            List<OrderData.ProfileDocument> profileDocuments = new ArrayList<>();
            OrderData.ProfileDocument document = new OrderData.ProfileDocument();
            document.setDocumentType("1");
            if(sign_image!=null) {
                document.setDocumentFile(sign_image.replaceAll("\\/", ""));
                profileDocuments.add(document);
            }
            document = new OrderData.ProfileDocument();
            document.setDocumentType("2");
            if(imageurl!=null) {
                document.setDocumentFile(imageurl.replaceAll("\\/", ""));
                profileDocuments.add(document);
            }
            document = new OrderData.ProfileDocument();
            document.setDocumentType("3");
            if(imageurl1!=null) {
                document.setDocumentFile(imageurl1.replaceAll("\\/", ""));
                profileDocuments.add(document);
            }
            document = new OrderData.ProfileDocument();
            document.setDocumentType("4");
            if(imageurl2!=null) {
                document.setDocumentFile(imageurl2.replaceAll("\\/", ""));
                profileDocuments.add(document);
            }
            placeOrder.setProfileDocuments(profileDocuments);
            placeOrder.setTotalPrice(TotalPrice);
            placeOrder.setSubmission("1");
            placeOrder.setPayMethod("1");
            placeOrder.setIsComplete("0");
            if (checkedvalue != null) {
                if (checkedvalue.equalsIgnoreCase("")) {
                    placeOrder.setAddressType("0");
                } else {
                    placeOrder.setAddressType("1");
                }
            }
            if (loginResponse != null && loginResponse.getData() != null) {
                placeOrder.setUserid("" + loginResponse.getData().get(0).getId());
            }
            if (placeOrderResponses != null && placeOrderResponses.getData() != null) {
                placeOrder.setMarketPartnerId("" + placeOrderResponses.getData().getMarketPartnerId());
            }
            loadingDialog.show(true);
            new PlaceOrderPresenterImplt(this).updateorder(placeOrder);
        }
    }

    /**
     * Sends the delete for one cart row. The position is saved first, because the reply in
     * onSuccess(DeleteCartResponse) removes the row by that index. Nothing is sent when there is
     * no stored session.
     */
    @Override
    public void CartDelete(int position, String cartid, String packageId) {
        remove_position = position;
        if (loginResponse != null && loginResponse.getData() != null) {
            loadingDialog.show(true);
            HashMap<String, String> map = new HashMap<>();
            map.put("userid", loginResponse.getData().get(0).getId());
            if (placeOrderResponses != null && placeOrderResponses.getData() != null) {
                map.put("order_id", placeOrderResponses.getData().getOrderId());
            }
            map.put("history_id", cartid);
            new CartListPresenterImplt(this).deletecarthistory(map);
        }
    }

    /**
     * Called by the adapter with the new total. The string is parsed only for display, so "1200"
     * shows as "1200.0" after the currency, while the unparsed string is kept for the order
     * request. A non-numeric value throws NumberFormatException.
     */
    @Override
    public void showprice(int position, String price123,String Currency) {
        double price = Double.parseDouble(price123.toString());
        total.setText("Current Total: " + Currency +" "+ price);
       TotalPrice = price123;
    }

    /**
     * The loader here is driven directly by loadingDialog, so the presenter's progress callbacks
     * have nothing to do.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onSuccess(CartListResponse placeOrderResponse) {
        loadingDialog.hide();
    }

    /**
     * On a delete reply, a sticky REFRESH_PRODUCT event tells listeners to reload, and the removed
     * row is dropped locally. If rows remain, the list is refreshed; if none remain, the product
     * fragment is added on top of this screen.
     */
    @Override
    public void onSuccess(DeleteCartResponse placeOrderResponse) {
        loadingDialog.hide();
        if (placeOrderResponse != null) {
            EventBus.getDefault().postSticky(new MessageEvent("REFRESH_PRODUCT"));
            if (placeOrderResponses != null && placeOrderResponses.getData() != null) {
                placeOrderResponses.getData().getOrderHistory().remove(remove_position);

            }
            if (placeOrderResponses.getData().getOrderHistory().size() > 0) {
                adapterhistoryCartLists.notifyDataSetChanged();
            } else {
                OrderProductFragment orderProductFragment = OrderProductFragment
                        .newInstance();
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction transaction = fragmentManager
                        .beginTransaction();
                transaction.add(R.id.frame_container, orderProductFragment);
                transaction.commit();

            }
        }
    }

    /**
     * Same local removal as the delete reply, but when the list empties it restarts at
     * OrderProductActivity in a cleared task and closes this screen.
     */
    @Override
    public void onSuccess(PostResponse placeOrderResponse) {
        loadingDialog.hide();
        if (placeOrderResponse != null) {
            EventBus.getDefault().postSticky(new MessageEvent("REFRESH_PRODUCT"));
            placeOrderResponses.getData().getOrderHistory().remove(remove_position);
            if (placeOrderResponses.getData().getOrderHistory().size() > 0) {
                adapterhistoryCartLists.notifyDataSetChanged();
            } else {
                Intent intent = new Intent(this, OrderProductActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Errors only close the loader; the user sees no message.
     */
    @Override
    public void onError(String message) {
        loadingDialog.hide();
    }

    @Override
    public void onSuccess(PlaceOrderResponse placeOrderResponse) {

    }

    /**
     * Only a success value of 1 moves on. The from_save flag written by the tapped button chooses
     * between order history (save) and showing the server message and starting the next screen
     * (submit). Any other value leaves the user on this screen.
     */
    @Override
    public void onSuccess(UpdateOrderResponse placeOrderResponse) {
        loadingDialog.hide();
        if (placeOrderResponse != null) {
            if (placeOrderResponse.getSuccess() == 1) {
                if(Prefs.getBoolean("from_save",false)){
                    Intent intent = new Intent(this, OrderHistoryActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    finish();
                }else {
                    ViewUtils.showToast(this, placeOrderResponse.getMessage());
                    Intent intent = new Intent(this, OrderSubmitFragment.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Shows the chooser for the slot that was just marked; each option is matched by comparing the
     * tapped label against string resources.
     */
    private void selectImage() {
        Log.e("TAG", "selectImage: " + Build.VERSION.SDK_INT);
        final CharSequence[] options = {"Take Photo", "Choose From Gallery", "Choose Pdf", "Cancel"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.add_photo));

        builder.setItems(options, (dialog, item) -> {

            if (options[item].equals(getString(R.string.take_pic))) {
                // Camera path: the ImagePicker camera intent is launched only once every requested
                // permission is granted. A permanent denial shows the app's compulsory-permission
                // alert; any other denial does nothing.
                Dexter.withContext(PlaceOrderStep3.this)
                        .withPermissions(Manifest.permission.CAMERA)
                        .withListener(new MultiplePermissionsListener() {
                            @Override
                            public void onPermissionsChecked(MultiplePermissionsReport report) {
                                if (report.areAllPermissionsGranted()) {
                                    Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                    imageCapture.launch(ImagePicker.Companion.with(PlaceOrderStep3.this)
                                            .cameraOnly()
                                            .createIntent());
                                } else if (report.isAnyPermissionPermanentlyDenied()){
                                    ViewUtils.permissionCompulsoryAlert(PlaceOrderStep3.this);
                                }
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                                // The permission request goes ahead straight away without any
                                // explanation dialog.
                                token.continuePermissionRequest();
                            }
                        }).check();

            } else if (options[item].equals(getString(R.string.choose_photo))) {
                // From API 29 the system photo picker is used and needs no storage permission;
                // older versions ask for WRITE_EXTERNAL_STORAGE, then use ACTION_PICK with request
                // code 2, which onActivityResult handles.
                if (Build.VERSION.SDK_INT >= 29) {
                    pickMedia.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE)
                            .build());
                } else {
                    Dexter.withContext(PlaceOrderStep3.this)
                            .withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .withListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted(PermissionGrantedResponse response) {
                                    Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                    startActivityForResult(pickPhoto, 2);
                                }

                                @Override
                                public void onPermissionDenied(PermissionDeniedResponse response) {
                                    if (response.isPermanentlyDenied()) {
                                        ViewUtils.permissionCompulsoryAlert(PlaceOrderStep3.this);
                                    }
                                }

                                @Override
                                public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                    token.continuePermissionRequest();
                                }
                            }).check();
                }
            } else if (options[item].equals(getString(R.string.choose_pdf))) {
                // PDF path: any openable PDF can be chosen, and the result comes back as request
                // code 3.
                Intent pickPdf = new Intent(Intent.ACTION_GET_CONTENT);
                pickPdf.setType("application/pdf");
                pickPdf.addCategory(Intent.CATEGORY_OPENABLE);
                startActivityForResult(pickPdf, 3);
            } else if (options[item].equals(getString(R.string.cancel))) {
                dialog.dismiss();
            }

        });
        builder.show();
    }

    /**
     * Camera variant: it rotates the bitmap by the EXIF angle of the file ImagePicker wrote,
     * re-encodes it as JPEG at quality 50 into byteImage, and uploads it. It doesn't touch the
     * preview views.
     */
    public void compressImage(Bitmap bitmapImage, Intent uri) {
        Matrix matrix = new Matrix();
        matrix.postRotate(getImageOrientation(ImagePicker.Companion.getFilePath(uri)));
        Bitmap bitmap = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(), matrix, true);
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        byteImage = stream.toByteArray();
        uploadImage();
    }
    /**
     * Gallery variant: it rotates by EXIF only when the URI resolves to a file path (otherwise 0
     * degrees), shows the rotated bitmap in the marked slot, then compresses it to JPEG quality 50
     * and uploads it the same way.
     */
    public void compressImage(Bitmap bitmapImage, Uri uri) {
        Matrix matrix = new Matrix();
        String realPath = getRealPathFromURI(uri);
        matrix.postRotate(realPath == null ? 0 : getImageOrientation(realPath));
        Bitmap bitmap = Bitmap.createBitmap(bitmapImage, 0, 0, bitmapImage.getWidth(), bitmapImage.getHeight(), matrix, true);
        if (aBooleanimage1) {
            image.setVisibility(View.VISIBLE);
            image.setImageBitmap(bitmap);
        } else if (aBooleanimage2) {
            image2.setVisibility(View.VISIBLE);
            tvUpLoadImg2.setVisibility(View.INVISIBLE);
            image2.setImageBitmap(bitmap);
        } else if (aBooleanimage3) {
            image3.setVisibility(View.VISIBLE);
            tvUpLoadImg3.setVisibility(View.INVISIBLE);
            image3.setImageBitmap(bitmap);
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        byteImage = stream.toByteArray();
        uploadImage();
    }

    /**
     * Maps the EXIF orientation tag to degrees for Matrix.postRotate: ROTATE_90 gives 90,
     * ROTATE_180 gives 180 and ROTATE_270 gives 270. Any other tag value, a missing tag, or a file
     * that can't be read (IOException) gives 0.
     */
    public static int getImageOrientation(String imagePath) {
        int rotate = 0;
        try {
            File imageFile = new File(imagePath);

            ExifInterface exif = new ExifInterface(imageFile.getAbsolutePath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotate;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 takes the thumbnail bitmap from the "data" extra and encodes it at
        // quality 90, but doesn't start an upload.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Bitmap photo = (Bitmap) data.getExtras().get("data");
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            photo.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            byteImage = stream.toByteArray();
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    Bitmap bm = null;
                    InputStream imageStream1 = null;
                    try {
                        // Code 2 is the pre-API-29 gallery result; it is decoded and passed to the
                        // Uri overload of compressImage just like a photo-picker result.
                        imageStream1 = getContentResolver().openInputStream(data.getData());
                        bm = BitmapFactory.decodeStream(imageStream1);
                        if (imageStream1 != null) {
                            imageStream1.close();
                        }
                        compressImage(bm, data.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 3) {
            // Code 3 is a PDF: the marked slot shows the PDF icon straight away, before the bytes
            // are read or uploaded.
            if (data != null) {
                if (aBooleanimage1) {
                    image.setVisibility(View.VISIBLE);
                    image.setImageResource(R.drawable.icon_newpdf);
                } else if (aBooleanimage2) {
                    image2.setVisibility(View.VISIBLE);
                    tvUpLoadImg2.setVisibility(View.INVISIBLE);
                    image2.setImageResource(R.drawable.icon_newpdf);
                } else if (aBooleanimage3) {
                    image3.setVisibility(View.VISIBLE);
                    tvUpLoadImg3.setVisibility(View.INVISIBLE);
                    image3.setImageResource(R.drawable.icon_newpdf);
                }
                Uri selectedFile = data.getData();
                Cursor cursor = null;
                String displayName = null;
                String uriString = selectedFile.toString();
                File myFile = new File(uriString);
                // The display name comes from OpenableColumns for content URIs and from the path's
                // last part for file URIs; for any other scheme it stays null.
                if (uriString.startsWith("content://")) {
                    try {
                        cursor = getContentResolver().query(selectedFile, null, null, null, null);
                        if (cursor != null && cursor.moveToFirst()) {
                            displayName = cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME));
                        }
                    } finally {
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else if (uriString.startsWith("file://")) {
                    displayName = myFile.getName();
                }
                InputStream imageStream = null;
                // byteImage is reset first, so a failed read leaves it empty. If the stream can't
                // be opened, the user gets a toast and no upload starts.
                byteImage = new byte[0];
                try {
                    imageStream = getContentResolver().openInputStream(selectedFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                if (imageStream == null) {
                    ViewUtils.showToast(PlaceOrderStep3.this, "Something went wrong please try again later.");
                    return;
                }
                try {
                    byteImage = getBytes(imageStream);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        imageStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // uploadImage reads uploadpdf while building the request part, before the
                // asynchronous call, so clearing the flag right after the call is enough to affect
                // only this upload.
                uploadpdf = true;
                uploadImage();
                uploadpdf = false;
            }
        }
    }

    /**
     * Copies the stream into memory in 1024-byte chunks until read returns -1, so a 2500-byte file
     * takes three reads (1024, 1024, 452). The caller closes the stream.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        int bufferSize = 1024;
        byte[] buffer = new byte[bufferSize];

        int len = 0;
        while ((len = inputStream.read(buffer)) != -1) {
            byteBuffer.write(buffer, 0, len);
        }
        return byteBuffer.toByteArray();
    }

    /**
     * Looks up the MediaStore DATA column for the URI. It returns null when the query gives no
     * cursor, the column is missing or there are no rows; the cursor is always closed.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor == null ? -1 : cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (column_index < 0 || !cursor.moveToFirst()) {
                return null;
            }
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    private boolean checkPermission() {
        int WRITE_EXTERNAL_STORAGE_result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int CAMERA_result = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        return WRITE_EXTERNAL_STORAGE_result == PackageManager.PERMISSION_GRANTED &&
                CAMERA_result == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * Posts byteImage as the multipart field "docs". When there is no connection it closes the
     * loader, shows the internet dialog, and sends nothing.
     */
    private void uploadImage() {

        loadingDialog.show(false);
        if (!viewUtils.IsInternetOn()) {
            loadingDialog.hide();
            viewUtils.DialogInternet(0);
        } else {

            WebApi apiservices = ServiceGenerator.createService(WebApi.class, this);
            RequestBody requestBody = RequestBody.create(
                    MediaType.parse("multipart/form-data"), byteImage);
            if (uploadpdf) {
                // Only the file name, ".pdf" or ".png", tells the two kinds apart; the content
                // type is multipart/form-data either way.
                body = MultipartBody.Part.createFormData("docs", ".pdf", requestBody);
            } else {
                body = MultipartBody.Part.createFormData("docs", ".png", requestBody);
            }
            Call<JsonElement> addProfileCall = apiservices.uploadsign(body);
            addProfileCall.enqueue(new Callback<JsonElement>() {
                @Override
                public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                    try {
                        loadingDialog.hide();
                        // Retrofit gives a null body for any non-success HTTP status, and that
                        // case is handled as the too-large file error below.
                        if (response.body() != null) {
                            JsonObject addProfileResponse = response.body().getAsJsonObject();
                            if (addProfileResponse.get("success").getAsInt() == 1) {
                                ViewUtils.showToast(PlaceOrderStep3.this, "Uploaded Successfully");
                                if (aBooleanimage1) {
                                    // JsonElement.toString keeps the JSON quotes, so the substring
                                    // strips the first and last character: "\"ab.png\"" becomes
                                    // ab.png. That name is stored in the field for the marked
                                    // slot, and the flag is cleared.
                                    imageurl = addProfileResponse.get("uploadedimage").toString().substring(1, addProfileResponse.get("uploadedimage").toString().length() - 1);
                                    aBooleanimage1 = false;
                                } else if (aBooleanimage2) {
                                    imageurl1 = addProfileResponse.get("uploadedimage").toString().substring(1, addProfileResponse.get("uploadedimage").toString().length() - 1);
                                    aBooleanimage2 = false;
                                } else if (aBooleanimage3) {
                                    imageurl2 = addProfileResponse.get("uploadedimage").toString().substring(1, addProfileResponse.get("uploadedimage").toString().length() - 1);
                                    aBooleanimage3 = false;
                                }
                            }
                        }else {
                            ViewUtils.showToast(PlaceOrderStep3.this, "Please upload max size 2MB");
                            // A rejected upload hides the marked slot's preview and clears its
                            // flag, so the stored name from any earlier upload stays unchanged.
                            if (aBooleanimage1) {
                                image.setVisibility(View.INVISIBLE);
                                aBooleanimage1 = false;
                            } else if (aBooleanimage2) {
                                image2.setVisibility(View.INVISIBLE);
                                aBooleanimage2 = false;
                            } else if (aBooleanimage3) {
                                image3.setVisibility(View.INVISIBLE);
                                aBooleanimage3 = false;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        loadingDialog.hide();
                    }
                }

                @Override
                public void onFailure(Call<JsonElement> call, Throwable t) {
                    loadingDialog.hide();
                    Log.e("Upload", "error : " + t.getMessage());
                    ViewUtils.showToast(PlaceOrderStep3.this, "Please upload max size 2MB");
                    if (aBooleanimage1) {
                        image.setVisibility(View.INVISIBLE);
                        aBooleanimage1 = false;
                    } else if (aBooleanimage2) {
                        image2.setVisibility(View.INVISIBLE);
                        aBooleanimage2 = false;
                    } else if (aBooleanimage3) {
                        image3.setVisibility(View.INVISIBLE);
                        aBooleanimage3 = false;
                    }
                }
            });
        }
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
