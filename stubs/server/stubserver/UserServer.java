/*
 * Stand-in for the app's user server (Tool.https): an HTTPS server on this machine that keeps the
 * registered users in memory and answers user/register and user/login with JSON.
 * Start: mvn test-compile exec:java (port 8443, the certificate that the build makes).
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

public class UserServer {

	private static final char[] PASSWORD = "changeit".toCharArray();

	private final Map<String, String> users = new ConcurrentHashMap<String, String>();
	private final HttpsServer server;

	public UserServer(int port, String keyStore) throws Exception {
		KeyStore ks = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyStore)) {
			ks.load(in, PASSWORD);
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, PASSWORD);
		SSLContext ssl = SSLContext.getInstance("TLS");
		ssl.init(kmf.getKeyManagers(), null, null);
		server = HttpsServer.create(new InetSocketAddress("localhost", port), 0);
		server.setHttpsConfigurator(new HttpsConfigurator(ssl));
		server.createContext("/user/register", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				answer(exchange, true);
			}
		});
		server.createContext("/user/login", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				answer(exchange, false);
			}
		});
		server.start();
	}

	/** The address to give Tool.https. */
	public String url() {
		return "https://localhost:" + server.getAddress().getPort() + "/";
	}

	public void stop() {
		server.stop(0);
	}

	private void answer(HttpExchange exchange, boolean register) throws IOException {
		String reply;
		try {
			JSONObject request = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
			reply = (register ? register(request) : login(request)).toString();
		} catch (JSONException e) {
			reply = "{\"errcode\":\"3\",\"errmsg\":\"请求格式错误\"}";
		}
		byte[] body = reply.getBytes("UTF-8");
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
		exchange.sendResponseHeaders(200, body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}

	private JSONObject register(JSONObject request) throws JSONException {
		String name = request.getString("name");
		String password = request.getString("password");
		if (!password.equals(request.getString("confirmpassword"))) {
			return reply("2", "两次密码不一致");
		}
		if (users.putIfAbsent(name, password) != null) {
			return reply("1", "账号已存在");
		}
		return new JSONObject().put("errcode", "0");
	}

	private JSONObject login(JSONObject request) throws JSONException {
		if (!request.getString("password").equals(users.get(request.getString("name")))) {
			return reply("1", "账号或密码错误");
		}
		return reply("0", "登录成功").put("access_token", UUID.randomUUID().toString());
	}

	private static JSONObject reply(String errcode, String errmsg) throws JSONException {
		return new JSONObject().put("errcode", errcode).put("errmsg", errmsg);
	}

	public static void main(String[] args) throws Exception {
		UserServer server = new UserServer(Integer.parseInt(args[0]), args[1]);
		System.out.println("user server on " + server.url());
		Thread.currentThread().join();
	}
}
