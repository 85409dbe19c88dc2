/*
 * Sends a sign-up request to the server off the UI thread and reports success through a local
 * broadcast. SignupRequest turns its PartnerDTO into JSON with JsonHelper and POSTs it to
 * SERVER_API_URL plus SIGNUP_REQUEST. doInBackground collects the response body, or null on any
 * exception, and onPostExecute then broadcasts SIGNUP_BROADCAST through the stored context for any
 * non-null body.
 */
package com.zaldelor.chitfund.cloud;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.zaldelor.chitfund.common.CommonConstant;
import com.zaldelor.chitfund.common.Constant;
import com.zaldelor.chitfund.dto.PartnerDTO;
import com.zaldelor.chitfund.helper.JsonHelper;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class ApiService implements Constant {
    /**
     * Posts the partner as JSON on a worker thread, then broadcasts SIGNUP_BROADCAST on the UI
     * thread once the server has answered with a success status.
     */
    public static class SignupRequest extends AsyncTask<Void, Void, String> {

        private Context context;
        private ProgressBar progressBar;
        private PartnerDTO partnerDTO;
        private String postdata;

        public SignupRequest(Context context, ProgressBar progressBar, PartnerDTO partnerDTO) {
            this.progressBar = progressBar;
            this.context = context;
            this.partnerDTO = partnerDTO;
        }

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(Void... params) {
            String line = "";
            String response = "";
            HttpURLConnection httpClient = null;
            JsonHelper jsonHelper = new JsonHelper();
            try {
                // Kept in a field. If Gson fails, JsonHelper returns an empty string, and that
                // empty body is still posted.
                postdata = jsonHelper.convertJsonData(partnerDTO);
                Log.d("URL", SERVER_API_URL + SIGNUP_REQUEST);
                Log.d("REQDATA", "" + postdata);
                URL url = new URL(SERVER_API_URL + SIGNUP_REQUEST);
                httpClient = (HttpURLConnection) url.openConnection();
                httpClient.setRequestProperty("Content-Type", "application/json");
                httpClient.setRequestMethod("POST");
                httpClient.setDoOutput(true);
                httpClient.setDoInput(true);
                // A chunk length of 0 selects the default chunk size, so the body can be streamed
                // without knowing its length first.
                httpClient.setChunkedStreamingMode(0);
                BufferedOutputStream out = new BufferedOutputStream(httpClient.getOutputStream());
                BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(out, "UTF-8"));
                writer.write(postdata);
                // Flushing pushes the buffered JSON out before getResponseCode, which finishes
                // sending the request and reads the status.
                writer.flush();
                int HttpResult = httpClient.getResponseCode();
                Log.i("code", "code" + HttpResult);
                // For statuses of 400 and above, HttpURLConnection.getInputStream throws, so error
                // replies end in the catch block with a null result.
                BufferedReader br = new BufferedReader(new InputStreamReader(httpClient.getInputStream()));
                while ((line = br.readLine()) != null) {
                    Log.i("data", line);
                    // Lines are joined with no separator, so the line breaks in the body are lost.
                    response += line;
                }
            } catch (Exception exception) {
                exception.printStackTrace();
                // Null marks failure. An empty but successful body is "" and still leads to the
                // broadcast.
                response = null;
            } finally {
                if (httpClient != null) {
                    // Runs on both the success path and the failure path, so the connection is
                    // always released.
                    httpClient.disconnect();
                }
            }
            // The server's answer, or null when the request failed.
            return response;
        }

        @Override
        protected void onPostExecute(String data) {
            Log.i("onPostExeRefres", "data" + data);

            // A failed request sends no broadcast, so the sign-up form stays.
            if (data == null) {
                return;
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(CommonConstant.SIGNUP_BROADCAST));
        }
    }
}
