// Stand-in for the OpenAI completions service (POST /v1/completions) on this machine: a plain JDK HTTP server.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Answers a completion request as JSON, or with "stream": true as "data:" events (one word each, then
 * the finish reason, then "data: [DONE]"). The reply is the last line of the prompt with its words in
 * reverse order, cut at max_tokens; a token is a word. A malformed request gets 400.
 */
public final class CompletionServer {

    /** Starts on the loopback address; port 0 takes a free one. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/v1/completions", CompletionServer::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Completion stand-in at http://localhost:" + server.getAddress().getPort() + "/v1/completions");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            // Unlike the OpenAI service, which answers 401 without a valid Authorization bearer
            // key, no header is checked here.
            if (!"POST".equals(exchange.getRequestMethod())) {
                sendError(exchange, 405, "Only POST is served here");
                return;
            }
            JsonObject request;
            try {
                request = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8))
                        .getAsJsonObject();
            } catch (RuntimeException e) {
                sendError(exchange, 400, "The body is not a JSON object");
                return;
            }
            String prompt = string(request, "prompt");
            String model = string(request, "model");
            JsonElement maxTokens = request.get("max_tokens");
            // Here a missing max_tokens gets 400, while the OpenAI service falls back to a default
            // of 16, and a prompt given as an array of strings is rejected, though the OpenAI
            // service accepts one.
            if (prompt == null || model == null || maxTokens == null || !maxTokens.isJsonPrimitive()
                    || !maxTokens.getAsJsonPrimitive().isNumber() || maxTokens.getAsInt() < 1) {
                sendError(exchange, 400, "prompt, model and a positive max_tokens are required");
                return;
            }
            List<String> words = words(lastLine(prompt));
            Collections.reverse(words);
            String finishReason = words.size() > maxTokens.getAsInt() ? "length" : "stop";
            List<String> reply = words.subList(0, Math.min(words.size(), maxTokens.getAsInt()));
            JsonElement stream = request.get("stream");
            if (stream != null && stream.isJsonPrimitive() && stream.getAsBoolean()) {
                exchange.getResponseHeaders().set("Content-Type", "text/event-stream");
                exchange.sendResponseHeaders(200, 0);
                OutputStream out = exchange.getResponseBody();
                for (int i = 0; i < reply.size(); i++) {
                    writeEvent(out, result(model, (i == 0 ? "" : " ") + reply.get(i), null).toString());
                }
                writeEvent(out, result(model, "", finishReason).toString());
                writeEvent(out, "[DONE]");
                out.close();
            } else {
                JsonObject result = result(model, String.join(" ", reply), finishReason);
                JsonObject usage = new JsonObject();
                usage.addProperty("prompt_tokens", words(prompt).size());
                usage.addProperty("completion_tokens", reply.size());
                usage.addProperty("total_tokens", words(prompt).size() + reply.size());
                result.add("usage", usage);
                send(exchange, 200, result);
            }
        } finally {
            exchange.close();
        }
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element != null && element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                ? element.getAsString() : null;
    }

    private static String lastLine(String prompt) {
        String[] lines = prompt.trim().split("\n");
        return lines[lines.length - 1];
    }

    private static List<String> words(String text) {
        List<String> words = new ArrayList<>(Arrays.asList(text.trim().split("\\s+")));
        words.removeIf(String::isEmpty);
        return words;
    }

    private static JsonObject result(String model, String text, String finishReason) {
        JsonObject choice = new JsonObject();
        choice.addProperty("text", text);
        // Only one choice is ever given: a request's n or best_of is ignored, unlike the OpenAI
        // service.
        choice.addProperty("index", 0);
        choice.add("logprobs", null);
        choice.addProperty("finish_reason", finishReason);
        JsonArray choices = new JsonArray();
        choices.add(choice);
        // Unlike the OpenAI service's result, this one carries no id field.
        JsonObject result = new JsonObject();
        result.addProperty("object", "text_completion");
        result.addProperty("created", System.currentTimeMillis() / 1000);
        result.addProperty("model", model);
        result.add("choices", choices);
        return result;
    }

    private static void writeEvent(OutputStream out, String data) throws IOException {
        out.write(("data: " + data + "\n\n").getBytes(StandardCharsets.UTF_8));
        out.flush();
    }

    private static void sendError(HttpExchange exchange, int code, String message) throws IOException {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", "invalid_request_error");
        JsonObject body = new JsonObject();
        body.add("error", error);
        send(exchange, code, body);
    }

    private static void send(HttpExchange exchange, int code, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        exchange.getResponseBody().write(bytes);
    }
}
