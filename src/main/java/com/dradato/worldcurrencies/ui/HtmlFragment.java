/*
 * Shows caller-supplied HTML in a WebView with JavaScript and zoom enabled. onCreateView
 * configures the view once. loadHtml then wraps body markup in a full page with a UTF-8 meta tag
 * and a scrollAnchor helper, so it only works while the fragment's view exists.
 */
package com.dradato.worldcurrencies.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.dradato.worldcurrencies.R;

public class HtmlFragment extends Fragment {

    /**
     * Added to every page's head; setting location.hash makes the page jump to the element whose
     * id matches.
     */
    private String scrollScript =
            "<script>" +
                    "function scrollAnchor(id) {" +
                    " window.location.hash = id;" +
                    "}  " +
                    "</script>";


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.main, viewGroup, false);

        WebView webView = (WebView) view.findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDefaultTextEncodingName("utf-8");

        return view;
    }

    public void loadHtml(String htmlContent) {
        // getView() is null before onCreateView and after the view is destroyed, so a call at
        // those times throws.
        WebView webView = (WebView) getView().findViewById(R.id.webView);
        htmlContent = "<html> <head> <meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>  " +
                scrollScript + " </head> <body>" + htmlContent + "</body></html>";
        // The UTF-8 given here matches the meta tag, so the same encoding is used for non-ASCII
        // text.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
    }

}
