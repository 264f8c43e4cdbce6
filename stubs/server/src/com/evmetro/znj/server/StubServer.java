package com.evmetro.znj.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's own HTTP server: in memory, on 127.0.0.1. Every call answers the
 * envelope {"code", "msg", "data"} that the app's JsonCallback reads (code 0 is success); pages
 * under page/ answer plain HTML. SMS codes are printed to the console, as the SMS gateway.
 */
public class StubServer {
  public static final int DEFAULT_PORT = 18080;
  private static final String SESSION = "SESSION";

  interface Handler {
    Object handle(Request request);
  }

  private final Map<String, Handler> routes = new HashMap<>();
  private final Map<String, Account> sessions = new ConcurrentHashMap<>();
  private HttpServer http;
  /** This server's address, under which its pages and media are. */
  String base;
  public final Accounts accounts = new Accounts();
  public final Settings settings = new Settings(accounts);
  public final LocalLife localLife = new LocalLife();
  public final Forum forum = new Forum();
  public final Radio radio = new Radio();
  public final Shopping shopping = new Shopping();
  public final Orders orders = new Orders(this);
  public final Mine mine = new Mine().register(this);

  public StubServer() {
    accounts.register(this);
    localLife.register(this);
    radio.host = accounts.create("13700000000", null);
    settings.register(this);
    forum.register(this);
    radio.register(this);
    shopping.register(this);
  }

  /** Ends every session of the account. */
  void endSessions(Account account) {
    sessions.values().removeIf(a -> a == account);
  }

  void route(String path, Handler handler) {
    routes.put(path, handler);
  }

  public synchronized StubServer start(int port) throws IOException {
    http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    http.createContext("/", this::serve);
    http.start();
    base = "http://127.0.0.1:" + port + "/";
    return this;
  }

  public synchronized void stop() {
    http.stop(0);
  }

  private void serve(HttpExchange exchange) throws IOException {
    String path = exchange.getRequestURI().getPath().substring(1);
    if (path.startsWith("page/")) {
      String name = path.substring("page/".length());
      send(exchange, "text/html", "<html><head><title>" + name + "</title></head><body><h1>" + name + "</h1></body></html>");
      return;
    }
    Map<String, String> params = new HashMap<>();
    parse(exchange.getRequestURI().getRawQuery(), params);
    parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
    String session = cookie(exchange);
    Request request = new Request(params, session == null ? null : sessions.get(session));
    Map<String, Object> envelope = new LinkedHashMap<>();
    Handler handler = routes.get(path);
    synchronized (this) {
      try {
        if (handler == null) {
          throw new ApiError(ApiError.NOT_FOUND, "no such call: " + path);
        }
        Object data = handler.handle(request);
        envelope.put("code", 0);
        envelope.put("msg", "ok");
        envelope.put("data", data);
      } catch (ApiError e) {
        envelope.put("code", e.code);
        envelope.put("msg", e.getMessage());
      } catch (RuntimeException e) {
        envelope.put("code", ApiError.BAD_REQUEST);
        envelope.put("msg", String.valueOf(e.getMessage()));
      }
    }
    if (request.login != null) {
      String id = UUID.randomUUID().toString();
      sessions.put(id, request.login);
      exchange.getResponseHeaders().add("Set-Cookie", SESSION + "=" + id + "; Path=/");
    }
    send(exchange, "application/json", Json.write(envelope));
  }

  private static String cookie(HttpExchange exchange) {
    String header = exchange.getRequestHeaders().getFirst("Cookie");
    if (header != null) {
      for (String part : header.split(";")) {
        String[] kv = part.trim().split("=", 2);
        if (kv.length == 2 && kv[0].equals(SESSION)) {
          return kv[1];
        }
      }
    }
    return null;
  }

  private static void parse(String query, Map<String, String> params) {
    if (query == null || query.isEmpty()) {
      return;
    }
    for (String pair : query.split("&")) {
      String[] kv = pair.split("=", 2);
      params.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
          kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
    }
  }

  private static void send(HttpExchange exchange, String type, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().add("Content-Type", type + "; charset=utf-8");
    exchange.sendResponseHeaders(200, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** Starts on the port given (18080 by default) with two demo accounts, and runs until stopped. */
  public static void main(String[] args) throws IOException {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
    StubServer server = new StubServer().start(port);
    server.accounts.create("13800000000", "123456");
    server.accounts.create("13900000000", "123456");
    server.accounts.create("13900000000", "654321");
    System.out.println("stub server on http://127.0.0.1:" + port + "/ ; demo accounts 13800000000/123456,"
        + " 13900000000 bound to two accounts");
  }
}
