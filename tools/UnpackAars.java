/*
 * Builds the stamp from the sorted AAR list and compares it with the saved one before doing any
 * work. Only on a mismatch does main clear both output folders, then call unzip twice per AAR:
 * first to extract the whole archive, then to merge each of its jars into the classes folder.
 * Service files are collected in a shared map during the merge and written once at the end.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Unpacks each AAR of a folder into OUT/NAME/ and merges every classes.jar and libs/*.jar into one classes
 * folder. META-INF/services files are concatenated. A stamp skips the work when no AAR changed; otherwise
 * OUT_DIR and CLASSES_DIR are emptied first, so nothing of a removed or older AAR stays.
 * Usage: java UnpackAars.java AAR_DIR OUT_DIR CLASSES_DIR
 */
public class UnpackAars {
    public static void main(String[] args) throws IOException {
        Path aars = Paths.get(args[0]), out = Paths.get(args[1]), classes = Paths.get(args[2]);
        List<Path> files = new ArrayList<>();
        try (DirectoryStream<Path> s = Files.newDirectoryStream(aars, "*.aar")) {
            s.forEach(files::add);
        }
        // Directory streams have no set order, so sorting keeps the stamp text identical between
        // runs with unchanged AARs.
        Collections.sort(files);
        StringBuilder stamp = new StringBuilder();
        for (Path f : files) stamp.append(f.getFileName()).append(' ').append(Files.size(f)).append(' ')
                .append(Files.getLastModifiedTime(f).toMillis()).append('\n');
        Path stampFile = classes.resolve(".aars.stamp");
        // Each stamp line is name, size and modification millis, e.g. "a.aar 1024 1700000000000".
        // The stamp is written only at the end, so an interrupted run always repeats.
        if (Files.exists(stampFile) && Files.readString(stampFile).contentEquals(stamp)) return;
        deleteTree(out);
        deleteTree(classes);
        Files.createDirectories(classes);
        // The TreeMap sorts the service paths, so they are written in the same order every run.
        Map<String, ByteArrayOutputStream> services = new TreeMap<>();
        for (Path f : files) {
            // The regex is anchored at the end, so "lib.aar" becomes "lib".
            String name = f.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = out.resolve(name);
            unzip(Files.readAllBytes(f), dir, null);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (DirectoryStream<Path> s = Files.newDirectoryStream(dir.resolve("libs"), "*.jar")) {
                    s.forEach(jars::add);
                }
            }
            // Jars share one destination, and Files.write replaces existing files, so a class in a
            // later jar overwrites the same path from an earlier one.
            for (Path jar : jars) unzip(Files.readAllBytes(jar), classes, services);
        }
        for (Map.Entry<String, ByteArrayOutputStream> e : services.entrySet()) {
            Path p = classes.resolve(e.getKey());
            Files.createDirectories(p.getParent());
            Files.write(p, e.getValue().toByteArray());
        }
        Files.writeString(stampFile, stamp);
        System.out.println("Unpacked " + files.size() + " AARs");
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order places children before their parents, so each directory is already
            // empty when it is deleted.
            for (Path p : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(p);
        }
    }

    static void unzip(byte[] zip, Path dest, Map<String, ByteArrayOutputStream> services) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory() || n.contains("..")) continue;
                // A null map means extracting a whole AAR, where every entry is written as is.
                if (services != null && n.startsWith("META-INF/services/")) {
                    ByteArrayOutputStream b = services.computeIfAbsent(n, k -> new ByteArrayOutputStream());
                    b.write(in.readAllBytes());
                    // The newline stops the last line of one service file from joining the first
                    // line of the next.
                    b.write('\n');
                    continue;
                }
                // Manifests and .SF/.RSA signature files are skipped while merging, but entries
                // under META-INF/versions/ are kept.
                if (services != null && (n.startsWith("META-INF/") && !n.startsWith("META-INF/versions/")
                        && (n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith("MANIFEST.MF")))) continue;
                Path p = dest.resolve(n);
                Files.createDirectories(p.getParent());
                Files.write(p, in.readAllBytes());
            }
        }
    }
}
