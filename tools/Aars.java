// Build tool: expands the AARs that libs/ copies into target/aars, so that javac, kotlinc and
// Robolectric can use them, and prepares their res/ for Debian's aapt (aapt1).
//   java Aars.java <aarDir> <classesOut> <resOut>
// classes.jar and libs/*.jar of each AAR are unpacked into <classesOut> (META-INF/*.kotlin_module kept);
// res/ goes to <resOut>/<aar>/res with the rewrites aapt1 needs, R.txt beside it, and
// <resOut>/dirs.txt lists the "-S dir" arguments and <resOut>/packages.txt "package R.txt" pairs.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

public class Aars {
  public static void main(String[] a) throws Exception {
    Path aars = Paths.get(a[0]), classes = Paths.get(a[1]), resOut = Paths.get(a[2]);
    Files.createDirectories(classes);
    Files.createDirectories(resOut);
    StringBuilder dirs = new StringBuilder(), pkgs = new StringBuilder();
    File[] files = aars.toFile().listFiles((d, n) -> n.endsWith(".aar"));
    Arrays.sort(files);
    for (File f : files) {
      String name = f.getName().replaceAll("\\.aar$", "");
      Path res = resOut.resolve(name);
      boolean hasRes = false;
      try (ZipFile z = new ZipFile(f)) {
        for (ZipEntry e : Collections.list(z.entries())) {
          if (!e.getName().startsWith("res/values") || !e.getName().endsWith(".xml")) continue;
          Matcher m = MACRO.matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
          while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
              unjar(in, classes);
            }
          } else if (n.startsWith("res/") && !skipped(n)) {
            byte[] b = z.getInputStream(e).readAllBytes();
            if (n.endsWith(".xml")) b = fix(n, new String(b, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
            write(res.resolve(n), b);
            hasRes = true;
          } else if (n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
            write(res.resolve(n), z.getInputStream(e).readAllBytes());
          }
        }
      }
      if (hasRes) dirs.append("-S ").append(res.resolve("res").toAbsolutePath()).append('\n');
      Path man = res.resolve("AndroidManifest.xml");
      if (Files.exists(man) && Files.exists(res.resolve("R.txt"))) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
        if (m.find()) pkgs.append(m.group(1)).append(' ').append(res.resolve("R.txt").toAbsolutePath()).append('\n');
      }
    }
    Files.writeString(resOut.resolve("dirs.txt"), dirs.toString().replace('\n', ' '));
    Files.writeString(resOut.resolve("packages.txt"), pkgs.toString());
  }

  static void unjar(ZipInputStream in, Path out) throws IOException {
    for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
      String n = e.getName();
      if (e.isDirectory() || (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") && !n.startsWith("META-INF/services/"))) continue;
      write(out.resolve(n), in.readAllBytes());
    }
  }

  static void write(Path p, byte[] b) throws IOException {
    Files.createDirectories(p.getParent());
    Files.write(p, b);
  }

  // Qualifier folders of API level 30 and above hold what aapt1 (API 29) can't read.
  static boolean skipped(String n) {
    Matcher m = Pattern.compile("^res/[^/]*-v(\\d+)/").matcher(n);
    return m.find() && Integer.parseInt(m.group(1)) >= 30;
  }

  static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
  static final Map<String, String> macros = new HashMap<>();

  static String fix(String path, String s) {
    if (path.startsWith("res/values")) {
      s = MACRO.matcher(s).replaceAll("");
      s = s.replaceAll("<id ([^>]*?)/>", "<item type=\"id\" $1/>");
      s = s.replaceAll("<dimen name=\"([^\"]+)\">([-\\d.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
      s = fixStyleables(s);
    } else {
      s = s.replace("\"@id/", "\"@+id/");
    }
    for (Map.Entry<String, String> e : macros.entrySet()) s = s.replace("@macro/" + e.getKey() + "<", e.getValue() + "<").replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"");
    return s;
  }

  // Inside a declare-styleable aapt1 rejects a repeated attr and a format= on an android: attr.
  static String fixStyleables(String s) {
    Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(s);
    StringBuilder out = new StringBuilder();
    while (m.find()) {
      Set<String> seen = new HashSet<>();
      Matcher am = Pattern.compile("(?s)<attr\\b[^>]*?name=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(m.group());
      StringBuilder body = new StringBuilder();
      while (am.find()) {
        String attr = am.group();
        if (!seen.add(am.group(1))) attr = "";
        else if (am.group(1).startsWith("android:")) attr = attr.replaceAll(" format=\"[^\"]*\"", "");
        am.appendReplacement(body, Matcher.quoteReplacement(attr));
      }
      am.appendTail(body);
      m.appendReplacement(out, Matcher.quoteReplacement(body.toString()));
    }
    m.appendTail(out);
    return out.toString();
  }
}
