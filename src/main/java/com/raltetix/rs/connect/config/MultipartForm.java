package com.raltetix.rs.connect.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;
import java.util.Locale;

/**
 * A multipart/form-data upload: the id field and the files, each followed in HttpClient by a
 * JPEG thumbnail part.
 */
public final class MultipartForm {

	final String lineEnd = "\r\n";
	final String twoHyphens = "--";
	final String boundary = "*****" + System.currentTimeMillis() + "*****";
	final String boundaryLine = twoHyphens + boundary + lineEnd;
	final String id;
	final List files;

	public MultipartForm(String id, List<File> files) {
		this.id = id;
		this.files = files;
	}

	final int getFileCount() {
		return files.size();
	}

	final FileInputStream openFile(int index) throws FileNotFoundException {
		return new FileInputStream((File) files.get(index));
	}

	final String getFileHeader(int index) {
		return partHeader("file" + index, ((File) files.get(index)).getName(), "application/octet-stream");
	}

	final String getThumbnailHeader(int index) {
		return partHeader("thumbnail" + index, "thumb_" + ((File) files.get(index)).getName() + ".jpg", "image/jpeg");
	}

	private String partHeader(String name, String fileName, String type) {
		return lineEnd + boundaryLine + "Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + fileName + "\""
				+ lineEnd + "Content-Type: " + type + lineEnd + lineEnd;
	}

	static boolean isImage(String fileName) {
		String name = fileName.toLowerCase(Locale.ROOT);
		return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif") || name.endsWith(".bmp");
	}
}
