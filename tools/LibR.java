// Build tool: writes an R class for each library package, its names from the library's R.txt
// and its values from the app's R.txt that aapt wrote, so library code sees the app's resource ids.
//   java LibR.java <packages.txt> <app R.txt> <outDir> <appPackage>
import java.nio.file.*;
import java.util.*;

public class LibR {
  public static void main(String[] a) throws Exception {
    Map<String, String> values = new HashMap<>();
    for (String l : Files.readAllLines(Paths.get(a[1]))) {
      String[] p = l.split(" ", 4);
      if (p.length == 4) values.put(p[1] + " " + p[2], p[0] + " " + p[3]);
    }
    Map<String, Set<String>> names = new TreeMap<>();
    for (String l : Files.readAllLines(Paths.get(a[0]))) {
      String[] p = l.split(" ");
      if (p.length < 2 || p[0].equals(a[3])) continue;
      Set<String> set = names.computeIfAbsent(p[0], k -> new TreeSet<>());
      for (String r : Files.readAllLines(Paths.get(p[1]))) {
        String[] q = r.split(" ", 4);
        if (q.length >= 3) set.add(q[1] + " " + q[2]);
      }
    }
    for (Map.Entry<String, Set<String>> e : names.entrySet()) {
      Map<String, StringBuilder> types = new TreeMap<>();
      for (String n : e.getValue()) {
        String v = values.get(n);
        if (v == null) continue;
        String[] tn = n.split(" "), tv = v.split(" ", 2);
        types.computeIfAbsent(tn[0], k -> new StringBuilder())
            .append("    public static final ").append(tv[0]).append(' ').append(tn[1]).append(" = ").append(tv[1]).append(";\n");
      }
      StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
      for (Map.Entry<String, StringBuilder> t : types.entrySet())
        src.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
      Path out = Paths.get(a[2], e.getKey().replace('.', '/'), "R.java");
      Files.createDirectories(out.getParent());
      Files.writeString(out, src.append("}\n").toString());
    }
  }
}
