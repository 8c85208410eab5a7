package com.raltetix.rs.transfer;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;

import com.raltetix.rs.activity.lock.ApplicationLockActivity;
import com.raltetix.rs.service.AgentService;
import com.raltetix.rs.util.AppContext;

import java.io.File;

/**
 * Opens a file in another app by starting ACTION_VIEW with a MIME type chosen from the file's
 * extension. Every opener exists twice, once for an Activity and once for a Service context, and
 * the pairs differ only in that parameter type.
 */
public final class FileOpener {
	/**
	 * Activity variant. Returns false when the path is not a regular file, when any step throws,
	 * and for extensions not listed below. For unlisted extensions it opens nothing; it requests
	 * confirmation 13 and starts the agent service instead.
	 */
	public static boolean openFile(File inputFile, Activity context) {
		try {
			if (inputFile.isFile() == false)
				return false;

			String lowerName = inputFile.getName().toLowerCase();
			// Takes the text after the last dot, or the whole name when there is none.
			// "Report.PDF" gives "pdf" and "README" gives "readme". A name ending in a dot gives
			// "", which matches no branch.
			String extension = lowerName.substring(lowerName.lastIndexOf('.') + 1,
					lowerName.length());
			// The name is already lowercase, so matching ignores case. Branches are tried in order
			// and the first match wins, so "docx" gets application/msword.
			if ("apk".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile,
						"application/vnd.android.package-archive", context);
			} else if ("mp4".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "video/*", context);
			} else if ("3gp".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "video/*", context);
			} else if ("wmv".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "video/*", context);
			} else if ("avi".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "video/*", context);
			} else if ("rm".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "video/*", context);
			} else if ("rmvb".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "video/*", context);
			} else if ("wav".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "audio/*", context);
			} else if ("aac".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "audio/*", context);
			} else if ("m4a".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "audio/*", context);
			} else if ("mid".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "audio/*", context);
			} else if ("mp3".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "audio/*", context);
			} else if ("wma".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "audio/*", context);
			} else if ("amr".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "audio/*", context);
			} else if ("pdf".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "application/pdf", context);
			} else if ("doc".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "application/msword",
						context);
			} else if ("docx".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "application/msword",
						context);
			} else if ("txt".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "text/plain", context);
			} else if ("ini".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "text/plain", context);
			} else if ("jpg".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "image/jpeg", context);
			}else if ("jpeg".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "image/jpeg", context);
			}else if ("png".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "image/png", context);
			} else if ("gif".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "image/gif", context);
			} else if ("bmp".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "image/bmp", context);
			} else if ("html".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "text/html", context);
			} else if ("htm".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "text/html", context);
			} else if ("xml".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "text/xml", context);
			} else if ("odt".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile,
						"application/vnd.oasis.opendocument.text", context);
			} else if ("xlsx".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile, "application/vnd.ms-excel",
						context);
			} else if ("docx".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(inputFile,
						"application/vnd.openxmlformats-officedocument.wordprocessingml.document",
						context);
			} else if ("ppt".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(
						inputFile,
						"application/vnd.openxmlformats-officedocument.presentationml.presentation",
						context);
			} else if ("pptx".compareTo(extension.toLowerCase()) == 0) {
				return openWithMimeType(
						inputFile,
						"application/vnd.openxmlformats-officedocument.presentationml.presentation",
						context);
			} else {
				ApplicationLockActivity.requestConfirm(13);
				launchUserConfirm(); // no viewer for this type: ask the user
				return false;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		return false;
	}

	// Asks the agent service to show the user confirmation.
	private static void launchUserConfirm() {
		Intent intent = new Intent(AppContext.context, AgentService.class);
		intent.putExtra("type", "userconfirm");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		AppContext.context.startService(intent);
	}
	/**
	 * Tries to open the file with a view {@link Intent} chosen by its
	 * extension. Unknown types are handed to the default viewer.
	 * 
	 * @param inputFile
	 *            file to open
	 * @param context
	 *            {@link Service} used to start the viewer
	 * @return {@code true} if a viewer for a known type was started, else
	 *         {@code false}
	 */
	 public static boolean openFile(final File inputFile, Service context) {
	 try {
	 if (inputFile.isFile() == false)
	 return false;
	
	 String lowerName = inputFile.getName().toLowerCase();
	 String extension = lowerName.substring(lowerName.lastIndexOf('.') + 1,
	 lowerName.length());
	
	 // Covers fewer extensions than the Activity variant. Here aac, m4a, mid, wma, amr, bmp and
	 // xlsx go to the default viewer instead of a typed intent.
	 if ("apk".compareTo(extension.toLowerCase()) == 0) {
	 return openApk(inputFile, context);
	 } else if ("mp4".compareTo(extension.toLowerCase()) == 0) {
	 return openVideo(inputFile, context);
	 } else if ("3gp".compareTo(extension.toLowerCase()) == 0) {
	 return openVideo(inputFile, context);
	 } else if ("wmv".compareTo(extension.toLowerCase()) == 0) {
	 return openVideo(inputFile, context);
	 } else if ("avi".compareTo(extension.toLowerCase()) == 0) {
	 return openVideo(inputFile, context);
	 } else if ("rm".compareTo(extension.toLowerCase()) == 0) {
	 return openVideo(inputFile, context);
	 } else if ("rmvb".compareTo(extension.toLowerCase()) == 0) {
	 return openVideo(inputFile, context);
	 } else if ("wav".compareTo(extension.toLowerCase()) == 0) {
	 return openAudio(inputFile, context);
	 } else if ("mp3".compareTo(extension.toLowerCase()) == 0) {
	 return openAudio(inputFile, context);
	 } else if ("pdf".compareTo(extension.toLowerCase()) == 0) {
	 return openWithMimeType(inputFile, "application/pdf", context);
	 } else if ("doc".compareTo(extension.toLowerCase()) == 0) {
	 return openWithMimeType(inputFile, "application/msword",
	 context);
	 } else if ("docx".compareTo(extension.toLowerCase()) == 0) {
	 return openWithMimeType(inputFile, "application/msword",
	 context);
	 } else if ("txt".compareTo(extension.toLowerCase()) == 0) {
	 return openWithMimeType(inputFile, "text/plain", context);
	 } else if ("ini".compareTo(extension.toLowerCase()) == 0) {
	 return openWithMimeType(inputFile, "text/plain", context);
	 } else if ("jpg".compareTo(extension.toLowerCase()) == 0) {
	 return openWithMimeType(inputFile, "image/jpeg", context);
	 } else if ("jpeg".compareTo(extension.toLowerCase()) == 0) {
		 return openWithMimeType(inputFile, "image/jpeg", context);
		 }else if ("png".compareTo(extension.toLowerCase()) == 0) {
	 return openWithMimeType(inputFile, "image/png", context);
	 } else if ("gif".compareTo(extension.toLowerCase()) == 0) {
	 return openWithMimeType(inputFile, "image/gif", context);
	 } else if ("html".compareTo(extension.toLowerCase()) == 0) {
	 return openWithMimeType(inputFile, "text/html", context);
	 } else if ("htm".compareTo(extension.toLowerCase()) == 0) {
	 return openWithMimeType(inputFile, "text/html", context);
	 } else if ("xml".compareTo(extension.toLowerCase()) == 0) {
	 return openWithMimeType(inputFile, "text/xml", context);
	 } else if ("odt".compareTo(extension.toLowerCase()) == 0) {
	 return openWithMimeType(inputFile,
	 "application/vnd.oasis.opendocument.text", context);
	 } else if ("ppt".compareTo(extension.toLowerCase()) == 0) {
	 return openWithMimeType(
	 inputFile,
	 "application/vnd.openxmlformats-officedocument.presentationml.presentation",
	 context);
	 } else if ("pptx".compareTo(extension.toLowerCase()) == 0) {
	 return openWithMimeType(
	 inputFile,
	 "application/vnd.openxmlformats-officedocument.presentationml.presentation",
	 context);
	 } else {
	 // Returns false even when a viewer was started, so true means only a listed type.
	 return openWithDefaultViewer(inputFile, context);
	
	 }
	 } catch (Exception ex) {
	 ex.printStackTrace();
	 }
	
	 return false;
	 }

	/**
	 * Each helper below fixes one MIME type and forwards to openWithMimeType.
	 */
	private static boolean openApk(final File inputFile, final Activity context) {
		return openWithMimeType(inputFile,
				"application/vnd.android.package-archive", context);
	}

	private static boolean openApk(final File inputFile, final Service context) {
		return openWithMimeType(inputFile,
				"application/vnd.android.package-archive", context);
	}

	private static boolean openVideo(final File inputFile, final Activity context) {
		return openWithMimeType(inputFile, "video/*", context);
	}

	private static boolean openVideo(final File inputFile, final Service context) {
		return openWithMimeType(inputFile, "video/*", context);
	}

	private static boolean openAudio(final File inputFile, final Activity context) {
		return openWithMimeType(inputFile, "audio/*", context);
	}

	private static boolean openAudio(final File inputFile, final Service context) {
		return openWithMimeType(inputFile, "audio/*", context);
	}
	private static boolean openJpeg(final File inputFile, final Activity context) {
		return openWithMimeType(inputFile, "image/jpeg", context);
	}

	private static boolean openJpeg(final File inputFile, final Service context) {
		return openWithMimeType(inputFile, "image/jpeg", context);
	}
	private static boolean openPng(final File inputFile, final Activity context) {
		return openWithMimeType(inputFile, "image/png", context);
	}

	private static boolean openPng(final File inputFile, final Service context) {
		return openWithMimeType(inputFile, "image/png", context);
	}
	
	private static boolean openBmp(final File inputFile, final Activity context) {
		return openWithMimeType(inputFile, "image/bmp", context);
	}

	private static boolean openBmp(final File inputFile, final Service context) {
		return openWithMimeType(inputFile, "image/bmp", context);
	}

	private static boolean openGif(final File inputFile, final Activity context) {
		return openWithMimeType(inputFile, "image/gif", context);
	}

	private static boolean openGif(final File inputFile, final Service context) {
		return openWithMimeType(inputFile, "image/gif", context);
	}

	private static boolean openOpenDocumentText(final File inputFile,
			final Activity context) {
		return openWithMimeType(inputFile,
				"application/vnd.oasis.opendocument.text", context);
	}

	private static boolean openOpenDocumentText(final File inputFile,
			final Service context) {
		return openWithMimeType(inputFile,
				"application/vnd.oasis.opendocument.text", context);
	}

	private static boolean openWord(final File inputFile, final Activity context) {
		return openWithMimeType(inputFile, "application/msword", context);
	}

	private static boolean openWord(final File inputFile, final Service context) {
		return openWithMimeType(inputFile, "application/msword", context);
	}

	private static boolean openExcel(final File inputFile, final Activity context) {
		return openWithMimeType(inputFile, "application/vnd.ms-excel", context);
	}

	private static boolean openExcel(final File inputFile, final Service context) {
		return openWithMimeType(inputFile, "application/vnd.ms-excel", context);
	}

	private static boolean openDocx(final File inputFile, final Activity context) {
		return openWithMimeType(inputFile,
				"application/vnd.openxmlformats-officedocument.wordprocessingml.document",
				context);
	}

	private static boolean openDocx(final File inputFile, final Service context) {
		return openWithMimeType(inputFile,
				"application/vnd.openxmlformats-officedocument.wordprocessingml.document",
				context);
	}

	private static boolean openPptx(final File inputFile, final Activity context) {
		return openWithMimeType(
				inputFile,
				"application/vnd.openxmlformats-officedocument.presentationml.presentation",
				context);
	}

	private static boolean openPptx(final File inputFile, final Service context) {
		return openWithMimeType(
				inputFile,
				"application/vnd.openxmlformats-officedocument.presentationml.presentation",
				context);
	}

	private static boolean openPdf(final File inputFile, final Activity context) {
		return openWithMimeType(inputFile, "application/pdf", context);
	}

	private static boolean openPdf(final File inputFile, final Service context) {
		return openWithMimeType(inputFile, "application/pdf", context);
	}

	private static boolean openText(final File inputFile, final Activity context) {
		return openWithMimeType(inputFile, "text/plain", context);
	}

	private static boolean openText(final File inputFile, final Service context) {
		return openWithMimeType(inputFile, "text/plain", context);
	}

	private static boolean openHtml(final File inputFile, final Activity context) {
		return openWithMimeType(inputFile, "text/html", context);
	}

	private static boolean openHtml(final File inputFile, final Service context) {
		return openWithMimeType(inputFile, "text/html", context);
	}

	private static boolean openXml(final File inputFile, final Activity context) {
		return openWithMimeType(inputFile, "text/xml", context);
	}

	private static boolean openXml(final File inputFile, final Service context) {
		return openWithMimeType(inputFile, "text/xml", context);
	}

	/**
	 * Returns false only for a null context or file; otherwise it returns true once startActivity
	 * returns. If no app handles the type, startActivity throws ActivityNotFoundException, and the
	 * callers' catch turns that into false.
	 */
	private static boolean openWithMimeType(final File inputFile,
			final String mimeType, final Activity context) {
		if (context == null || inputFile == null)
			return false;

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(inputFile.getAbsoluteFile()),
				mimeType);
		// Starts the viewer in its own task.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);

		return true;
	}

	/**
	 * Service counterpart of the method above, with the same null and return rules.
	 */
	private static boolean openWithMimeType(final File inputFile,
			final String mimeType, final Service context) {
		if (context == null || inputFile == null)
			return false;

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(inputFile.getAbsoluteFile()),
				mimeType);
		// A Service has no task of its own, so starting an activity from it needs
		// FLAG_ACTIVITY_NEW_TASK.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);

		return true;
	}

	/**
	 * No type is set, so the system picks the viewer from the file URI alone. Returns false both
	 * for null input and after starting the viewer.
	 */
	private static boolean openWithDefaultViewer(final File inputFile,
			final Activity context) {
		if (context == null || inputFile == null)
			return false;

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.fromFile(inputFile.getAbsoluteFile()));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		context.startActivity(intent);

		return false;
	}

	/**
	 * Service counterpart of the method above, and it also returns false in both cases.
	 */
	private static boolean openWithDefaultViewer(final File inputFile,
			final Service context) {
		if (context == null || inputFile == null)
			return false;

		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.fromFile(inputFile.getAbsoluteFile()));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.addCategory(Intent.CATEGORY_DEFAULT);
		context.startActivity(intent);

		return false;
	}
}
