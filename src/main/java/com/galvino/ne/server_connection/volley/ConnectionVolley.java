package com.galvino.ne.server_connection.volley;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.galvino.ne.R;

import java.util.Map;

/**
 * A request that posts its params as form fields and hands the reply text to the listener; while
 * it runs, `dialog` shows when showDialog is 1.
 */
public class ConnectionVolley extends StringRequest {

    public static ProgressDialog dialog;

    private final Map<String, String> params;

    public ConnectionVolley(int method, String url, Response.Listener listener, Response.ErrorListener errorListener,
                            Map<String, String> params, Context context, int showDialog) {
        super(method, url, listener, errorListener);
        this.params = params;
        if (showDialog == 1) {
            dialog = ProgressDialog.show(context, "", context.getString(R.string.loading), true);
        }
    }

    public ConnectionVolley(int method, String url, Context context, Response.Listener listener,
                            Map<String, String> params, Response.ErrorListener errorListener, int showDialog) {
        this(method, url, listener, errorListener, params, context, showDialog);
    }

    @Override
    protected Map<String, String> getParams() {
        return params;
    }

    @Override
    protected void deliverResponse(String response) {
        if (dialog != null) {
            dialog.dismiss();
        }
        super.deliverResponse(response);
    }
}
