/*
 * Runs one HTTP request as a background task. open creates the connection and resets the results,
 * and send clears the body and content type, then starts the task. On the task, work writes any
 * request body, reads the whole response or error stream as UTF-8 text and records the status
 * code. getBody and getStatusCode return what work left there.
 */
package com.game.mix;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class HttpRequest extends BackgroundTask {

    HttpURLConnection connection;
    String response;
    int statusCode;
    int bytesRead;

    String requestBody;
    String contentType;

    @Override
    void work() {
        // A failed open or any IOException leaves response empty and statusCode -1, as set by open.
        if (this.connection == null) return;
        try {

            if (this.requestBody != null) {
                // The body is sent as UTF-8 with fixed-length streaming, so the declared length is
                // the byte count. For example, "é" counts as 2.
                byte[] data = this.requestBody.getBytes("UTF-8");
                this.connection.setDoOutput(true);
                this.connection.setFixedLengthStreamingMode(data.length);
                OutputStream os = this.connection.getOutputStream();
                os.write(data, 0, data.length);
                os.close();
            }

            InputStream is;
            // HttpURLConnection throws here for error statuses such as 404, so the error stream is
            // read instead and the error body still becomes the response.
            try {
                is = this.connection.getInputStream();
            } catch (IOException e) {
                is = this.connection.getErrorStream();
                // With no error stream, response stays empty and statusCode stays -1.
                if (is == null) {
                    this.connection.disconnect();
                    return;
                }
            }

            // Reads 4096-byte chunks until read returns -1. A 5000-byte body arrives as 4096 and
            // then 904, so bytesRead ends at 5000.
            byte[] buffer = new byte[4096];
            ByteArrayOutputStream baos = new ByteArrayOutputStream(1024);
            while (true) {
                int r = is.read(buffer);
                if (r < 0) {
                    break;
                }
                baos.write(buffer, 0, r);
                this.bytesRead += r;
            }
            is.close();

            this.response = new String(baos.toByteArray(), "UTF-8");
            // The status code is read only after the body. An IOException before this point leaves
            // it at -1.
            this.statusCode = this.connection.getResponseCode();

        } catch (IOException e) {
        }
        // Reached both after success and after a caught IOException.
        this.connection.disconnect();
    }

    /**
     * Must run before work. It resets response, statusCode and bytesRead, and swallows any
     * exceptions, leaving no connection, so work reports the failure.
     */
    void open(String method, String url) {
        try {
            this.connection = (HttpURLConnection) new URL(url).openConnection();
            this.connection.setRequestMethod(method);
        } catch (Exception e) {
            this.connection = null;
        }
        // These resets also run when opening failed.
        this.response = "";
        this.statusCode = -1;
        this.bytesRead = 0;
    }

    String getBody() {
        return this.response;
    }

    void send() {
        this.contentType = null;
        this.requestBody = null;
        start();
    }

    int getStatusCode() {
        return this.statusCode;
    }
}
