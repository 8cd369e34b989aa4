/*
 * Stand-in for the outside HTTP hosts the app calls, which can't be reached here:
 *  - the football data API (API-Football v3, https://v3.football.api-sports.io/, endpoints and
 *    fields in retrofit/MatchApiService.kt), answered from the small data set
 *    football-data.json beside this class: fixtures are filtered, scores, standings, top players,
 *    season statistics, line-ups and match statistics are computed from its fixtures, events and
 *    per-match player figures;
 *  - the DeepL translate call of adapter/TranslationService.kt (POST v2/translate), answered in DeepL's
 *    format from the data set's small glossary, other texts coming back unchanged;
 *  - the version file adapter/VersionChecker.kt reads (version.json beside this class);
 *  - the image host of the logos and photos the data names: plain one-colour placeholders.
 * It runs the JDK's HttpServer on 127.0.0.1 and a free port. Fixture dates in the data are day offsets
 * from the day the server starts (UTC), so the matches are always around "today".
 * pointAppAtMe() sets the system properties the app reads for those hosts.
 */
package com.dravitro.yalla365.stub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.Period;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class FootballApiServer {

    /** Setting read by di/NetworkModule.provideRetrofit (the API base URL, ending in "/"). */
    public static final String API_BASE_URL_PROPERTY = "yalla365.api.base_url";
    /** Setting read by adapter/TranslationConfig.DEEPL_API_URL. */
    public static final String TRANSLATE_URL_PROPERTY = "yalla365.translate.url";
    /** Setting read by adapter/VersionChecker (VERSION_CHECK_URL). */
    public static final String VERSION_URL_PROPERTY = "yalla365.version.url";

    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx");
    private static final Set<String> LIVE = Set.of("1H", "HT", "2H", "ET", "BT", "P", "INT", "LIVE");
    private static final Set<String> FINISHED = Set.of("FT", "AET", "PEN");
    private static final Map<String, String> STATUS_LONG = Map.of(
            "NS", "Not Started", "1H", "First Half", "HT", "Halftime", "2H", "Second Half",
            "FT", "Match Finished", "PST", "Match Postponed", "CANC", "Match Cancelled", "TBD", "Time To Be Defined");
    private static final Map<String, String> POSITION = Map.of(
            "G", "Goalkeeper", "D", "Defender", "M", "Midfielder", "F", "Attacker");
    private static final Pattern TEAM_LOGO = Pattern.compile("media/football/teams/(\\d+)\\.png");
    private static final String VIDEO_PATH_FORMAT = "v2/{league}/match-{match_id}/{event_type}-{minute}";

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<Integer, League> leagues = new LinkedHashMap<>();
    private final Map<Integer, Team> teams = new LinkedHashMap<>();
    private final Map<Integer, Player> players = new LinkedHashMap<>();
    private final List<Fixture> fixtures = new ArrayList<>();
    private final List<Transfer> transfers = new ArrayList<>();
    private final Map<String, Map<String, String>> glossary = new HashMap<>();
    private final byte[] versionFile;
    private final Instant startedAt;
    private final LocalDate today;
    private HttpServer server;

    public FootballApiServer() {
        startedAt = Instant.now().truncatedTo(ChronoUnit.MINUTES);
        today = LocalDate.ofInstant(startedAt, ZoneOffset.UTC);
        JsonObject data = JsonParser.parseString(new String(resource("football-data.json"), StandardCharsets.UTF_8))
                .getAsJsonObject();
        versionFile = resource("version.json");
        load(data);
    }

    public FootballApiServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "football-api-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** The API base URL, e.g. http://127.0.0.1:43117/ (with the trailing slash Retrofit needs). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The image host: logos and photos are served by this server (image()). */
    private String media() {
        return baseUrl() + "media";
    }

    /**
     * A plain placeholder for a logo or photo: a 32 px square in the team's first colour for a team
     * logo, grey for any other picture.
     */
    private void image(HttpExchange ex, String path) throws IOException {
        Matcher m = TEAM_LOGO.matcher(path);
        Team t = m.matches() ? teams.get(Integer.parseInt(m.group(1))) : null;
        int rgb = t == null ? 0x9E9E9E : Integer.parseInt(t.colors[0], 16);
        ByteArrayOutputStream rows = new ByteArrayOutputStream();
        for (int y = 0; y < 32; y++) {
            rows.write(0);
            for (int x = 0; x < 32; x++) rows.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        pngChunk(png, "IHDR", ByteBuffer.allocate(13).putInt(32).putInt(32).put(new byte[]{8, 2, 0, 0, 0}).array());
        ByteArrayOutputStream packed = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(packed)) {
            rows.writeTo(z);
        }
        pngChunk(png, "IDAT", packed.toByteArray());
        pngChunk(png, "IEND", new byte[0]);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        send(ex, 200, png.toByteArray());
    }

    private static void pngChunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        byte[] head = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(head);
        crc.update(data);
        png.write(ByteBuffer.allocate(4).putInt(data.length).array());
        png.write(head);
        png.write(data);
        png.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    /** Points the app's three outside hosts (API, translation, version file) at this server. */
    public void pointAppAtMe() {
        System.setProperty(API_BASE_URL_PROPERTY, baseUrl());
        System.setProperty(TRANSLATE_URL_PROPERTY, baseUrl() + "v2/translate");
        System.setProperty(VERSION_URL_PROPERTY, baseUrl() + "version.json");
    }

    // ------------------------------------------------------------------ data set

    private static final class League {
        int id; String name, country, flag, type; List<Integer> teams = new ArrayList<>();
        Map<Integer, String> groupOf = new LinkedHashMap<>();
    }

    private static final class Team {
        int id, founded, captain; String name, code, country, formation; boolean club;
        int venueId, capacity; String venueName, address, city, surface;
        int coachId; String coachName; String[] colors;
        List<Player> roster = new ArrayList<>();
    }

    private static final class Player {
        int id, number, height, weight, since; String first, last, pos, birth, nationality; Team team;
        String name() { return first.charAt(0) + ". " + last; }
    }

    private static final class Event {
        int minute; Integer extra; String code; int player; Integer assist;
    }

    private static final class Fixture {
        int id, league, season, home, away, day; String round, status, referee, time; Integer ago, elapsed;
        List<Event> events = new ArrayList<>();
        Map<Integer, int[]> stats = new HashMap<>();
        Map<Integer, Double> ratings = new HashMap<>();
        Map<String, int[]> teamStats = new HashMap<>();
        Instant kickoff;
    }

    private static final class Transfer {
        int playerId; String playerName; String date, type; int in, out;
    }

    private void load(JsonObject d) {
        for (JsonElement e : d.getAsJsonArray("teams")) {
            JsonObject o = e.getAsJsonObject();
            Team t = new Team();
            t.id = o.get("id").getAsInt();
            t.name = o.get("name").getAsString();
            t.code = o.get("code").getAsString();
            t.country = o.get("country").getAsString();
            t.founded = o.get("founded").getAsInt();
            JsonArray v = o.getAsJsonArray("venue");
            t.venueId = v.get(0).getAsInt();
            t.venueName = v.get(1).getAsString();
            t.address = v.get(2).getAsString();
            t.city = v.get(3).getAsString();
            t.capacity = v.get(4).getAsInt();
            t.surface = v.get(5).getAsString();
            t.coachId = o.getAsJsonArray("coach").get(0).getAsInt();
            t.coachName = o.getAsJsonArray("coach").get(1).getAsString();
            t.formation = o.get("formation").getAsString();
            t.colors = gson.fromJson(o.get("colors"), String[].class);
            t.captain = o.get("captain").getAsInt();
            t.club = true;
            for (JsonElement pe : o.getAsJsonArray("players")) {
                JsonArray a = pe.getAsJsonArray();
                Player p = new Player();
                p.id = a.get(0).getAsInt();
                p.first = a.get(1).getAsString();
                p.last = a.get(2).getAsString();
                p.number = a.get(3).getAsInt();
                p.pos = a.get(4).getAsString();
                p.birth = a.get(5).getAsString();
                p.nationality = a.get(6).getAsString();
                p.height = a.get(7).getAsInt();
                p.weight = a.get(8).getAsInt();
                p.since = a.get(9).getAsInt();
                p.team = t;
                t.roster.add(p);
                players.put(p.id, p);
            }
            teams.put(t.id, t);
        }
        // Clubs that only appear as the other side of a transfer: a name and nothing else.
        for (JsonElement e : d.getAsJsonArray("clubs")) {
            Team t = new Team();
            t.id = e.getAsJsonArray().get(0).getAsInt();
            t.name = e.getAsJsonArray().get(1).getAsString();
            teams.put(t.id, t);
        }
        for (JsonElement e : d.getAsJsonArray("leagues")) {
            JsonObject o = e.getAsJsonObject();
            League l = new League();
            l.id = o.get("id").getAsInt();
            l.name = o.get("name").getAsString();
            l.country = o.get("country").getAsString();
            l.flag = o.get("flag").isJsonNull() ? null : o.get("flag").getAsString();
            l.type = o.get("type").getAsString();
            for (JsonElement t : o.getAsJsonArray("teams")) l.teams.add(t.getAsInt());
            if (o.has("groups")) {
                for (Map.Entry<String, JsonElement> g : o.getAsJsonObject("groups").entrySet()) {
                    for (JsonElement t : g.getValue().getAsJsonArray()) l.groupOf.put(t.getAsInt(), g.getKey());
                }
            }
            leagues.put(l.id, l);
        }
        for (JsonElement e : d.getAsJsonArray("fixtures")) {
            JsonObject o = e.getAsJsonObject();
            Fixture f = new Fixture();
            f.id = o.get("id").getAsInt();
            f.league = o.get("league").getAsInt();
            // "current": the season of the calendar year the server starts in, as the competitions list asks for it
            f.season = o.get("season").getAsString().equals("current") ? today.getYear() : o.get("season").getAsInt();
            f.round = o.get("round").getAsString();
            f.day = o.get("day").getAsInt();
            f.home = o.get("home").getAsInt();
            f.away = o.get("away").getAsInt();
            f.status = o.get("status").getAsString();
            f.time = o.has("time") ? o.get("time").getAsString() : null;
            f.ago = o.has("ago") ? o.get("ago").getAsInt() : null;
            f.elapsed = o.has("elapsed") ? o.get("elapsed").getAsInt() : null;
            f.referee = o.get("referee").isJsonNull() ? null : o.get("referee").getAsString();
            f.kickoff = kickoff(f);
            if (o.has("events")) {
                for (JsonElement ee : o.getAsJsonArray("events")) {
                    JsonArray a = ee.getAsJsonArray();
                    Event ev = new Event();
                    ev.minute = a.get(0).getAsInt();
                    ev.extra = a.get(1).isJsonNull() ? null : a.get(1).getAsInt();
                    ev.code = a.get(2).getAsString();
                    ev.player = a.get(3).getAsInt();
                    ev.assist = a.get(4).isJsonNull() ? null : a.get(4).getAsInt();
                    f.events.add(ev);
                }
                for (Map.Entry<String, JsonElement> pe : o.getAsJsonObject("players").entrySet()) {
                    JsonArray a = pe.getValue().getAsJsonArray();
                    int[] s = new int[13];
                    for (int i = 0; i < 13; i++) s[i] = a.get(i).getAsInt();
                    f.stats.put(Integer.parseInt(pe.getKey()), s);
                    f.ratings.put(Integer.parseInt(pe.getKey()), a.get(13).getAsDouble());
                }
                for (Map.Entry<String, JsonElement> te : o.getAsJsonObject("teamstats").entrySet()) {
                    f.teamStats.put(te.getKey(), gson.fromJson(te.getValue(), int[].class));
                }
            }
            fixtures.add(f);
        }
        fixtures.sort(Comparator.comparing((Fixture f) -> f.kickoff).thenComparingInt(f -> f.id));
        for (JsonElement e : d.getAsJsonArray("transfers")) {
            JsonObject o = e.getAsJsonObject();
            Transfer t = new Transfer();
            if (o.get("player").isJsonArray()) {
                t.playerId = o.getAsJsonArray("player").get(0).getAsInt();
                t.playerName = o.getAsJsonArray("player").get(1).getAsString();
            } else {
                t.playerId = o.get("player").getAsInt();
                t.playerName = players.get(t.playerId).name();
            }
            t.date = o.get("date").getAsString();
            t.type = o.get("type").getAsString();
            t.in = o.get("in").getAsInt();
            t.out = o.get("out").getAsInt();
            transfers.add(t);
        }
        for (Map.Entry<String, JsonElement> g : d.getAsJsonObject("glossary").entrySet()) {
            Map<String, String> words = new HashMap<>();
            for (Map.Entry<String, JsonElement> w : g.getValue().getAsJsonObject().entrySet()) {
                words.put(w.getKey(), w.getValue().getAsString());
            }
            glossary.put(g.getKey().toLowerCase(Locale.ROOT), words);
        }
    }

    /**
     * Kick-off in UTC: "time" on the day "day" days from the start day, or, for matches of the start
     * day, "ago" minutes before the server started (negative: later), kept within that day.
     */
    private Instant kickoff(Fixture f) {
        LocalDate day = today.plusDays(f.day);
        if (f.time != null) return day.atTime(LocalTime.parse(f.time)).toInstant(ZoneOffset.UTC);
        Instant t = startedAt.minus(f.ago, ChronoUnit.MINUTES);
        Instant first = day.atStartOfDay().toInstant(ZoneOffset.UTC);
        Instant last = day.atTime(20, 0).toInstant(ZoneOffset.UTC);
        return t.isBefore(first) ? first : t.isAfter(last) ? last : t;
    }

    private static byte[] resource(String name) {
        try (InputStream in = FootballApiServer.class.getResourceAsStream(name)) {
            if (in == null) throw new IllegalStateException("missing resource " + name + " beside FootballApiServer");
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ HTTP

    /** A query that can't be answered: an empty response with this message in errors. */
    private static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;

        Refused(String message) { super(message); }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            if (path.equals("v2/translate")) {
                translate(ex);
            } else if (path.equals("version.json")) {
                send(ex, 200, versionFile);
            } else if (path.startsWith("media/") && path.endsWith(".png")) {
                image(ex, path);
            } else if (path.equals("video-config")) {
                JsonObject o = new JsonObject();
                o.addProperty("baseUrl", baseUrl() + "videos");
                o.addProperty("pathFormat", VIDEO_PATH_FORMAT);
                sendJson(ex, 200, o);
            } else if (path.matches("matches/[^/]+/video-config")) {
                String id = URLDecoder.decode(path.split("/")[1], StandardCharsets.UTF_8);
                JsonObject o = new JsonObject();
                Fixture f = id.matches("\\d+") ? fixture(Integer.parseInt(id)) : null;
                if (f == null) {
                    o.add("videoUrlPattern", JsonNull.INSTANCE);
                    o.addProperty("message", "No match with id " + id);
                    sendJson(ex, 404, o);
                } else {
                    o.addProperty("videoUrlPattern", VIDEO_PATH_FORMAT);
                    sendJson(ex, 200, o);
                }
            } else {
                api(ex, path, q);
            }
        } catch (RuntimeException e) {
            JsonObject o = new JsonObject();
            o.addProperty("message", "stand-in failure: " + e);
            sendJson(ex, 500, o);
        } finally {
            ex.close();
        }
    }

    /**
     * Requests are answered without checking for any API key header, unlike API-Football, which
     * refuses calls that lack a valid key.
     */
    private void api(HttpExchange ex, String path, Map<String, String> q) throws IOException {
        JsonObject env = new JsonObject();
        env.addProperty("get", path);
        JsonObject params = new JsonObject();
        q.forEach(params::addProperty);
        env.add("parameters", params);
        JsonArray errors = new JsonArray();
        JsonArray response = new JsonArray();
        int code = 200;
        try {
            if (!"GET".equals(ex.getRequestMethod())) {
                code = 405;
                throw new Refused("The " + ex.getRequestMethod() + " method is not supported, use GET.");
            }
            switch (path) {
                case "fixtures": fixturesEndpoint(q, response); break;
                case "fixtures/events": eventsEndpoint(q, response); break;
                case "fixtures/lineups": lineupsEndpoint(q, response); break;
                case "fixtures/statistics": statisticsEndpoint(q, response); break;
                case "fixtures/players": fixturePlayersEndpoint(q, response); break;
                case "fixtures/headtohead": headToHeadEndpoint(q, response); break;
                case "standings": standingsEndpoint(q, response); break;
                case "players/topscorers": topEndpoint(q, response, 0); break;
                case "players/topassists": topEndpoint(q, response, 1); break;
                case "players/topyellowcards": topEndpoint(q, response, 2); break;
                case "players/topredcards": topEndpoint(q, response, 3); break;
                case "players": playersEndpoint(q, response); break;
                case "players/teams": playerTeamsEndpoint(q, response); break;
                case "players/squads": squadsEndpoint(q, response); break;
                case "transfers": transfersEndpoint(q, response); break;
                case "teams": teamsEndpoint(q, response); break;
                case "timezone": timezoneEndpoint(q, response); break;
                default:
                    code = 404;
                    throw new Refused("The endpoint " + path + " does not exist.");
            }
        } catch (Refused r) {
            errors.add(r.getMessage());
            response = new JsonArray();
        }
        env.add("errors", errors);
        env.addProperty("results", response.size());
        JsonObject paging = new JsonObject();
        // Paging is always reported as page 1 of 1, with every match in one response, and no page
        // field is accepted; API-Football splits some endpoints, such as players, into numbered
        // pages.
        paging.addProperty("current", 1);
        paging.addProperty("total", 1);
        env.add("paging", paging);
        env.add("response", response);
        sendJson(ex, code, env);
    }

    private void sendJson(HttpExchange ex, int code, JsonElement body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(ex, code, gson.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, byte[] body) throws IOException {
        if (!ex.getResponseHeaders().containsKey("Content-Type")) {
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String part : raw.split("&")) {
            if (part.isEmpty()) continue;
            int eq = part.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? part : part.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8);
            q.put(k, v);
        }
        return q;
    }

    // ------------------------------------------------------------------ query checks

    private static void allow(Map<String, String> q, String... names) {
        Set<String> ok = new HashSet<>(Arrays.asList(names));
        for (String k : q.keySet()) {
            if (!ok.contains(k)) throw new Refused("The " + k + " field do not exist.");
        }
    }

    private static void require(Map<String, String> q, String name) {
        if (!q.containsKey(name) || q.get(name).isEmpty()) throw new Refused("The " + name + " field is required.");
    }

    private static Integer intParam(Map<String, String> q, String name) {
        String v = q.get(name);
        if (v == null) return null;
        if (!v.matches("\\d{1,9}")) throw new Refused("The " + name + " field must contain an integer.");
        return Integer.parseInt(v);
    }

    private static ZoneId zone(Map<String, String> q) {
        String tz = q.getOrDefault("timezone", "UTC");
        try {
            return ZoneId.of(tz);
        } catch (RuntimeException e) {
            throw new Refused("The timezone field contains an invalid value: " + tz + ".");
        }
    }

    private Fixture fixture(int id) {
        for (Fixture f : fixtures) if (f.id == id) return f;
        return null;
    }

    private Fixture requireFixture(Map<String, String> q) {
        require(q, "fixture");
        Fixture f = fixture(intParam(q, "fixture"));
        if (f == null) throw new Refused("No fixture with id " + q.get("fixture") + ".");
        return f;
    }

    private Team requireTeam(Map<String, String> q, String name) {
        require(q, name);
        Team t = teams.get(intParam(q, name));
        if (t == null) throw new Refused("No team with id " + q.get(name) + ".");
        return t;
    }

    private League requireLeague(Map<String, String> q) {
        require(q, "league");
        League l = leagues.get(intParam(q, "league"));
        if (l == null) throw new Refused("No league with id " + q.get("league") + ".");
        return l;
    }

    private static int requireSeason(Map<String, String> q) {
        require(q, "season");
        String s = q.get("season");
        if (!s.matches("\\d{4}")) throw new Refused("The season field must contain 4 digits (YYYY).");
        return Integer.parseInt(s);
    }

    // ------------------------------------------------------------------ match facts computed from events

    private static boolean started(Fixture f) {
        return LIVE.contains(f.status) || FINISHED.contains(f.status);
    }

    /** The minute the match has reached: 90 when finished, else the elapsed minute. */
    private static int endMinute(Fixture f) {
        return FINISHED.contains(f.status) ? 90 : f.elapsed == null ? 0 : f.elapsed;
    }

    private Team teamOf(int playerId) {
        Player p = players.get(playerId);
        return p == null ? null : p.team;
    }

    /** The team a goal counts for, or 0 for events that are not goals. */
    private int goalFor(Fixture f, Event e) {
        Team t = teamOf(e.player);
        if (t == null) return 0;
        if (e.code.equals("goal") || e.code.equals("pen")) return t.id;
        if (e.code.equals("og")) return t.id == f.home ? f.away : f.home;
        return 0;
    }

    private int[] goals(Fixture f, int upToMinute) {
        int[] g = new int[2];
        for (Event e : f.events) {
            if (e.minute > upToMinute) continue;
            int t = goalFor(f, e);
            if (t == f.home) g[0]++;
            else if (t == f.away) g[1]++;
        }
        return g;
    }

    private static JsonObject pair(Integer home, Integer away) {
        JsonObject o = new JsonObject();
        o.addProperty("home", home);
        o.addProperty("away", away);
        return o;
    }

    private JsonObject fixtureJson(Fixture f, ZoneId zone) {
        League l = leagues.get(f.league);
        Team h = teams.get(f.home), a = teams.get(f.away);
        JsonObject fx = new JsonObject();
        fx.addProperty("id", f.id);
        fx.addProperty("referee", f.referee);
        fx.addProperty("timezone", zone.getId());
        fx.addProperty("date", ISO.format(f.kickoff.atZone(zone)));
        fx.addProperty("timestamp", f.kickoff.getEpochSecond());
        boolean secondHalf = f.status.equals("2H") || FINISHED.contains(f.status);
        JsonObject periods = new JsonObject();
        periods.addProperty("first", started(f) ? f.kickoff.getEpochSecond() : null);
        // The second half is always put exactly one hour after kick-off here; API-Football reports
        // the time the second half actually began.
        periods.addProperty("second", secondHalf ? f.kickoff.getEpochSecond() + 3600 : null);
        fx.add("periods", periods);
        JsonObject venue = new JsonObject();
        venue.addProperty("id", h.venueId);
        venue.addProperty("name", h.venueName);
        venue.addProperty("city", h.city);
        fx.add("venue", venue);
        JsonObject status = new JsonObject();
        status.addProperty("long", STATUS_LONG.getOrDefault(f.status, f.status));
        status.addProperty("short", f.status);
        status.addProperty("elapsed", f.elapsed);
        status.add("extra", JsonNull.INSTANCE);
        fx.add("status", status);

        JsonObject o = new JsonObject();
        o.add("fixture", fx);
        JsonObject league = leagueJson(l, f.season);
        league.addProperty("round", f.round);
        o.add("league", league);

        int[] now = goals(f, 200);
        boolean done = FINISHED.contains(f.status);
        JsonObject teamsO = new JsonObject();
        JsonObject home = teamRef(h), away = teamRef(a);
        home.addProperty("winner", done ? winner(now[0], now[1]) : null);
        away.addProperty("winner", done ? winner(now[1], now[0]) : null);
        teamsO.add("home", home);
        teamsO.add("away", away);
        o.add("teams", teamsO);
        o.add("goals", started(f) ? pair(now[0], now[1]) : pair(null, null));
        JsonObject score = new JsonObject();
        boolean pastHalf = !f.status.equals("1H") && started(f);
        int[] ht = goals(f, 45);
        score.add("halftime", pastHalf ? pair(ht[0], ht[1]) : pair(null, null));
        score.add("fulltime", done ? pair(now[0], now[1]) : pair(null, null));
        // Extra time and penalty scores are always null, even for AET and PEN matches, where
        // API-Football fills them in.
        score.add("extratime", pair(null, null));
        score.add("penalty", pair(null, null));
        o.add("score", score);
        return o;
    }

    private static Boolean winner(int mine, int theirs) {
        if (mine == theirs) return null;
        return mine > theirs;
    }

    private JsonObject leagueJson(League l, int season) {
        JsonObject o = new JsonObject();
        o.addProperty("id", l.id);
        o.addProperty("name", l.name);
        o.addProperty("country", l.country);
        o.addProperty("logo", media() + "/football/leagues/" + l.id + ".png");
        o.addProperty("flag", l.flag == null ? null : media() + "/flags/" + l.flag + ".svg");
        o.addProperty("season", season);
        return o;
    }

    private JsonObject teamRef(Team t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", t.id);
        o.addProperty("name", t.name);
        o.addProperty("logo", media() + "/football/teams/" + t.id + ".png");
        return o;
    }

    // ------------------------------------------------------------------ fixtures

    private void fixturesEndpoint(Map<String, String> q, JsonArray out) {
        allow(q, "ids", "live", "date", "league", "season", "team", "timezone");
        if (q.isEmpty() || (q.size() == 1 && q.containsKey("timezone"))) {
            throw new Refused("At least one parameter is required.");
        }
        ZoneId zone = zone(q);
        Set<Integer> ids = null;
        if (q.containsKey("ids")) {
            String[] parts = q.get("ids").split("[-,]");
            if (parts.length > 20) throw new Refused("The ids field accepts at most 20 ids.");
            ids = new HashSet<>();
            for (String p : parts) {
                if (!p.trim().matches("\\d{1,9}")) throw new Refused("The ids field must contain ids separated by '-'.");
                ids.add(Integer.parseInt(p.trim()));
            }
        }
        boolean live = q.containsKey("live");
        if (live && !q.get("live").equals("all")) throw new Refused("The live field must be 'all'.");
        LocalDate date = null;
        if (q.containsKey("date")) {
            try {
                date = LocalDate.parse(q.get("date"));
            } catch (RuntimeException e) {
                throw new Refused("The date field must be a valid date (YYYY-MM-DD).");
            }
        }
        Integer league = intParam(q, "league");
        Integer season = q.containsKey("season") ? requireSeason(q) : null;
        Integer team = intParam(q, "team");
        if (team != null && !teams.containsKey(team)) throw new Refused("No team with id " + team + ".");
        if (league != null && !leagues.containsKey(league)) throw new Refused("No league with id " + league + ".");
        int matched = 0;
        for (Fixture f : fixtures) {
            if (ids != null && !ids.contains(f.id)) continue;
            if (ids != null) matched++;
            if (live && !LIVE.contains(f.status)) continue;
            if (date != null && !LocalDate.ofInstant(f.kickoff, zone).equals(date)) continue;
            if (league != null && f.league != league) continue;
            if (season != null && f.season != season) continue;
            if (team != null && f.home != team && f.away != team) continue;
            out.add(fixtureJson(f, zone));
        }
        if (ids != null && matched == 0) throw new Refused("No fixture with id " + q.get("ids") + ".");
    }

    private void headToHeadEndpoint(Map<String, String> q, JsonArray out) {
        allow(q, "h2h", "league", "season", "timezone");
        require(q, "h2h");
        String[] ab = q.get("h2h").split("-");
        if (ab.length != 2 || !ab[0].matches("\\d{1,9}") || !ab[1].matches("\\d{1,9}")) {
            throw new Refused("The h2h field must contain two team ids separated by '-'.");
        }
        int a = Integer.parseInt(ab[0]), b = Integer.parseInt(ab[1]);
        if (!teams.containsKey(a)) throw new Refused("No team with id " + a + ".");
        if (!teams.containsKey(b)) throw new Refused("No team with id " + b + ".");
        ZoneId zone = zone(q);
        Integer league = intParam(q, "league");
        Integer season = q.containsKey("season") ? requireSeason(q) : null;
        for (Fixture f : fixtures) {
            if (!((f.home == a && f.away == b) || (f.home == b && f.away == a))) continue;
            if (league != null && f.league != league) continue;
            if (season != null && f.season != season) continue;
            out.add(fixtureJson(f, zone));
        }
    }

    private JsonObject eventJson(Fixture f, Event e) {
        JsonObject o = new JsonObject();
        JsonObject time = new JsonObject();
        time.addProperty("elapsed", e.minute);
        time.addProperty("extra", e.extra);
        o.add("time", time);
        Team t = teamOf(e.player);
        o.add("team", teamRef(t));
        o.add("player", personRef(e.player));
        o.add("assist", e.assist == null ? personRef(null) : personRef(e.assist));
        String type, detail;
        switch (e.code) {
            case "goal": type = "Goal"; detail = "Normal Goal"; break;
            case "pen": type = "Goal"; detail = "Penalty"; break;
            case "og": type = "Goal"; detail = "Own Goal"; break;
            case "mpen": type = "Goal"; detail = "Missed Penalty"; break;
            case "yc": type = "Card"; detail = "Yellow Card"; break;
            case "2yc": type = "Card"; detail = "Second Yellow card"; break;
            case "rc": type = "Card"; detail = "Red Card"; break;
            case "sub": type = "Subst"; detail = "Substitution " + substitutionNumber(f, e); break;
            case "var-goal": type = "Var"; detail = "Goal cancelled"; break;
            default: type = e.code; detail = e.code;
        }
        o.addProperty("type", type);
        o.addProperty("detail", detail);
        o.addProperty("comments", e.code.equals("yc") || e.code.equals("2yc") ? "Foul" : null);
        return o;
    }

    private int substitutionNumber(Fixture f, Event e) {
        int n = 0;
        Team t = teamOf(e.player);
        for (Event x : f.events) {
            if (x.code.equals("sub") && teamOf(x.player) == t) n++;
            if (x == e) break;
        }
        return n;
    }

    private JsonObject personRef(Integer id) {
        JsonObject o = new JsonObject();
        Player p = id == null ? null : players.get(id);
        o.addProperty("id", id);
        o.addProperty("name", p == null ? null : p.name());
        return o;
    }

    private void eventsEndpoint(Map<String, String> q, JsonArray out) {
        allow(q, "fixture", "team", "player", "type");
        Fixture f = requireFixture(q);
        Integer team = intParam(q, "team"), player = intParam(q, "player");
        String type = q.get("type");
        for (Event e : f.events) {
            JsonObject o = eventJson(f, e);
            if (team != null && teamOf(e.player).id != team) continue;
            if (player != null && e.player != player) continue;
            if (type != null && !o.get("type").getAsString().equalsIgnoreCase(type)) continue;
            out.add(o);
        }
    }

    // ------------------------------------------------------------------ line-ups and per-match player figures

    /** One player's match: minutes on the pitch and what the events credit him with. */
    private static final class Line {
        Player p; boolean starter; Integer on, off; int goals, assists, yellow, red, penScored, penMissed, conceded;
        Integer minutes() { return on == null ? null : off - on; }
    }

    private Map<Integer, Line> lines(Fixture f, Team t) {
        Map<Integer, Line> m = new LinkedHashMap<>();
        int end = endMinute(f);
        for (int i = 0; i < t.roster.size(); i++) {
            Line l = new Line();
            l.p = t.roster.get(i);
            l.starter = i < 11;
            if (l.starter) { l.on = 0; l.off = end; }
            m.put(l.p.id, l);
        }
        for (Event e : f.events) {
            Line l = m.get(e.player);
            switch (e.code) {
                case "sub":
                    if (l != null) l.off = e.minute;
                    Line in = e.assist == null ? null : m.get(e.assist);
                    if (in != null) { in.on = e.minute; in.off = end; }
                    break;
                case "rc": if (l != null) { l.red++; l.off = e.minute; } break;
                case "2yc": if (l != null) { l.red++; l.off = e.minute; } break;
                case "yc": if (l != null) l.yellow++; break;
                case "goal": if (l != null) l.goals++; break;
                case "pen": if (l != null) { l.goals++; l.penScored++; } break;
                case "mpen": if (l != null) l.penMissed++; break;
                default: break;
            }
            if (e.assist != null && (e.code.equals("goal") || e.code.equals("pen")) && m.containsKey(e.assist)) {
                m.get(e.assist).assists++;
            }
            int scoredFor = goalFor(f, e);
            if (scoredFor != 0 && scoredFor != t.id) {
                for (Line k : m.values()) {
                    if (k.p.pos.equals("G") && k.on != null && k.on <= e.minute && e.minute <= k.off) k.conceded++;
                }
            }
        }
        return m;
    }

    private void lineupsEndpoint(Map<String, String> q, JsonArray out) {
        allow(q, "fixture", "team");
        Fixture f = requireFixture(q);
        Integer team = intParam(q, "team");
        if (team != null && team != f.home && team != f.away) throw new Refused("Team " + team + " does not play fixture " + f.id + ".");
        if (!started(f)) return;
        for (int tid : new int[]{f.home, f.away}) {
            if (team != null && team != tid) continue;
            Team t = teams.get(tid);
            JsonObject o = new JsonObject();
            JsonObject tj = teamRef(t);
            JsonObject colors = new JsonObject();
            colors.add("player", colour(t.colors, 0));
            colors.add("goalkeeper", colour(t.colors, 3));
            tj.add("colors", colors);
            o.add("team", tj);
            o.addProperty("formation", t.formation);
            JsonArray xi = new JsonArray(), subs = new JsonArray();
            String[] grid = grid(t.formation);
            for (int i = 0; i < t.roster.size(); i++) {
                Player p = t.roster.get(i);
                JsonObject pj = new JsonObject();
                pj.addProperty("id", p.id);
                pj.addProperty("name", p.name());
                pj.addProperty("number", p.number);
                pj.addProperty("pos", p.pos);
                pj.addProperty("grid", i < 11 ? grid[i] : null);
                JsonObject w = new JsonObject();
                w.add("player", pj);
                (i < 11 ? xi : subs).add(w);
            }
            o.add("startXI", xi);
            o.add("substitutes", subs);
            JsonObject coach = new JsonObject();
            coach.addProperty("id", t.coachId);
            coach.addProperty("name", t.coachName);
            coach.addProperty("photo", media() + "/football/coachs/" + t.coachId + ".png");
            o.add("coach", coach);
            out.add(o);
        }
    }

    private static JsonObject colour(String[] c, int from) {
        JsonObject o = new JsonObject();
        o.addProperty("primary", c[from]);
        o.addProperty("number", c[from + 1]);
        o.addProperty("border", c[from + 2]);
        return o;
    }

    /** "row:column" per starter: the keeper on row 1, then one row per line of the formation. */
    private static String[] grid(String formation) {
        String[] g = new String[11];
        g[0] = "1:1";
        int k = 1, row = 2;
        for (String n : formation.split("-")) {
            for (int c = 1; c <= Integer.parseInt(n); c++) g[k++] = row + ":" + c;
            row++;
        }
        return g;
    }

    private void fixturePlayersEndpoint(Map<String, String> q, JsonArray out) {
        allow(q, "fixture", "team");
        Fixture f = requireFixture(q);
        Integer team = intParam(q, "team");
        if (team != null && team != f.home && team != f.away) throw new Refused("Team " + team + " does not play fixture " + f.id + ".");
        if (!started(f)) return;
        for (int tid : new int[]{f.home, f.away}) {
            if (team != null && team != tid) continue;
            Team t = teams.get(tid);
            JsonObject o = new JsonObject();
            JsonObject tj = teamRef(t);
            tj.addProperty("update", ISO.format(startedAt.atZone(ZoneOffset.UTC)));
            o.add("team", tj);
            JsonArray list = new JsonArray();
            for (Line l : lines(f, t).values()) {
                int[] s = f.stats.get(l.p.id);
                boolean played = l.on != null && s != null;
                JsonObject st = new JsonObject();
                JsonObject games = new JsonObject();
                games.addProperty("minutes", played ? l.minutes() : null);
                games.addProperty("number", l.p.number);
                games.addProperty("position", l.p.pos);
                games.addProperty("rating", played ? String.valueOf(f.ratings.get(l.p.id)) : null);
                games.addProperty("captain", l.p.id == t.captain);
                games.addProperty("substitute", !l.starter);
                st.add("games", games);
                st.addProperty("offsides", (Integer) null);
                st.add("shots", obj("total", played ? s[0] : null, "on", played ? s[1] : null));
                st.add("goals", obj("total", played ? l.goals : null, "conceded", played ? l.conceded : null,
                        "assists", played ? l.assists : null, "saves", played ? s[12] : null));
                JsonObject passes = obj("total", played ? s[2] : null, "key", played ? s[3] : null);
                passes.addProperty("accuracy", played ? String.valueOf(s[4]) : null);
                st.add("passes", passes);
                st.add("tackles", obj("total", played ? s[5] : null, "blocks", played ? 0 : null, "interceptions", played ? 0 : null));
                st.add("duels", obj("total", played ? s[6] : null, "won", played ? s[7] : null));
                st.add("dribbles", obj("attempts", played ? s[8] : null, "success", played ? s[9] : null, "past", null));
                st.add("fouls", obj("drawn", played ? s[10] : null, "committed", played ? s[11] : null));
                st.add("cards", obj("yellow", l.yellow, "red", l.red));
                st.add("penalty", obj("won", null, "commited", null, "scored", l.penScored, "missed", l.penMissed, "saved", 0));
                JsonArray stats = new JsonArray();
                stats.add(st);
                JsonObject pj = new JsonObject();
                JsonObject pr = new JsonObject();
                pr.addProperty("id", l.p.id);
                pr.addProperty("name", l.p.name());
                pr.addProperty("photo", photo(l.p));
                pj.add("player", pr);
                pj.add("statistics", stats);
                list.add(pj);
            }
            o.add("players", list);
            out.add(o);
        }
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            if (v == null) o.add((String) kv[i], JsonNull.INSTANCE);
            else if (v instanceof Number) o.addProperty((String) kv[i], (Number) v);
            else if (v instanceof Boolean) o.addProperty((String) kv[i], (Boolean) v);
            else if (v instanceof JsonElement) o.add((String) kv[i], (JsonElement) v);
            else o.addProperty((String) kv[i], v.toString());
        }
        return o;
    }

    private String photo(Player p) {
        return media() + "/football/players/" + p.id + ".png";
    }

    private void statisticsEndpoint(Map<String, String> q, JsonArray out) {
        allow(q, "fixture", "team");
        Fixture f = requireFixture(q);
        Integer team = intParam(q, "team");
        if (team != null && team != f.home && team != f.away) throw new Refused("Team " + team + " does not play fixture " + f.id + ".");
        if (!started(f)) return;
        for (int tid : new int[]{f.home, f.away}) {
            if (team != null && team != tid) continue;
            Team t = teams.get(tid);
            int[] extra = f.teamStats.get(tid == f.home ? "h" : "a");
            int shots = 0, on = 0, fouls = 0, saves = 0, passes = 0, accurate = 0, yellow = 0, red = 0;
            for (Line l : lines(f, t).values()) {
                int[] s = f.stats.get(l.p.id);
                yellow += l.yellow;
                red += l.red;
                if (l.on == null || s == null) continue;
                shots += s[0];
                on += s[1];
                passes += s[2];
                accurate += Math.round(s[2] * s[4] / 100f);
                fouls += s[11];
                saves += s[12];
            }
            // extra: possession %, corners, offsides, blocked shots, shots inside the box
            Object[][] rows = {
                    {"Shots on Goal", on}, {"Shots off Goal", Math.max(0, shots - on - extra[3])},
                    {"Total Shots", shots}, {"Blocked Shots", extra[3]},
                    {"Shots insidebox", extra[4]}, {"Shots outsidebox", Math.max(0, shots - extra[4])},
                    {"Fouls", fouls}, {"Corner Kicks", extra[1]}, {"Offsides", extra[2]},
                    {"Ball Possession", extra[0] + "%"}, {"Yellow Cards", yellow}, {"Red Cards", red},
                    {"Goalkeeper Saves", saves}, {"Total passes", passes}, {"Passes accurate", accurate},
                    {"Passes %", passes == 0 ? null : Math.round(accurate * 100f / passes) + "%"},
            };
            JsonArray stats = new JsonArray();
            for (Object[] r : rows) stats.add(obj("type", r[0], "value", r[1]));
            JsonObject o = new JsonObject();
            o.add("team", teamRef(t));
            o.add("statistics", stats);
            out.add(o);
        }
    }

    // ------------------------------------------------------------------ standings

    private static final class Row {
        Team t; String group; int[] all = new int[6], home = new int[6], away = new int[6];
        List<Character> form = new ArrayList<>();
        int points() { return all[1] * 3 + all[2]; }
    }

    private static void add(int[] r, int gf, int ga) {
        r[0]++;
        if (gf > ga) r[1]++; else if (gf == ga) r[2]++; else r[3]++;
        r[4] += gf;
        r[5] += ga;
    }

    private static JsonObject record(int[] r) {
        JsonObject o = obj("played", r[0], "win", r[1], "draw", r[2], "lose", r[3]);
        o.add("goals", obj("for", r[4], "against", r[5]));
        return o;
    }

    private void standingsEndpoint(Map<String, String> q, JsonArray out) {
        allow(q, "league", "season", "team");
        League l = requireLeague(q);
        int season = requireSeason(q);
        Integer team = intParam(q, "team");
        if (team != null && !l.teams.contains(team)) throw new Refused("Team " + team + " does not play in league " + l.id + ".");
        boolean any = false;
        Map<Integer, Row> rows = new LinkedHashMap<>();
        for (int tid : l.teams) {
            Row r = new Row();
            r.t = teams.get(tid);
            r.group = l.groupOf.getOrDefault(tid, l.name);
            rows.put(tid, r);
        }
        for (Fixture f : fixtures) {
            if (f.league != l.id || f.season != season) continue;
            any = true;
            if (!FINISHED.contains(f.status)) continue;
            int[] g = goals(f, 200);
            Row h = rows.get(f.home), a = rows.get(f.away);
            add(h.all, g[0], g[1]);
            add(h.home, g[0], g[1]);
            add(a.all, g[1], g[0]);
            add(a.away, g[1], g[0]);
            h.form.add(0, g[0] > g[1] ? 'W' : g[0] == g[1] ? 'D' : 'L');
            a.form.add(0, g[1] > g[0] ? 'W' : g[0] == g[1] ? 'D' : 'L');
        }
        if (!any) throw new Refused("No standings for league " + l.id + " in season " + season + ".");
        Map<String, List<Row>> groups = new LinkedHashMap<>();
        for (Row r : rows.values()) groups.computeIfAbsent(r.group, k -> new ArrayList<>()).add(r);
        JsonArray standings = new JsonArray();
        String update = ISO.format(startedAt.atZone(ZoneOffset.UTC));
        for (List<Row> g : groups.values()) {
            g.sort(Comparator.comparingInt((Row r) -> -r.points()).thenComparingInt(r -> -(r.all[4] - r.all[5]))
                    .thenComparingInt(r -> -r.all[4]).thenComparing(r -> r.t.name));
            JsonArray table = new JsonArray();
            for (int i = 0; i < g.size(); i++) {
                Row r = g.get(i);
                if (team != null && r.t.id != team) continue;
                StringBuilder form = new StringBuilder();
                for (int k = 0; k < Math.min(5, r.form.size()); k++) form.append(r.form.get(k));
                JsonObject o = obj("rank", i + 1);
                o.add("team", teamRef(r.t));
                o.addProperty("points", r.points());
                o.addProperty("goalsDiff", r.all[4] - r.all[5]);
                o.addProperty("group", r.group);
                o.addProperty("form", form.length() == 0 ? null : form.toString());
                // Every row gets "same" and no description here; API-Football reports up or down
                // from the rank change and describes qualification or relegation places.
                o.addProperty("status", "same");
                o.add("description", JsonNull.INSTANCE);
                o.add("all", record(r.all));
                o.add("home", record(r.home));
                o.add("away", record(r.away));
                o.addProperty("update", update);
                table.add(o);
            }
            if (table.size() > 0) standings.add(table);
        }
        JsonObject league = leagueJson(l, season);
        league.add("standings", standings);
        JsonObject o = new JsonObject();
        o.add("league", league);
        out.add(o);
    }

    // ------------------------------------------------------------------ players: season figures summed over the matches

    private static final class Season {
        int apps, lineups, minutes, subIn, subOut, bench, goals, conceded, assists, saves, yellow, yellowRed, red,
                penScored, penMissed, shots, on, passes, key, accSum, tackles, duels, duelsWon, dribAtt, dribSucc,
                foulsDrawn, foulsCommitted;
        double ratingSum;
        int rated;
    }

    /** A player's season in one league, from every started match of his team in that league. */
    private Season season(Player p, int league, int season) {
        Season s = new Season();
        for (Fixture f : fixtures) {
            if (f.league != league || f.season != season || !started(f)) continue;
            if (f.home != p.team.id && f.away != p.team.id) continue;
            Line l = lines(f, p.team).get(p.id);
            int[] st = f.stats.get(p.id);
            s.yellow += l.yellow;
            if (hasSecondYellow(f, p.id)) s.yellowRed++;
            s.red += l.red;
            if (l.on == null || st == null) {
                s.bench++;
                continue;
            }
            s.apps++;
            if (l.starter) s.lineups++; else s.subIn++;
            if (l.off < endMinute(f) && l.red == 0) s.subOut++;
            s.minutes += l.minutes();
            s.goals += l.goals;
            s.assists += l.assists;
            s.conceded += l.conceded;
            s.penScored += l.penScored;
            s.penMissed += l.penMissed;
            s.shots += st[0];
            s.on += st[1];
            s.passes += st[2];
            s.key += st[3];
            s.accSum += st[4];
            s.tackles += st[5];
            s.duels += st[6];
            s.duelsWon += st[7];
            s.dribAtt += st[8];
            s.dribSucc += st[9];
            s.foulsDrawn += st[10];
            s.foulsCommitted += st[11];
            s.saves += st[12];
            s.ratingSum += f.ratings.get(p.id);
            s.rated++;
        }
        return s;
    }

    private static boolean hasSecondYellow(Fixture f, int player) {
        for (Event e : f.events) if (e.code.equals("2yc") && e.player == player) return true;
        return false;
    }

    private JsonObject seasonJson(Player p, League l, int seasonYear, Season s) {
        JsonObject o = new JsonObject();
        o.add("team", teamRef(p.team));
        o.add("league", leagueJson(l, seasonYear));
        JsonObject games = obj("appearences", s.apps, "lineups", s.lineups, "minutes", s.minutes, "number", p.number,
                "position", POSITION.get(p.pos),
                "rating", s.rated == 0 ? null : String.format(Locale.ROOT, "%.6f", s.ratingSum / s.rated),
                "captain", p.id == p.team.captain);
        o.add("games", games);
        o.add("substitutes", obj("in", s.subIn, "out", s.subOut, "bench", s.bench));
        o.add("shots", obj("total", s.shots, "on", s.on));
        o.add("goals", obj("total", s.goals, "conceded", s.conceded, "assists", s.assists, "saves", s.saves));
        o.add("passes", obj("total", s.passes, "key", s.key, "accuracy", s.apps == 0 ? null : Math.round((float) s.accSum / s.apps)));
        o.add("tackles", obj("total", s.tackles, "blocks", 0, "interceptions", 0));
        o.add("duels", obj("total", s.duels, "won", s.duelsWon));
        o.add("dribbles", obj("attempts", s.dribAtt, "success", s.dribSucc, "past", null));
        o.add("fouls", obj("drawn", s.foulsDrawn, "committed", s.foulsCommitted));
        o.add("cards", obj("yellow", s.yellow, "yellowred", s.yellowRed, "red", s.red));
        o.add("penalty", obj("won", null, "commited", null, "scored", s.penScored, "missed", s.penMissed, "saved", 0));
        return o;
    }

    private JsonObject profile(Player p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("name", p.name());
        o.addProperty("firstname", p.first);
        o.addProperty("lastname", p.last);
        o.addProperty("age", age(p));
        o.add("birth", obj("date", p.birth, "place", null, "country", p.nationality));
        o.addProperty("nationality", p.nationality);
        o.addProperty("height", p.height + " cm");
        o.addProperty("weight", p.weight + " kg");
        // Every player is reported as not injured; API-Football reflects the player's actual
        // state.
        o.addProperty("injured", false);
        o.addProperty("photo", photo(p));
        return o;
    }

    private int age(Player p) {
        return Period.between(LocalDate.parse(p.birth), today).getYears();
    }

    /** The leagues a team plays matches in during a season. */
    private List<League> leaguesOf(Team t, int season) {
        Set<Integer> ids = new TreeSet<>();
        for (Fixture f : fixtures) {
            if (f.season == season && (f.home == t.id || f.away == t.id)) ids.add(f.league);
        }
        List<League> out = new ArrayList<>();
        for (League l : leagues.values()) if (ids.contains(l.id)) out.add(l);
        return out;
    }

    private void playersEndpoint(Map<String, String> q, JsonArray out) {
        allow(q, "id", "team", "league", "season");
        if (!q.containsKey("id") && !q.containsKey("team") && !q.containsKey("league")) {
            throw new Refused("The id, team or league field is required.");
        }
        int season = requireSeason(q);
        List<Player> who = new ArrayList<>();
        League only = q.containsKey("league") ? requireLeague(q) : null;
        if (q.containsKey("id")) {
            Player p = players.get(intParam(q, "id"));
            if (p == null) throw new Refused("No player with id " + q.get("id") + ".");
            who.add(p);
        } else if (q.containsKey("team")) {
            who.addAll(requireTeam(q, "team").roster);
        } else {
            for (int tid : only.teams) who.addAll(teams.get(tid).roster);
        }
        if (q.containsKey("team") && q.containsKey("id") && players.get(intParam(q, "id")).team.id != intParam(q, "team")) return;
        for (Player p : who) {
            JsonArray stats = new JsonArray();
            List<Object[]> rows = new ArrayList<>();
            for (League l : leaguesOf(p.team, season)) {
                if (only != null && only.id != l.id) continue;
                Season s = season(p, l.id, season);
                rows.add(new Object[]{s, seasonJson(p, l, season, s)});
            }
            if (rows.isEmpty()) continue;
            // The league he played most in first: the app reads statistics[0].
            rows.sort(Comparator.comparingInt((Object[] r) -> -((Season) r[0]).apps).thenComparingInt(r -> -((Season) r[0]).minutes));
            for (Object[] r : rows) stats.add((JsonObject) r[1]);
            JsonObject o = new JsonObject();
            o.add("player", profile(p));
            o.add("statistics", stats);
            out.add(o);
        }
    }

    /** kind: 0 goals, 1 assists, 2 yellow cards, 3 red cards (the API's order of ranking). */
    private void topEndpoint(Map<String, String> q, JsonArray out, int kind) {
        allow(q, "league", "season");
        League l = requireLeague(q);
        int season = requireSeason(q);
        List<Object[]> rows = new ArrayList<>();
        for (int tid : l.teams) {
            for (Player p : teams.get(tid).roster) {
                Season s = season(p, l.id, season);
                int main = new int[]{s.goals, s.assists, s.yellow, s.red}[kind];
                if (main <= 0) continue;
                int second = kind == 0 ? s.assists : kind == 1 ? s.goals : kind == 2 ? s.red : s.yellow;
                rows.add(new Object[]{p, s, main, second});
            }
        }
        rows.sort(Comparator.comparingInt((Object[] r) -> -(int) r[2]).thenComparingInt(r -> -(int) r[3])
                .thenComparingInt(r -> ((Season) r[1]).minutes).thenComparing(r -> ((Player) r[0]).last));
        for (Object[] r : rows.subList(0, Math.min(20, rows.size()))) {
            Player p = (Player) r[0];
            JsonArray stats = new JsonArray();
            stats.add(seasonJson(p, l, season, (Season) r[1]));
            JsonObject o = new JsonObject();
            o.add("player", profile(p));
            o.add("statistics", stats);
            out.add(o);
        }
    }

    private static int seasonOf(String date) {
        LocalDate d = LocalDate.parse(date);
        return d.getMonthValue() >= 7 ? d.getYear() : d.getYear() - 1;
    }

    private void playerTeamsEndpoint(Map<String, String> q, JsonArray out) {
        allow(q, "player");
        require(q, "player");
        int id = intParam(q, "player");
        Player p = players.get(id);
        Map<Integer, TreeSet<Integer>> career = new LinkedHashMap<>();
        if (p != null) {
            TreeSet<Integer> s = new TreeSet<>(Comparator.reverseOrder());
            for (int y = p.since; y <= today.getYear() && y <= 2024; y++) s.add(y);
            career.put(p.team.id, s);
        }
        for (Transfer t : transfers) {
            if (t.playerId != id) continue;
            int joined = seasonOf(t.date);
            career.computeIfAbsent(t.in, k -> new TreeSet<>(Comparator.reverseOrder())).add(joined);
            career.computeIfAbsent(t.out, k -> new TreeSet<>(Comparator.reverseOrder())).add(joined - 1);
        }
        if (career.isEmpty()) throw new Refused("No player with id " + id + ".");
        List<Map.Entry<Integer, TreeSet<Integer>>> list = new ArrayList<>(career.entrySet());
        list.sort(Comparator.comparingInt((Map.Entry<Integer, TreeSet<Integer>> e) -> -e.getValue().first()));
        for (Map.Entry<Integer, TreeSet<Integer>> e : list) {
            JsonObject o = new JsonObject();
            o.add("team", teamRef(teams.get(e.getKey())));
            JsonArray seasons = new JsonArray();
            e.getValue().forEach(seasons::add);
            o.add("seasons", seasons);
            out.add(o);
        }
    }

    private void squadsEndpoint(Map<String, String> q, JsonArray out) {
        allow(q, "team", "player");
        List<Team> list = new ArrayList<>();
        if (q.containsKey("player")) {
            Player p = players.get(intParam(q, "player"));
            if (p == null) throw new Refused("No player with id " + q.get("player") + ".");
            list.add(p.team);
        } else {
            Team t = requireTeam(q, "team");
            if (t.roster.isEmpty()) throw new Refused("No squad for team " + t.id + ".");
            list.add(t);
        }
        for (Team t : list) {
            JsonArray squad = new JsonArray();
            for (Player p : t.roster) {
                squad.add(obj("id", p.id, "name", p.name(), "age", age(p), "number", p.number,
                        "position", POSITION.get(p.pos), "photo", photo(p)));
            }
            JsonObject o = new JsonObject();
            o.add("team", teamRef(t));
            o.add("players", squad);
            out.add(o);
        }
    }

    private void transfersEndpoint(Map<String, String> q, JsonArray out) {
        allow(q, "team", "player");
        if (!q.containsKey("team") && !q.containsKey("player")) throw new Refused("The team or player field is required.");
        Set<Integer> who = new java.util.LinkedHashSet<>();
        if (q.containsKey("player")) {
            who.add(intParam(q, "player"));
        } else {
            int team = requireTeam(q, "team").id;
            for (Transfer t : transfers) if (t.in == team || t.out == team) who.add(t.playerId);
        }
        for (int pid : who) {
            JsonArray moves = new JsonArray();
            String name = null;
            List<Transfer> mine = new ArrayList<>();
            for (Transfer t : transfers) if (t.playerId == pid) mine.add(t);
            mine.sort(Comparator.comparing((Transfer t) -> t.date).reversed());
            for (Transfer t : mine) {
                name = t.playerName;
                JsonObject teamsO = new JsonObject();
                teamsO.add("in", teamRef(teams.get(t.in)));
                teamsO.add("out", teamRef(teams.get(t.out)));
                JsonObject m = obj("date", t.date, "type", t.type);
                m.add("teams", teamsO);
                moves.add(m);
            }
            if (mine.isEmpty()) throw new Refused("No transfers for player " + pid + ".");
            JsonObject o = new JsonObject();
            o.add("player", obj("id", pid, "name", name));
            o.addProperty("update", ISO.format(startedAt.atZone(ZoneOffset.UTC)));
            o.add("transfers", moves);
            out.add(o);
        }
    }

    private void teamsEndpoint(Map<String, String> q, JsonArray out) {
        allow(q, "id", "name", "league", "season", "country", "search");
        if (q.isEmpty()) throw new Refused("At least one parameter is required.");
        Integer id = intParam(q, "id");
        League league = q.containsKey("league") ? requireLeague(q) : null;
        Integer season = q.containsKey("season") ? requireSeason(q) : null;
        if (league != null && season == null) throw new Refused("The season field is required with the league field.");
        String search = q.get("search");
        if (search != null && search.length() < 3) throw new Refused("The search field must contain at least 3 characters.");
        if (id != null && !teams.containsKey(id)) throw new Refused("No team with id " + id + ".");
        for (Team t : teams.values()) {
            if (id != null && t.id != id) continue;
            if (q.containsKey("name") && !t.name.equalsIgnoreCase(q.get("name"))) continue;
            if (q.containsKey("country") && (t.country == null || !t.country.equalsIgnoreCase(q.get("country")))) continue;
            if (search != null && !t.name.toLowerCase(Locale.ROOT).contains(search.toLowerCase(Locale.ROOT))) continue;
            if (league != null && (!league.teams.contains(t.id) || !leaguesOf(t, season).contains(league))) continue;
            if (season != null && league == null && leaguesOf(t, season).isEmpty()) continue;
            JsonObject tj = teamRef(t);
            tj.addProperty("code", t.code);
            tj.addProperty("country", t.country);
            tj.addProperty("founded", t.club ? (Integer) t.founded : null);
            // Every team is reported as a club; API-Football sets national to true for national
            // teams.
            tj.addProperty("national", false);
            JsonObject venue = t.club
                    ? obj("id", t.venueId, "name", t.venueName, "address", t.address, "city", t.city,
                    "capacity", t.capacity, "surface", t.surface, "image", media() + "/football/venues/" + t.venueId + ".png")
                    : obj("id", null, "name", null, "address", null, "city", null, "capacity", null, "surface", null, "image", null);
            JsonObject o = new JsonObject();
            o.add("team", tj);
            o.add("venue", venue);
            out.add(o);
        }
    }

    private void timezoneEndpoint(Map<String, String> q, JsonArray out) {
        allow(q);
        new TreeSet<>(ZoneId.getAvailableZoneIds()).stream().filter(z -> z.contains("/") && !z.startsWith("Etc/")
                && !z.startsWith("SystemV/")).forEach(out::add);
    }

    // ------------------------------------------------------------------ DeepL-style translation

    private void translate(HttpExchange ex) throws IOException {
        JsonObject err = new JsonObject();
        if (!"POST".equals(ex.getRequestMethod())) {
            err.addProperty("message", "Method not allowed");
            sendJson(ex, 405, err);
            return;
        }
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        // Any non-empty key after the "DeepL-Auth-Key " prefix is accepted; DeepL answers 403 for
        // a key it does not know.
        if (auth == null || !auth.startsWith("DeepL-Auth-Key ") || auth.length() <= "DeepL-Auth-Key ".length()) {
            err.addProperty("message", "Forbidden");
            sendJson(ex, 403, err);
            return;
        }
        String body;
        try (InputStream in = ex.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        List<String> texts = new ArrayList<>();
        String target = null, source = null;
        JsonObject request;
        try {
            // Only a JSON body is read; DeepL also accepts the same fields form-encoded, which
            // this code answers with 400.
            request = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            err.addProperty("message", "Invalid JSON body");
            sendJson(ex, 400, err);
            return;
        }
        JsonElement text = request.get("text");
        if (text != null && text.isJsonArray()) for (JsonElement x : text.getAsJsonArray()) texts.add(x.getAsString());
        else if (text != null && text.isJsonPrimitive()) texts.add(text.getAsString());
        if (request.has("target_lang")) target = request.get("target_lang").getAsString();
        if (request.has("source_lang")) source = request.get("source_lang").getAsString();
        if (texts.isEmpty()) {
            err.addProperty("message", "Value for 'text' not specified");
            sendJson(ex, 400, err);
            return;
        }
        if (target == null || target.isEmpty()) {
            err.addProperty("message", "Value for 'target_lang' not specified");
            sendJson(ex, 400, err);
            return;
        }
        Map<String, String> words = glossary.getOrDefault(target.toLowerCase(Locale.ROOT), Map.of());
        JsonArray translations = new JsonArray();
        for (String t : texts) {
            // Without source_lang the detected language is always given as EN; DeepL reports the
            // language it actually detected in the text.
            translations.add(obj("detected_source_language", source == null ? "EN" : source.toUpperCase(Locale.ROOT),
                    "text", words.getOrDefault(t, t)));
        }
        JsonObject o = new JsonObject();
        o.add("translations", translations);
        sendJson(ex, 200, o);
    }
}
