/*
 * Compiles Android resources for JVM tests in four cached stages. Each library res folder is
 * rewritten by transform, and it and each app res folder are compiled in parallel by compileCached
 * into a flat zip. All zips are then linked against the framework into resources.ap_ and R.txt. R
 * sources are built from parseRTxt output, patched by reinsertLStar, written by writeR and
 * compiled in-process, and the test properties file is written last. Each stage compares a
 * fingerprint with a stamp file through upToDate, deletes the stamp before working and rewrites it
 * only after success, so a failed stage always reruns.
 */
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import javax.tools.*;

/**
 * Android resources without Gradle: aapt2 compile/link, R classes from R.txt, Robolectric's test_config.properties.
 *
 * java tools/AndroidRes.java aars=DIR manifest=FILE res=DIR1,DIR2 [assets=DIR] out=DIR classes=DIR testres=DIR
 *     package=APP.PACKAGE [extraPackages=a.b,c.d] [minSdk=N] [targetSdk=N]
 *
 * aapt2 2.19 (Debian) and the API-29 framework need fix-ups in the library res: macros are expanded,
 * folders qualified -v30 and above are dropped, android:lStar is removed before linking and put back into R.styleable.
 */
public class AndroidRes {
    static final String AAPT2 = "/usr/bin/aapt2";
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final String VERSION = "1"; // bump when the fix-ups or the R format change: invalidates every cache
    static final int LSTAR = 0x01010647; // android.R.attr.lStar (API 31)
    /**
     * Captures a macro's name and its multi-line body, stopping at the first closing tag. The
     * match also takes the leading indentation and one line break, so deleting a definition leaves
     * no blank line.
     */
    static final Pattern MACRO = Pattern.compile("[ \t]*<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>[ \t]*\r?\n?", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    /**
     * Like MACRO, this takes the indentation and line end with the self-closing declaration, so
     * removing it leaves no empty line.
     */
    static final Pattern LSTAR_ATTR = Pattern.compile("[ \t]*<attr name=\"android:lStar\"\\s*/>[ \t]*\r?\n?");
    /**
     * Matches folder names ending in -v30 or higher: -v3x, -v4x to -v9x, or three or more digits.
     * For example values-v31 and drawable-v120 match, while values-v29 and values-v3 don't;
     * matches() needs the suffix at the very end.
     */
    static final Pattern DROPPED_DIR = Pattern.compile(".*-v(3\\d|[4-9]\\d|\\d{3,})");

    public static void main(String[] args) throws Exception {
        Map<String, String> arg = new HashMap<>();
        // An argument without '=' or starting with '=' is ignored, and a repeated key keeps its
        // last value.
        for (String a : args) { int i = a.indexOf('='); if (i > 0) arg.put(a.substring(0, i), a.substring(i + 1)); }
        for (String k : List.of("aars", "manifest", "res", "out", "classes", "testres", "package"))
            if (!arg.containsKey(k)) fail("missing argument " + k + "=...");
        long t0 = System.nanoTime();
        // The manifest is made absolute because this path is written verbatim into the properties
        // file at the end.
        Path aars = Path.of(arg.get("aars")), manifest = Path.of(arg.get("manifest")).toAbsolutePath().normalize();
        Path out = Path.of(arg.get("out")), flat = out.resolve("flat"), classes = Path.of(arg.get("classes"));
        String pkg = arg.get("package");
        for (String f : List.of(AAPT2, FRAMEWORK))
            if (!Files.exists(Path.of(f))) fail(f + " is missing: apt-get install -y aapt android-framework-res");
        Files.createDirectories(flat);

        // 1 + 2: compile each AAR's res (transformed) and each app res folder to a flat zip, in parallel, cached.
        List<Path> libs = new ArrayList<>();
        // A missing aars folder means no libraries, not an error. Sorting fixes the zip order,
        // which sets both the -R order and the link fingerprint.
        if (Files.isDirectory(aars))
            try (Stream<Path> s = Files.list(aars)) { libs = s.filter(Files::isDirectory).sorted().toList(); }
        List<Path> zips = new ArrayList<>();
        List<Callable<Boolean>> jobs = new ArrayList<>();
        for (Path lib : libs) {
            Path res = lib.resolve("res"), zip = flat.resolve(lib.getFileName() + ".zip");
            if (!Files.isDirectory(res)) continue;
            zips.add(zip);
            // transform runs inside the job only on a cache miss, while the cache key is the hash
            // of the untouched library res.
            jobs.add(() -> compileCached(res, zip, () -> transform(res, out.resolve("libres").resolve(lib.getFileName()))));
        }
        List<String> resDirs = new ArrayList<>();  // an entry DIR/*/SUB stands for each DIR/NAME/SUB, by name
        for (String r : arg.get("res").split(",")) {
            int star = r.indexOf("/*/");
            if (star < 0) { resDirs.add(r); continue; }
            File[] names = new File(r.substring(0, star)).listFiles(File::isDirectory);
            if (names != null) Arrays.stream(names).sorted().forEach(d -> resDirs.add(d + r.substring(star + 2)));
        }
        String[] appRes = resDirs.toArray(new String[0]);
        for (int i = 0; i < appRes.length; i++) {
            // Zips are numbered by position in the expanded list, and skipped entries still use up
            // an index.
            Path res = Path.of(appRes[i].trim()), zip = flat.resolve("app-" + i + ".zip");
            if (appRes[i].isBlank() || !Files.isDirectory(res)) continue;
            zips.add(zip);
            jobs.add(() -> compileCached(res, zip, () -> res));
        }
        ExecutorService pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors());
        int compiled = 0;
        List<String> errors = new ArrayList<>();
        // invokeAll waits for every job, so all compile errors are reported together; compiled
        // counts only cache misses.
        for (Future<Boolean> f : pool.invokeAll(jobs)) {
            try { if (f.get()) compiled++; }
            catch (ExecutionException e) { errors.add(String.valueOf(e.getCause().getMessage())); }
        }
        pool.shutdown();
        if (!errors.isEmpty()) fail("aapt2 compile failed:\n" + String.join("\n", errors));
        long t1 = System.nanoTime();

        // 3: link everything into resources.ap_ and R.txt. Libraries first, then app folders: later -R overrides earlier.
        // --warn-manifest-validation: aapt2 2.19 does not know newer manifest elements such as <queries>.
        Path apk = out.resolve("resources.ap_"), rTxt = out.resolve("R.txt");
        // Library zips are added before app zips, so with --auto-add-overlay an app resource
        // replaces a library one of the same name.
        List<String> link = new ArrayList<>(List.of(AAPT2, "link", "-I", FRAMEWORK, "--manifest", manifest.toString(),
                "--auto-add-overlay", "--warn-manifest-validation", "-o", apk.toString(), "--output-text-symbols", rTxt.toString()));
        String manifestText = Files.readString(manifest);
        for (String[] sdk : new String[][] {{"minSdk", "minSdkVersion"}, {"targetSdk", "targetSdkVersion"}}) {
            Matcher m = Pattern.compile("android:" + sdk[1] + "\\s*=\\s*\"(\\d+)\"").matcher(manifestText);
            // An explicit argument wins over the manifest's first match. For example, with no
            // targetSdk= and android:targetSdkVersion="33" this adds --target-sdk-version 33; with
            // neither, the flag is left out.
            String v = arg.getOrDefault(sdk[0], m.find() ? m.group(1) : null);
            if (v != null) link.addAll(List.of("--" + sdk[0].replace("Sdk", "-sdk-version"), v));
        }
        Path assets = arg.containsKey("assets") ? Path.of(arg.get("assets")) : null;
        if (assets != null && Files.isDirectory(assets)) link.addAll(List.of("-A", assets.toString()));
        for (Path zip : zips) link.addAll(List.of("-R", zip.toString()));
        // The link fingerprint holds the full command, the manifest hash and each zip's compile
        // stamp, so any res change reaches it without hashing the zips. A missing assets path
        // hashes as empty input.
        StringBuilder linkInputs = new StringBuilder(VERSION + String.join(" ", link) + hash(manifest));
        for (Path zip : zips) linkInputs.append(Files.readString(stamp(zip)));
        if (assets != null) linkInputs.append(hash(assets));
        Path linkStamp = out.resolve("link.stamp");
        boolean linked = !upToDate(linkStamp, linkInputs.toString(), apk, rTxt);
        if (linked) {
            Files.deleteIfExists(linkStamp);
            String err = run(link);
            if (err != null) fail("aapt2 link failed:\n" + err);
            Files.writeString(linkStamp, linkInputs);
        }
        long t2 = System.nanoTime();

        // 4: R classes. Own packages get every symbol (final), each AAR package only those of its own R.txt (non-final).
        Set<String> own = new LinkedHashSet<>(List.of(pkg));
        for (String p : arg.getOrDefault("extraPackages", "").split(",")) if (!p.isBlank()) own.add(p.trim());
        Map<String, Map<String, Sym>> libSyms = new TreeMap<>();
        StringBuilder rInputs = new StringBuilder(VERSION + own + hash(rTxt));
        for (Path lib : libs) {
            Path libR = lib.resolve("R.txt"), libManifest = lib.resolve("AndroidManifest.xml");
            if (!Files.isRegularFile(libR) || !Files.isRegularFile(libManifest)) continue;
            // Comments are stripped first so a commented-out package attribute is not taken. A
            // library whose package is one of ours is skipped, because that R already gets every
            // symbol.
            Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"")
                    .matcher(Files.readString(libManifest).replaceAll("(?s)<!--.*?-->", ""));
            if (!m.find() || own.contains(m.group(1))) continue;
            Map<String, Sym> syms = parseRTxt(libR);
            if (syms.isEmpty()) continue;
            // Two AARs with the same package merge into one R class, and a later symbol of the
            // same key replaces the earlier one.
            libSyms.computeIfAbsent(m.group(1), k -> new LinkedHashMap<>()).putAll(syms);
            rInputs.append(m.group(1)).append(hash(libR));
        }
        Path rStamp = out.resolve("r.stamp");
        // Only the app's R.class is checked as an output, so classes deleted for other packages
        // are not noticed.
        boolean rGenerated = !upToDate(rStamp, rInputs.toString(), classes.resolve(pkg.replace('.', '/') + "/R.class"));
        if (rGenerated) {
            Files.deleteIfExists(rStamp);
            Map<String, Sym> all = parseRTxt(rTxt);
            // lStar is put back before any source is written, so our R classes and library R
            // classes agree on indices.
            reinsertLStar(all, libSyms.values());
            Path src = out.resolve("r-src");
            // Clearing the source folder drops R.java files of packages that are gone; compiled
            // classes in the classes folder are not removed.
            deleteTree(src);
            List<Path> sources = new ArrayList<>();
            for (String p : own) sources.add(writeR(src, p, all.values(), true));
            for (var e : libSyms.entrySet()) {
                // Each library symbol takes its value from the linked R.txt; a symbol absent there
                // keeps the value from the library's own R.txt.
                List<Sym> syms = e.getValue().values().stream().map(s -> all.getOrDefault(s.key(), s)).toList();
                sources.add(writeR(src, e.getKey(), syms, false));
            }
            JavaCompiler javac = ToolProvider.getSystemJavaCompiler();
            if (javac == null) fail("no Java compiler: run with a JDK, not a JRE");
            Files.createDirectories(classes);
            try (StandardJavaFileManager fm = javac.getStandardFileManager(null, null, StandardCharsets.UTF_8)) {
                List<String> opts = List.of("--release", "17", "-d", classes.toString(),
                        "-proc:none", "-implicit:none", "-nowarn", "-encoding", "UTF-8");
                if (!javac.getTask(null, fm, null, opts, null, fm.getJavaFileObjectsFromPaths(sources)).call())
                    fail("compiling the R classes failed");
            }
            Files.writeString(rStamp, rInputs);
        }
        long t3 = System.nanoTime();

