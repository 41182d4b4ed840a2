/*
 * Loader that sends one form-encoded POST each time it starts loading and returns the whole reply
 * body as text. The loader framework delivers that string to its callbacks.
 */
package com.galneno.crazydomainsapp.network;

import android.content.Context;
import android.support.v4.content.AsyncTaskLoader;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

/**
 * Posts the name/value pairs as a form to the url and delivers the reply body, or null when the
 * request fails in any way.
 */
public class ApiRequestTask extends AsyncTaskLoader<String> {

    final String url;
    final List<? extends NameValuePair> params;

    public ApiRequestTask(Context context, String url, List<? extends NameValuePair> params, int mode) {
        super(context);
        this.url = url;
        this.params = params;
    }

    @Override
    protected void onStartLoading() {
        // Starting always forces a fresh request; no earlier result is reused here.
        forceLoad();
    }

    @Override
    public String loadInBackground() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.getOutputStream();
            // The pairs are encoded as UTF-8 name=value text joined by &, for example a=1&b=2.
            out.write(URLEncodedUtils.format(params, "UTF-8").getBytes("UTF-8"));
            out.close();
            // The \A delimiter makes next() return the whole stream as one token. An empty body
            // yields an empty string, not null.
            Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A");
            return scanner.hasNext() ? scanner.next() : "";
        } catch (Exception e) {
            return null;
        }
    }
}
