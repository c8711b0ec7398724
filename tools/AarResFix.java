/*
 * Makes a library's res/ tree acceptable to the older tool by deleting resource directories
 * qualified above v29, then rewriting each remaining .xml in place. Macro definitions are
 * collected from all files first, removed, and their @macro/ references inlined; android:lStar
 * attributes are stripped. In values directories, id and percentage dimen tags become typed items,
 * android: attr declarations lose their format, and repeated attrs inside a declare-styleable are
 * dropped; elsewhere @id/ references become @+id/.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Rewrites a copy of a library's res/ so that Debian's aapt v1 (linking against API 29) accepts it.
 * Usage: java tools/AarResFix.java RES_DIR
 */
public class AarResFix {
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>([^<]*)</macro>\\s*");
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
  static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*\\bname=\"android:[^>]*>");

  public static void main(String[] args) throws IOException {
    Path res = Paths.get(args[0]);
    List<Path> dirs;
    try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
    for (Path d : dirs) {
      // The digits must end the name or be followed by a dash, so values-v31-land is deleted (31 >
      // 29) while values-v29 is kept.
      Matcher v = Pattern.compile("-v(\\d+)(-|$)").matcher(d.getFileName().toString());
      if (v.find() && Integer.parseInt(v.group(1)) > 29) delete(d);
    }
    List<Path> files;
    try (Stream<Path> s = Files.walk(res)) {
      files = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
    }
    Map<String, String> macros = new HashMap<>();
    for (Path f : files) {
      Matcher m = MACRO.matcher(read(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
    for (Path f : files) {
      String text = read(f), out = MACRO.matcher(text).replaceAll("");
      // Up to five passes let a macro whose value names another macro resolve fully; matching only
      // before a quote or '<' keeps @macro/foo from touching @macro/foobar.
      for (int i = 0; i < 5 && out.contains("@macro/"); i++) {
        for (Map.Entry<String, String> e : macros.entrySet()) {
          out = out.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
              .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
        }
      }
      out = out.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
      if (f.getParent().getFileName().toString().startsWith("values")) {
        out = out.replaceAll("<id\\s+name=", "<item type=\"id\" name=").replaceAll("</id>", "</item>");
        out = out.replaceAll("<dimen\\s+name=\"([^\"]+)\">([^<]*%)</dimen>",
            "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
        out = ANDROID_ATTR.matcher(out).replaceAll(t -> Matcher.quoteReplacement(t.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
        out = dedupeStyleables(out);
      } else {
        out = out.replace("\"@id/", "\"@+id/");
      }
      // Files whose text did not change are not rewritten.
      if (!out.equals(text)) Files.write(f, out.getBytes(StandardCharsets.UTF_8));
    }
  }

  static String dedupeStyleables(String text) {
    Matcher m = STYLEABLE.matcher(text);
    StringBuilder sb = new StringBuilder();
    while (m.find()) {
      Set<String> seen = new HashSet<>();
      Matcher a = ATTR.matcher(m.group(2));
      StringBuilder body = new StringBuilder();
      while (a.find()) a.appendReplacement(body, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
      a.appendTail(body);
      m.appendReplacement(sb, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
    }
    m.appendTail(sb);
    return sb.toString();
  }

  static String read(Path f) throws IOException {
    return new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
  }

  static void delete(Path d) throws IOException {
    try (Stream<Path> s = Files.walk(d)) {
      // Reverse path order lists children before their directory, which must be empty before it
      // can be deleted.
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
  }
}
