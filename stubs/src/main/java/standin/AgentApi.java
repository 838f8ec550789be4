/*
 * Stand-in for the org's agent (part of the org's server, which can't be had here; see OrgServer):
 * the conversation the agent panel posts to connect/conversation-runtime-proxy (botId and sessionId
 * in the query). Each message is kept as an AgentMessage record of its session (an AgentSession
 * record, made when the request names none), and the reply is made from the stored message: one
 * Inform message that quotes its text (You said: "<text>"). A message without text (variables, a
 * plan) gets a reply without messages. Feedback on a session's reply, posted to
 * /einstein/ai-agent/v1/sessions/<sessionId>/feedback, is kept as an AgentFeedback record of that
 * session; a session that the org doesn't hold is not found. A prompt template's generation for a
 * record (einstein/prompt-templates/<template>/generations, the record's type and fields under
 * inputParams.valueMap's Input:<type>) is written from that record: its name, then each of its other
 * fields as "Field: value", from the org's stored record when the input names one by its id, else
 * from the fields given. Each generation is kept as an EinsteinGeneration record, whose id is the
 * response's id. Feedback on a generation (einstein/llm/feedback, naming it by generationId) is kept as
 * an EinsteinFeedback record of that generation; a generation that the org doesn't hold is not found.
 */
package standin;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

final class AgentApi {

    static final String SESSIONS = "/einstein/ai-agent/v1/sessions/";

    private AgentApi() {
    }

    static OrgServer.Answer feedback(OrgServer server, String method, String[] parts, String input) throws JSONException {
        if (!(parts.length == 2 && parts[1].equals("feedback") && method.equals("POST"))) {
            return new OrgServer.Answer(404, OrgServer.error("NOT_FOUND", "The requested resource does not exist"));
        }
        if (server.find("AgentSession", parts[0]) == null) {
            return new OrgServer.Answer(404, OrgServer.error("NOT_FOUND", "No session " + parts[0]));
        }
        JSONObject body = new JSONObject(input);
        JSONObject feedback = new JSONObject();
        feedback.put("SessionId", parts[0]);
        feedback.put("FeedbackId", body.optString("feedbackId"));
        feedback.put("Rating", body.optString("feedback"));
        feedback.put("Text", body.optString("text"));
        return keep(server, "AgentFeedback", feedback);
    }

    static OrgServer.Answer answer(OrgServer server, String method, String[] parts, String rawQuery, String input)
            throws JSONException {
        if (parts.length == 4 && parts[0].equals("einstein") && parts[1].equals("prompt-templates")
                && parts[3].equals("generations") && method.equals("POST")) {
            return generation(server, parts[2], new JSONObject(input));
        }
        if (parts.length == 3 && parts[0].equals("einstein") && parts[1].equals("llm") && parts[2].equals("feedback")
                && method.equals("POST")) {
            return generationFeedback(server, new JSONObject(input));
        }
        if (!(parts.length == 2 && parts[0].equals("connect") && parts[1].equals("conversation-runtime-proxy")
                && method.equals("POST"))) {
            return null;
        }
        String botId = OrgServer.queryParam(rawQuery, "botId");
        String sessionId = OrgServer.queryParam(rawQuery, "sessionId");
        if (sessionId == null || sessionId.isEmpty() || server.find("AgentSession", sessionId) == null) {
            sessionId = server.insert("AgentSession", new JSONObject().put("BotId", botId));
        }
        JSONObject body = new JSONObject(input);
        JSONObject message = new JSONObject();
        message.put("SessionId", sessionId);
        message.put("Type", body.optString("type", "Text"));
        message.put("Text", body.optString("text"));
        message.put("CreatedById", server.requestUser());
        JSONObject stored = server.find("AgentMessage", server.insert("AgentMessage", message));
        server.save();
        JSONArray messages = new JSONArray();
        if (!stored.getString("Text").isEmpty()) {
            messages.put(new JSONObject()
                    .put("type", "Inform")
                    .put("id", stored.getString("Id"))
                    .put("message", "You said: \"" + stored.getString("Text") + "\""));
        }
        JSONObject json = new JSONObject();
        json.put("sessionId", sessionId);
        json.put("botId", botId == null ? JSONObject.NULL : botId);
        json.put("processedSequenceIds", new JSONArray());
        json.put("messages", messages);
        return new OrgServer.Answer(200, json.toString());
    }

    private static OrgServer.Answer generationFeedback(OrgServer server, JSONObject body) throws JSONException {
        String generationId = body.optString("generationId");
        if (server.find("EinsteinGeneration", generationId) == null) {
            return new OrgServer.Answer(404, OrgServer.error("NOT_FOUND", "No generation " + generationId));
        }
        JSONObject feedback = new JSONObject();
        feedback.put("GenerationId", generationId);
        feedback.put("Feedback", body.optString("feedback"));
        feedback.put("FeedbackText", body.optString("feedbackText"));
        feedback.put("AppFeedback", body.opt("appFeedback"));
        return keep(server, "EinsteinFeedback", feedback);
    }

    /** Keeps the request user's feedback as a record of the type, and answers its id. */
    private static OrgServer.Answer keep(OrgServer server, String type, JSONObject feedback) throws JSONException {
        feedback.put("CreatedById", server.requestUser());
        String id = server.insert(type, feedback);
        server.save();
        return new OrgServer.Answer(201, new JSONObject().put("id", id).toString());
    }

    private static OrgServer.Answer generation(OrgServer server, String template, JSONObject request) throws JSONException {
        JSONObject valueMap = request.getJSONObject("inputParams").getJSONObject("valueMap");
        StringBuilder text = new StringBuilder();
        String recordId = null;
        for (Iterator<String> inputs = valueMap.keys(); inputs.hasNext(); ) {
            String input = inputs.next();
            JSONObject given = valueMap.getJSONObject(input).getJSONObject("value");
            recordId = given.optString("id", null);
            JSONObject stored = recordId == null ? null : server.find(input.substring(input.indexOf(':') + 1), recordId);
            JSONObject record = stored == null ? given : stored;
            text.append(record.optString("Name"));
            for (Iterator<String> fields = record.keys(); fields.hasNext(); ) {
                String field = fields.next();
                if (!field.equalsIgnoreCase("id") && !field.equals("Name") && !field.endsWith("Id") && !field.endsWith("Date")) {
                    text.append('\n').append(field).append(": ").append(record.get(field));
                }
            }
        }
        JSONObject generation = new JSONObject().put("Template", template).put("RecordId", recordId)
                .put("Text", text.toString().trim()).put("CreatedById", server.requestUser());
        String id = server.insert("EinsteinGeneration", generation);
        server.save();
        JSONObject json = new JSONObject();
        json.put("generations", new JSONArray().put(new JSONObject().put("text", generation.getString("Text"))
                .put("responseId", id).put("parameters", String.valueOf(request.optJSONObject("additionalConfig")))));
        json.put("parameters", JSONObject.NULL).put("prompt", JSONObject.NULL).put("requestId", id);
        return new OrgServer.Answer(200, json.toString());
    }
}