        // 5: what Robolectric reads to find the manifest, the resources and the R package.
        Path props = Path.of(arg.get("testres"), "com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        // Robolectric reads these three keys; the manifest path is already absolute and the apk
        // path is made so here.
        Files.writeString(props, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + apk.toAbsolutePath().normalize()
                + "\nandroid_custom_package=" + pkg + "\n");

        System.out.printf("AndroidRes: compiled %d of %d res folders (%.1f s), link %s (%.1f s), R classes %s for %d packages (%.1f s), total %.1f s%n",
                compiled, zips.size(), (t1 - t0) / 1e9, linked ? "done" : "cached", (t2 - t1) / 1e9,
                rGenerated ? "written" : "cached", own.size() + libSyms.size(), (t3 - t2) / 1e9, (System.nanoTime() - t0) / 1e9);
    }

    /** One R.txt line: "int TYPE NAME VALUE" or "int[] styleable NAME { ... }"; owner is the styleable of an index entry. */
    record Sym(String type, String name, boolean array, String value, String owner) {
        /**
         * The key includes "[]" for arrays, so "styleable[] Foo" and an index such as "styleable
         * Foo_bar" never collide.
         */
        String key() { return type + (array ? "[] " : " ") + name; }
    }

    /**
     * Each line is split into at most four fields, so an array's brace list stays whole; shorter
     * lines are skipped. An index entry takes as its owner the last int[] line seen, which relies
     * on aapt2 listing a styleable's indices right after its array. A repeated key keeps its first
     * position but its last value.
     */
    static Map<String, Sym> parseRTxt(Path file) throws IOException {
        Map<String, Sym> syms = new LinkedHashMap<>();
        String styleable = null;
        for (String line : Files.readAllLines(file)) {
            String[] f = line.trim().split("\\s+", 4);
            if (f.length < 4) continue;
            boolean array = f[0].equals("int[]");
            if (array) styleable = f[2];
            // "{ 0x7f040001, 0x7f040002 }" becomes "0x7f040001, 0x7f040002", and an empty "{ }"
            // becomes "".
            String value = array ? f[3].replaceAll("^\\{|}$", "").trim() : f[3];
            Sym s = new Sym(f[1], f[2], array, value, f[1].equals("styleable") && !array ? styleable : null);
            syms.put(s.key(), s);
        }
        return syms;
    }

