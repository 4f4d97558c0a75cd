// Build step run by Maven (generate-sources): unpacks the AARs, jetifies the one still on android.support,
// runs Debian's aapt over the app's and the libraries' res to make R, R.txt and the packaged resources
// (target/resources.ap_), writes an R class for each library package, and Robolectric's test_config.properties.
// Usage: java -cp target/tools/* build/Prepare.java <project dir> <framework-res.apk>

import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class Prepare {

    static Path target;

    /**
     * Runs in a fixed order: unpack every AAR and collect its res and symbols, add one res dir of
     * ids, run aapt, then write the library R classes and the test config. The ids dir must come
     * after the loop because it scans the copied res, and writeR needs the R.txt that aapt writes.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        target = base.resolve("target");
        // aars holds one subdirectory per scope (aars/main, aars/test); exploded gets each AAR
        // unpacked under its name, and res gets each AAR's rewritten res copy under the same name.
        Path aars = target.resolve("aars"), res = target.resolve("aar-res"), exploded = target.resolve("aar");
        // Holds every AAR name handled so far, from either scope. A test AAR whose file name
        // matches a main one is skipped, so a shared library is unpacked once, into classes.
        Set<String> mainAars = new HashSet<>();
        List<Path> resDirs = new ArrayList<>();
        // TreeMap so the R classes are written in package order. Several AARs with the same
        // manifest package merge into one set; the LinkedHashSet drops exact duplicate lines and
        // keeps first-seen order.
        Map<String, Set<String>> librarySymbols = new TreeMap<>();
        for (String scope : new String[]{"main", "test"}) {
            try (Stream<Path> files = Files.list(aars.resolve(scope))) {
                // Sorting keeps the order of resDirs, and so of the -S flags, the same on every
                // run.
                for (Path aar : files.sorted().collect(Collectors.toList())) {
                    // For example appcompat-1.2.0.aar becomes appcompat-1.2.0, which names both
                    // the unpack dir and the res copy.
                    String name = aar.getFileName().toString().replace(".aar", "");
                    if (scope.equals("test") && mainAars.contains(name)) continue;
                    mainAars.add(name);
                    // The rewritten archive is written under target/jetified and unpacked in place
                    // of the original file.
                    if (name.startsWith("library-")) aar = jetify(aar); // com.sothree.slidinguppanel:library
                    Path dir = exploded.resolve(name);
                    unzip(aar, dir);
                    // Main libraries go to target/classes and test-only ones to
                    // target/test-classes.
                    Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
                    // Entries overwrite what is already there, so when two jars hold the same
                    // class, the AAR later in sorted order wins.
                    if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes);
                    if (Files.isDirectory(dir.resolve("libs"))) {
                        try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                            // Every file under libs is opened as a zip, whatever its extension.
                            for (Path lib : libs.collect(Collectors.toList())) unzip(lib, classes);
                        }
                    }
                    // aapt gets the rewritten copy, not the AAR's own res directory.
                    if (Files.isDirectory(dir.resolve("res"))) resDirs.add(copyRes(dir.resolve("res"), res.resolve(name)));
                    Path rTxt = dir.resolve("R.txt");
                    // Only main-scope AARs with a non-empty R.txt get an R class; a missing or
                    // empty R.txt means the library declares no symbols.
                    if (scope.equals("main") && Files.exists(rTxt) && Files.size(rTxt) > 0) {
                        String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
                        librarySymbols.computeIfAbsent(pkg, k -> new LinkedHashSet<>()).addAll(Files.readAllLines(rTxt));
                    }
                }
            }
        }
        // The ids dir goes last in the -S list, after every library copy; it does not scan
        // src/main/res.
        resDirs.add(missingIds(resDirs, res.resolve("_ids")));

        Path gen = target.resolve("generated-sources/r"), symbols = target.resolve("r");
        Files.createDirectories(gen);
        Files.createDirectories(symbols);
        // -f overwrites earlier outputs, -m creates package directories under -J, and
        // --auto-add-overlay lets later -S dirs add resources that the first does not have. The
        // app's own res is always the first -S dir.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (Path dir : resDirs) {
            aapt.add("-S");
            aapt.add(dir.toString());
        }
        // -I links against the framework apk given as the second argument; -J receives R.java,
        // --output-text-symbols receives R.txt, and -F receives the packaged resources that
        // test_config points to.
        aapt.addAll(List.of("-I", args[1], "-J", gen.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        // aapt's output shares this console. A non-zero exit stops the build before any library R
        // is written.
        Process process = new ProcessBuilder(aapt).inheritIO().start();
        if (process.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Keys are "type name" and values are whole R.txt lines. For example "int id title
        // 0x7f080001" is stored under "id title". The split limit of 4 keeps a styleable array
        // value such as "{ 0x1, 0x2 }" in one piece.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] parts = line.split(" ", 4);
            values.put(parts[1] + " " + parts[2], line);
        }
        // Each library package gets the ids from the app's single aapt run, not the ids in its own
        // R.txt.
        for (Map.Entry<String, Set<String>> library : librarySymbols.entrySet()) {
            writeR(gen, library.getKey(), library.getValue(), values);
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        // The apk path is absolute, so the setting holds whatever the working directory of the
        // test run is.
        Files.writeString(config, "android_resource_apk=" + target.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_custom_package=com.calteza.radioromaniafm\n");
    }

    static Path jetify(Path aar) {
        // The output keeps the input's file name, under target/jetified.
        Path out = target.resolve("jetified").resolve(aar.getFileName());
        Processor processor = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null);
        // Transforms just this one archive, using Jetifier's default config, and maps the input
        // file to out.
        processor.transform2(Set.of(new FileMapping(aar.toFile(), out.toFile())), false, false);
        return out;
    }

    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            // Copies each file entry to into/<entry name> and creates parent dirs as needed.
            // Directory entries are skipped because their files create them.
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                // Also matches versioned descriptors such as
                // META-INF/versions/9/module-info.class, so no module descriptor lands in the
                // shared classes dir.
                if (entry.isDirectory() || entry.getName().endsWith("module-info.class")) continue;
                Path to = into.resolve(entry.getName()).normalize();
                Files.createDirectories(to.getParent());
                // Copies only the current entry, because the stream ends at the entry's boundary.
                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Copies a library's res with the three rewrites aapt v1 needs: {@code <id name/>} items, no format on
     * redeclared android: attributes inside declare-styleable.
     */
    static Path copyRes(Path from, Path to) throws IOException {
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Keeps the subdirectory layout, for example res/values-v21/values-v21.xml becomes
                // aar-res/<name>/values-v21/values-v21.xml.
                Path dest = to.resolve(from.relativize(file).toString());
                Files.createDirectories(dest.getParent());
                // Matches values, values-v21, values-night and so on. Layouts, drawables and other
                // files are copied byte for byte.
                if (file.getParent().getFileName().toString().startsWith("values")) {
                    // The patterns match raw text anywhere in the file. For example <id name="x"/>
                    // becomes <item type="id" name="x"/>, and <attr name="android:text"
                    // format="string"/> becomes <attr name="android:text"/>, whether format comes
                    // before or after name.
                    String xml = Files.readString(file)
                            .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                            .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1");
                    Files.writeString(dest, xml);
                } else {
                    Files.copy(file, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // Returns the copy's root, so the caller can pass it to aapt with -S.
        return to;
    }

    /** Declares every @id/ that the libraries' res refer to, since aapt v1 rejects forward references. */
    static Path missingIds(List<Path> resDirs, Path out) throws IOException {
        // Sorted and deduplicated, so each id is declared once and the file reads the same on
        // every run.
        Set<String> ids = new TreeSet<>();
        // Matches only @id/ references. @+id/x and @android:id/x do not contain "@id/", so they
        // are not matched.
        Pattern reference = Pattern.compile("@id/([A-Za-z0-9_]+)");
        for (Path dir : resDirs) {
            try (Stream<Path> files = Files.walk(dir)) {
                // Scans every .xml file, so layouts count as well as values.
                for (Path file : files.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    Matcher m = reference.matcher(Files.readString(file));
                    while (m.find()) ids.add(m.group(1));
                }
            }
        }
        StringBuilder xml = new StringBuilder("<resources>\n");
        // For example, ids {a, b} produce <item type="id" name="a"/> and then <item type="id"
        // name="b"/>.
        for (String id : ids) xml.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
        // Writing to <out>/values/ids.xml makes out itself a res dir that aapt can take with -S.
        Files.createDirectories(out.resolve("values"));
        Files.writeString(out.resolve("values/ids.xml"), xml.append("</resources>\n"));
        return out;
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Takes the first package="..." in the raw text, or null when there is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    /** One R class for a library package: the symbols of its R.txt, valued from the app's R.txt. */
    static void writeR(Path gen, String pkg, Set<String> lines, Map<String, String> values) throws IOException {
        // Writes nothing for a null package or for the one package named here and in test_config.
        if (pkg == null || pkg.equals("com.calteza.radioromaniafm")) return;
        // TreeMap, so the nested classes come out in alphabetical order (anim, attr, color, ...).
        Map<String, StringBuilder> types = new TreeMap<>();
        Set<String> written = new HashSet<>();
        for (String line : lines) {
            String[] parts = line.split(" ", 4);
            // Skips lines with fewer than three space-separated fields, such as blank lines.
            if (parts.length < 3) continue;
            String valued = values.get(parts[1] + " " + parts[2]);
            // Drops a symbol missing from the app's R.txt, and drops a second line for the same
            // type and name.
            if (valued == null || !written.add(parts[1] + " " + parts[2])) continue;
            // Fields are [java type, resource type, name, value]. For example "int[] styleable Foo
            // { 0x1, 0x2 }" becomes public static int[] Foo = { 0x1, 0x2 }; inside class
            // styleable. The fields are not final, so they are not compile-time constants.
            String[] v = valued.split(" ", 4);
            types.computeIfAbsent(v[1], k -> new StringBuilder())
                    .append("    public static ").append(v[0]).append(' ').append(v[2]).append(" = ")
                    .append(v[3]).append(";\n");
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> type : types.entrySet()) {
            java.append("  public static final class ").append(type.getKey()).append(" {\n")
                    .append(type.getValue()).append("  }\n");
        }
        // Package a.b.c gives gen/a/b/c/R.java, in the same source root where aapt puts the app's
        // R.
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, java.append("}\n"));
    }
}
