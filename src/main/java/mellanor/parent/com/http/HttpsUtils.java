/*
 * Sends one blocking HTTPS POST with a UTF-8 JSON body and returns the whole reply as a string. It
 * must run off the main thread.
 */
package mellanor.parent.com.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class HttpsUtils {

	/**
	 * POSTs the JSON body to the HTTPS url and returns the reply body.
	 */
	public static String doHttpsPost(String url, String json) throws IOException {
		HttpsURLConnection conn = (HttpsURLConnection) new URL(url).openConnection();
		conn.setRequestMethod("POST");
		// Lets the request carry a body, so getOutputStream below can be used.
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
		OutputStream out = conn.getOutputStream();
		out.write(json.getBytes("UTF-8"));
		out.close();
		// For an error status HttpURLConnection throws IOException here, so callers see a failure
		// and get no body.
		InputStream in = conn.getInputStream();
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		// Copies in 4096-byte chunks until read returns -1 at end of stream.
		for (int n; (n = in.read(buf)) != -1;) {
			body.write(buf, 0, n);
		}
		in.close();
		// All bytes are decoded at once, so a multi-byte character split across two chunks still
		// decodes whole.
		return body.toString("UTF-8");
	}
}