    /** Puts android:lStar back into each styleable whose library R.txt has it, sorted by id as aapt2 would. */
    static void reinsertLStar(Map<String, Sym> all, Collection<Map<String, Sym>> libs) {
        // A TreeSet gives a stable processing order, and each styleable is handled once even if
        // several libraries declare it.
        Set<String> styleables = new TreeSet<>();
        for (Map<String, Sym> lib : libs)
            for (Sym s : lib.values())
                if (s.owner() != null && s.name().equals(s.owner() + "_android_lStar"))
                    styleables.add(s.owner());
        for (String st : styleables) {
            Sym arr = all.get("styleable[] " + st);
            // Styleables missing from the linked R.txt, or already holding the lStar index, are
            // left alone.
            if (arr == null || all.containsKey("styleable " + st + "_android_lStar")) continue;
            List<Integer> ids = new ArrayList<>();
            for (String v : arr.value().split(",")) if (!v.isBlank()) ids.add(Integer.decode(v.trim()));
            // The insert position is the count of ids below LSTAR, compared unsigned. For example,
            // ids 0x0101000e and 0x7f040001 give pos 1, so the array becomes 0x0101000e,
            // 0x01010647, 0x7f040001.
            int pos = (int) ids.stream().filter(id -> Integer.compareUnsigned(id, LSTAR) < 0).count();
            ids.add(pos, LSTAR);
            all.put(arr.key(), new Sym("styleable", st, true,
                    ids.stream().map(id -> String.format("0x%08x", id)).collect(Collectors.joining(", ")), null));
            // Every index at or after pos moves up by one. For example, Foo_a=0 and Foo_b=1 with
            // pos 1 become Foo_a=0 and Foo_b=2, and Foo_android_lStar takes 1. Iterating a copy
            // keeps the map's view stable while entries are replaced.
            for (Sym s : List.copyOf(all.values()))
                if (st.equals(s.owner()) && Integer.parseInt(s.value()) >= pos)
                    all.put(s.key(), new Sym(s.type(), s.name(), false, String.valueOf(Integer.parseInt(s.value()) + 1), st));
            all.put("styleable " + st + "_android_lStar", new Sym("styleable", st + "_android_lStar", false, String.valueOf(pos), st));
        }
    }

