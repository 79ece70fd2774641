/*
 * A Volley request that posts a JSON string and turns the reply into an object of a given class.
 * Volley calls getHeaders, getBodyContentType and getBody when sending. It calls
 * parseNetworkResponse on its worker thread when the answer arrives, then deliverResponse with the
 * parsed object. A parse failure goes to the error listener instead.
 */
package com.dalsalia.xlss;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Sends its body as UTF-8 JSON text and reads the answer with Gson into clazz.
 */
class EGsonRequest<T> extends Request<T> {

    private final Class<T> clazz;
    private final Map<String, String> headers;
    private final String body;
    private final Response.Listener<T> listener;

    EGsonRequest(int method, String url, Class<T> clazz, Map<String, String> headers, String body,
                 Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.clazz = clazz;
        this.headers = headers;
        this.body = body;
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // With no headers given, Volley's own default headers are sent.
        return headers != null ? headers : super.getHeaders();
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // A null body sends no body at all.
        return body == null ? null : body.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // The charset comes from the reply's Content-Type header, or UTF-8 when the header
            // names none.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return Response.success(new Gson().fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (JsonParseException | UnsupportedEncodingException e) {
            // Wrapping the failure as ParseError makes Volley report it to errorListener rather
            // than to listener.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }
}
