package util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class FileUtil {

	/**
	 * Inserts the content at the offset of the file, shifting the rest of the file after it.
	 */
	public static void insert(String filename, long offset, byte[] content) throws IOException {
		Path path = Paths.get(filename);
		// The whole file is held in memory and rewritten.
		byte[] old = Files.readAllBytes(path);
		byte[] result = new byte[old.length + content.length];
		// The offset must lie in 0..file length, or arraycopy throws; the cast assumes it fits an
		// int. Inserting "X" at offset 1 of "abc" gives "aXbc".
		System.arraycopy(old, 0, result, 0, (int) offset);
		System.arraycopy(content, 0, result, (int) offset, content.length);
		System.arraycopy(old, (int) offset, result, (int) offset + content.length, old.length - (int) offset);
		Files.write(path, result);
	}
}
