package com.raltetix.rscommon.errorlog;

/** A stored report with the client it came from, as the upload sends it. */
public final class ELErrorItem {
	private final ErrorLogClientInfo clientInfo;
	private final ErrorLogInfo info;

	public ELErrorItem(ErrorLogClientInfo clientInfo, ErrorLogInfo info) {
		this.clientInfo = clientInfo;
		this.info = info;
	}

	public ErrorLogClientInfo getClientInfo() { return clientInfo; }

	public ErrorLogInfo getInfo() { return info; }
}
