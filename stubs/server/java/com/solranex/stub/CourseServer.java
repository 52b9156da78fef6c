/*
 * Stands in for the course server that the app reaches under its *.example host names: form POSTs
 * answered with "0"/"1"/"2" or JSON, multipart uploads, and GET of pictures and audio. The catalogue
 * comes from the files under stub.data; accounts, profiles, levels, feedback, installs, uploads and
 * backgrounds are kept in memory while it runs. Every request received is published for tests in
 * System.getProperties() under "solranex.stub.requests". A test may set the AtomicReference published
 * under "solranex.stub.fault" to make every reply fail: "down" drops the connection unanswered, as a
 * server that can't be reached; any other text is the body of every reply ("" an empty one).
 */
package com.solranex.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class CourseServer implements HttpHandler {

	public static final String REQUESTS = "solranex.stub.requests";
	public static final String FAULT = "solranex.stub.fault";
	static final int PAGE_SIZE = 5;
	static final String[] PROFILE = {"username", "gender", "signature", "intro", "birthday", "bloodtype",
			"telephone", "qq", "wechat", "weibo", "avatar", "province", "city", "district"};
	static final String[] LEVEL = {"oral", "listen", "reading", "writing", "total", "other"};

	final List<Map<String, String>> requests = Collections.synchronizedList(new ArrayList<Map<String, String>>());
	final AtomicReference<String> fault = new AtomicReference<>();
	private final File data;
	private final List<Map<String, String>> courses;
	private final List<Map<String, String>> lessons;
	private final List<String> avatars;
	private final List<String> backgrounds;
	private final Map<String, Map<String, String>> accounts = new HashMap<>();
	private final Map<String, Map<String, String>> users = new HashMap<>();
	private final Map<String, Map<String, String>> levels = new HashMap<>();
	private final List<Map<String, String>> feedback = new ArrayList<>();
	private final List<Map<String, String>> installs = new ArrayList<>();
	private final Map<String, byte[]> uploads = new HashMap<>();

	/** Starts the one server of this JVM on 127.0.0.1:80 and :443; later calls do nothing. */
	public static void start() throws Exception {
		Properties properties = System.getProperties();
		synchronized (properties) {
			if (properties.containsKey(REQUESTS))
				return;
			CourseServer handler = new CourseServer(new File(System.getProperty("stub.data")));
			HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
			http.createContext("/", handler);
			HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
			https.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
			https.createContext("/", handler);
			http.start();
			https.start();
			properties.put(FAULT, handler.fault);
			properties.put(REQUESTS, handler.requests);
		}
	}

	private static SSLContext sslContext() throws Exception {
		char[] pass = System.getProperty("stub.keypass").toCharArray();
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(System.getProperty("stub.keystore"))) {
			store.load(in, pass);
		}
		KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keys.init(store, pass);
		SSLContext context = SSLContext.getInstance("TLS");
		context.init(keys.getKeyManagers(), null, null);
		return context;
	}

	CourseServer(File data) throws IOException {
		this.data = data;
		courses = table(new File(data, "courses.txt"));
		lessons = table(new File(data, "lessons.txt"));
		avatars = names(new File(data, "uploads/avatar"));
		backgrounds = names(new File(data, "uploads/bg"));
	}

	/** Rows of a tab-separated file whose first line names the columns. */
	private static List<Map<String, String>> table(File file) throws IOException {
		List<String> lines = Files.readAllLines(file.toPath(), StandardCharsets.UTF_8);
		String[] columns = lines.get(0).split("\t");
		List<Map<String, String>> rows = new ArrayList<>();
		for (String line : lines.subList(1, lines.size())) {
			if (line.isEmpty())
				continue;
			String[] cells = line.split("\t", -1);
			Map<String, String> row = new LinkedHashMap<>();
			for (int i = 0; i < columns.length; i++)
				row.put(columns[i], i < cells.length ? cells[i] : "");
			rows.add(row);
		}
		return rows;
	}

	private static List<String> names(File dir) {
		String[] names = dir.list();
		Arrays.sort(names);
		return Arrays.asList(names);
	}

	private String read(String name) throws IOException {
		File file = new File(data, name);
		return file.isFile() ? new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).trim() : null;
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		try {
			byte[] body = readAll(exchange.getRequestBody());
			String raw = exchange.getRequestURI().toString();
			int query = raw.indexOf('?');
			String path = ("/" + (query < 0 ? raw : raw.substring(0, query))).replaceAll("/+", "/");
			path = URLDecoder.decode(path.replace("+", "%2B"), "UTF-8");
			String host = exchange.getRequestHeaders().getFirst("Host");
			String type = exchange.getRequestHeaders().getFirst("Content-Type");

			Map<String, String> fields = new LinkedHashMap<>();
			String fileName = null;
			byte[] file = null;
			if (type != null && type.startsWith("multipart/form-data")) {
				Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(type);
				if (boundary.find()) {
					for (byte[][] part : parts(body, boundary.group(1))) {
						String headers = new String(part[0], StandardCharsets.UTF_8);
						Matcher name = Pattern.compile("[;\\s]name=\"([^\"]*)\"").matcher(headers);
						Matcher filename = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
						if (filename.find()) {
							if (!filename.group(1).isEmpty()) {
								fileName = filename.group(1);
								file = part[1];
							}
						} else if (name.find()) {
							fields.put(name.group(1), new String(part[1], StandardCharsets.UTF_8));
						}
					}
				}
			} else if (body.length > 0) {
				for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
					int eq = pair.indexOf('=');
					if (eq > 0)
						fields.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
								URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
			}
			Map<String, String> record = new LinkedHashMap<>(fields);
			record.put("_path", path);
			record.put("_host", host);
			record.put("_https", String.valueOf(exchange instanceof HttpsExchange));
			if (fileName != null) {
				record.put("_file", fileName);
				record.put("_size", String.valueOf(file.length));
			}
			requests.add(Collections.unmodifiableMap(record));
			String failure = fault.get();
			if (failure != null) {
				if (!failure.equals("down"))
					send(exchange, 200, "text/plain; charset=UTF-8", failure.getBytes(StandardCharsets.UTF_8));
				exchange.close();
				return;
			}

			String reply;
			byte[] stored = null;
			synchronized (this) {
				reply = route(path, fields, host, fileName, file);
				if (reply == null)
					stored = uploads.get(path);
			}
			if (reply != null) {
				boolean json = reply.startsWith("{") || reply.startsWith("[");
				send(exchange, 200, json ? "application/json; charset=UTF-8" : "text/plain; charset=UTF-8",
						reply.getBytes(StandardCharsets.UTF_8));
				return;
			}
			File shipped = new File(data, path.substring(1));
			if (stored == null && exchange.getRequestMethod().equals("GET") && shipped.isFile())
				stored = Files.readAllBytes(shipped.toPath());
			if (stored != null && exchange.getRequestMethod().equals("GET"))
				send(exchange, 200, contentType(path), stored);
			else
				send(exchange, 404, "text/plain", new byte[0]);
		} catch (Exception e) {
			e.printStackTrace();
			send(exchange, 500, "text/plain", new byte[0]);
		}
	}

	/** The reply of a route, or null when no route has that path. */
	private String route(String path, Map<String, String> f, String host, String fileName, byte[] file)
			throws IOException {
		Map<String, String> user = users.get(f.get("user_id"));
		switch (path) {
		case "/apps/install":
			installs.add(f);
			return "1";
		case "/apps/version":
			return json(Collections.singletonList(map("code", System.getProperty("stub.version.code", "1"),
					"name", System.getProperty("stub.version.name", "1.0"))));
		case "/site/aregister": {
			String email = value(f, "email");
			if (email.isEmpty() || value(f, "username").isEmpty() || value(f, "password").isEmpty()
					|| value(f, "source").isEmpty())
				return "0";
			if (accounts.containsKey(email))
				return "2";
			Map<String, String> account = new HashMap<>();
			for (String key : PROFILE)
				account.put(key, "");
			account.put("bg", "");
			account.put("id", String.valueOf(users.size() + 1));
			account.put("email", email);
			account.put("password", f.get("password"));
			account.put("username", f.get("username"));
			accounts.put(email, account);
			users.put(account.get("id"), account);
			return "1";
		}
		case "/site/alogin": {
			Map<String, String> account = accounts.get(value(f, "email"));
			if (account == null || !account.get("password").equals(f.get("password")))
				return "0";
			return json(pick(account, "id", "username", "avatar", "bg", "signature"));
		}
		case "/set/ainfo_view":
			return user == null ? "0" : json(pick(user, PROFILE));
		case "/set/ainfo":
			if (user == null)
				return "0";
			for (String key : PROFILE)
				if (f.containsKey(key) && !key.equals("province") && !key.equals("city") && !key.equals("district"))
					user.put(key, f.get(key));
			if (f.containsKey("address")) {
				String[] address = Arrays.copyOf(f.get("address").split("-", 3), 3);
				user.put("province", value(address[0]));
				user.put("city", value(address[1]));
				user.put("district", value(address[2]));
			}
			if (f.containsKey("oral")) {
				Map<String, String> level = levels.get(f.get("user_id"));
				if (level == null) {
					level = new HashMap<>();
					for (String key : LEVEL)
						level.put(key, "初级");
					levels.put(f.get("user_id"), level);
				}
				level.put("oral", f.get("oral"));
			}
			return "1";
		case "/account/afrench_view": {
			Map<String, String> level = levels.get(f.get("user_id"));
			return level == null ? "0" : json(pick(level, LEVEL));
		}
		case "/set/aavatars": {
			List<Object> list = new ArrayList<>();
			for (String name : avatars)
				list.add(map("name", name));
			return json(list);
		}
		case "/comm/bgs": {
			List<Object> list = new ArrayList<>();
			for (String name : backgrounds)
				list.add(map("url", "/uploads/bg/" + name));
			return json(list);
		}
		case "/comm/bg_update":
			if (user == null)
				return "0";
			user.put("bg", value(f, "bg"));
			return "1";
		case "/feedback/new":
			if (value(f, "content").isEmpty())
				return "0";
			feedback.add(f);
			return "1";
		case "/course/alist": {
			int page;
			try {
				page = Integer.parseInt(value(f, "page"));
			} catch (NumberFormatException e) {
				return "0";
			}
			int total = (courses.size() + PAGE_SIZE - 1) / PAGE_SIZE;
			if (page < 1 || page > total)
				return "0";
			List<Object> cont = new ArrayList<>();
			for (Map<String, String> course : courses.subList((page - 1) * PAGE_SIZE,
					Math.min(page * PAGE_SIZE, courses.size())))
				cont.add(pick(course, "title", "title_cn", "lang", "number", "level", "type", "picture"));
			return json(map("total", total, "cont", cont));
		}
		case "/course/abc": {
			Map<String, String> course = course(f.get("course_no"));
			if (course == null || !course.get("type").equals("abc"))
				return "0";
			List<Object> cont = new ArrayList<Object>(table(new File(data, "abc/" + course.get("number") + ".txt")));
			return json(map("title", course.get("title"), "intro", value(read("abc/" + course.get("number") + "-intro.txt")),
					"cont", cont));
		}
		case "/course/alesson": {
			Map<String, String> course = course(f.get("course_no"));
			if (course == null || course.get("type").equals("abc"))
				return "0";
			List<Object> cont = new ArrayList<>();
			for (Map<String, String> lesson : lessons)
				if (lesson.get("course").equals(course.get("number"))) {
					Map<String, Object> item = pick(lesson, "id", "title", "title_cn", "public", "duration");
					item.put("lang", course.get("lang"));
					cont.add(item);
				}
			return json(map("title", course.get("title"), "title_cn", course.get("title_cn"),
					"picture", course.get("picture"), "lang", course.get("lang"), "cont", cont));
		}
		case "/lesson/aview": {
			Map<String, String> lesson = null;
			for (Map<String, String> row : lessons)
				if (row.get("id").equals(f.get("lesson_id")))
					lesson = row;
			if (lesson == null)
				return "0";
			String id = lesson.get("id");
			Object text = "0";
			String lines = read("lessons/" + id + "-text.txt");
			if (lines != null) {
				List<Object> list = new ArrayList<>();
				for (String line : lines.split("\n")) {
					String[] cells = line.split("\t", -1);
					list.add(map("time", Integer.valueOf(cells[0]), "line", cells[1], "cn", cells[2]));
				}
				text = map("audio", "http://" + host + lesson.get("audio"), "lines", list);
			}
			String word = read("lessons/" + id + "-word.txt");
			String sentence = read("lessons/" + id + "-sentence.txt");
			return json(map("text", text, "word", word == null ? "0" : word, "sentence",
					sentence == null ? "0" : sentence));
		}
		case "/set/avatar_upload":
			if (file == null)
				return "0";
			uploads.put("/uploads/avatar/" + fileName, file);
			return "1";
		case "/comm/pic_upload":
			if (file == null)
				return "0";
			uploads.put("/uploads/bg/" + fileName, file);
			return json(map("picture", "/uploads/bg/" + fileName));
		default:
			return null;
		}
	}

	private Map<String, String> course(String number) {
		for (Map<String, String> course : courses)
			if (course.get("number").equals(number))
				return course;
		return null;
	}

	private static String value(Map<String, String> fields, String key) {
		return value(fields.get(key));
	}

	private static String value(String value) {
		return value == null ? "" : value;
	}

	private static Map<String, Object> pick(Map<String, String> row, String... keys) {
		Map<String, Object> picked = new LinkedHashMap<>();
		for (String key : keys)
			picked.put(key, value(row, key));
		return picked;
	}

	private static Map<String, Object> map(Object... pairs) {
		Map<String, Object> map = new LinkedHashMap<>();
		for (int i = 0; i < pairs.length; i += 2)
			map.put((String) pairs[i], pairs[i + 1]);
		return map;
	}

	static String json(Object value) {
		StringBuilder out = new StringBuilder();
		if (value instanceof Map) {
			out.append('{');
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
				if (out.length() > 1)
					out.append(',');
				out.append(json(entry.getKey())).append(':').append(json(entry.getValue()));
			}
			out.append('}');
		} else if (value instanceof List) {
			out.append('[');
			for (Object item : (List<?>) value) {
				if (out.length() > 1)
					out.append(',');
				out.append(json(item));
			}
			out.append(']');
		} else if (value instanceof Number) {
			out.append(value);
		} else {
			out.append('"');
			for (char c : value.toString().toCharArray()) {
				if (c == '"' || c == '\\')
					out.append('\\').append(c);
				else if (c == '\n')
					out.append("\\n");
				else if (c < 0x20)
					out.append(String.format("\\u%04x", (int) c));
				else
					out.append(c);
			}
			out.append('"');
		}
		return out.toString();
	}

	/** Headers and content of each part of a multipart body. */
	private static List<byte[][]> parts(byte[] body, String boundary) {
		List<byte[][]> parts = new ArrayList<>();
		byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		byte[] blank = {'\r', '\n', '\r', '\n'};
		int start = indexOf(body, delimiter, 0);
		while (start >= 0) {
			int from = start + delimiter.length + 2;
			int next = indexOf(body, delimiter, from);
			if (next < 0)
				break;
			int split = indexOf(body, blank, from);
			if (split >= 0 && split < next)
				parts.add(new byte[][] {Arrays.copyOfRange(body, from, split),
						Arrays.copyOfRange(body, split + 4, next - 2)});
			start = next;
		}
		return parts;
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer:
		for (int i = from; i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++)
				if (data[i + j] != pattern[j])
					continue outer;
			return i;
		}
		return -1;
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) != -1)
			bytes.write(buffer, 0, n);
		in.close();
		return bytes.toByteArray();
	}

	private static String contentType(String path) {
		String name = path.toLowerCase();
		if (name.endsWith(".png"))
			return "image/png";
		if (name.endsWith(".jpg") || name.endsWith(".jpeg"))
			return "image/jpeg";
		if (name.endsWith(".wav"))
			return "audio/wav";
		if (name.endsWith(".mp3"))
			return "audio/mpeg";
		if (name.endsWith(".txt"))
			return "text/plain; charset=UTF-8";
		return "application/octet-stream";
	}

	private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
