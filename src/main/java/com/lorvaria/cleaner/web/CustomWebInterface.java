package com.lorvaria.cleaner.web;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.CompletionRunnable;
import wendu.dsbridge.CompletionHandler;

/** What the app offers a web page's JS: the page may take over the back key (the page then gets it as a JS call). */
public class CustomWebInterface {
    public static boolean takeOverBackPressed;

    /** JS: takes the back key over (true) or hands it back (false); answers with the state now in force. */
    @JavascriptInterface
    public void interceptBack(Object takeOver, CompletionHandler<String> handler) {
        takeOverBackPressed = Boolean.parseBoolean(String.valueOf(takeOver));
        JSONObject answer = new JSONObject();
        try {
            answer.put("takeOverBackPressed", takeOverBackPressed);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(new CompletionRunnable(handler, answer));
    }
}
