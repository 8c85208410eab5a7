package com.raltetix.rscommon.errorlog;

/** The product the reports are for. */
public final class ErrorLogProduct {
	private final String productName;
	private final String productType;

	public ErrorLogProduct(String productName, String productType) {
		this.productName = productName;
		this.productType = productType;
	}

	public String getProductName() { return productName; }

	public String getProductType() { return productType; }
}
