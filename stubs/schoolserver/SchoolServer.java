// Stand-in for the school's REST service (RestServiceImpl.svc, Retrofittt/RetrofitApi) and its upload service
// (api/ImageUpload, Retrofittt/ImageApi): serves one school's data file on 127.0.0.1, keeps what the app sends, and
// serves the files that its records name (files/..., made absolute with the server's own address).
package schoolserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.Map;
import java.util.function.UnaryOperator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SchoolServer {

    // call: answer key, list in the data, kind (list, one = the last match, save = keep the path values), then the
    // field each path value is matched to or saved as: ">F"/"<F" bound the date F from/to (inclusive),
    // "^F" takes a user id for that user's school, "-" is not matched
    static final String[][] ROUTES = {
            {"loginnewptcapp", "VerifyParentsLoginResult", "parents", "one", "Userid", "Password"},
            {"aboutschool", "GetSchoolResult", "schools", "one", "^school_id"},
            {"student", "GetStudentResult", "students", "one", "StudentId"},
            {"siblings", "GetSiblingsResult", "siblings", "list", "Userid"},
            {"getappmenulist", "GetAppDynamicMenuResult", "menu", "list", "School_Id", "Role"},
            {"saveparentsnewdevice", "SaveParentsNewDeviceResult", "devices", "save", "Userid", "DeviceId", "DeviceType"},
            {"appversiondetails", "GetAppVersionResult", "appversions", "one", "AppType"},
            {"attendancearchive", "SearchAttendanceResult", "attendance", "list", "StudentId", ">Date", "<Date"},
            {"homeworkarchive", "SearchHomeworkResult", "homework", "list", "StudentId", ">Date", "<Date"},
            {"indisciplinearchive", "SearchIndisciplineListResult", "indiscipline", "list", "StudentId", ">Date", "<Date"},
            {"informationarchive", "SearchInformationResult", "information", "list", "SchoolId", ">Date", "<Date", "Type", "-"},
            {"gettypesofactivities", "GetTitleOfActivitiesResult", "activitytypes", "list", "StudentId"},
            {"gettopfewactivities", "GetTopFewActivitiesResult", "activities", "list", "StudentId"},
            {"getactivities", "GetActivitiesResult", "activities", "list", "StudentId", "ActivityType", ">ActivityDate", "<ActivityDate"},
            {"getvideoactivitiesclassbased", "GetVideoActivitiesResult", "videos", "list", "StudentId", "ActivityType", ">ActivityDate", "<ActivityDate"},
            {"testlist", "GetLastTenTestRecordsResult", "tests", "list", "StudentId"},
            {"subjects", "GetSubjectsResult", "subjects", "list", "StudentId"},
            {"gettesttypeforclassarks", "GetTestTypeForSendingMarksResult", "testtypes", "list", "SchoolId", "Class"},
            {"testreport", "GetTestReportResult", "tests", "list", "StudentId", ">TestDate", "<TestDate", "TestType", "SubjectName"},
            {"circulars", "GetCircularsResult", "circulars", "list", "StudentId", "Type"},
            {"syllabus", "GetSyllabusResult", "syllabus", "list", "StudentId"},
            {"albums", "GetAlbumsResult", "albums", "list", "SchoolId"},
            {"gallery", "GetPhotosResult", "photos", "list", "SchoolId", "AlbumID"},
            {"getallbuses", "GetListOfBusesResult", "buses", "list", "^Schoolid"},
            {"getbuslastlocation", "GetLastLocationBusResult", "locations", "one", "Schoolid", "Busid"},
            {"getbuslocationhistory", "GetBusLocationHistoryResult", "locations", "list", "Schoolid", "Busid", "LocationDate"},
            {"getallemergencyaudiomessages", "GetAllAudioMessagesSentResult", "audiomessages", "list", "SchoolId"},
            {"getimportantschoolcontacts", "GetSchoolImportantContactsResult", "contacts", "list", "SchoolId"},
            {"getexternalschoolweblinks", "GetSchoolExternalWebLinksResult", "weblinks", "list", "SchoolId", "LinkType"},
            {"gettopfewassignments", "GetTopFewAssignmentsResult", "assignments", "list", "StudentId"},
            {"savestudentscompletedassignment", "SaveStudentsCompletedAssignmentResult", "completedassignments", "save", "StudentId", "school_id", "Subject", "FileName", "ActivityDate"},
            {"sendmailtoschoolfromstudentapp", "SendMailToSchoolFromStudentAppResult", "sentmails", "save", "school_id", "Studentid", "MailTo", "MailTitle"},
            {"getallinboxsenttostudentbyschool", "GetAllInboxSentToStudentFromSchoolResult", "inbox", "list", "school_id", "StudentId"},
            {"getmailssentbystudentid", "GetAllMailsSentByStudentIdResult", "sentmails", "list", "school_id", "Studentid"},
    };

    final JsonObject data;
    final Path files, uploads;
    final HttpServer http;
    final String base;

    SchoolServer(int port, Path dataFile) throws IOException {
        // "@-3" (and "@-3 07:30") in the data is the date 3 days before today, as yyyy-MM-dd
        Pattern day = Pattern.compile("@([+-]?\\d+)(.*)");
        data = map(JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)), s -> {
            Matcher m = day.matcher(s);
            return m.matches() ? LocalDate.now().plusDays(Long.parseLong(m.group(1))) + m.group(2) : s;
        }).getAsJsonObject();
        files = dataFile.toAbsolutePath().getParent().resolve("files");
        uploads = Files.createTempDirectory("school-uploads");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Starts the server on the port (0: a free one) with the data file. */
    public static SchoolServer start(int port, Path dataFile) throws IOException {
        SchoolServer server = new SchoolServer(port, dataFile);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("school server at " + start(Integer.parseInt(args[0]), Paths.get(args[1])).base);
    }

    /** The address the app's base URLs point to, e.g. "http://127.0.0.1:8080/". */
    public String url() {
        return base;
    }

    /** A list of the data as it is now, with what the app has sent. */
    public synchronized JsonArray list(String name) {
        return data.getAsJsonArray(name);
    }

    /** The folder that keeps the uploaded files. */
    public Path uploads() {
        return uploads;
    }

    public void stop() {
        http.stop(0);
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        String[] seg = ex.getRequestURI().getRawPath().split("/");
        if (seg.length == 3 && seg[1].equals("files")) {
            Path f = Files.exists(uploads.resolve(decode(seg[2]))) ? uploads.resolve(decode(seg[2])) : files.resolve(decode(seg[2]));
            if (Files.exists(f)) {
                send(ex, 200, URLConnection.guessContentTypeFromName(seg[2]), Files.readAllBytes(f));
            } else {
                send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
            }
        } else if (ex.getRequestURI().getPath().equals("/api/ImageUpload")) {
            send(ex, 200, "application/json", new Gson().toJson(upload(ex)).getBytes(StandardCharsets.UTF_8));
        } else {
            JsonElement answer = seg.length > 2 && seg[1].equals("RestServiceImpl.svc") ? answer(seg, ex.getRequestURI().getRawQuery()) : null;
            if (answer == null) {
                send(ex, 404, "text/plain", "no such call".getBytes(StandardCharsets.UTF_8));
            } else {
                send(ex, 200, "application/json", new Gson().toJson(map(answer, s -> s.startsWith("files/") ? base + s : s)).getBytes(StandardCharsets.UTF_8));
            }
        }
    }

    JsonElement answer(String[] seg, String query) throws UnsupportedEncodingException {
        for (String[] route : ROUTES) {
            if (!route[0].equals(seg[2]) || seg.length != route.length - 1) {
                continue;
            }
            JsonObject answer = new JsonObject();
            JsonArray list = data.getAsJsonArray(route[2]), found = new JsonArray();
            if (route[3].equals("save")) {
                JsonObject record = data.getAsJsonObject("new").getAsJsonObject(route[2]).deepCopy();
                for (int i = 4; i < route.length; i++) {
                    record.addProperty(route[i], decode(seg[i - 1]));
                }
                for (String pair : query == null ? new String[0] : query.split("&")) {
                    record.addProperty(decode(pair.split("=", 2)[0]), decode(pair.split("=", 2)[1]));
                }
                list.add(record);
                answer.add(route[1], record);
                return answer;
            }
            for (JsonElement record : list) {
                boolean match = true;
                for (int i = 4; i < route.length; i++) {
                    match &= matches(record.getAsJsonObject(), route[i], decode(seg[i - 1]));
                }
                if (match) {
                    JsonObject shown = record.getAsJsonObject().deepCopy();
                    shown.remove("Password");
                    found.add(shown);
                }
            }
            if (found.size() == 0) {
                found.add(data.get("none"));
            }
            answer.add(route[1], route[3].equals("one") ? found.get(found.size() - 1) : found);
            return answer;
        }
        return null;
    }

    boolean matches(JsonObject record, String field, String value) {
        char c = field.charAt(0);
        String name = field.substring(c == '>' || c == '<' || c == '^' ? 1 : 0);
        JsonElement have = record.get(name);
        if (c == '-') {
            return true;
        } else if (have == null) {
            return false;
        } else if (c == '>' || c == '<') {
            int order = have.getAsString().substring(0, 10).compareTo(value);
            return c == '>' ? order >= 0 : order <= 0;
        } else if (c == '^') {
            for (JsonElement parent : data.getAsJsonArray("parents")) {
                if (parent.getAsJsonObject().get("Userid").getAsString().equals(value)) {
                    value = parent.getAsJsonObject().get("Schoolid").getAsString();
                }
            }
        }
        // a record names one value, or a list of them (e.g. the students that a mail is sent to)
        return have.isJsonArray() ? have.getAsJsonArray().contains(new JsonPrimitive(value)) : have.getAsString().equals(value);
    }

    /** Keeps the multipart part "image" in the uploads folder and answers the name it is kept under. */
    JsonElement upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        String body = new String(read(ex.getRequestBody()), StandardCharsets.ISO_8859_1);
        for (String part : body.split("--" + type.substring(type.indexOf("boundary=") + 9))) {
            Matcher m = Pattern.compile("(?s).*name=\"image\"; filename=\"([^\"]+)\".*?\r\n\r\n(.*)\r\n").matcher(part);
            if (m.matches()) {
                String name = (uploads.toFile().list().length + 1) + "_" + m.group(1);
                Files.write(uploads.resolve(name), m.group(2).getBytes(StandardCharsets.ISO_8859_1));
                JsonObject answer = new JsonObject();
                answer.addProperty("FileName", name);
                return answer;
            }
        }
        return data.get("none");
    }

    static JsonElement map(JsonElement e, UnaryOperator<String> f) {
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) {
                a.add(map(x, f));
            }
            return a;
        }
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                o.add(x.getKey(), map(x.getValue(), f));
            }
            return o;
        }
        return e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() ? new JsonPrimitive(f.apply(e.getAsString())) : e;
    }

    static String decode(String s) throws UnsupportedEncodingException {
        return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
