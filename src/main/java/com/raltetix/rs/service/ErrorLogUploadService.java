package com.raltetix.rs.service;

import com.raltetix.rscommon.errorlog.ELUploadService;

/**
 * The app's error-log upload service: ELUploadService's upload of the stored reports to the
 * collector, declared in the manifest under this app's own package.
 */
public final class ErrorLogUploadService extends ELUploadService {
}
