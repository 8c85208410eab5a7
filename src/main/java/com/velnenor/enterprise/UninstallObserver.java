package com.velnenor.enterprise;

/**
 * Part of the vendor SDK's compile stub: the observer type that the stub's signatures name. The
 * stub never calls back, as a device without the vendor service.
 */
public abstract class UninstallObserver {
}
