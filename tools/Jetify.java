/*
 * Rewrites in place each .class file under the folder named by the first argument, when its bytes
 * contain the slash form of the support-library prefix. main walks the tree and indexOf screens
 * each file with a byte search. rewrite then copies the file, passing each UTF-8 string constant
 * through map and copying every other constant-pool entry byte for byte. The pool keeps its entry
 * count and order, so every index into it stays valid.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * Rewrites the old Android Support Library names in the class files under a folder to their AndroidX
 * names (what Gradle's Jetifier does for an AAR still built on the support library, here
 * SmartRefreshLayout). Only the names those classes use are mapped. Run by tools/aapt.sh:
 * java tools/Jetify.java DIR
 */
public class Jetify {
    /**
     * Each row is an old prefix and its replacement. map uses them as plain substring
     * replacements, so a row also covers longer names that begin with it; for example, the
     * NestedScrolling row reaches every class whose name starts that way.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/NestedScrolling", "androidx/core/view/NestedScrolling"},
        {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
        {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };
    static final byte[] MARK = "android/support/".getBytes(StandardCharsets.UTF_8);

    public static void main(String[] args) throws IOException {
        try (Stream<Path> files = Files.walk(Path.of(args[0]))) {
            for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                byte[] b = Files.readAllBytes(p);
                // Files without the marker are never written. Only the slash form triggers a
                // rewrite.
                if (indexOf(b, MARK) >= 0) Files.write(p, rewrite(b));
            }
        }
    }

    /**
     * Rows are applied in order, each in slash and dot form. For example,
     * Landroid/support/v4/view/ViewCompat; becomes Landroidx/core/view/ViewCompat;. No replacement
     * contains the old prefix, so a later row cannot rewrite an earlier result.
     */
    static String map(String s) {
        for (String[] m : MAP) {
            s = s.replace(m[0], m[1]).replace(m[0].replace('/', '.'), m[1].replace('/', '.'));
        }
        return s;
    }

    /** Copies the class file, rewriting each CONSTANT_Utf8 of the constant pool. */
    static byte[] rewrite(byte[] b) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(b));
        ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bos);
        out.writeInt(in.readInt());              // magic
        out.writeInt(in.readInt());              // minor, major
        // The count is one more than the number of slots, and slots start at 1, so the loop stops
        // before reaching count.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            int len;
            switch (tag) {
                // Utf8 entries are length-prefixed modified UTF-8, the format that readUTF and
                // writeUTF use. The mapped text therefore gets its new length written for it.
                case 1: out.writeUTF(map(in.readUTF())); continue;
                case 7: case 8: case 16: case 19: case 20: len = 2; break;
                case 15: len = 3; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: len = 4; break;
                // A long or double constant takes two pool slots, so i skips the unused second
                // slot.
                case 5: case 6: len = 8; i++; break;
                default: throw new IOException("constant pool tag " + tag);
            }
            byte[] v = new byte[len];
            in.readFully(v);
            out.write(v);
        }
        // Fields, methods and attributes refer to the pool by index, not by byte offset, so the
        // rest of the file is copied as it is.
        out.write(in.readAllBytes());
        return bos.toByteArray();
    }

    static int indexOf(byte[] b, byte[] m) {
        outer:
        for (int i = 0; i + m.length <= b.length; i++) {
            // This is a naive search that returns the first match offset. It returns -1 when there
            // is no match, which includes the case where m is longer than b.
            for (int j = 0; j < m.length; j++) if (b[i + j] != m[j]) continue outer;
            return i;
        }
        return -1;
    }
}