    /**
     * Symbols are grouped into nested classes by type, and the TreeMap orders these classes
     * alphabetically while symbols keep their incoming order.
     */
    static Path writeR(Path src, String pkg, Collection<Sym> syms, boolean isFinal) throws IOException {
        Map<String, List<Sym>> byType = new TreeMap<>();
        for (Sym s : syms) byType.computeIfAbsent(s.type(), k -> new ArrayList<>()).add(s);
        // A final int with a constant initializer is a constant variable that javac inlines into
        // code compiled against it; a non-final field is read at run time.
        String mod = isFinal ? "public static final " : "public static ";
        StringBuilder j = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n    private R() {}\n");
        for (var e : byType.entrySet()) {
            j.append("    public static final class ").append(e.getKey()).append(" {\n        private ").append(e.getKey()).append("() {}\n");
            for (Sym s : e.getValue())
                j.append("        ").append(mod).append(s.array() ? "int[] " : "int ").append(s.name()).append(" = ")
                        .append(s.array() ? "{ " + s.value() + " }" : s.value()).append(";\n");
            j.append("    }\n");
        }
        Path file = src.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        return Files.writeString(file, j.append("}\n"));
    }

    /**
     * Lets compileCached postpone building the folder to compile until the cache check has missed.
     */
    interface Input { Path get() throws Exception; }

