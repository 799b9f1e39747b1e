import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

/**
 * Rewrites the few things in the AARs' resources that Debian's aapt (v1, API-29 framework) can't read:
 * {@code <id>} tags become {@code <item type="id">}, {@code <macro>}s are put in place of their
 * {@code @macro/} references, layouts may name an id before the view that defines it, and framework attributes inside a styleable lose the format that redefines them; a fraction dimen becomes an item.
 * Usage: java ResFix.java AAR_ROOT
 */
public class ResFix {
    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ID = Pattern.compile("<id name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>");
    static final Pattern FRAMEWORK_ATTR = Pattern.compile("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"");

    public static void main(String[] args) throws IOException {
        List<Path> files;
        try (Stream<Path> walk = Files.walk(Path.of(args[0]))) {
            files = walk.filter(p -> p.toString().endsWith(".xml") && p.toString().contains("/res/")).collect(Collectors.toList());
        }
        // Macros from every file are gathered before any file is rewritten, so a reference
        // resolves across AARs; a name defined twice keeps the last value read.
        Map<String, String> macros = new HashMap<>();
        for (Path file : files) {
            Matcher m = MACRO.matcher(Files.readString(file));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path file : files) {
            String text = Files.readString(file);
            // Definitions are removed here; their values were already collected above.
            String fixed = MACRO.matcher(text).replaceAll("");
            // Matches both <id name="x"/> and <id name="x"></id>.
            fixed = ID.matcher(fixed).replaceAll("<item type=\"id\" name=\"$1\"/>");
            // E.g. <dimen name="x">50%</dimen> becomes <item name="x" type="dimen">50%</item>.
            fixed = FRACTION_DIMEN.matcher(fixed).replaceAll("<item name=\"$1\" type=\"dimen\">$2</item>");
            // Only when format comes right before name, e.g. <attr format="color"
            // name="android:textColor" becomes <attr name="android:textColor".
            fixed = FRAMEWORK_ATTR.matcher(fixed).replaceAll("<attr name=\"$1\"");
            // A macro's value may itself reference a macro, so substitution repeats; five rounds
            // end cycles, and unknown names stay as written.
            for (int depth = 0; depth < 5 && MACRO_REF.matcher(fixed).find(); depth++) {
                // quoteReplacement keeps $ and backslashes in macro values literal.
                fixed = MACRO_REF.matcher(fixed).replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), r.group())));
            }
            // android:lStar (API 31) is declared as android_lStar by the build; elsewhere it is dropped
            fixed = fixed.replace("name=\"android:lStar\"", "name=\"android_lStar\"").replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
            // Covers qualified folders such as layout-land too; @+id/ creates the id where it is
            // first named, so a forward reference resolves.
            if (file.getParent().getFileName().toString().startsWith("layout")) {
                fixed = fixed.replace("\"@id/", "\"@+id/");
            }
            // Files with nothing to change are left untouched.
            if (!fixed.equals(text)) Files.writeString(file, fixed);
        }
    }
}
