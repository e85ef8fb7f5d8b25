/*
 * Prepares Android classes and resources before compilation. main first refreshes the stub hosts
 * file and TLS stores, then builds a stamp from file signatures and returns early when it matches
 * the saved one and resources.ap_ exists. Otherwise it unpacks each AAR's classes onto the class
 * path and its resources into aar-res, and rewrites those resources with rewrite. It then runs
 * aapt once over the app and library resource directories to produce the R sources and packaged
 * resources. keepLStar patches the generated R files, and the stamp is saved only after aapt
 * succeeds, so a failed run is never recorded as up to date.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by Maven in generate-sources (java build/PrepareAndroid.java TARGET FRAMEWORK_RES).
 * Puts the classes of every AAR on the class paths (target/aar -> target/classes, target/test-aar ->
 * target/test-classes), copies each AAR's res/ to target/aar-res/NAME (rewritten where aapt 1 can't read it),
 * then runs aapt once to make the R classes (target/generated-sources/r) and target/resources.ap_.
 * Does nothing when neither the AARs nor the app's resources changed since the last run.
 */
public class PrepareAndroid {

    /** R classes the sources hold themselves, with fixed ids: aapt must not write a second one. */
    static final Set<String> OWN_R = Set.of("com.google.android.gms.maps", "gs.fontawesome");

    /**
     * args[0] is the target directory and args[1] the framework resource package given to aapt -I;
     * an optional args[2] is the address the stub hosts file maps every name to.
     */
    public static void main(String[] args) throws Exception {
        Path target = Paths.get(args[0]);
        String frameworkRes = args[1];
        Path manifest = Paths.get("src/main/AndroidManifest.xml");
        Path res = Paths.get("src/main/res");
        Path assets = Paths.get("src/main/assets");
        // This runs before the stamp check, so it happens on every build; it returns early on its
        // own when the hosts list is unchanged.
        stubHosts(target.resolve("stub"), args.length > 2 ? args[2] : "127.0.0.1");

        // Each signature is a hash of the sorted file list with sizes and modification times,
        // followed by "|", or "-" for a missing path. The script's own modification time is
        // appended so that editing it forces a rebuild.
        String stamp = signature(target.resolve("aar")) + signature(target.resolve("test-aar"))
                + signature(res) + signature(assets) + signature(manifest)
                + Files.getLastModifiedTime(Paths.get("build/PrepareAndroid.java"));
        Path stampFile = target.resolve("prepare-android.stamp");
        // A run is skipped only when all three hold, so a deleted resources.ap_ forces a rebuild
        // even when no input changed.
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
                && Files.exists(target.resolve("resources.ap_"))) {
            System.out.println("PrepareAndroid: up to date");
            return;
        }

        Path resOut = target.resolve("aar-res");
        // aar-res is rebuilt from scratch so resources of an AAR removed since the last run do not
        // linger.
        deleteTree(resOut);
        List<String> resDirs = new ArrayList<>();
        // A TreeSet keeps the packages sorted and unique, so the --extra-packages value is the
        // same from run to run.
        Set<String> packages = new TreeSet<>();
        for (Path aar : list(target.resolve("aar"))) {
            // For example, "foo-1.0.aar" unpacks into aar-res/foo-1.0.
            String name = aar.getFileName().toString().replace(".aar", "");
            String pkg = unpack(aar, target.resolve("classes"), resOut.resolve(name));
            Path aarRes = resOut.resolve(name).resolve("res");
            // Only an AAR with a non-empty res folder adds an -S directory and an extra R package;
            // a classes-only AAR adds nothing to aapt.
            if (Files.isDirectory(aarRes) && !list(aarRes).isEmpty()) {
                rewrite(aarRes);
                resDirs.add(aarRes.toString());
                // A null package means the AAR manifest had no package attribute, so no R class is
                // requested for it.
                if (pkg != null && !OWN_R.contains(pkg)) packages.add(pkg);
            }
        }
        for (Path aar : list(target.resolve("test-aar"))) {
            // Test AARs contribute classes only; the null resDir makes unpack skip their resources
            // and manifest package handling beyond the return value.
            unpack(aar, target.resolve("test-classes"), null);
        }