    /** aapt2 compile --dir, skipped when the stamp beside the zip holds the hash of the same res folder. */
    static boolean compileCached(Path res, Path zip, Input input) throws Exception {
        String fp = VERSION + hash(res);
        if (upToDate(stamp(zip), fp, zip)) return false;
        // Removing the old stamp first means a compile that fails or is interrupted never leaves a
        // stale zip looking current.
        Files.deleteIfExists(stamp(zip));
        String err = run(List.of(AAPT2, "compile", "--dir", input.get().toString(), "-o", zip.toString()));
        if (err != null) throw new IOException(res + ":\n" + err);
        Files.writeString(stamp(zip), fp);
        return true;
    }

    /** Copies a library's res with the fix-ups aapt2 2.19 and the API-29 framework need. */
    static Path transform(Path res, Path dst) throws IOException {
        deleteTree(dst);
        List<Path> files;
        // Depth 2 reaches only res/TYPE/FILE, so anything nested deeper is not copied.
        try (Stream<Path> s = Files.walk(res, 2)) {
            files = s.filter(Files::isRegularFile)
                    .filter(p -> !DROPPED_DIR.matcher(p.getParent().getFileName().toString()).matches()).sorted().toList();
        }
        // Macros from every values folder are gathered first, so a reference in any file can
        // resolve. A name defined twice keeps the definition from the later file in sorted path
        // order.
        Map<String, String> macros = new HashMap<>();
        for (Path f : files)
            if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                Matcher m = MACRO.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        for (Path f : files) {
            Path to = dst.resolve(res.relativize(f).toString());
            Files.createDirectories(to.getParent());
            // Non-XML files are copied byte for byte.
            if (!f.toString().endsWith(".xml")) { Files.copy(f, to); continue; }
            String text = Files.readString(f);
            if (f.getParent().getFileName().toString().startsWith("values"))
                text = LSTAR_ATTR.matcher(MACRO.matcher(text).replaceAll("")).replaceAll("");
            // Up to ten passes expand macros whose bodies refer to other macros. For example, A =
            // @macro/B and B = @string/x gives @string/x after two passes. An unknown name is left
            // in place, so such text stops after the tenth pass.
            for (int i = 0; i < 10 && text.contains("@macro/"); i++)
                text = MACRO_REF.matcher(text).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            Files.writeString(to, text);
        }
        return dst;
    }

    /** Runs a command; returns null on success, else its output. */
    static String run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, so the child never blocks on a full pipe. The error
        // text starts with the command line.
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return p.waitFor() == 0 ? null : String.join(" ", cmd) + "\n" + output;
    }

    /**
     * For example, flat/x.zip gets flat/x.zip.stamp. Stage 3 also reads this file as the zip's
     * compile fingerprint.
     */
    static Path stamp(Path zip) { return zip.resolveSibling(zip.getFileName() + ".stamp"); }

    static boolean upToDate(Path stamp, String fingerprint, Path... outputs) throws IOException {
        // A missing output forces a rerun even when the stamp matches.
        for (Path o : outputs) if (!Files.exists(o)) return false;
        return Files.exists(stamp) && Files.readString(stamp).equals(fingerprint);
    }

    /** SHA-1 over the relative paths and contents of every file under root (or of root itself if it is a file). */
    static String hash(Path root) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-1");
        if (Files.exists(root)) try (Stream<Path> s = Files.walk(root)) {
            for (Path p : s.filter(Files::isRegularFile).sorted().toList()) {
                // Each file adds its relative path, a NUL separator and its bytes; sorting makes
                // the digest independent of walk order. A missing root gives the digest of empty
                // input.
                md.update((root.relativize(p) + "\0").getBytes(StandardCharsets.UTF_8));
                md.update(Files.readAllBytes(p));
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order deletes children before their parent directories.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    static void fail(String message) {
        System.err.println("AndroidRes: " + message);
        // The process exits here, so no code after a fail call in main runs.
        System.exit(1);
    }
}
