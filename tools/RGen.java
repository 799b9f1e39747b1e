import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;

/**
 * Writes each library's R class (its package from the AAR's manifest, its names from the AAR's R.txt) with the
 * ids of the app's merged R.txt, as the Android build does for library modules.
 * Usage: java RGen.java AAR_ROOT MERGED_R_TXT OUT_DIR
 */
public class RGen {
    /**
     * R.txt lines read "type kind name value", e.g. "int id title 0x7f0a0001"; lines with fewer
     * than four fields are skipped, and for a repeated kind and name the later merged line wins.
     */
    public static void main(String[] args) throws IOException {
        Map<String, String> merged = new HashMap<>();
        for (String line : Files.readAllLines(Path.of(args[1]))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) merged.put(p[1] + " " + p[2], line);
        }
        Map<String, TreeMap<String, TreeSet<String>>> byPackage = new TreeMap<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        File[] dirs = new File(args[0]).listFiles(File::isDirectory);
        // Sorted so AARs are read in a fixed order; listFiles gives null, and this throws, when
        // AAR_ROOT is not a directory.
        Arrays.sort(dirs);
        for (File dir : dirs) {
            File rTxt = new File(dir, "R.txt"), manifest = new File(dir, "AndroidManifest.xml");
            if (!rTxt.isFile() || !manifest.isFile()) continue;
            Matcher m = pkg.matcher(Files.readString(manifest.toPath()));
            // A manifest without a package attribute leaves that AAR out.
            if (!m.find()) continue;
            // AARs that share a package fill one R class.
            TreeMap<String, TreeSet<String>> types = byPackage.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rTxt.toPath())) {
                String[] p = line.split(" ", 4);
                // Names missing from the merged R.txt are dropped, and the merged line, not the
                // library's, supplies type and value.
                if (p.length == 4 && merged.containsKey(p[1] + " " + p[2])) {
                    types.computeIfAbsent(p[1], k -> new TreeSet<>()).add(merged.get(p[1] + " " + p[2]));
                }
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeSet<String>>> e : byPackage.entrySet()) {
            StringBuilder out = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeSet<String>> type : e.getValue().entrySet()) {
                out.append("  public static final class ").append(type.getKey()).append(" {\n");
                // The TreeSet orders fields by their whole line and collapses identical lines from
                // several AARs.
                for (String line : type.getValue()) {
                    String[] p = line.split(" ", 4);
                    // E.g. "int[] styleable Foo { 0x7f040001 }" is written as "public static final
                    // int[] Foo = new int[] { 0x7f040001 };".
                    String value = p[3].replace("{", "new int[] {");
                    out.append("    public static final ").append(p[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
                }
                out.append("  }\n");
            }
            Path file = Path.of(args[2], e.getKey().replace('.', '/'), "R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, out.append("}\n").toString());
        }
    }
}
