/*
 * Runs once per build with two arguments: the project root, then a colon-separated list of module
 * packages. It rebuilds the linked source tree on every run, then hashes every input of the
 * resource work and stops when that hash matches the stamp of the last complete run and the
 * resource archive still exists. Otherwise it unpacks each AAR, runs aapt once over the app's and
 * every AAR's res folder, and writes per-library R classes from the symbols aapt reports. The
 * static base and target paths are set at the top of main and read by every helper, so no helper
 * may run before main sets them.
 */
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * The build step that Maven runs in generate-sources (single-file program, see pom.xml):
 * 1. links src/main/java, less the files named in build/excluded-sources.txt, into
 *    target/included-src, the source root that kotlinc and javac compile;
 * 2. unpacks the resolved AARs (lists written by dependency:build-classpath) and puts their
 *    classes into target/classes (test-only AARs into target/test-classes);
 * 3. compiles the app's and the AARs' resources with Debian's aapt into target/resources.ap_ and
 *    the R classes of the app and of its module packages, and gives every AAR package an R with
 *    its own symbols at the app's final ids;
 * 4. writes the keys Robolectric reads to find the resources.
 * Steps 2 to 4 run only when their inputs change.
 */
public class Prepare {
    /**
     * Passed to aapt with -I so that android: attributes and framework resources resolve; the path
     * is fixed and must exist on the build machine.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Set only by main; every helper resolves its paths against these two absolute directories.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // Made absolute so that the link targets made in linkSources and the paths written into
        // the test config do not depend on the working directory.
        base = Path.of(args[0]).toAbsolutePath();
        target = base.resolve("target");
        // Colon-separated, as aapt's --extra-packages takes it; it is also split on ':' below to
        // skip these packages when writing library R classes.
        String modulePackages = args[1];
        // Runs before the stamp check, so the source tree is refreshed even when the resource
        // steps are skipped.
        linkSources();

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        Path res = base.resolve("src/main/res");
        List<Path> mainAars = aarList("aars-main.txt");
        List<Path> testAars = new ArrayList<>(aarList("aars-test.txt"));
        // An AAR on both lists counts as a main dependency only, so its classes land in
        // target/classes and its resources go through aapt.
        testAars.removeAll(mainAars);
        String stamp = digest(mainAars, testAars, manifest, res);
        Path stampFile = target.resolve("prepare.stamp");
        Path apk = target.resolve("resources.ap_");
        // All three must hold: a stamp from an earlier run, the same digest, and an archive that
        // was not deleted since; if any fails, the whole resource step reruns.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && Files.exists(apk)) {
            return;
        }
        Path unpacked = target.resolve("aar");
        // Insertion order follows the classpath list, which fixes the order of the -S flags given
        // to aapt.
        Map<Path, String> resDirs = new LinkedHashMap<>();
        for (Path aar : mainAars) {
            // Each AAR is unpacked into target/aar; only those with a res folder join the aapt
            // run, keyed by their folder, with the manifest's package (or null) as value.
            Path dir = unpack(aar, unpacked, target.resolve("classes"));
            if (Files.isDirectory(dir.resolve("res"))) resDirs.put(dir, packageOf(dir));
            else packageOf(dir);
        }
        // Test-only AARs add classes alone; their resources are not compiled.
        for (Path aar : testAars) unpack(aar, unpacked, target.resolve("test-classes"));

        Path rDir = target.resolve("generated-sources/r");
        // Cleared first so that the R of a library no longer on the classpath does not linger from
        // an earlier run.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Path symbols = target.resolve("r-symbols");
        Files.createDirectories(symbols);
        // -m makes aapt create package folders under -J, -f overwrites an existing archive, and
        // --auto-add-overlay lets the later -S folders add resources that the app's own folder
        // lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-I", FRAMEWORK, "-M", manifest.toString(), "-S", res.toString()));
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        for (Path dir : resDirs.keySet()) {
            cmd.add("-S");
            cmd.add(dir.resolve("res").toString());
        }
        // --extra-packages makes aapt write R classes for the module packages with the app's ids,
        // and --output-text-symbols writes the R.txt that is read right after.
        cmd.addAll(List.of("-J", rDir.toString(), "-F", apk.toString(), "--extra-packages", modulePackages,
                "--output-text-symbols", symbols.toString()));
        // aapt's output goes straight to the build log; a non-zero exit stops the run before the
        // stamp is written, so the next build tries again.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // The final id of every resource in the merged set, keyed as type and name.
        Map<String, String> finalIds = readSymbols(symbols.resolve("R.txt"));
        // Packages that already got an R from aapt; done.add below also returns false for a second
        // AAR of the same package, so each package gets one R, from the first such AAR in list
        // order.
        Set<String> done = new HashSet<>(List.of(modulePackages.split(":")));
        done.add("com.pelmenex.app");
        for (Map.Entry<Path, String> e : resDirs.entrySet()) {
            Path rTxt = e.getKey().resolve("R.txt");
            // An AAR with no manifest package or no R.txt gets no R class.
            if (e.getValue() != null && done.add(e.getValue()) && Files.exists(rTxt)) {
                writeLibraryR(e.getValue(), rTxt, finalIds, rDir);
            }
        }
        // Written under test-classes so it is on the test classpath, where Robolectric reads it to
        // find the compiled archive, the manifest and the app's package.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + apk + "\nandroid_merged_manifest=" + manifest
                + "\nandroid_custom_package=com.pelmenex.app\n");
        // Written last, so the stamp matches only after every step above has finished.
        Files.writeString(stampFile, stamp);
    }

    /** Links every source file that is not on the exclusion list into target/included-src. */
    static void linkSources() throws IOException {
        Path src = base.resolve("src/main/java");
        Path out = target.resolve("included-src");
        Set<String> excluded = new HashSet<>();
        // One relative path per line, compared with the walk's relative path; blank lines and
        // lines starting with # are ignored.
        for (String line : Files.readAllLines(base.resolve("build/excluded-sources.txt"))) {
            line = line.trim();
            if (!line.isEmpty() && !line.startsWith("#")) excluded.add(line);
        }
        // Removing the old tree deletes the links, not the files they point to, because the walk
        // in deleteTree does not follow links.
        deleteTree(out);
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString();
                // Matching is on the whole relative path, so an entry such as com/x/Y.java leaves
                // out that one file, and a bare folder name leaves out nothing.
                if (excluded.contains(rel)) continue;
                Path link = out.resolve(rel);
                Files.createDirectories(link.getParent());
                // The link points at the absolute source path, so an edit under src/main/java
                // shows up in the compiled tree without another run.
                Files.createSymbolicLink(link, f);
            }
        }
    }

    /**
     * Reads a file of AAR paths joined by the platform path separator; a missing file gives an
     * empty list and blank pieces are dropped.
     */
    static List<Path> aarList(String name) throws IOException {
        Path f = target.resolve(name);
        List<Path> out = new ArrayList<>();
        if (!Files.exists(f)) return out;
        for (String s : Files.readString(f).trim().split(java.io.File.pathSeparator)) {
            if (!s.isBlank()) out.add(Path.of(s.trim()));
        }
        return out;
    }

    /**
     * Covers both AAR path lists as text, the manifest, this script itself, and every file under
     * res and assets in sorted order, so the result does not depend on walk order and editing this
     * script also reruns the resource steps.
     */
    static String digest(List<Path> main, List<Path> test, Path manifest, Path res) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update((main + "|" + test).getBytes(StandardCharsets.UTF_8));
        md.update(Files.readAllBytes(manifest));
        md.update(Files.readAllBytes(base.resolve("build/Prepare.java")));
        for (Path dir : List.of(res, base.resolve("src/main/assets"))) {
            if (!Files.isDirectory(dir)) continue;
            try (Stream<Path> files = Files.walk(dir)) {
                for (Path f : files.filter(Files::isRegularFile).sorted().collect(Collectors.toList())) {
                    // Hashing the path with the bytes makes a renamed or moved file change the
                    // digest even when its content does not.
                    md.update(f.toString().getBytes(StandardCharsets.UTF_8));
                    md.update(Files.readAllBytes(f));
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        // Hex-encodes the 32-byte SHA-256 result into 64 lowercase characters, the form stored in
        // prepare.stamp.
        for (byte b : md.digest()) sb.append(String.format("%02x", b));
        return sb.toString();
    }

    /** Unpacks one AAR, rewriting the resource forms that aapt v1 rejects, and copies its classes. */
    static Path unpack(Path aar, Path into, Path classes) throws IOException {
        // Only a trailing .aar is stripped: foo-1.2.aar unpacks into the folder foo-1.2.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = into.resolve(name);
        // Cleared so that files an earlier unpack left do not stay behind.
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory()) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path would land outside the AAR's folder are skipped.
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // classes.jar comes first, then the jars under libs in listing order; when two jars hold
        // the same class path, the later one's file replaces the earlier one's.
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> libs = Files.list(dir.resolve("libs"))) {
                libs.filter(l -> l.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        for (Path jar : jars) extractClasses(jar, classes);
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) {
            try (Stream<Path> files = Files.walk(res)) {
                // Every XML file under res is rewritten: <id name="a"/> and <id name="a"></id>
                // become <item type="id" name="a"/>, the format of an attr named android:... is
                // dropped whether it stands before or after the name, and each reference written
                // ="@id/ becomes ="@+id/. For example <attr name="android:gravity" format="enum"/>
                // turns into <attr name="android:gravity"/>.
                for (Path f : files.filter(x -> x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String text = Files.readString(f);
                    String fixed = text
                            .replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                            .replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                            .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1")
                            .replaceAll("=\"@id/", "=\"@+id/");
                    // A file is written back only when a pattern changed it, so untouched files
                    // keep their modification times.
                    if (!fixed.equals(text)) Files.writeString(f, fixed);
                }
            }
        }
        return dir;
    }

    /**
     * Copies every entry of one jar into the classes folder under its own path, leaving out
     * META-INF/MANIFEST entries and skipping any entry whose path would leave the folder.
     */
    static void extractClasses(Path jar, Path classes) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/MANIFEST")) continue;
                Path out = classes.resolve(e.getName()).normalize();
                if (!out.startsWith(classes)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Returns the first package="..." value in the AAR's manifest, found by a text match rather
     * than XML parsing, or null when there is no manifest or no match.
     */
    static String packageOf(Path dir) throws IOException {
        Path m = dir.resolve("AndroidManifest.xml");
        if (!Files.exists(m)) return null;
        Matcher matcher = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
        return matcher.find() ? matcher.group(1) : null;
    }

    /** Maps "type name" to the value of each symbol in an aapt R.txt. */
    static Map<String, String> readSymbols(Path rTxt) throws IOException {
        Map<String, String> out = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // A line such as int string app_name 0x7f0b0001 splits into four parts, giving key
            // "string app_name" and value 0x7f0b0001; the limit of 4 keeps an int[] value like {
            // 0x7f010001, 0x7f010002 } whole despite its spaces. A repeated key keeps its last
            // value.
            String[] parts = line.split(" ", 4);
            if (parts.length == 4) out.put(parts[1] + " " + parts[2], parts[3]);
        }
        return out;
    }

    /**
     * Writes an R holding only the library's own symbols but with the ids of the merged build, so
     * the library's code and the app's R point at the same resources. Symbols missing from the
     * merged build are skipped, and nested classes follow the order in which their types first
     * occur in the library's R.txt.
     */
    static void writeLibraryR(String pkg, Path rTxt, Map<String, String> finalIds, Path rDir) throws IOException {
        Map<String, StringBuilder> classes = new LinkedHashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] parts = line.split(" ", 4);
            if (parts.length != 4) continue;
            String value = finalIds.get(parts[1] + " " + parts[2]);
            if (value == null) continue;
            StringBuilder sb = classes.computeIfAbsent(parts[1], k -> new StringBuilder());
            // An int[] value is the brace list from the merged R.txt, which already is a valid
            // Java array initializer.
            if (parts[0].equals("int[]")) {
                sb.append("    public static final int[] ").append(parts[2]).append(" = ")
                        .append(value).append(";\n");
            } else {
                sb.append("    public static final int ").append(parts[2]).append(" = ").append(value).append(";\n");
            }
        }
        StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : classes.entrySet()) {
            java.append("  public static final class ").append(e.getKey()).append(" {\n")
                    .append(e.getValue()).append("  }\n");
        }
        java.append("}\n");
        // For example, package a.b gives a/b/R.java under the generated r folder.
        Path out = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, java.toString());
    }

    static void deleteTree(Path dir) throws IOException {
        // A path that does not exist makes this a no-op.
        if (!Files.exists(dir, java.nio.file.LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> files = Files.walk(dir)) {
            // Reverse order puts each entry before its parent (a/b/c, then a/b, then a), so each
            // folder is empty by the time it is deleted.
            for (Path f : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
