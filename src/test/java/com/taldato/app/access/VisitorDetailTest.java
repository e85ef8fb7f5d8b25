/*
 * A single Robolectric test opens a stored visitor's detail as the manager and checks what it
 * shows. It reads the access code and the validity text, then decodes the QR image with ZXing to
 * confirm it holds the same code. It then checks that copying puts the code on the clipboard and
 * that sharing, after a confirmation, sends an image with a link ending in the code.
 */
package com.taldato.app.access;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.accesscontrol.AccessControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VisitorDetailTest {

    @Test
    public void detailShowsTheLastVisitWithItsCodeWhichCanBeCopiedAndShared() throws Exception {
        AccessControlActivity access = Access.detail(App.MANAGER, "Gary Gardener");
        assertEquals("482913", Access.text(access, R.id.accessCodeTxt));
        assertEquals("Monday,Tuesday,Wednesday,Thursday,Friday\n Valid from 01 Jan 2025, 08:00 AM\nto 31 Dec 2030, 05:00 PM",
                Access.text(access, R.id.tv_visitorcode6));
        // The QR is read straight from the ImageView's bitmap rather than from any stored value.
        Bitmap qr = ((BitmapDrawable) ((ImageView) Access.top(access).findViewById(R.id.iv_barcode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        // Pixels are copied row by row, with a stride equal to the width, into an ARGB array.
        // RGBLuminanceSource turns that array into the luminance image QRCodeReader needs.
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        assertEquals("482913", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());

        Access.tap(access, R.id.copyTxtBtn);
        assertEquals("Access code is copied!", App.toast());
        ClipboardManager clipboard = (ClipboardManager) access.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied code is the first item of the primary clip.
        assertEquals("482913", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Access.tap(access, R.id.tv_share);
        // Sharing first asks a question, which is confirmed with the positive button.
        Access.press(Access.alert(), AlertDialog.BUTTON_POSITIVE);
        Intent chooser = App.next("the share chooser", i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
        // The chooser wraps the real share intent in EXTRA_INTENT, so the ACTION_SEND checks run
        // on that inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Dear visitor, Mark has granted you access and has sent"
                + " you an access code: https://resident.app-host.example/pass/482913"));
    }
}
