/*
 * Robolectric tests of a partner page's information screens, seen by the resident on the Fibre
 * partner: the page text, the about screen and its legal documents, and the support form with its
 * FAQ link. parkline() logs in and opens the partner page. Each document link is checked through
 * the docURL extra of the intent sent to WebViewerActivity, which is not started.
 */
package com.taldato.app.shop;

import static com.taldato.app.shop.Shop.tap;
import static com.taldato.app.shop.Shop.texts;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldato.app.App;
import com.taldato.app.R;
import com.taldato.app.view.activity.mail.WebViewerActivity;
import com.taldato.app.view.activity.pulsefibre.AboutActivity;
import com.taldato.app.view.activity.pulsefibre.LegalDocuments;
import com.taldato.app.view.activity.pulsefibre.PulseFibreActivity;
import com.taldato.app.view.activity.pulsefibre.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class PartnerTest {

    private static PulseFibreActivity parkline() {
        return Shop.partner(App.RESIDENT, App.RESIDENT_PASSWORD, "Fibre", "Fast fibre for every home");
    }

    @Test
    public void partnerTileShowsThePartnerItsAboutPageAndLegalDocuments() {
        PulseFibreActivity page = parkline();
        // The coverage address is shown on the page as text, next to its prompt.
        Shop.shows(texts(page), "Fibre", "Check that your home is covered before ordering:",
                "https://parkline.example/coverage");

        tap(page, R.id.news_layout_about);
        AboutActivity about = App.follow(AboutActivity.class);
        Shop.shows(texts(about), "Parkline Fibre connects estates to uncapped fibre and installs within ten working days.");

        // view_doc on the about screen opens the legal documents list.
        tap(about, R.id.view_doc);
        LegalDocuments documents = App.follow(LegalDocuments.class);
        RecyclerView list = documents.findViewById(R.id.rules_list);
        // Exactly one legal document is expected.
        App.waitFor("legal documents", () -> list.getChildCount() == 1);
        tap(Shop.row(list, "partner1-terms.pdf"));
        Intent viewer = App.next("WebViewerActivity", i -> true);
        assertEquals(WebViewerActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer's docURL ends with the document's file name as listed.
        assertEquals("https://files.example/public/uploads/Market-files/partner1-terms.pdf", viewer.getStringExtra("docURL"));
    }

    @Test
    public void supportSendsTheReportToThePartnerAndRefusesAnEmptyMessage() {
        PulseFibreActivity page = parkline();
        tap(page, R.id.news_product_support);
        SupportActivity support = App.follow(SupportActivity.class);
        // The support screen shows the partner's phone number, e-mail address and website.
        Shop.shows(texts(support), "115550301", "orders@parkline.example", "https://parkline.example");

        tap(support, R.id.tv_save_btn);
        // An empty message is refused with the enter_report_message toast.
        assertEquals(support.getString(R.string.enter_report_message), App.toast());

        // Clears that toast, so only the reply to the next send can meet the wait.
        ShadowToast.reset();
        App.type(support, R.id.message, "My router shows a red light.");
        tap(support, R.id.tv_save_btn);
        App.waitForToast("Thank you. Your message was sent to Parkline Fibre.");
        // The message field is emptied once the message has been sent.
        assertEquals("", ((TextView) support.findViewById(R.id.message)).getText().toString());

        tap(support, R.id.view_doc);
        Intent faq = App.next("the FAQ", i -> true);
        // The support screen's view_doc link sends the FAQ's address in the same docURL extra.
        assertEquals("https://app.example/public/uploads/Market-files/partner1-faq.pdf", faq.getStringExtra("docURL"));
    }
}
