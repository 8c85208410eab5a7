package com.raltetix.rscommon.errorlog;

/** One error report: a row of the ErrorLog table. */
public final class ErrorLogInfo {
	private long logId;
	private String errorCode = "";
	private String errorMessage = "";
	private long timestamp;
	private String correlationId = "";
	private String errorDetail = "";
	private String filePath = "";

	public ErrorLogInfo() {}

	public ErrorLogInfo(String errorCode, String errorMessage) {
		this.errorCode = errorCode;
		this.errorMessage = errorMessage;
	}

	public long getLogId() { return logId; }
	public void setLogId(long logId) { this.logId = logId; }
	public String getErrorCode() { return errorCode; }
	public void setErrorCode(String errorCode) { this.errorCode = errorCode; }
	public String getErrorMessage() { return errorMessage; }
	public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
	public long getTimestamp() { return timestamp; }
	public void setTimestamp(long timestamp) { this.timestamp = timestamp; }
	public String getCorrelationId() { return correlationId; }
	public void setCorrelationId(String correlationId) { this.correlationId = correlationId; }
	public String getErrorDetail() { return errorDetail; }
	public void setErrorDetail(String errorDetail) { this.errorDetail = errorDetail; }
	/** The logcat dump sent with the report, or "". */
	public String getFilePath() { return filePath; }
	public void setFilePath(String filePath) { this.filePath = filePath; }
}
