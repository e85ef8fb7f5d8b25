/*
 * Loads the URL from the "link" argument into a WebView with a Booking title bar. Setting a
 * WebViewClient keeps every navigation inside this view, and its page-finished callback hides the
 * spinner. The title bar's back control pops the back stack when this fragment sits above another
 * entry and finishes the host activity otherwise.
 */
package com.taldato.app.view.fragment.facility;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.taldato.app.R;

/**
 * Shows a facility's web booking form, the URL given in the "link" argument. Pages open inside
 * the view, so the form can be filled in and submitted here.
 */
public class WebViewFragment extends Fragment {

    public static WebViewFragment newInstance() {
        return new WebViewFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_facility_web_view, container, false);
        ((TextView) view.findViewById(R.id.titleTxt)).setText("Booking");
        // Acts the same as the host activities' back handling, since this control does not go
        // through onBackPressed.
        view.findViewById(R.id.rv_left).setOnClickListener(v -> {
            FragmentManager manager = requireActivity().getSupportFragmentManager();
            if (manager.getBackStackEntryCount() > 1) {
                manager.popBackStackImmediate();
            } else {
                requireActivity().finish();
            }
        });
        final ProgressBar progressBar = view.findViewById(R.id.progress_bar);
        WebView webView = view.findViewById(R.id.web_view);
        // Script and DOM storage are enabled so that pages relying on them can run and submit
        // inside the view.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // With a client set, links open in this WebView instead of being handed to an external
        // browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Fires for each page that finishes, but the bar is only ever hidden, so it stays
                // gone after the first load.
                progressBar.setVisibility(View.GONE);
            }
        });
        // Without arguments or a link the value is null, and that takes the empty branch below.
        String link = getArguments() != null ? getArguments().getString("link") : null;
        if (link != null && link.length() > 0) {
            // Form URLs entered without a scheme, such as "www.example.com/form", open as https.
            webView.loadUrl(link.startsWith("http") ? link : "https://" + link);
        } else {
            // With nothing to load, the spinner would otherwise never stop, because onPageFinished
            // never fires.
            progressBar.setVisibility(View.GONE);
        }
        return view;
    }
}
