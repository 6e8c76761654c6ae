/*
 * Posts a single text message as JSON to a webhook URL. The content must be set before execute,
 * which escapes it into the content field.
 */
package com.zalravik.Utils;

import java.io.*;
import java.net.*;
import java.nio.charset.*;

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
	 * Posts the content. A url that is not one, such as NONE, throws MalformedURLException.
	 */
	public void execute() throws IOException {
		URLConnection connection = new URL(url).openConnection();
		connection.setRequestProperty("Content-Type", "application/json");
		connection.setDoOutput(true);
		// Backslashes are escaped first so the later escapes are not doubled, and newlines become
		// \n.
		String json = "{\"content\":\"" + content.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"}";
		try(OutputStream out = connection.getOutputStream()) {
			out.write(json.getBytes(StandardCharsets.UTF_8));
		}
		// Reading the response completes the request, and an error status throws IOException here.
		connection.getInputStream().close();
	}
}
