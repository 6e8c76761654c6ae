package com.zalravik.Utils;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Webhook {

	private String url;
	private String content;

	public Webhook(String url) {
		this.url = url;
	}

	public void setContent(String content) {
		this.content = content;
	}

	/**
	 * Throws MalformedURLException when the url is not one, such as NONE.
	 */
	public void execute() throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Content-Type", "application/json");
		connection.setDoOutput(true);
		String json = "{\"content\":\"" + content.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"}";
		try(OutputStream out = connection.getOutputStream()) {
			out.write(json.getBytes(StandardCharsets.UTF_8));
		}
		connection.getInputStream().close();
	}
}
