// Stands in for the music API server that the app reads its catalog from (shared/CONTRACTS.md).
// JDK only: answers from stubs/musicapi/catalog/catalog.txt, makes plain PNG covers and short
// silent WAV audio on request and serves the LRC files under catalog/lrc.
package musicapi;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class MusicApiServer {
    static final String API = "/api/mobile/";
    // catalog.txt lines, tab separated:
    // S id title artist album duration playsToday playsWeek playsTotal
    // A id name year
    // P id name artist songIds(comma separated, may be empty)
    final List<String[]> songs = new ArrayList<>(), albums = new ArrayList<>(), playlists = new ArrayList<>();
    final File dir;
    final HttpServer server;

    MusicApiServer(File dir, int port) throws IOException {
        this.dir = dir;
        for (String line : Files.readAllLines(new File(dir, "catalog.txt").toPath())) {
            String[] f = line.split("\t", -1);
            if (f[0].equals("S")) songs.add(f);
            else if (f[0].equals("A")) albums.add(f);
            else if (f[0].equals("P")) playlists.add(f);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(API, this::handle);
        server.start();
    }

    public static MusicApiServer start(int port) {
        try {
            MusicApiServer s = new MusicApiServer(new File("stubs/musicapi/catalog"), port);
            System.out.println("music API at " + s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API;
    }

    public void stop() {
        server.stop(0);
    }

    void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getRawPath().substring(API.length());
        String base = "http://" + ex.getRequestHeaders().getFirst("Host") + API;
        String arg = path.substring(path.indexOf('/') + 1);
        String route = path.contains("/") ? path.substring(0, path.indexOf('/')) : path;
        byte[] body;
        String type = "application/json";
        switch (route) {
            case "": body = answer("song", songs, base); break;
            case "gettopchart": body = answer("song", top(6, arg), base); break;
            case "weekly": body = answer("topweekley", top(7, arg), base); break;
            case "gettopalbum": body = answer("topalbum", top(8, arg), base); break;
            case "find": body = answer("song", find(URLDecoder.decode(arg, StandardCharsets.UTF_8)), base); break;
            case "getallalbumwithsongs": body = groups("album", base); break;
            case "getallplaylistwithsong": body = groups("playlist", base); break;
            case "cover": body = png(arg.hashCode()); type = "image/png"; break;
            case "audio": body = wav(); type = "audio/wav"; break;
            case "lirik":
                File lrc = new File(dir, "lrc/" + new File(arg).getName());
                body = lrc.exists() ? Files.readAllBytes(lrc.toPath()) : null;
                type = "text/plain";
                break;
            default: body = null;
        }
        if (body == null) {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    List<String[]> top(int column, String n) {
        List<String[]> list = new ArrayList<>(songs);
        list.sort(Comparator.comparingInt((String[] s) -> -Integer.parseInt(s[column])));
        return list.subList(0, Math.min(Integer.parseInt(n), list.size()));
    }

    List<String[]> find(String q) {
        q = q.toLowerCase(Locale.ROOT);
        List<String[]> list = new ArrayList<>();
        for (String[] s : songs) {
            if ((s[2] + "\n" + s[3] + "\n" + s[4]).toLowerCase(Locale.ROOT).contains(q)) list.add(s);
        }
        return list;
    }

    byte[] answer(String key, List<String[]> list, String base) {
        return ("{" + q(key) + ":" + songArray(list, base) + "}").getBytes(StandardCharsets.UTF_8);
    }

    byte[] groups(String key, String base) {
        StringBuilder b = new StringBuilder("{" + q(key) + ":[");
        boolean album = key.equals("album");
        for (String[] g : album ? albums : playlists) {
            List<String[]> list = new ArrayList<>();
            if (album) {
                for (String[] s : songs) if (s[4].equals(g[2])) list.add(s);
            } else {
                for (String id : g[4].split(",")) for (String[] s : songs) if (s[1].equals(id)) list.add(s);
            }
            if (b.charAt(b.length() - 1) == '}') b.append(',');
            b.append("{\"id\":").append(g[1])
                    .append(album ? ",\"albumname\":" : ",\"playlistname\":").append(q(g[2]))
                    .append(album ? ",\"years\":" : ",\"artistname\":").append(q(g[3]))
                    .append(",\"imageurl\":").append(q(base + "cover/" + key.charAt(0) + g[1] + ".png"))
                    .append(",\"listsong\":").append(songArray(list, base)).append('}');
        }
        return b.append("]}").toString().getBytes(StandardCharsets.UTF_8);
    }

    String songArray(List<String[]> list, String base) {
        StringBuilder b = new StringBuilder("[");
        for (String[] s : list) {
            if (b.length() > 1) b.append(',');
            boolean lrc = new File(dir, "lrc/" + s[1] + ".lrc").exists();
            b.append("{\"id\":").append(s[1])
                    .append(",\"title\":").append(q(s[2]))
                    .append(",\"artist\":").append(q(s[3]))
                    .append(",\"duration\":").append(q(s[5]))
                    .append(",\"imageurl\":").append(q(base + "cover/s" + s[1] + ".png"))
                    .append(",\"url\":").append(q(base + "audio/" + s[1] + ".wav"))
                    .append(",\"lirik\":").append(q(lrc ? base + "lirik/" + s[1] + ".lrc" : "")).append('}');
        }
        return b.append(']').toString();
    }

    static String q(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    // A 16x16 PNG in one colour taken from the seed.
    static byte[] png(int seed) throws IOException {
        int w = 16, row = 1 + w * 3;
        byte[] raw = new byte[w * row];
        for (int i = 0; i < raw.length; i++) {
            int c = i % row;
            raw[i] = c == 0 ? 0 : (byte) (seed >> (8 * (2 - (c - 1) % 3)));
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw);
        }
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        o.writeBytes(new byte[]{(byte) 137, 80, 78, 71, 13, 10, 26, 10});
        chunk(o, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(w).put((byte) 8).put((byte) 2).array());
        chunk(o, "IDAT", z.toByteArray());
        chunk(o, "IEND", new byte[0]);
        return o.toByteArray();
    }

    static void chunk(ByteArrayOutputStream o, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        o.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        o.writeBytes(t);
        o.writeBytes(data);
        o.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }

    // One second of 8 kHz 8-bit mono silence.
    static byte[] wav() {
        int n = 8000;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
                .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(n);
        while (b.hasRemaining()) b.put((byte) 128);
        return b.array();
    }
}
