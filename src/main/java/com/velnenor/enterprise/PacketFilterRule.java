package com.velnenor.enterprise;

/**
 * Part of the vendor SDK's compile stub: the rule type that DevicePolicies' packet filter
 * signatures name. The stub stores no rules.
 */
public final class PacketFilterRule {
}