        Path gen = target.resolve("generated-sources/r");
        // Old R sources are removed so packages no longer listed leave no stale R classes behind.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m creates package folders under -J. --auto-add-overlay lets the later -S folders add
        // resources the app does not declare. Because aapt takes the first match left to right,
        // the app's own res folder comes first and wins over library values.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-S", res.toString()));
        for (String d : resDirs) {
            cmd.add("-S");
            cmd.add(d);
        }
        // Assets are optional and passed only when the folder exists.
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // --extra-packages takes a colon-separated list, so aapt writes a copy of R for each
        // library package, for example "a.b:c.d".
        cmd.addAll(List.of("-I", frameworkRes, "-J", gen.toString(),
                "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", packages)));
        // inheritIO sends aapt's output straight to the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // This must follow aapt, because it edits the R.java files that aapt has just written.
        keepLStar(gen);
        Files.writeString(stampFile, stamp);
    }

    /**
     * For the backend stand-in: a hosts file that sends every server name the code uses (its *.example hosts and
     * the places API) to this machine (127.0.0.1, or the loopback address given), and a TLS key whose certificate names them all, trusted by truststore.p12.
     */
    static void stubHosts(Path dir, String address) throws Exception {
        // The set always holds localhost, the places API host and this machine's host name.
        // Sorting makes the generated file identical for identical inputs, which the comparison
        // with the saved file relies on.
        Set<String> hosts = new TreeSet<>(List.of("localhost", "maps.googleapis.com",
                java.net.InetAddress.getLocalHost().getHostName()));
        try (Stream<Path> s = Files.walk(Paths.get("src/main/java"))) {
            for (Path f : s.filter(x -> x.toString().endsWith(".java")).collect(Collectors.toList())) {
                Matcher m = Pattern.compile("https?://([a-z0-9.-]+\\.example)\\b").matcher(Files.readString(f));
                while (m.find()) hosts.add(m.group(1));
            }
        }
        // Each line is "<address> <host>", ending with a newline.
        String list = hosts.stream().map(h -> address + " " + h).collect(Collectors.joining("\n")) + "\n";
        Path hostsFile = dir.resolve("hosts");
        // Keys are regenerated only when the host list or address changes; an identical hosts file
        // keeps the existing stores.
        if (Files.exists(hostsFile) && Files.readString(hostsFile).equals(list)) return;
        // keytool refuses an alias that already exists in a keystore, so the whole directory is
        // cleared before the stores are created again.
        deleteTree(dir);
        Files.createDirectories(dir);
        String san = "ip:127.0.0.1," + hosts.stream().map(h -> "dns:" + h).collect(Collectors.joining(","));
        run("keytool", "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=localhost", "-ext", "SAN=" + san, "-ext", "EKU=serverAuth",
                "-keystore", dir.resolve("keystore.p12").toString(), "-storetype", "PKCS12",
                "-storepass", "changeit", "-keypass", "changeit");
        // The certificate is exported to stub.cer so that it alone, without the private key, can
        // be imported into truststore.p12 next.
        run("keytool", "-exportcert", "-alias", "stub", "-keystore", dir.resolve("keystore.p12").toString(),
                "-storepass", "changeit", "-file", dir.resolve("stub.cer").toString());
        run("keytool", "-importcert", "-noprompt", "-alias", "stub", "-file", dir.resolve("stub.cer").toString(),
                "-keystore", dir.resolve("truststore.p12").toString(), "-storetype", "PKCS12", "-storepass", "changeit");
        // The hosts file is written last. An interrupted keytool run therefore leaves no hosts
        // file, and the next build regenerates everything.
        Files.writeString(hostsFile, list);
    }

    static void run(String... cmd) throws Exception {
        // Merging stderr into stdout puts keytool's error text in the exception message. Reading
        // all output before waitFor also stops the child from blocking on a full pipe.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd) + "\n" + out);
    }

    /** Unzips classes.jar and libs/*.jar into classesDir; res/ and the manifest into resDir. Returns the package. */
    static String unpack(Path aar, Path classesDir, Path resDir) throws IOException {
        // The package stays null when the AAR has no manifest or the manifest has no package
        // attribute.
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and every jar under libs/ are extracted into the same folder, and a
                // later entry with the same path overwrites an earlier one.
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
                            // META-INF entries are skipped so jar manifests and signature files
                            // from many jars do not collect in the classes folder.
                            if (c.isDirectory() || c.getName().startsWith("META-INF/")) continue;
                            Path out = classesDir.resolve(c.getName());
                            Files.createDirectories(out.getParent());
                            // Copying from the ZipInputStream reads only the current inner entry,
                            // up to the next getNextEntry.
                            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (n.equals("AndroidManifest.xml")) {
                    String m = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                    // This matches the first package attribute in the text of the manifest.
                    Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
                    if (mm.find()) pkg = mm.group(1);
                } else if (resDir != null && n.startsWith("res/")) {
                    // For example, "res/values-v31/values.xml" gives the folder "values-v31".
                    String folder = n.split("/")[1];
                    Matcher v = Pattern.compile("-v(\\d+)").matcher(folder);
                    // Folders qualified for an API level above 29 are dropped, so values-v31 is
                    // skipped while values-v21 is kept.
                    if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                    Path out = resDir.resolve(n);
                    Files.createDirectories(out.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        return pkg;
    }

    /** Rewrites the library resource syntax that aapt 1 rejects. */
    static void rewrite(Path res) throws IOException {
        // Macros are gathered from every file in a first pass, so a reference in one file can use
        // a macro defined in another.
        Map<String, String> macros = new HashMap<>();
        // A macro value is plain text without tags, and the trailing whitespace is matched so that
        // removing the definition leaves no blank line.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        for (Path f : xmls) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path f : xmls) {
            String t = Files.readString(f);
            String o = t;
            // Values folders are recognised by the parent folder name, for example values or
            // values-v21.
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                // Macro definitions are removed from values files once they have been collected.
                t = macro.matcher(t).replaceAll("");
                // For example, <id name="x"/> becomes <item type="id" name="x"/>.
                t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                t = t.replaceAll("<id name=\"([^\"]+)\">([^<]*)</id>", "<item type=\"id\" name=\"$1\">$2</item>");
                // Only dimensions whose value ends in %, such as <dimen name="w">50%</dimen>, are
                // turned into generic items.
                t = t.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
                t = dropAndroidFormats(t);
                // The declaration of the android:lStar attribute is removed; keepLStar later
                // restores the matching R field.
                t = t.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
            } else {
                // Outside values, "@id/" references become "@+id/", so aapt creates any id that no
                // other file declares.
                t = t.replace("\"@id/", "\"@+id/");
            }
            // Macro references are replaced in every file, in values and elsewhere alike.
            if (t.contains("@macro/")) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
                StringBuilder sb = new StringBuilder();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(resolveMacro(macros, m.group(1))));
                m.appendTail(sb);
                t = sb.toString();
            }
            // Only changed files are written back, so unchanged files keep their modification
            // times.
            if (!t.equals(o)) Files.writeString(f, t);
        }
    }

    static String resolveMacro(Map<String, String> macros, String name) {
        // Chains are followed until the value is not a macro reference. For example, a = @macro/b
        // and b = 4dp give 4dp, and an unknown name gives @null.
        String v = macros.getOrDefault(name, "@null");
        while (v.startsWith("@macro/")) v = macros.getOrDefault(v.substring(7), "@null");
        return v;
    }

    /** Inside declare-styleable, android: attrs may not carry a format for aapt 1. */
    static String dropAndroidFormats(String t) {
        // (?s) lets . cross line breaks, and the lazy .*? stops at the first closing tag, so each
        // styleable block is handled separately.
        Matcher m = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(t);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // Both attribute orders are handled. For example, <attr name="android:textColor"
            // format="color"/> and <attr format="color" name="android:textColor"/> both lose their
            // format.
            String block = m.group().replaceAll("(<attr name=\"android:[^\"]+\")\\s+format=\"[^\"]*\"", "$1")
                    .replaceAll("<attr format=\"[^\"]*\"\\s+(name=\"android:)", "<attr $1");
            m.appendReplacement(sb, Matcher.quoteReplacement(block));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** androidx.core still reads ColorStateListItem_android_lStar: keep the field, at the lStar index. */
    static void keepLStar(Path gen) throws IOException {
        List<Path> rs;
        try (Stream<Path> s = Files.walk(gen)) {
            rs = s.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList());
        }
        // Group 1 captures an optional "final " so the added field copies the original modifiers;
        // group 2 is the index.
        Pattern lstar = Pattern.compile("public static (final )?int ColorStateListItem_lStar\\s*=\\s*(\\d+);");
        for (Path f : rs) {
            String t = Files.readString(f);
            Matcher m = lstar.matcher(t);
            // A file that already has the android field is left alone, so running this twice adds
            // no duplicate.
            if (m.find() && !t.contains("ColorStateListItem_android_lStar")) {
                // For example, "public static final int ColorStateListItem_lStar = 3;" is followed
                // by "public static final int ColorStateListItem_android_lStar = 3;".
                t = t.substring(0, m.start()) + m.group() + "\n        public static " + (m.group(1) == null ? "" : m.group(1))
                        + "int ColorStateListItem_android_lStar = " + m.group(2) + ";" + t.substring(m.end());
                Files.writeString(f, t);
            }
        }
    }

    static String signature(Path p) throws IOException {
        // A missing path still contributes a fixed marker, so a path appearing or disappearing
        // changes the stamp.
        if (!Files.exists(p)) return "-";
        try (Stream<Path> s = Files.walk(p)) {
            // Sorting the paths makes the hash independent of the order in which the walk returns
            // files.
            return s.filter(Files::isRegularFile).sorted().map(f -> {
                try {
                    return f + ":" + Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis();
                } catch (IOException e) {
                    // The lambda cannot throw a checked exception, so the IOException is wrapped.
                    throw new UncheckedIOException(e);
                }
            }).collect(Collectors.joining(";")).hashCode() + "|";
        }
    }

    static List<Path> list(Path dir) throws IOException {
        // A missing folder gives an empty list, so absent aar or test-aar folders are simply
        // skipped.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting fixes the order of the AARs, and with it the order of the -S folders passed
            // to aapt.
            return s.sorted().collect(Collectors.toList());
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each folder is already empty
            // when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
